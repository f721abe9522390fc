/*
 * Adapts the Amazon ad SDK to Google mobile ads mediation, so one object serves both banner and
 * interstitial requests. Each request registers the app key from the mediation server parameter
 * and turns testing and logging on unless the app reports a release build. It then lazily builds a
 * single reused Amazon ad, attaches a forwarder and starts a load. The forwarders turn Amazon
 * callbacks and error codes into Google listener calls. showInterstitial relies on
 * requestInterstitialAd having created the ad first, and onDestroy drops both held ads.
 */
package com.syrerio.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdSize;
import com.amazon.device.ads.AdTargetingOptions;
import com.amazon.device.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.syrerio.hanguel101.UBApp;

public class AmazonAdsCustomEvent implements CustomEventBanner,
		CustomEventInterstitial {
	
	/**
	 * Created on the first banner request and reused by later ones until onDestroy; it is the view
	 * handed to Google once a load succeeds.
	 */
	private AdLayout amazonAdView = null;
	private InterstitialAd interstitialAd = null;
	
	/**
	 * Builds the 320x50 banner once, anchored bottom-center at full width and wrapped height, so a
	 * parent FrameLayout positions it; later calls return the same instance whatever activity is
	 * passed.
	 */
	private AdLayout getAmazonAdView( Activity activity ) {
		if( null == amazonAdView ) {
			amazonAdView = new AdLayout( activity, AdSize.SIZE_320x50);
			final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams( 
					FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
			amazonAdView.setLayoutParams( layoutParams);
		}
		
		return amazonAdView;
	}
	
	/**
	 * Lazily creates one interstitial bound to the first activity seen; later calls reuse it.
	 */
	private InterstitialAd getInterstitialAd( Activity activity )  {
		if( null == interstitialAd ) {
			interstitialAd = new InterstitialAd( activity);
		}
		
		return interstitialAd;
	}
	
	@Override
	public void onDestroy() {
		// Destroying and clearing the banner makes the next banner request build a fresh view.
		if( null != amazonAdView ) {
			amazonAdView.destroy();
			amazonAdView = null;
		}
		
		if( null != interstitialAd ) {
			interstitialAd = null;
		}
	}
	
	@Override
	public void onPause() {
	}
	
	@Override
	public void onResume() {
	}
	
	@Override
	public void requestBannerAd(Context context, CustomEventBannerListener listener, String appKey, com.google.android.gms.ads.AdSize size, MediationAdRequest mediationAdRequest,
			Bundle customEventExtras) {
		Log.d( getClass().getSimpleName(), "appKey " + appKey );
		
		// The mediation server parameter arrives as appKey and is registered before any Amazon
		// load starts.
		AdRegistration.setAppKey( appKey );
		
		// Both flags follow UBApp.isRelease together: when it is false, test ads and SDK logging
		// are both on.
		AdRegistration.enableTesting( ! UBApp.isRelease); 
		AdRegistration.enableLogging( ! UBApp.isRelease);
		
		// The cast requires context to be an Activity; any other Context throws ClassCastException
		// here.
		AdLayout adLayout = getAmazonAdView( (Activity) context);
		// A new forwarder per request binds this request's listener, replacing the previous one on
		// the reused view.
		adLayout.setListener( new AmazonBannerEventForwarder( listener, adLayout) );
		 
		final AdTargetingOptions adOptions = new AdTargetingOptions();
		 
		// Default targeting options are used, so nothing from mediationAdRequest is passed on to
		// Amazon.
		adLayout.loadAd(adOptions);
	}
	
	@Override
	public void requestInterstitialAd(Context context, CustomEventInterstitialListener listener, String appKey, MediationAdRequest mediationAdRequest,
			Bundle customEventExtras) {
		Log.d( getClass().getSimpleName(), "appKey " + appKey );
		
		AdRegistration.setAppKey( appKey );
		AdRegistration.enableTesting( ! UBApp.isRelease); 
		AdRegistration.enableLogging( ! UBApp.isRelease);
		
		InterstitialAd inAd = getInterstitialAd( (Activity) context);
		inAd.setListener( new AmazonInterstitialEventForwarder( listener) );
		inAd.loadAd();
	}
	
	@Override
	public void showInterstitial() {
		// Works only after requestInterstitialAd has set interstitialAd and before onDestroy
		// clears it.
		interstitialAd.showAd();
	}
	
	/**
	 * Relays banner events to the Google listener and keeps the view so that a successful load can
	 * report it.
	 */
	private class AmazonBannerEventForwarder implements AdListener {

		private CustomEventBannerListener bannerListener;
		private AdLayout adView;
		
		public AmazonBannerEventForwarder(CustomEventBannerListener customEventBannerListener, AdLayout amazonAdView) {
			this.bannerListener = customEventBannerListener;
			adView              = amazonAdView;
		}
		
		@Override
		public void onAdCollapsed(Ad ad) {
		}
		
		@Override
		public void onAdDismissed(Ad ad) {
			bannerListener.onAdClosed();
		}
		
		@Override
		public void onAdExpanded(Ad ad) {
			bannerListener.onAdClicked();
		}
		
		@Override
		public void onAdFailedToLoad(Ad ad, AdError adErr) {
			// Maps Amazon codes onto Google's four request codes; both NETWORK_ERROR and
			// NETWORK_TIMEOUT become ERROR_CODE_NETWORK_ERROR.
			switch (adErr.getCode()) {
			case INTERNAL_ERROR:
				bannerListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR);
				break;
			case REQUEST_ERROR:
				bannerListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
				break;
			case NETWORK_ERROR:
			case NETWORK_TIMEOUT:
				bannerListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
				break;
			case NO_FILL:
				bannerListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
				break;
			}
		}
		
		@Override
		public void onAdLoaded( Ad ad, AdProperties adProperties) {
			// Passes the held layout rather than the Ad argument, because Google needs the View it
			// will display.
			bannerListener.onAdLoaded( adView);
		}
	}
	
	private class AmazonInterstitialEventForwarder implements AdListener {
		
		private CustomEventInterstitialListener interstitialListener;
		
		public AmazonInterstitialEventForwarder(CustomEventInterstitialListener customEventInterstitialListener) {
			this.interstitialListener = customEventInterstitialListener;
		}
		
		@Override
		public void onAdCollapsed(Ad ad) {
		}
		
		@Override
		public void onAdDismissed(Ad ad) {
			interstitialListener.onAdClosed();
		}
		
		@Override
		public void onAdExpanded(Ad ad) {
			// Expansion of the interstitial is reported to Google as the ad opening, pairing with
			// dismissal reported as closed.
			interstitialListener.onAdOpened();
		}
		
		@Override
		public void onAdFailedToLoad( Ad ad, AdError adErr) {
			switch (adErr.getCode()) {
			case INTERNAL_ERROR:
				interstitialListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR);
				break;
			case REQUEST_ERROR:
				interstitialListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
				break;
			case NETWORK_ERROR:
			case NETWORK_TIMEOUT:
				interstitialListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
				break;
			case NO_FILL:
				interstitialListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
				break;
			}
		}
		
		@Override
		public void onAdLoaded( Ad ad, AdProperties adProperties) {
			// Signals that the ad is ready, after which mediation may call showInterstitial.
			interstitialListener.onAdLoaded();
		}
		
	}
}
