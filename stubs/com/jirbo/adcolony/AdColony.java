// Stand-in for the AdColony SDK, which no registry here serves: keeps what it is given and whether
// it is paused.
package com.jirbo.adcolony;

import android.app.Activity;

public class AdColony {
    private static Activity sActivity;
    private static String sAppId;
    private static String[] sZoneIds;
    private static boolean sPaused;

    public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
        sActivity = activity;
        sAppId = appId;
        sZoneIds = zoneIds;
    }

    public static void pause() {
        sPaused = true;
    }

    public static void resume(Activity activity) {
        sActivity = activity;
        sPaused = false;
    }

    public static boolean isPaused() {
        return sPaused;
    }
}
