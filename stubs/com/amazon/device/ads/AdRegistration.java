// Stand-in for the Amazon Mobile Ads SDK's AdRegistration, which no registry here serves: keeps
// what it is given.
package com.amazon.device.ads;

public class AdRegistration {
    private static String sAppKey;
    private static boolean sTesting;
    private static boolean sLogging;

    public static void setAppKey(String appKey) {
        sAppKey = appKey;
    }

    public static void enableTesting(boolean enable) {
        sTesting = enable;
    }

    public static void enableLogging(boolean enable) {
        sLogging = enable;
    }
}
