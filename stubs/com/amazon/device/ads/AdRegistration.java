// Stand-in for the Amazon Mobile Ads SDK's AdRegistration, which no registry here serves: there is
// no ad server to register with, so the settings have nothing to change.
package com.amazon.device.ads;

public class AdRegistration {
    public static void setAppKey(String appKey) {
    }

    public static void enableTesting(boolean enable) {
    }

    public static void enableLogging(boolean enable) {
    }
}
