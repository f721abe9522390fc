// Stand-in for the RevMob SDK, which no registry here serves. The session starts, and every
// fullscreen ad is received, on the main thread after the call returns.
package com.revmob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.revmob.ads.interstitial.RevMobFullscreen;

public class RevMob {
    private final RevMobAdsListener mListener;

    private RevMob(RevMobAdsListener listener) {
        mListener = listener;
    }

    public static RevMob startWithListener(Activity activity, RevMobAdsListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onRevMobSessionIsStarted);
        return new RevMob(listener);
    }

    public RevMobAdsListener getListener() {
        return mListener;
    }

    public RevMobFullscreen createFullscreen(Activity activity, RevMobAdsListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onRevMobAdReceived);
        return new RevMobFullscreen(listener);
    }
}
