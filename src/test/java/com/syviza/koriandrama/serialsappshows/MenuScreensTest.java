/*
 * Checks where the taps and Back of HomeActivity, StartActivity and Channel_list lead; results are
 * read after started or idle because the interstitial answers on the main looper.
 */
package com.syviza.koriandrama.serialsappshows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * HomeActivity, StartActivity and Channel_list: where their taps and Back lead.
 */
public class MenuScreensTest extends AppTestSupport {

    /**
     * Start and Win Coin each reach their screen through the interstitial, with a two-second
     * advance between guarded taps; the promo image opens qurekalink directly.
     */
    @Test
    public void homeStartWinCoinPromoAndBack() {
        HomeActivity home = open(HomeActivity.class);
        home.findViewById(R.id.btnStart).performClick();
        assertArrives(home, StartActivity.class);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        home.findViewById(R.id.btnWinCoin).performClick();
        assertArrives(home, GameActivity.class);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        home.findViewById(R.id.gifImageView2).performClick();
        assertCustomTab(shadowOf(home).getNextStartedActivity(), "qurekalink");
        // Back also runs through the interstitial, so the screen is not finishing until the looper
        // idles.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        idle();
        assertTrue(home.isFinishing());
    }

    /**
     * With activity checks on and nothing resolving the Chrome intent, the link tap starts nothing
     * and the screen stays open.
     */
    @Test
    public void homeLinkWithoutChromeLeavesHomeOpen() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        HomeActivity home = open(HomeActivity.class);
        home.findViewById(R.id.gifImageView1).performClick();
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }

    /**
     * Tile 3 passes its number as pos to Channel_list; tile 7 goes straight to DetailActivity with
     * the seri_07 text as DES.
     */
    @Test
    public void startTilesOpenAChannelListOrADetail() {
        StartActivity start = open(StartActivity.class);
        start.findViewById(R.id.lout3).performClick();
        Intent list = started(start);
        assertEquals(Channel_list.class.getName(), list.getComponent().getClassName());
        assertEquals(3, list.getIntExtra("pos", 0));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        start.findViewById(R.id.lout7).performClick();
        Intent detail = started(start);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(start.getString(R.string.seri_07), detail.getStringExtra("DES"));
    }

    /**
     * Each promo button opens its own link key; Back finishes after the looper idles.
     */
    @Test
    public void startPromoButtonsOpenTheirLinksAndBackLeaves() {
        StartActivity start = open(StartActivity.class);
        start.findViewById(R.id.gifImageView1).performClick();
        assertCustomTab(shadowOf(start).getNextStartedActivity(), "qurekalink2");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        start.findViewById(R.id.btn_qureka2).performClick();
        assertCustomTab(shadowOf(start).getNextStartedActivity(), "qurekalink1");
        start.nativeCard2.performClick();
        assertCustomTab(shadowOf(start).getNextStartedActivity(), "qurekalink1");
        start.onBackPressed();
        idle();
        assertTrue(start.isFinishing());
    }

    /**
     * pos 2 fills the rows from the seri_02 strings; row 4 passes its seri_02_04_cont text as DES.
     */
    @Test
    public void channelListShowsItsSeriesAndARowOpensItsDescription() {
        Channel_list list = open(Channel_list.class, new Intent().putExtra("pos", 2));
        assertEquals(list.getString(R.string.seri_02_01), ((TextView) list.findViewById(R.id.txt1)).getText().toString());
        assertEquals(list.getString(R.string.seri_02_06), ((TextView) list.findViewById(R.id.txt6)).getText().toString());
        list.findViewById(R.id.channel4).performClick();
        Intent detail = started(list);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(list.getString(R.string.seri_02_04_cont), detail.getStringExtra("DES"));
        list.findViewById(R.id.btn_qureka2).performClick();
        assertCustomTab(shadowOf(list).getNextStartedActivity(), "qurekalink1");
        list.onBackPressed();
        idle();
        assertTrue(list.isFinishing());
    }

    /**
     * Without pos the rows stay empty and get no click listener.
     */
    @Test
    public void channelListWithoutAPositionShowsNoRows() {
        Channel_list list = open(Channel_list.class);
        assertEquals("", ((TextView) list.findViewById(R.id.txt1)).getText().toString());
        assertFalse(list.findViewById(R.id.channel1).hasOnClickListeners());
    }
}
