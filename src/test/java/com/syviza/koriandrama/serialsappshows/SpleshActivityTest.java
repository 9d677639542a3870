/*
 * Checks the app's start: the shipped settings Guide_AppClass loads, and each way SpleshActivity
 * leaves for MainActivity, whether offline, with a Google or Facebook splash ad, with the promo
 * dialog, or with a Facebook ad already loaded. startedAfter idles the main looper for a given
 * time and then reports the next started screen, so timing can be checked to within 100 ms.
 */
package com.syviza.koriandrama.serialsappshows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.facebook.ads.InterstitialAd;
import com.syviza.koriandrama.serialsappshows.adutils.Guide_AppClass;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import ads.ExtraAdLoader;
import app.helpers.SplashAdRunnable;

public class SpleshActivityTest extends AppTestSupport {

    /**
     * Returns the started screen's class name, or null when nothing started in that time.
     */
    private static String startedAfter(SpleshActivity splash, Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        android.content.Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void theAppLoadsTheShippedSettingsAtStart() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Guide_AppClass);
        assertTrue(Guide_AppClass.ready);
        assertEquals("Google", Guide_AppClass.preferences.getString("ad_type", ""));
        assertEquals("true", Guide_AppClass.preferences.getString("isSplash", ""));
    }

    /**
     * With no active network nothing starts by 2900 ms, MainActivity starts by 3100 ms, and the
     * splash finishes.
     */
    @Test
    public void offlineTheSplashWaitsThreeSecondsForMainActivity() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SpleshActivity splash = open(SpleshActivity.class);
        assertNull(startedAfter(splash, Duration.ofMillis(2900)));
        assertEquals(MainActivity.class.getName(), startedAfter(splash, Duration.ofMillis(200)));
        assertTrue(splash.isFinishing());
    }

    /**
     * Both isSplash values reach MainActivity within a second, each on a freshly opened splash.
     */
    @Test
    public void onlineTheSplashAdLeadsToMainActivity() {
        for (String isSplash : new String[] {"true", "false"}) {
            set("isSplash", isSplash);
            SpleshActivity splash = open(SpleshActivity.class);
            assertEquals(isSplash, MainActivity.class.getName(), startedAfter(splash, Duration.ofSeconds(1)));
        }
    }

    /**
     * SpleshActivity.adHelper is the latest dialog, the loading one, and it must be dismissed by
     * the time MainActivity starts.
     */
    @Test
    public void facebookSplashShowsLoadingThenMainActivity() {
        set("ad_type", "Facebook");
        SpleshActivity splash = open(SpleshActivity.class);
        assertEquals(MainActivity.class.getName(), startedAfter(splash, Duration.ofSeconds(1)));
        assertEquals(SpleshActivity.adHelper, ShadowDialog.getLatestDialog());
        assertFalse(SpleshActivity.adHelper.isShowing());
    }

    /**
     * isSplash "null" shows the promo dialog instead of moving on; its background opens
     * qurekalink2 and leaves it up, and only the close frame dismisses it and starts MainActivity.
     */
    @Test
    public void promoDialogOpensItsLinkAndItsCloseFrameMovesOn() {
        set("isSplash", "null");
        SpleshActivity splash = open(SpleshActivity.class);
        assertNull(startedAfter(splash, Duration.ofSeconds(1)));
        Dialog promo = ShadowDialog.getLatestDialog();
        assertTrue(promo.isShowing());
        promo.findViewById(R.id.routbg).performClick();
        assertCustomTab(shadowOf(splash).getNextStartedActivity(), "qurekalink2");
        assertTrue(promo.isShowing());
        promo.findViewById(R.id.foutclose).performClick();
        assertFalse(promo.isShowing());
        assertEquals(MainActivity.class.getName(), startedAfter(splash, Duration.ZERO));
    }

    @Test
    public void aLoadedFacebookAdShowsOnceAndItsCloseAloneMovesOn() {
        set("ad_type", "Facebook");
        SpleshActivity splash = open(SpleshActivity.class);
        int[] shows = {0};
        // This InterstitialAd reports itself loaded and counts show calls.
        InterstitialAd ad = new InterstitialAd(splash, "") {
            @Override
            public boolean isAdLoaded() {
                return true;
            }

            @Override
            public boolean show() {
                shows[0]++;
                return true;
            }
        };
        // adHelper is set and shown so the test can see AdWaitRunnable dismiss it.
        SpleshActivity.adHelper = new ExtraAdLoader(splash);
        SpleshActivity.adHelper.show();
        splash.startTime = System.currentTimeMillis() - 99_500;
        SplashAdRunnable.InterstitialAdEventListener listener = new SplashAdRunnable(splash).new InterstitialAdEventListener(ad);
        // One run of the wait shows the ad exactly once and dismisses the dialog but starts
        // nothing.
        listener.new AdWaitRunnable().run();
        assertEquals(1, shows[0]);
        assertFalse(SpleshActivity.adHelper.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Only the dismissal of the ad moves on to MainActivity.
        listener.onInterstitialDismissed(ad);
        assertEquals(MainActivity.class.getName(), startedAfter(splash, Duration.ZERO));
    }
}
