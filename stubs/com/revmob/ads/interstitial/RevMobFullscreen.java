// Stand-in for the RevMob SDK's fullscreen ad, which no registry here serves: show reports it
// displayed.
package com.revmob.ads.interstitial;

import com.revmob.RevMobAdsListener;

public class RevMobFullscreen {
    private final RevMobAdsListener mListener;

    public RevMobFullscreen(RevMobAdsListener listener) {
        mListener = listener;
    }

    public RevMobAdsListener getListener() {
        return mListener;
    }

    public void show() {
        mListener.onRevMobAdDisplayed();
    }
}
