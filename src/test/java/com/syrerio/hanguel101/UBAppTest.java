/*
 * Checks UBApp's preference store and screen facts: defaults written on a first start and kept on
 * later ones, values read back but stored without their plain text, a screen size worked out once,
 * and a single shared analytics tracker.
 */
package com.syrerio.hanguel101;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class UBAppTest {
    private final UBApp mApp = (UBApp) RuntimeEnvironment.getApplication();

    @Test
    public void firstStartWritesDefaultsThatLaterStartsKeep() {
        assertEquals("true", mApp.getPreference("DBInitialized"));
        assertEquals("ub0h00120", mApp.getPreference("SKU"));
        assertEquals("0", mApp.getPreference("adNum"));
        assertEquals("0", mApp.getPreference("lastAdTime"));
        mApp.setPreference("adNum", "2");

        // A second UBApp attached to the same base context stands for a later start that reads the
        // same stored preferences.
        UBApp nextStart = new UBApp();
        ReflectionHelpers.callInstanceMethod(nextStart, "attachBaseContext",
                ClassParameter.from(Context.class, mApp.getBaseContext()));
        // Before onCreate the new instance returns null even for a stored key, so reads depend on
        // onCreate having run.
        assertNull(nextStart.getPreference("adNum"));
        nextStart.onCreate();
        assertEquals("2", nextStart.getPreference("adNum"));
        assertEquals("ub0h00120", nextStart.getPreference("SKU"));
    }

    @Test
    public void preferencesAreReadBackButNotKeptInPlainText() {
        mApp.setPreference("lesson", "vowels");
        assertEquals("vowels", mApp.getPreference("lesson"));
        assertNull(mApp.getPreference("missing"));
        // Reads the raw stored map, in which none of the keys or values may appear as written.
        String stored = mApp.getSharedPreferences("syrerio.han101.prefs", Context.MODE_PRIVATE).getAll().toString();
        for (String plain : new String[] {"lesson", "vowels", "SKU", "ub0h00120", "adNum"}) {
            assertFalse(plain, stored.contains(plain));
        }
    }

    @Test
    @Config(qualifiers = "w320dp-h480dp-mdpi")
    public void screenSizeIsWorkedOutOnceFromTheDisplay() {
        // 320 by 480 dp at mdpi, 160 dp to the inch, is 2 by 3 inches, so the diagonal is the
        // square root of 13, about 3.61.
        assertEquals(Math.sqrt(2 * 2 + 3 * 3), mApp.getScreenSizeInches(), 0.01);
        RuntimeEnvironment.setQualifiers("w800dp-h1280dp");
        // After the display changes, the first answer is still returned.
        assertEquals(Math.sqrt(2 * 2 + 3 * 3), mApp.getScreenSizeInches(), 0.01);
    }

    @Test
    public void oneSharedTrackerCollectsAdvertisingIds() {
        Tracker tracker = mApp.getDefaultTracker();
        assertSame(tracker, mApp.getDefaultTracker());
        assertTrue(tracker.isAdvertisingIdCollectionEnabled());
    }
}
