/*
 * Holds app-wide state for the process. onCreate opens an encrypted preference store whose key is
 * rebuilt from the constant arrays below, and it seeds default values on first run. getPreference
 * and setPreference only work after that has happened. The class also lazily builds one analytics
 * tracker, caches the screen diagonal, remembers the current activity and hands out the ad
 * manager.
 */
package com.syrerio.hanguel101;

import android.app.Activity;
import android.app.Application;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.sveinungkb.content.SecurePreferences;
import com.syrerio.ads.AdManager;

import java.nio.charset.Charset;

public class UBApp extends Application {
    private static final String PREFSKEY = "syrerio.han101.prefs";
    public static boolean isRelease = true;
    private AdManager mAdManager = null;
    private Activity mCurrentActivity = null;
    private double mScreenSizeInches = 0.0d;
    private SecurePreferences mPrefs = null;
    private Tracker mTracker = null;
    private static final String GA_PROPERTY_ID = "UA-XXXXXXXX-X";
    /**
     * Decoded from Base64 and combined chunk by chunk with compKey. Changing, reordering or adding
     * entries here or in compKey changes the key given to SecurePreferences.
     */
    private static final String[] keyChunks = {"AQ05CB0kJyZxITo3WwElA0k9ZAwnOXYAEAd8KQ0VSAsZBy8qcCEa", "KHY0cjtcNzhcXAlzGS0NVhZOOQ0MWggDFQ9JN1wANHYXBzwMBDgqDw==", "OwkhATc1HwUtXjcFcnk/OEoAVj0XADIdMFUNOxIgDwZUBykIG25R", "PQodAyd+KgEGERUoYy4WHR8POQgqMkEsP3JWEn91BCsSAxM7ASg8Kw==", "HXgdDgNYOxoCW3YXMAEqbhdvEVkJNwUZaTEydyEPJ0IfJgMjIj4BFg==", "HjYySSQmOFFMb1RbIBwtNTYqIwo4Gzx3Inp7OhAoMy0uADRbGk8v", "HXU9HD0dLiwLdAUoYCF/NCJ5NTQAW3YrZxAGKAoqBzoBfwcfeS8+cw==", "J1w8YC8RBCA6DhQDCAMCYzcEHRliIxoKbRInHh10VXEfBH8VCQkq", "GSgxNFEAYQ8kY1ZlGjoQSTIFLTo1VURFN3kvNAMxIjMjDj4gDUUCdik=", "ACAmORF/ExpkEj8xRhsGFjh9JD4KWAdpND5/EjsNNAsFDyQ="};
    private static final String[] compKey = {"LDpJTNfh3FQF3j", "k7e7ziMmkhFBqN", "ZzebaMYbt6c4BV"};

    public enum TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initPreferences();
    }

    /**
     * Synchronized so that two first calls racing each other still create only one tracker.
     */
    public synchronized Tracker getDefaultTracker() {
        if (this.mTracker == null) {
            this.mTracker = GoogleAnalytics.getInstance(this).newTracker(GA_PROPERTY_ID);
            this.mTracker.enableAdvertisingIdCollection(true);
        }
        return this.mTracker;
    }

    public Activity getCurrentActivity() {
        return this.mCurrentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        this.mCurrentActivity = activity;
    }

    public AdManager adsManager() {
        // Asked each time, as AdManager.dispose drops its instance and the next screen gets a new one.
        this.mAdManager = AdManager.getInstance(this);
        return this.mAdManager;
    }

    public void initPreferences() {
        // The null check turns repeat calls into no-ops, so the store and its derived key are
        // built once.
        if (this.mPrefs == null) {
            this.mPrefs = new SecurePreferences(this, PREFSKEY, getEncodedKey(), true);
            boolean isInited = this.mPrefs.containsKey("DBInitialized");
            // The DBInitialized marker is written only when it is missing, so SKU, adNum and
            // lastAdTime are seeded once and later values are not reset.
            if (!isInited) {
                this.mPrefs.put("DBInitialized", "true");
                this.mPrefs.put("SKU", "ub0h00120");
                this.mPrefs.put("adNum", "0");
                this.mPrefs.put("lastAdTime", "0");
            }
        }
    }

    public String getPreference(String key) {
        // Before initPreferences has run, reads return null and writes are silently dropped.
        if (this.mPrefs != null) {
            return this.mPrefs.getString(key);
        }
        return null;
    }

    public void setPreference(String key, String value) {
        if (this.mPrefs != null) {
            this.mPrefs.put(key, value);
        }
    }

    public double getScreenSizeInches() {
        // Zero acts as the "not computed yet" marker, so the diagonal is worked out once and then
        // cached. For example, a 1080x1920 screen at 480 dpi on both axes gives 2.25 and 4 inches,
        // and sqrt(5.0625 + 16) ≈ 4.59.
        if (this.mScreenSizeInches == 0.0d) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int screen_width = metrics.widthPixels;
            int screen_height = metrics.heightPixels;
            double x = Math.pow(screen_width / metrics.xdpi, 2.0d);
            double y = Math.pow(screen_height / metrics.ydpi, 2.0d);
            double screenSize = Math.sqrt(x + y);
            Log.d("debug", "Screen inches : " + screenSize);
            this.mScreenSizeInches = screenSize;
        }
        return this.mScreenSizeInches;
    }

    // Rebuilds the preferences key by XOR-ing each decoded chunk with a rotating key part.
    public String getEncodedKey() {
        int chunkCount = keyChunks.length;
        int keySize = compKey.length;
        Charset ENC = Charset.forName("UTF-8");
        StringBuffer keyBuffer = new StringBuffer();
        // Chunk i is paired with key part i % 3, so ten chunks cycle through parts 0, 1, 2, 0, and
        // so on; chunk 4 uses compKey[1].
        for (int i = 0; i < chunkCount; i++) {
            byte[] chunkBytes = Base64.decode(keyChunks[i], Base64.DEFAULT);
            byte[] keyBytes = compKey[i % keySize].getBytes(ENC);
            byte[] cipherBytes = new byte[chunkBytes.length];
            for (int j = 0; j < chunkBytes.length; j++) {
                // The key part's bytes repeat along the chunk, with byte j paired with key byte j
                // % length.
                cipherBytes[j] = (byte) (chunkBytes[j] ^ keyBytes[j % keyBytes.length]);
            }
            // Each chunk's result is read as UTF-8 and appended in array order, so the final key
            // depends on the order of the chunks.
            String cipherText = new String(cipherBytes, ENC);
            keyBuffer.append(cipherText);
        }
        return keyBuffer.toString();
    }
}
