/*
 * Starts the app under Robolectric and prints what the running code shows: the view tree of the
 * main screen, the screen size, AdManager's target after a resume, and the saved rotation
 * preferences. It then requests banners and interstitials from the MoPub and Amazon adapters on
 * the same activity and prints the callbacks each forwarded. main runs the class through JUnitCore
 * so it can be started as a program as well as a test.
 */
package com.syrerio.hanguel101;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.syrerio.ads.AdManager;
import com.syrerio.ads.mediation.AmazonAdsCustomEvent;
import com.syrerio.ads.mediation.CallbackLog;
import com.syrerio.ads.mediation.MoPubCustomEvent;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app under Robolectric, its host here, and prints what the running code shows.
 * Run with: mvn -q process-test-classes exec:java
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    public static void main(String[] args) {
        // Failures are printed as stack traces and turned into exit code 1, so a run that cannot
        // start the screen is visible to a script.
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        ActivityController<Hangeul101> screen = Robolectric.buildActivity(Hangeul101.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // "lastAdTime" starts at 0, so the resume after this pause finds an interstitial due and
        // shows it, and the idle then lets the loads it started report back.
        screen.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        Hangeul101 activity = screen.get();
        UBApp app = (UBApp) activity.getApplication();

        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        printTree(content, "");
        System.out.println("Screen: " + String.format("%.2f", app.getScreenSizeInches()) + " in");
        AdManager adManager = app.adsManager();
        // mTargetAdNum is private, so it is read through reflection.
        System.out.println("AdManager target after the show: " + ReflectionHelpers.getField(adManager, "mTargetAdNum"));
        System.out.println("Saved adNum: " + app.getPreference("adNum") + ", lastAdTime: " + app.getPreference("lastAdTime"));

        CallbackLog moPubBanner = new CallbackLog();
        CallbackLog moPubInterstitial = new CallbackLog();
        MoPubCustomEvent moPub = new MoPubCustomEvent();
        moPub.requestBannerAd(activity, moPubBanner, "mopub", null, null, null);
        moPub.requestInterstitialAd(activity, moPubInterstitial, "mopub", null, null);
        CallbackLog amazonBanner = new CallbackLog();
        CallbackLog amazonInterstitial = new CallbackLog();
        AmazonAdsCustomEvent amazon = new AmazonAdsCustomEvent();
        amazon.requestBannerAd(activity, amazonBanner, "amazon-app-key", null, null, null);
        amazon.requestInterstitialAd(activity, amazonInterstitial, "amazon-app-key", null, null);
        // Both adapters answer their loads on the main thread, so this idle must come before the
        // shows, or the printed lists would lack the load entries.
        shadowOf(Looper.getMainLooper()).idle();
        moPub.showInterstitial();
        amazon.showInterstitial();
        System.out.println("MoPub banner: " + moPubBanner.calls + ", interstitial: " + moPubInterstitial.calls);
        System.out.println("Amazon banner: " + amazonBanner.calls + ", interstitial: " + amazonInterstitial.calls);
    }

    private static void printTree(View view, String indent) {
        String line = indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight() + "px";
        if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            line += ", weight " + ((LinearLayout.LayoutParams) view.getLayoutParams()).weight;
        }
        if (view instanceof LinearLayout) {
            line += ((LinearLayout) view).getOrientation() == LinearLayout.VERTICAL ? ", vertical" : ", horizontal";
        }
        System.out.println(line);
        // WebView is a ViewGroup, but its children are its own, so the walk stops there and prints
        // only the layout, the web view and the banner.
        if (view instanceof ViewGroup && !(view instanceof WebView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTree(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
