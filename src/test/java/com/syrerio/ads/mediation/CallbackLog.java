/*
 * Serves as both the banner and the interstitial listener in adapter tests, turning each callback
 * into a short string in calls so that a test can compare the exact order of what an adapter
 * forwarded.
 */
package com.syrerio.ads.mediation;

import android.view.View;

import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

import java.util.ArrayList;
import java.util.List;

/** Plays the mediation SDK's listener: records every callback an adapter forwards. */
public class CallbackLog implements CustomEventBannerListener, CustomEventInterstitialListener {
    public final List<String> calls = new ArrayList<>();
    /**
     * Keeps the banner view from onAdLoaded, through which tests reach the listener the adapter
     * set on it.
     */
    public View loadedView = null;

    @Override
    public void onAdLoaded(View view) {
        loadedView = view;
        // The class name shows which kind of view the adapter handed back.
        calls.add("loaded " + view.getClass().getSimpleName());
    }

    @Override
    public void onAdLoaded() {
        calls.add("loaded");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        calls.add("failed " + errorCode);
    }

    @Override
    public void onAdClicked() {
        calls.add("clicked");
    }

    @Override
    public void onAdOpened() {
        calls.add("opened");
    }

    @Override
    public void onAdClosed() {
        calls.add("closed");
    }
}
