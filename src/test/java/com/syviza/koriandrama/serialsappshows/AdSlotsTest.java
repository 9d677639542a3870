/*
 * Checks the ad slots on screens opened through AppTestSupport, where no ad fills: each slot must
 * end collapsed by its failure callback in AdManager, and a failed Facebook interstitial must
 * still let navigation through.
 */
package com.syviza.koriandrama.serialsappshows;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

import ads.AdManager;

/**
 * With isNative True the screens show ad slots, which ask the ad network for an ad and collapse on
 * no fill; the network is the one that ad_type names.
 */
public class AdSlotsTest extends AppTestSupport {

    /**
     * The shipped ad_type is Google, so the p3 path runs: the native view is still added to
     * adsLayout, hence one child, while the outer slot, the banner slot and the exit dialog's slot
     * are hidden.
     */
    @Test
    public void googleNativeAndBannerSlotsCollapseOnNoFill() {
        set("isNative", "True");
        MainActivity main = open(MainActivity.class);
        assertEquals(View.GONE, main.nativeCard.getVisibility());
        assertEquals(View.VISIBLE, main.adsContainer.getVisibility());
        assertEquals(1, main.adsLayout.getChildCount());
        assertEquals(View.GONE, main.nativeAdFullView.getVisibility());
        assertEquals(View.GONE, main.bannerNativeAdFullView.getVisibility());
        assertEquals(View.GONE, main.exitDialog.findViewById(R.id.ll_nativeadfullview).getVisibility());
    }

    /**
     * Channel_list at pos 1 has two native slots; onError collapses both while their container
     * stays visible.
     */
    @Test
    public void facebookNativeSlotsCollapseOnNoFill() {
        set("isNative", "True");
        set("ad_type", "Facebook");
        Channel_list list = open(Channel_list.class, new Intent().putExtra("pos", 1));
        assertEquals(View.VISIBLE, list.adContainer2.getVisibility());
        assertEquals(View.GONE, list.nativeAdFullLayout1.getVisibility());
        assertEquals(View.GONE, list.nativeAdFullLayout2.getVisibility());
    }

    /**
     * Even with isNative True, adsEnabled false keeps both containers and the native card hidden.
     */
    @Test
    public void withAdsOffTheSlotsAreHidden() {
        set("isNative", "True");
        AdManager.adsEnabled = false;
        StartActivity start = open(StartActivity.class);
        assertEquals(View.GONE, start.adsContainer.getVisibility());
        assertEquals(View.GONE, start.adsContainer1.getVisibility());
        assertEquals(View.GONE, start.nativeCard1.getVisibility());
    }

    /**
     * No Facebook ad loads, so onError dismisses the dialog and calls back, which starts
     * Channel_list.
     */
    @Test
    public void facebookInterstitialLeadsOnOnItsFailure() {
        set("ad_type", "Facebook");
        StartActivity start = open(StartActivity.class);
        start.findViewById(R.id.lout1).performClick();
        assertArrives(start, Channel_list.class);
    }
}
