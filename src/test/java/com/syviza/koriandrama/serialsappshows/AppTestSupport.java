package com.syviza.koriandrama.serialsappshows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.syviza.koriandrama.serialsappshows.adutils.Guide_AppClass;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import ads.AdManager;

/**
 * What the screen tests share: the app as Robolectric starts it from the manifest, with ads on.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    @Before
    public void adsOn() {
        AdManager.adsEnabled = true;
    }

    static void set(String key, String value) {
        Guide_AppClass.preferences.edit().putString(key, value).commit();
    }

    /** Opens a screen as the system does, past the click guard's first two seconds. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, null);
    }

    /** Lets the main looper run what is due, as the ad stand-ins answer there. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent started(Activity activity) {
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The screen that activity starts, after the interstitial that comes first. */
    static void assertArrives(Activity activity, Class<?> screen) {
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading != null && loading.isShowing());
        assertEquals(screen.getName(), started(activity).getComponent().getClassName());
        assertTrue(!loading.isShowing());
    }

    static void assertCustomTab(Intent intent, String linkKey) {
        assertEquals("com.android.chrome", intent.getPackage());
        assertTrue(intent.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
        assertEquals(Guide_AppClass.preferences.getString(linkKey, null), intent.getDataString());
    }

    static int drawable(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
