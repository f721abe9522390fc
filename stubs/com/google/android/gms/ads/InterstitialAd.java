// Stand-in for the Google Mobile Ads SDK's interstitial, which no registry here serves. Every load
// is answered as loaded, on the main thread after the call returns; show reports it opened.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener mAdListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        mAdListener = listener;
    }

    public AdListener getAdListener() {
        return mAdListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> mAdListener.onAdLoaded());
    }

    public void show() {
        mAdListener.onAdOpened();
    }
}
