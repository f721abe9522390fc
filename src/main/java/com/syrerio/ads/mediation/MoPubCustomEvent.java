/*
 * Routes Google mobile ads mediation requests to MoPub and picks the ad unit by the device's
 * physical screen size. Each request reads the size in inches from the UBApp application and
 * chooses a phone or a large-screen unit. It then reuses or creates the MoPub view or
 * interstitial, attaches a forwarder and loads. Forwarders convert MoPub callbacks and error codes
 * into the Google listener's calls. The appKey, size, request and bundle arguments play no part in
 * choosing a unit.
 */
package com.syrerio.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.syrerio.hanguel101.UBApp;

public class MoPubCustomEvent implements CustomEventBanner,
		CustomEventInterstitial {
	
	/**
	 * MoPub_Banner and MoPub_FS serve screens of 8 inches or less; MoPub_LB and MoPub_FST serve
	 * larger ones.
	 */
	private static final String MoPub_Banner = "YOUR_MOPUB_BANNER_AD_UNIT_ID";
	private static final String MoPub_FST    = "YOUR_MOPUB_TABLET_FULLSCREEN_AD_UNIT_ID";
	private static final String MoPub_FS     = "YOUR_MOPUB_FULLSCREEN_AD_UNIT_ID";
	private static final String MoPub_LB     = "YOUR_MOPUB_LEADERBOARD_AD_UNIT_ID";
	
	private MoPubView mBanner = null;
	private MoPubInterstitial mInterstitial = null;
	
	/**
	 * Last screen size read from UBApp; each request and getter overwrites it, and 0.0 means no
	 * request has run yet.
	 */
	private double mScreenSizeInches = 0.0;
	
	/**
	 * Creates the view once but sets the unit on every call, so a reused banner loads whichever
	 * unit this request chose.
	 */
	private MoPubView getAdView( Activity activity, String adUnitId) {
		if( null == mBanner ) {
			mBanner = new MoPubView( activity );
		}
		
		mScreenSizeInches = ((UBApp) activity.getApplication()).getScreenSizeInches();
		
		mBanner.setAdUnitId( adUnitId);
		
		return mBanner;
	}
	
	/**
	 * The unit is fixed when the interstitial is created; on reuse the adUnitId argument has no
	 * effect until onDestroy clears the field.
	 */
	private MoPubInterstitial getInterstitial(Activity activity, String adUnitId) {
		if( null == mInterstitial ) {
			mInterstitial = new MoPubInterstitial( activity, adUnitId);
		}
		
		mScreenSizeInches = ((UBApp) activity.getApplication()).getScreenSizeInches();
		
		return mInterstitial;
	}
	
	/**
	 * Clearing the banner and the interstitial lets the next request create them with the unit
	 * chosen at that time.
	 */
	@Override
	public void onDestroy() {
		if( null != mBanner ) {
			mBanner.destroy();
			mBanner = null;
		}
		if( null != mInterstitial ) {
			mInterstitial.destroy();
			mInterstitial = null;
		}
	}
	
	@Override
	public void onPause() {
	}
	
	@Override
	public void onResume() {
	}
	
	@Override
	public void requestInterstitialAd(Context context, CustomEventInterstitialListener listener, String appKey, MediationAdRequest adRequest, Bundle bundle) {
		// Requires context to be an Activity whose application is a UBApp; otherwise the casts
		// throw ClassCastException.
		mScreenSizeInches = ((UBApp) ((Activity) context).getApplication()).getScreenSizeInches();
		
		// Screens larger than 8 inches get the tablet unit
		String adUnit = MoPub_FS;
		// The test is strictly greater: 10.1 inches selects MoPub_FST, while exactly 8.0 or 7.9
		// keeps MoPub_FS.
		if( mScreenSizeInches > 8 ) {
			adUnit = MoPub_FST;
		}
		
		Log.d( getClass().getSimpleName(), "adUnit: " + adUnit );
		
		MoPubInterstitial moInt = getInterstitial( (Activity) context, adUnit);
		// A new forwarder per request so callbacks reach this request's listener rather than an
		// earlier one.
		moInt.setInterstitialAdListener( new MoPubInterstitialEventForwarder( listener ) );
		moInt.load();
	}
	
	@Override
	public void showInterstitial() {
		// Needs a prior requestInterstitialAd; after onDestroy mInterstitial is null.
		mInterstitial.show();
	}
	
	@Override
	public void requestBannerAd(Context context, CustomEventBannerListener listener, String appKey, AdSize size, MediationAdRequest adRequest,
			Bundle bundle) {
		mScreenSizeInches = ((UBApp) ((Activity) context).getApplication()).getScreenSizeInches();
		
		// Screens larger than 8 inches get the leaderboard unit
		String adUnit = MoPub_Banner;
		// Same strict threshold as interstitials: 10.1 inches picks MoPub_LB, while 8.0 keeps
		// MoPub_Banner.
		if( mScreenSizeInches > 8 ) {
			adUnit = MoPub_LB;
		}
		
		Log.d( getClass().getSimpleName(), "adUnit: " + adUnit );
		
		// getAdView reads the screen size again, so mScreenSizeInches is refreshed with the same
		// value.
		MoPubView moView = getAdView( (Activity) context, adUnit);
		moView.setBannerAdListener( new MoPubBannerEventForwarder(listener) );
		moView.loadAd();
	}
	
	/**
	 * Relays the interstitial lifecycle: shown is reported as opened and dismissed as closed.
	 */
	private class MoPubInterstitialEventForwarder implements MoPubInterstitial.InterstitialAdListener {
		private CustomEventInterstitialListener interstitialListener = null;
		
		public MoPubInterstitialEventForwarder(CustomEventInterstitialListener listener) {
			this.interstitialListener = listener;
		}
		
		@Override
		public void onInterstitialClicked(MoPubInterstitial interstitial) {
			interstitialListener.onAdClicked();
		}
		
		@Override
		public void onInterstitialDismissed(MoPubInterstitial interstitial) {
			interstitialListener.onAdClosed();
		}
		
		@Override
		public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
			// Timeouts and invalid-state errors become network errors, both no-fill codes become
			// no fill and server errors become invalid request; INTERNAL_ERROR and any other code
			// fall through to internal error.
			switch (errorCode) {
			case NETWORK_TIMEOUT:
			case NETWORK_INVALID_STATE:
				interstitialListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
				break;
			case NO_FILL:
			case NETWORK_NO_FILL:
				interstitialListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
				break;
			case SERVER_ERROR:
				interstitialListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
				break;
			case INTERNAL_ERROR:
			default:
				interstitialListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR);
			}
		}
		
		@Override
		public void onInterstitialLoaded(MoPubInterstitial mopubInterstitial) {
			interstitialListener.onAdLoaded();
		}
		
		@Override
		public void onInterstitialShown(MoPubInterstitial mopubInterstitial) {
			interstitialListener.onAdOpened();
		}
	}
	
	private class MoPubBannerEventForwarder implements MoPubView.BannerAdListener {
		
		private CustomEventBannerListener bannerListener = null;
		
		public MoPubBannerEventForwarder(CustomEventBannerListener customEventListener) {
			this.bannerListener = customEventListener;
		}
		
		@Override
		public void onBannerClicked(MoPubView view) {
			bannerListener.onAdClicked();
		}
		
		@Override
		public void onBannerCollapsed(MoPubView view) {
			// Collapse of an expanded banner is reported as closed, pairing with expansion
			// reported as opened.
			bannerListener.onAdClosed();
		}
		
		@Override
		public void onBannerExpanded(MoPubView view) {
			bannerListener.onAdOpened();
		}
		
		@Override
		public void onBannerFailed(MoPubView view, MoPubErrorCode errorCode) {
			switch (errorCode) {
			case NETWORK_TIMEOUT:
			case NETWORK_INVALID_STATE:
				bannerListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
				break;
			case NO_FILL:
			case NETWORK_NO_FILL:
				bannerListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
				break;
			case SERVER_ERROR:
				bannerListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
				break;
			case INTERNAL_ERROR:
			default:
				bannerListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR);
			}
		}
		
		@Override
		public void onBannerLoaded(MoPubView adView) {
			// MoPubView is itself a View, so it is handed to Google directly for display.
			bannerListener.onAdLoaded( adView);
		}
	}
}
