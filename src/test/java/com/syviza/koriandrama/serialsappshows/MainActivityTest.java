/*
 * Drives MainActivity's buttons, promo images, exit dialog and setting-driven art, checking the
 * intent each tap starts. Navigation taps pass through the interstitial and are checked with
 * assertArrives; link taps must produce a Chrome custom tab for the named preference. A two-second
 * click guard spans taps, so tests move the clock forward between guarded taps.
 */
package com.syviza.koriandrama.serialsappshows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import ads.AdManager;

public class MainActivityTest extends AppTestSupport {

    /**
     * The two-second advance clears the guard left by the Start tap; without it the Privacy tap
     * would start nothing, as aSecondTapWithinTwoSecondsStartsNothing shows.
     */
    @Test
    public void startAndPrivacyArriveThroughTheInterstitial() {
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.btnStart).performClick();
        assertArrives(main, HomeActivity.class);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        main.findViewById(R.id.btnPrivacy).performClick();
        assertArrives(main, PrivacyPolicyActivity.class);
    }

    /**
     * With adsEnabled false the callback runs at once, so the start is visible without idling the
     * looper.
     */
    @Test
    public void withAdsOffStartArrivesAtOnce() {
        AdManager.adsEnabled = false;
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.btnStart).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The chooser wraps an ACTION_SEND whose text carries the store link for this package.
     */
    @Test
    public void shareOpensAChooserWithTheAppLink() {
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + main.getPackageName()));
    }

    /**
     * The first tap starts the market URI. Then only a browser resolves the web URL and activity
     * checks are turned on, so the market start fails and the screen falls back to the web URL.
     */
    @Test
    public void rateOpensTheMarketOrFallsBackToTheWeb() {
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.btnRate).performClick();
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());

        String web = "https://play.google.com/store/apps/details?id=" + main.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(main.getApplication()).checkActivities(true);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        main.findViewById(R.id.btnRate).performClick();
        assertEquals(web, shadowOf(main).getNextStartedActivity().getDataString());
    }

    /**
     * The card and bar taps follow without a clock advance, and each still starts its tab.
     */
    @Test
    public void promoImagesCardAndBarOpenTheirLinksInACustomTab() {
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.gifImageView1).performClick();
        assertCustomTab(shadowOf(main).getNextStartedActivity(), "qurekalink");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        main.findViewById(R.id.gifImageView4).performClick();
        assertCustomTab(shadowOf(main).getNextStartedActivity(), "qurekalink1");
        main.nativeCard.performClick();
        assertCustomTab(shadowOf(main).getNextStartedActivity(), "qurekalink");
        main.bottomBarImage.performClick();
        assertCustomTab(shadowOf(main).getNextStartedActivity(), "qurekalink1");
    }

    /**
     * At 1900 ms the guard still blocks; 100 ms more reaches exactly 2000 ms and the tap goes
     * through, so a tap at two seconds is allowed.
     */
    @Test
    public void aSecondTapWithinTwoSecondsStartsNothing() {
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.btnShare).performClick();
        shadowOf(main).getNextStartedActivity();
        ShadowSystemClock.advanceBy(Duration.ofMillis(1900));
        main.findViewById(R.id.btnShare).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        main.findViewById(R.id.btnShare).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
    }

    /**
     * The dialog's card opens qurekalink; No dismisses it and keeps the screen, while Yes
     * dismisses it, goes through the interstitial to ActivityThanks and finishes MainActivity.
     */
    @Test
    public void backShowsTheExitDialogWhoseNoStaysAndYesLeaves() {
        MainActivity main = open(MainActivity.class);
        main.onBackPressed();
        assertTrue(main.exitDialog.isShowing());
        main.exitDialog.findViewById(R.id.cardNative).performClick();
        assertCustomTab(shadowOf(main).getNextStartedActivity(), "qurekalink");
        main.exitDialog.findViewById(R.id.llNo).performClick();
        assertFalse(main.exitDialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        main.exitDialog.findViewById(R.id.llYes).performClick();
        assertFalse(main.exitDialog.isShowing());
        assertArrives(main, ActivityThanks.class);
        assertTrue(main.isFinishing());
    }

    /**
     * Each open builds a new screen, since the settings are read at creation. With the shipped
     * settings the native card shows and the slots stay hidden; qureka_type atme swaps all three
     * images; an unknown isNative keeps the card but sets no main image.
     */
    @Test
    public void isNativeAndQurekaTypePickCardsOrSlotsAndTheArt() {
        MainActivity main = open(MainActivity.class);
        assertEquals(View.VISIBLE, main.nativeCard.getVisibility());
        assertEquals(View.GONE, main.adsContainer.getVisibility());
        assertEquals(R.drawable.ic_native3, drawable(main.mainImage));
        assertEquals(R.drawable.ic_qure3, drawable(main.gifImage1));

        set("qureka_type", "atme");
        main = open(MainActivity.class);
        assertEquals(R.drawable.atme4, drawable(main.mainImage));
        assertEquals(R.drawable.atmebanner1, drawable(main.bottomBarImage));
        assertEquals(R.drawable.atmecoin1, drawable(main.gifImage1));

        set("isNative", "other");
        main = open(MainActivity.class);
        assertEquals(View.VISIBLE, main.nativeCard.getVisibility());
        assertNull(main.mainImage.getDrawable());
    }
}
