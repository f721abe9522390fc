// Stand-in for the Amazon Mobile Ads SDK's banner view, which no registry here serves. Every load
// is answered as by a network that has an ad, on the main thread after the call returns; the
// loaded banner is a plain orange block of its ad size's height.
package com.amazon.device.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class AdLayout extends FrameLayout implements Ad {
    private final AdSize mAdSize;
    private AdListener mListener;

    public AdLayout(Activity activity, AdSize adSize) {
        super(activity);
        mAdSize = adSize;
    }

    public void setListener(AdListener listener) {
        mListener = listener;
    }

    public AdListener getListener() {
        return mListener;
    }

    public boolean loadAd(AdTargetingOptions options) {
        new Handler(Looper.getMainLooper()).post(() -> {
            setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    mAdSize.getHeight(), getResources().getDisplayMetrics()));
            setBackgroundColor(Color.rgb(255, 153, 0));
            requestLayout();
            if (mListener != null) {
                mListener.onAdLoaded(this, new AdProperties());
            }
        });
        return true;
    }

    public void destroy() {
        mListener = null;
    }
}
