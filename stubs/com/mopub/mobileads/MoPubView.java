// Stand-in for the MoPub SDK's banner view, which no registry here serves. Every load is answered
// as by a network that has an ad, on the main thread after the call returns; the loaded banner is
// a plain blue block 50dp high. A destroyed view reports nothing.
package com.mopub.mobileads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {
    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }

    private String mAdUnitId;
    private BannerAdListener mListener;

    public MoPubView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return mAdUnitId;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        mListener = listener;
    }

    public BannerAdListener getBannerAdListener() {
        return mListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                    getResources().getDisplayMetrics()));
            setBackgroundColor(Color.rgb(33, 150, 243));
            requestLayout();
            if (mListener != null) {
                mListener.onBannerLoaded(this);
            }
        });
    }

    public void destroy() {
        mListener = null;
    }
}
