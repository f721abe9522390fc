// Stand-in for Facebook Audience Network's interstitial, which no registry here serves. Every load
// is answered as loaded, on the main thread after the call returns; show reports it displayed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener mListener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        mListener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mListener != null) {
                mListener.onAdLoaded(this);
            }
        });
    }

    public void show() {
        mListener.onInterstitialDisplayed(this);
    }

    public void destroy() {
        mListener = null;
    }
}
