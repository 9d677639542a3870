/*
 * Runs the app's ads on one of two networks, chosen on each call by isFacebook from the ad_type
 * preference, with each ad unit key read from its own preference in Guide_AppClass.preferences,
 * which must already be set. showInterstitialAd covers the screen with an ExtraAdLoader while the
 * interstitial loads, and hands control back through ActionCallback once the ad is closed or
 * fails. On the Google path it stores the callback and dialog in InterstitialLoader's static
 * fields, where InterstitialLoadListener reads them, and each call overwrites them. loadNativeAd
 * and loadBannerAd fill a screen's slots and hide a slot's outer view when its request fails.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.mopub.mobileads.MoPubView;
import com.syviza.koriandrama.serialsappshows.adutils.Guide_AppClass;

/**
 * The screens' ads: an interstitial before each navigation and back press, and the native and
 * banner slots. The "ad_type" setting names the network: Facebook, else Google.
 */
public final class AdManager {
    /**
     * When false, showInterstitialAd calls back at once with no dialog or request; AdSlotsTest
     * also shows the screens hiding their slots when it is false.
     */
    public static boolean adsEnabled = true;

    /**
     * Run after the interstitial, whether it was closed or failed to load; the tests see the
     * screen's next activity start from here.
     */
    public interface ActionCallback {
        void onComplete();
    }

    /**
     * Shows an interstitial with the loading dialog while it loads, and runs callback once it is
     * closed or fails; with ads off, at once.
     */
    public static void showInterstitialAd(Activity activity, ActionCallback callback) {
        if (!adsEnabled) {
            callback.onComplete();
            return;
        }
        // The dialog cannot be cancelled by Back, so only the ad callbacks below end it.
        ExtraAdLoader loadingDialog = new ExtraAdLoader(activity);
        loadingDialog.show();
        if (isFacebook()) {
            InterstitialAd interstitialAd = new InterstitialAd(activity, Guide_AppClass.preferences.getString("facebook_inter", ""));
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // The dialog is dismissed before calling back so it is not left over the next
                    // screen; with no Facebook fill this is the path AdSlotsTest takes to
                    // Channel_list.
                    loadingDialog.dismiss();
                    callback.onComplete();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    loadingDialog.dismiss();
                    // The dialog goes first so the ad shows alone; the callback waits for
                    // onInterstitialDismissed.
                    interstitialAd.show();
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Only closing the shown ad calls back, so navigation is held until then.
                    callback.onComplete();
                }
            }).build());
        } else {
            // The Google listener gets neither the callback nor the dialog directly; it reads
            // these statics, so both must be set before the request below is made.
            InterstitialLoader.listener = callback::onComplete;
            InterstitialLoader.loadingDialog = loadingDialog;
            // The admob_inter key, the listener and then a new p3.e_2 are handed to the p3.k_2 in
            // that order; InterstitialLoadListener shows it on load and passes failure or close to
            // the statics above.
            p3.k_2 interstitial = new p3.k_2(activity);
            interstitial.c(Guide_AppClass.preferences.getString("admob_inter", ""));
            interstitial.b(new InterstitialLoadListener(interstitial));
            interstitial.a(new p3.e_2(new p3.e_2.a_2()));
        }
    }

    /**
     * Asks for a native ad for the slot, Facebook's into fbAdPlaceholder and Google's into
     * adsLayout, and collapses nativeAdFullView when none comes.
     */
    public static void loadNativeAd(Activity activity, LinearLayout nativeAdFullView, LinearLayout adsLayout, NativeAdLayout fbAdPlaceholder) {
        if (isFacebook()) {
            NativeAd nativeAd = new NativeAd(activity, Guide_AppClass.preferences.getString("facebook_native", ""));
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // The whole slot is collapsed, not just the placeholder, so no empty frame
                    // remains.
                    nativeAdFullView.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // The ad is rendered with the SDK's NativeAdView template into the
                    // placeholder.
                    fbAdPlaceholder.addView(NativeAdView.render(activity, nativeAd));
                }
            }).build());
        } else {
            // The view is added to adsLayout before its request is made, so adsLayout holds one
            // child even when no ad fills, as AdSlotsTest counts.
            p3.h_2 adView = new p3.h_2(activity);
            adView.c(Guide_AppClass.preferences.getString("admob_native", ""));
            adView.b(new p3.c_2() {
                @Override
                public void d(p3.l_2 error) {
                    // On failure the outer slot collapses, as on the Facebook path.
                    nativeAdFullView.setVisibility(View.GONE);
                }
            });
            adsLayout.addView(adView);
            adView.a(new p3.e_2(new p3.e_2.a_2()));
        }
    }

    /**
     * Asks mopubAdView for a banner and collapses bannerNativeAdFullView when none comes.
     */
    public static void loadBannerAd(Activity activity, LinearLayout bannerNativeAdFullView, LinearLayout bannerAdsLayout, MoPubView mopubAdView) {
        mopubAdView.setAdUnitId(Guide_AppClass.preferences.getString("mopub_banner", ""));
        // Whatever the listener receives, it hides bannerNativeAdFullView; AdSlotsTest expects it
        // GONE after no fill.
        mopubAdView.setBannerAdListener((banner, error) -> bannerNativeAdFullView.setVisibility(View.GONE));
        mopubAdView.loadAd();
    }

    private static boolean isFacebook() {
        // The comparison ignores case, so "facebook" also matches; any other value, including the
        // shipped "Google", takes the Google path.
        return Guide_AppClass.preferences.getString("ad_type", "").equalsIgnoreCase("Facebook");
    }
}
