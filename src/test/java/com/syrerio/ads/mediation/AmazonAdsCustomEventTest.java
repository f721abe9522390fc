/*
 * Checks that the Amazon adapter passes banner and interstitial events on to two CallbackLog
 * listeners and turns Amazon error codes into AdRequest codes. Both requests are made before the
 * looper is idled, so their posted load answers arrive together and each test starts with both ads
 * loaded and the banner view at hand.
 */
package com.syrerio.ads.mediation;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AmazonAdsCustomEventTest {
    private final AmazonAdsCustomEvent mAdapter = new AmazonAdsCustomEvent();
    private final CallbackLog mBanner = new CallbackLog();
    private final CallbackLog mInterstitial = new CallbackLog();

    private void requestBoth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        mAdapter.requestBannerAd(activity, mBanner, "app-key", null, null, null);
        mAdapter.requestInterstitialAd(activity, mInterstitial, "app-key", null, null);
        // Load answers are posted to the main thread, so without this idle neither log would hold
        // "loaded" nor the banner view.
        shadowOf(getMainLooper()).idle();
    }

    private AdListener interstitialListener() {
        return ((InterstitialAd) ReflectionHelpers.getField(mAdapter, "interstitialAd")).getListener();
    }

    @Test
    public void bannerAndInterstitialCallbacksAreForwarded() {
        requestBoth();
        // showAd reports the interstitial as expanded, which reaches the log as "opened".
        mAdapter.showInterstitial();
        AdLayout view = (AdLayout) mBanner.loadedView;
        view.getListener().onAdExpanded(view);
        view.getListener().onAdDismissed(view);
        view.getListener().onAdCollapsed(view);
        interstitialListener().onAdDismissed(null);
        // The banner's expanded, dismissed and collapsed events yield only "clicked" and "closed",
        // so one of those three is not forwarded.
        assertEquals(asList("loaded AdLayout", "clicked", "closed"), mBanner.calls);
        assertEquals(asList("loaded", "opened", "closed"), mInterstitial.calls);
    }

    @Test
    public void errorCodesMapToAdRequestCodes() {
        requestBoth();
        AdLayout view = (AdLayout) mBanner.loadedView;
        // The load entries are dropped so that the lists hold failures alone.
        mBanner.calls.clear();
        mInterstitial.calls.clear();
        AdError.ErrorCode[] codes = {AdError.ErrorCode.INTERNAL_ERROR, AdError.ErrorCode.REQUEST_ERROR,
                AdError.ErrorCode.NETWORK_ERROR, AdError.ErrorCode.NETWORK_TIMEOUT, AdError.ErrorCode.NO_FILL};
        for (AdError.ErrorCode code : codes) {
            view.getListener().onAdFailedToLoad(view, new AdError(code));
            interstitialListener().onAdFailedToLoad(null, new AdError(code));
        }
        // NETWORK_ERROR and NETWORK_TIMEOUT both become the network error code, and REQUEST_ERROR
        // becomes the invalid-request code.
        List<String> expected = asList("failed " + AdRequest.ERROR_CODE_INTERNAL_ERROR,
                "failed " + AdRequest.ERROR_CODE_INVALID_REQUEST, "failed " + AdRequest.ERROR_CODE_NETWORK_ERROR,
                "failed " + AdRequest.ERROR_CODE_NETWORK_ERROR, "failed " + AdRequest.ERROR_CODE_NO_FILL);
        assertEquals(expected, mBanner.calls);
        assertEquals(expected, mInterstitial.calls);
    }
}
