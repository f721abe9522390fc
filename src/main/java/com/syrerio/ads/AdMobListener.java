/*
 * Relays AdMob load results to AdManager. The banner's listener only logs, while the
 * interstitial's listener marks the interstitial loaded or, when loading fails, points the
 * rotation at REVMOB.
 */
package com.syrerio.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class AdMobListener extends AdListener {
    private static final String TAG = "ADMOB";
    private AdManager mManager;
    /**
     * False for the banner listener built by the one-argument constructor.
     */
    private boolean mIsInterstitial = false;
 
    AdMobListener(AdManager manager) {
    	mManager=manager;
    }
    
    AdMobListener(AdManager manager, boolean isInterstitial) {
    	mManager=manager;
    	mIsInterstitial=isInterstitial;
    }

    @Override
    public void onAdLoaded() {
        Log.d(TAG, String.format("Received %s Ad.",mIsInterstitial?"FS":"Banner"));
        if(mIsInterstitial)
            mManager.setAdmobLoaded(true);        
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d(TAG, String.format("%s Ad failed to load with error code %d.", 
        		mIsInterstitial?"FS":"Banner", errorCode));
        if(mIsInterstitial)
            mManager.setTargetAd(AdManager.AdPub.REVMOB);
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLeftApplication() {
    }
}
