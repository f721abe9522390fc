// Stand-in for Facebook Audience Network's AdSettings, which no registry here serves: every load is
// answered alike, so test devices change nothing.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
