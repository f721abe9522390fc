package com.syrerio.ads;

import android.util.Log;

import com.revmob.RevMobAdsListener;

/**
 * Relays RevMob session and ad events to AdManager: a started session creates the fullscreen ad, a
 * received ad sets the loaded flag, and a failed session or ad points the rotation at ADMOB.
 */
class RevmobEventListener extends RevMobAdsListener {
    private AdManager mManager;

    RevmobEventListener(AdManager manager) {
    	mManager=manager;
    }
    @Override
	public void onRevMobAdReceived() {
        Log.d("RevMob", "onAdReceived");
        mManager.setRevMobLoaded(true);
    }
    
    @Override
    public void onRevMobAdNotReceived(String message) {
        Log.d("RevMob", "onAdNotReceived");
        mManager.setTargetAd(AdManager.AdPub.ADMOB);
    }
    @Override
    public void onRevMobAdDisplayed() {
        Log.d("RevMob", "onAdDisplayed");
    }
    @Override
    public void onRevMobAdClicked() {
        Log.d("RevMob", "onAdClicked");
    }
    @Override
    public void onRevMobSessionIsStarted(){
    	// Passes itself, so the new ad's load events come back to this listener.
    	mManager.initRevmobInterstitial(this);
    }
    @Override
    public void onRevMobSessionNotStarted(String message){
    	mManager.setTargetAd(AdManager.AdPub.ADMOB);
    }	
}
