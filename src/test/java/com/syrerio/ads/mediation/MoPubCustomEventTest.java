/*
 * Checks that the MoPub adapter chooses banner and fullscreen unit ids by screen size, forwards
 * both ads' events to CallbackLog listeners and turns MoPub error codes into AdRequest codes.
 * Requests are made and then the looper is idled, so loads report back before any assertion; the
 * last test destroys the adapter before that idle to see that a late load reports nothing.
 */
package com.syrerio.ads.mediation;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MoPubCustomEventTest {
    private final MoPubCustomEvent mAdapter = new MoPubCustomEvent();
    private final CallbackLog mBanner = new CallbackLog();
    private final CallbackLog mInterstitial = new CallbackLog();

    private void requestBoth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty server parameter is passed, so the unit ids checked below come from the
        // adapter's own choice by screen size.
        mAdapter.requestBannerAd(activity, mBanner, "", null, null, null);
        mAdapter.requestInterstitialAd(activity, mInterstitial, "", null, null);
        shadowOf(getMainLooper()).idle();
    }

    private MoPubInterstitial interstitial() {
        return ReflectionHelpers.getField(mAdapter, "mInterstitial");
    }

    @Test
    public void phoneGetsThePhoneUnitsAndCallbacksAreForwarded() {
        requestBoth();
        MoPubView view = (MoPubView) mBanner.loadedView;
        // The default test screen is phone-sized, so both ids are the phone units.
        assertEquals("YOUR_MOPUB_BANNER_AD_UNIT_ID", view.getAdUnitId());
        assertEquals("YOUR_MOPUB_FULLSCREEN_AD_UNIT_ID", interstitial().getAdUnitId());
        // Showing before the listener calls puts "opened" second in the interstitial log, ahead of
        // "clicked".
        mAdapter.showInterstitial();

        MoPubView.BannerAdListener banner = view.getBannerAdListener();
        banner.onBannerClicked(view);
        banner.onBannerExpanded(view);
        banner.onBannerCollapsed(view);
        MoPubInterstitial.InterstitialAdListener fullscreen = interstitial().getInterstitialAdListener();
        fullscreen.onInterstitialClicked(interstitial());
        fullscreen.onInterstitialDismissed(interstitial());
        // On the banner, clicked, expanded and collapsed arrive as "clicked", "opened" and
        // "closed", in that order.
        assertEquals(asList("loaded MoPubView", "clicked", "opened", "closed"), mBanner.calls);
        assertEquals(asList("loaded", "opened", "clicked", "closed"), mInterstitial.calls);
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp-mdpi")
    public void overEightInchesGetsTheLeaderboardAndTabletUnits() {
        requestBoth();
        assertEquals("YOUR_MOPUB_LEADERBOARD_AD_UNIT_ID", ((MoPubView) mBanner.loadedView).getAdUnitId());
        assertEquals("YOUR_MOPUB_TABLET_FULLSCREEN_AD_UNIT_ID", interstitial().getAdUnitId());
    }

    @Test
    public void errorCodesMapToAdRequestCodes() {
        requestBoth();
        MoPubView view = (MoPubView) mBanner.loadedView;
        mBanner.calls.clear();
        mInterstitial.calls.clear();
        // Six codes map in order to two network errors, two no-fills, one invalid request for
        // SERVER_ERROR and one internal error.
        MoPubErrorCode[] codes = {MoPubErrorCode.NETWORK_TIMEOUT, MoPubErrorCode.NETWORK_INVALID_STATE,
                MoPubErrorCode.NO_FILL, MoPubErrorCode.NETWORK_NO_FILL, MoPubErrorCode.SERVER_ERROR,
                MoPubErrorCode.INTERNAL_ERROR};
        for (MoPubErrorCode code : codes) {
            view.getBannerAdListener().onBannerFailed(view, code);
            interstitial().getInterstitialAdListener().onInterstitialFailed(interstitial(), code);
        }
        List<String> expected = asList("failed " + AdRequest.ERROR_CODE_NETWORK_ERROR,
                "failed " + AdRequest.ERROR_CODE_NETWORK_ERROR, "failed " + AdRequest.ERROR_CODE_NO_FILL,
                "failed " + AdRequest.ERROR_CODE_NO_FILL, "failed " + AdRequest.ERROR_CODE_INVALID_REQUEST,
                "failed " + AdRequest.ERROR_CODE_INTERNAL_ERROR);
        assertEquals(expected, mBanner.calls);
        assertEquals(expected, mInterstitial.calls);
    }

    @Test
    public void aBannerDestroyedBeforeItLoadsReportsNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        mAdapter.requestBannerAd(activity, mBanner, "", null, null, null);
        // The load is still queued when the adapter is destroyed, so the answer that the idle runs
        // must not reach mBanner.
        mAdapter.onDestroy();
        shadowOf(getMainLooper()).idle();
        assertEquals(asList(), mBanner.calls);
    }
}
