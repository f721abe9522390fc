package com.syrerio.hanguel101;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.syrerio.ads.AdManager;

/**
 * The main screen: a web view, which AdManager wraps with the banner below it.
 */
public class Hangeul101 extends Activity {
    private WebView mWebView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UBApp app = (UBApp) getApplication();
        // AdManager's constructor reads the current activity, so it is set first.
        app.setCurrentActivity(this);
        this.mWebView = new WebView(this);
        setContentView(this.mWebView);
        app.adsManager().enableBannerAd();
    }

    public WebView getWebView() {
        return this.mWebView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager adManager = ((UBApp) getApplication()).adsManager();
        adManager.resume();
        if (adManager.isInterstitialAdTime()) {
            adManager.showInterstitial();
        }
    }

    @Override
    protected void onPause() {
        ((UBApp) getApplication()).adsManager().pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        ((UBApp) getApplication()).adsManager().dispose();
        super.onDestroy();
    }
}
