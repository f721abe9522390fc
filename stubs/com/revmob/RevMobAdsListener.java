// Stand-in for the RevMob SDK's RevMobAdsListener, which no registry here serves.
package com.revmob;

public abstract class RevMobAdsListener {
    public void onRevMobAdReceived() {
    }

    public void onRevMobAdNotReceived(String message) {
    }

    public void onRevMobAdDisplayed() {
    }

    public void onRevMobAdClicked() {
    }

    public void onRevMobSessionIsStarted() {
    }

    public void onRevMobSessionNotStarted(String message) {
    }
}
