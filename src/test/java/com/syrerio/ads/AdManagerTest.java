/*
 * Runs the main screen and AdManager under Robolectric and checks the banner size chosen for each
 * screen size, the interstitial rotation stored in "adNum" and "lastAdTime", the rule for when an
 * interstitial is due, how load failures move the target network, and the pause, resume and
 * teardown path. Ad callbacks queued on the main thread run only when idle() drains the looper, so
 * where a test idles decides which ads count as loaded.
 */
package com.syrerio.ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.jirbo.adcolony.AdColony;
import com.revmob.RevMob;
import com.revmob.ads.interstitial.RevMobFullscreen;
import com.syrerio.hanguel101.Hangeul101;
import com.syrerio.hanguel101.UBApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final UBApp mApp = (UBApp) RuntimeEnvironment.getApplication();

    /** AdManager keeps its one instance until a screen disposes it; each test is a new process. */
    @Before
    public void newProcess() {
        ReflectionHelpers.setStaticField(AdManager.class, "mSelf", null);
    }

    /**
     * The timing test switches the static UBApp.isRelease off, and resetting it here keeps every
     * later test on release timing.
     */
    @After
    public void releaseBuild() {
        UBApp.isRelease = true;
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * setup() takes the activity through create, start and resume, and the idle then lets the
     * loads those steps began report back.
     */
    private ActivityController<Hangeul101> startScreen() {
        ActivityController<Hangeul101> screen = Robolectric.buildActivity(Hangeul101.class).setup();
        idle();
        return screen;
    }

    private LinearLayout contentOf(Hangeul101 screen) {
        return (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Clears the instance on each call so that every getInstance reads the newly set "lastAdTime",
     * which lets one test check several times; a bare activity is made current first because no
     * screen exists.
     */
    private AdManager startAdManagerWithoutScreen(String lastAdTime) {
        ReflectionHelpers.setStaticField(AdManager.class, "mSelf", null);
        mApp.setPreference("lastAdTime", lastAdTime);
        mApp.setCurrentActivity(Robolectric.buildActivity(Activity.class).get());
        return AdManager.getInstance(mApp);
    }

    private AdManager.AdPub target() {
        return ReflectionHelpers.getField(mApp.adsManager(), "mTargetAdNum");
    }

    @Test
    public void mainScreenShowsTheWebViewAboveThePhoneBanner() {
        Hangeul101 screen = startScreen().get();
        LinearLayout content = contentOf(screen);
        assertEquals(LinearLayout.VERTICAL, content.getOrientation());
        assertSame(screen.getWebView(), content.getChildAt(0));
        assertEquals(1.0f, ((LinearLayout.LayoutParams) screen.getWebView().getLayoutParams()).weight, 0);
        AdView banner = (AdView) content.getChildAt(1);
        assertSame(AdSize.BANNER, banner.getAdSize());
        // getHeight is in pixels after layout, so this checks the banner was really laid out 50
        // tall, not only given a size.
        assertEquals(50, banner.getHeight());
    }

    /**
     * At mdpi, which is 160 dp to the inch, 600 by 960 dp is 3.75 by 6 inches, about 7.1 inches on
     * the diagonal, and 800 by 1280 below is 5 by 8, about 9.4.
     */
    @Test
    @Config(qualifiers = "w600dp-h960dp-mdpi")
    public void sevenInchScreenGetsTheFullBanner() {
        assertSame(AdSize.FULL_BANNER, ((AdView) contentOf(startScreen().get()).getChildAt(1)).getAdSize());
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp-mdpi")
    public void tenInchScreenGetsTheLeaderboard() {
        assertSame(AdSize.LEADERBOARD, ((AdView) contentOf(startScreen().get()).getChildAt(1)).getAdSize());
    }

    @Test
    public void interstitialsRotateOnlyAfterAShowAndWrapAround() {
        // The activity is only created and the looper is not idled, so nothing queued by the loads
        // has run at the first show, and the test expects that show to leave both preferences at
        // 0.
        Robolectric.buildActivity(Hangeul101.class).create();
        AdManager ads = mApp.adsManager();
        ads.showInterstitial();
        assertEquals("0", mApp.getPreference("adNum"));
        assertEquals("0", mApp.getPreference("lastAdTime"));
        // After each idle a show moves "adNum" on by one, through 1, 2 and 3 and back to 0, so the
        // rotation has four places.
        for (String next : new String[] {"1", "2", "3", "0"}) {
            idle();
            ads.showInterstitial();
            assertEquals(next, mApp.getPreference("adNum"));
        }
        assertNotEquals("0", mApp.getPreference("lastAdTime"));
    }

    @Test
    public void nextStartRestoresTheSavedRotation() {
        mApp.setPreference("adNum", "2");
        mApp.setPreference("lastAdTime", Long.toString(System.currentTimeMillis()));
        startScreen();
        // "lastAdTime" is now, so nothing is due on resume, yet a direct show still advances the
        // restored 2 to 3.
        assertFalse(mApp.adsManager().isInterstitialAdTime());
        mApp.adsManager().showInterstitial();
        assertEquals("3", mApp.getPreference("adNum"));
    }

    /**
     * Neither "x" nor "y" parses as a number, and the test expects the target to fall back to
     * ADMOB and an ad to be due at once.
     */
    @Test
    public void unreadableSavedValuesFallBackToAdMobAndAnAdDueAtOnce() {
        mApp.setPreference("adNum", "x");
        mApp.setPreference("lastAdTime", "y");
        startScreen();
        assertTrue(mApp.adsManager().isInterstitialAdTime());
        assertEquals(AdManager.AdPub.ADMOB, target());
    }

    @Test
    public void interstitialsAreDueAfterThreeMinutesInReleaseAnd25SecondsInTestBuilds() {
        long now = System.currentTimeMillis();
        // 170 s and 190 s bracket the 180 s release threshold, and 20 s and 30 s bracket the 25 s
        // threshold of test builds.
        assertFalse(startAdManagerWithoutScreen(Long.toString(now - 170_000)).isInterstitialAdTime());
        assertTrue(startAdManagerWithoutScreen(Long.toString(now - 190_000)).isInterstitialAdTime());
        UBApp.isRelease = false;
        assertFalse(startAdManagerWithoutScreen(Long.toString(now - 20_000)).isInterstitialAdTime());
        assertTrue(startAdManagerWithoutScreen(Long.toString(now - 30_000)).isInterstitialAdTime());
    }

    @Test
    public void noInterstitialBeforeTheBannerIsEnabled() {
        // The AdMob ad is loaded after the idle, but no screen has called enableBannerAd, and the
        // show must leave "adNum" at 0.
        AdManager ads = startAdManagerWithoutScreen("0");
        idle();
        assertTrue(ads.isAdLoaded(AdManager.AdPub.ADMOB));
        ads.showInterstitial();
        assertEquals("0", mApp.getPreference("adNum"));
    }

    @Test
    public void loadFailuresMoveTheTarget() {
        startScreen();
        AdManager ads = mApp.adsManager();
        InterstitialAd adMob = ReflectionHelpers.getField(ads, "mAdmobInterstitial");
        // An AdMob no-fill moves the target to REVMOB.
        adMob.getAdListener().onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        assertEquals(AdManager.AdPub.REVMOB, target());

        // Both RevMob failures, an ad not received and a session not started, send the target to
        // ADMOB whatever it was, here FB.
        ads.setTargetAd(AdManager.AdPub.FB);
        RevMobFullscreen revMobAd = ReflectionHelpers.getField(ads, "mRevmobInterstitial");
        revMobAd.getListener().onRevMobAdNotReceived("no fill");
        assertEquals(AdManager.AdPub.ADMOB, target());

        ads.setTargetAd(AdManager.AdPub.FB);
        RevMob revMob = ReflectionHelpers.getField(ads, "mRevmob");
        revMob.getListener().onRevMobSessionNotStarted("offline");
        assertEquals(AdManager.AdPub.ADMOB, target());

        // A Facebook error moves the target only when FB is the target, and then it goes to
        // ADMOBP.
        ads.setTargetAd(AdManager.AdPub.REVMOB);
        ads.onError(null, new AdError(1001, "No fill"));
        assertEquals(AdManager.AdPub.REVMOB, target());
        ads.setTargetAd(AdManager.AdPub.FB);
        ads.onError(null, new AdError(1001, "No fill"));
        assertEquals(AdManager.AdPub.ADMOBP, target());
    }

    @Test
    public void pauseResumeDisableAndDispose() {
        ActivityController<Hangeul101> screen = startScreen();
        AdView banner = (AdView) contentOf(screen.get()).getChildAt(1);
        screen.pause();
        assertTrue(banner.isPaused());
        assertTrue(AdColony.isPaused());
        screen.resume();
        // "lastAdTime" is still 0, so the resume finds an ad due.
        assertEquals("a resume shows the due AdMob ad", "1", mApp.getPreference("adNum"));
        assertFalse(banner.isPaused());
        assertFalse(AdColony.isPaused());

        AdManager ads = mApp.adsManager();
        ads.disable();
        assertNull(banner.getParent());
        ads.setTargetAd(AdManager.AdPub.FB);
        // The assertions expect this teardown to move "adNum" from 1 to 2 and to clear mAdmobView.
        screen.pause().stop().destroy();
        assertEquals("2", mApp.getPreference("adNum"));
        assertNull(ReflectionHelpers.getField(ads, "mAdmobView"));
    }

    @Test
    public void reopeningTheScreenAfterBackShowsANewBanner() {
        AdView first = (AdView) contentOf(startScreen().pause().stop().destroy().get()).getChildAt(1);
        ActivityController<Hangeul101> again = startScreen();
        AdView banner = (AdView) contentOf(again.get()).getChildAt(1);
        // A second screen gets its own banner, and pausing it reaches that banner rather than the
        // disposed one.
        assertNotEquals(first, banner);
        again.pause();
        assertTrue(banner.isPaused());
    }

    @Test
    public void aFacebookAdReplacedBeforeItLoadsCannotMarkTheNewOneReady() {
        Robolectric.buildActivity(Hangeul101.class).create();
        AdManager ads = mApp.adsManager();
        boolean[] readyBetweenTheLoads = new boolean[1];
        // Queued before the show, this check runs after whatever create queued and before whatever
        // the show queues, so it sees FB between the old load and the new one.
        new Handler(getMainLooper()).post(() -> readyBetweenTheLoads[0] = ads.isAdLoaded(AdManager.AdPub.FB));
        ads.showInterstitial();
        idle();
        // Only the new load may mark FB ready; the replaced ad's late answer must not.
        assertFalse(readyBetweenTheLoads[0]);
        assertTrue(ads.isAdLoaded(AdManager.AdPub.FB));
    }
}
