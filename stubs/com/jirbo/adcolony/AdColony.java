// Stand-in for the AdColony SDK, which no registry here serves: keeps whether it is paused.
package com.jirbo.adcolony;

import android.app.Activity;

public class AdColony {
    private static boolean sPaused;

    public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
    }

    public static void pause() {
        sPaused = true;
    }

    public static void resume(Activity activity) {
        sPaused = false;
    }

    public static boolean isPaused() {
        return sPaused;
    }
}
