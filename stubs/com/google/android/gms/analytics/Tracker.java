// Stand-in for Google Analytics' Tracker, which no registry here serves: keeps what it is given.
package com.google.android.gms.analytics;

public class Tracker {
    private final String mTrackingId;
    private boolean mAdvertisingIdCollection;

    Tracker(String trackingId) {
        mTrackingId = trackingId;
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        mAdvertisingIdCollection = enabled;
    }

    public boolean isAdvertisingIdCollectionEnabled() {
        return mAdvertisingIdCollection;
    }
}
