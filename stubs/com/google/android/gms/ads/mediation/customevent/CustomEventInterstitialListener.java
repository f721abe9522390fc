// Stand-in for the Google Mobile Ads mediation SDK's CustomEventInterstitialListener, which no
// registry here serves.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEventInterstitialListener {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);

    void onAdClicked();

    void onAdOpened();

    void onAdClosed();
}
