// Stand-in for the Amazon Mobile Ads SDK's interstitial, which no registry here serves. Every load
// is answered as loaded, on the main thread after the call returns; showAd reports it expanded.
package com.amazon.device.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private AdListener mListener;

    public InterstitialAd(Activity activity) {
    }

    public void setListener(AdListener listener) {
        mListener = listener;
    }

    public AdListener getListener() {
        return mListener;
    }

    public boolean loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> mListener.onAdLoaded(this, new AdProperties()));
        return true;
    }

    public boolean showAd() {
        mListener.onAdExpanded(this);
        return true;
    }
}
