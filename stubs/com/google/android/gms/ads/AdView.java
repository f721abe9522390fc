// Stand-in for the Google Mobile Ads SDK's banner view, which no registry here serves. Every load
// is answered as by a network that has an ad, on the main thread after the call returns; the
// loaded banner is a plain green block of its ad size's height.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize mAdSize;
    private AdListener mAdListener;
    private boolean mPaused;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        mAdSize = adSize;
    }

    public AdSize getAdSize() {
        return mAdSize;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        mAdListener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    mAdSize.getHeight(), getResources().getDisplayMetrics()));
            setBackgroundColor(Color.rgb(52, 168, 83));
            requestLayout();
            if (mAdListener != null) {
                mAdListener.onAdLoaded();
            }
        });
    }

    public void pause() {
        mPaused = true;
    }

    public void resume() {
        mPaused = false;
    }

    public boolean isPaused() {
        return mPaused;
    }

    public void destroy() {
        mAdListener = null;
    }
}
