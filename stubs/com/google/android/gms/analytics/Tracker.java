// Stand-in for Google Analytics' Tracker, which no registry here serves: keeps whether it collects
// advertising ids.
package com.google.android.gms.analytics;

public class Tracker {
    private boolean mAdvertisingIdCollection;

    public void enableAdvertisingIdCollection(boolean enabled) {
        mAdvertisingIdCollection = enabled;
    }

    public boolean isAdvertisingIdCollectionEnabled() {
        return mAdvertisingIdCollection;
    }
}
