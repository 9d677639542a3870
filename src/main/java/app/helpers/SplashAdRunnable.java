/*
 * Chooses and runs the splash-screen ad flow, then moves the splash activity on to MainActivity.
 * Until Guide_AppClass.ready is true it reposts itself every 100 ms. Once ready, the "ad_type"
 * preference selects the Google or Facebook path, and on the Google path the "isSplash" preference
 * selects an app-open ad, an interstitial, or a full-screen promo dialog. Each path reaches
 * openMainActivity from its callbacks or its close handler, with state shared through static
 * fields on SpleshActivity and InterstitialLoader.
 */
package app.helpers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.syviza.koriandrama.serialsappshows.R;
import com.syviza.koriandrama.serialsappshows.SpleshActivity;
import com.syviza.koriandrama.serialsappshows.adutils.Guide_AppClass;

import ads.ExtraAdLoader;
import ads.InterstitialLoadListener;
import ads.InterstitialLoader;

public final class SplashAdRunnable implements Runnable {
    public final SpleshActivity activity;

    public SplashAdRunnable(SpleshActivity spleshActivity) {
        this.activity = spleshActivity;
    }

    @Override
    public final void run() {
        // The flag is read once per run. When it is false nothing is shown, and the check repeats
        // through the repost below.
        boolean ready = Guide_AppClass.ready;
        SpleshActivity activity = this.activity;
        if (ready) {
            SharedPreferences preferences = Guide_AppClass.preferences;
            // Comparisons ignore case, so "google" also matches. An ad_type that is neither Google
            // nor Facebook leaves the splash screen where it is.
            if (preferences.getString("ad_type", "").equalsIgnoreCase("Google")) {
                if (Guide_AppClass.preferences.getString("isSplash", "").equalsIgnoreCase("true")) {
                    try {
                        // The listener is kept on the activity as well as being passed to the load
                        // call.
                        activity.loadListener = new LoadListener() {
                            @Override
                            public final void q(p3.l_2 error) {
                                // A failed load logs the error and moves on at once, so the splash
                                // screen does not wait for an ad that will not come.
                                Log.e("AdmobBeta", new StringBuilder("Error- ").append(error.toString()).toString());
                                activity.openMainActivity();
                            }

                            @Override
                            public final void r(q3.a_2 ad) {
                                // Both f and g lead to MainActivity, while h does nothing.
                                ad.b(activity, new d.d_2() {
                                    @Override
                                    public final void f() {
                                        activity.openMainActivity();
                                    }

                                    @Override
                                    public final void g() {
                                        activity.openMainActivity();
                                    }

                                    @Override
                                    public final void h() {
                                    }
                                });
                            }
                        };
                        q3.a_2.a(activity, Guide_AppClass.preferences.getString("admob_appopen", ""), new p3.e_2(new p3.e_2.a_2()), activity.loadListener);
                    } catch (Exception e) {
                        // If setting up the load throws, the exception is only printed and this
                        // path never calls openMainActivity.
                        e.printStackTrace();
                    }
                } else {
                    if (Guide_AppClass.preferences.getString("isSplash", "").equalsIgnoreCase("false")) {
                        Context context = this.activity;
                        // The listener is stored in a static field, so assigning it again replaces
                        // the one set by an earlier run.
                        InterstitialLoader.listener = new InterstitialLoader.Listener() {
                            @Override
                            public final void onAdDone() {
                                activity.openMainActivity();
                            }
                        };
                        InterstitialLoader.loadingDialog = new ExtraAdLoader(context);
                        // Only show the loading dialog when a network connection is available
                        if (((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo() != null) {
                            InterstitialLoader.loadingDialog.show();
                        }
                        p3.k_2 interstitial = new p3.k_2(context);
                        interstitial.c(Guide_AppClass.preferences.getString("admob_inter", ""));
                        interstitial.a(new p3.e_2(new p3.e_2.a_2()));
                        // The load result goes to InterstitialLoadListener, which hands a close or
                        // a failure on to the listener above.
                        interstitial.b(new InterstitialLoadListener(interstitial));
                    } else if (Guide_AppClass.preferences.getString("isSplash", "").equalsIgnoreCase("null")) {
                        // Reached only when isSplash is the string "null" in any case; any other
                        // value shows nothing on the Google path. The dialog cannot be cancelled,
                        // so the close frame is the only way on to MainActivity.
                        Dialog dialog2 = new Dialog(this.activity, android.R.style.Theme_Light);
                        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog2.setCancelable(false);
                        dialog2.setContentView(R.layout.activity_qureka1);
                        dialog2.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        dialog2.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        FrameLayout frameLayout = (FrameLayout) dialog2.findViewById(R.id.foutclose);
                        TextView textView = (TextView) dialog2.findViewById(R.id.txt);
                        ImageView imageView = (ImageView) dialog2.findViewById(R.id.img);
                        RelativeLayout relativeLayout = (RelativeLayout) dialog2.findViewById(R.id.routbg);
                        // Only the value "qureka", ignoring case, gives inter1. Any other value,
                        // including a missing key, gives atmeinter1.
                        if (Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka")) {
                            relativeLayout.setBackgroundResource(R.drawable.inter1);
                        } else {
                            relativeLayout.setBackgroundResource(R.drawable.atmeinter1);
                        }
                        // Tapping the background opens the "qurekalink2" link in the same pinned
                        // custom-tab form as the banner click, and the dialog stays open.
                        relativeLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                Intent intent = new Intent("android.intent.action.VIEW");
                                IntentBinderHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getPrimaryColor(activity));
                                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                                intent.setPackage("com.android.chrome");
                                SharedPreferences preferences = Guide_AppClass.preferences;
                                IntentHelper.setDataFromPreferences(preferences, "qurekalink2", "", intent);
                                try {
                                    activity.startActivity(intent, null);
                                } catch (ActivityNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        frameLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                // The dialog is dismissed first, so it is already closed when
                                // MainActivity opens.
                                dialog2.dismiss();
                                activity.openMainActivity();
                            }
                        });
                        dialog2.show();
                    }
                }
            } else if (Guide_AppClass.preferences.getString("ad_type", "").equalsIgnoreCase("Facebook")) {
                // The loading dialog goes into the static SpleshActivity.adHelper so that the
                // listener's callbacks and the wait thread can dismiss it.
                ExtraAdLoader extraAdLoader = new ExtraAdLoader(this.activity);
                SpleshActivity.adHelper = extraAdLoader;
                extraAdLoader.show();
                String placementId = Guide_AppClass.preferences.getString("facebook_inter", "");
                InterstitialAd interstitialAd = new InterstitialAd(this.activity, placementId);
                // The listener is kept in a static field. Because it is an inner class, it reaches
                // this runnable's activity.
                SpleshActivity.interstitialAdListener = new InterstitialAdEventListener(interstitialAd);
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(SpleshActivity.interstitialAdListener).build());
            }
        } else {
            // Creates a fresh runnable on a new Handler tied to the current thread's looper. When
            // this runs on the main thread, it keeps polling every 100 ms.
            new Handler().postDelayed(new SplashAdRunnable(activity), 100L);
        }
    }

    /**
     * The app-open ad's load callback.
     */
    public abstract static class LoadListener extends q3.a_2.a_3 {
    }

    /**
     * Receives the Facebook interstitial's events. An error or a dismissal closes the loading
     * dialog and opens MainActivity, and a successful load starts a thread that tries to show the
     * ad. Click and display events are ignored.
     */
    public final class InterstitialAdEventListener implements InterstitialAdListener {
        public final InterstitialAd interstitialAd;

        @Override
        public final void onAdClicked(Ad ad) {
        }

        @Override
        public final void onInterstitialDisplayed(Ad ad) {
        }

        public InterstitialAdEventListener(InterstitialAd interstitialAd) {
            this.interstitialAd = interstitialAd;
        }

        @Override
        public final void onError(Ad ad, AdError adError) {
            Log.e("LL", new StringBuilder("onError").append(adError.getErrorMessage()).toString());
            // The check comes first because the wait thread may already have closed the dialog.
            if (SpleshActivity.adHelper.isShowing()) {
                SpleshActivity.adHelper.dismiss();
            }
            activity.openMainActivity();
        }

        /**
         * Runs on the thread started in onAdLoaded. It measures from activity.startTime, not from
         * when loading finished, and opens MainActivity only if the loop times out.
         */
        public final class AdWaitRunnable implements Runnable {
            @Override // java.lang.Runnable
            public final void run() {
                // Tries to show the ad until 100 seconds have passed since the start time. Once it
                // shows, onInterstitialDismissed moves on to MainActivity.
                while (true) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // 100000 ms is 100 s. If startTime was taken 30 s before the ad loaded, the
                    // loop has about 70 s left.
                    if (currentTimeMillis - activity.startTime >= 100000L) {
                        break;
                    }
                    // show() is called only when isAdLoaded() is true, because && stops at the
                    // first false, and the thread ends here after a successful show.
                    if (InterstitialAdEventListener.this.interstitialAd.isAdLoaded()
                            && InterstitialAdEventListener.this.interstitialAd.show()) {
                        SpleshActivity.adHelper.dismiss();
                        return;
                    }
                    // Any pass that fails to show closes the loading dialog, so the dialog is gone
                    // after the first failed try while the loop keeps going.
                    if (SpleshActivity.adHelper.isShowing()) {
                        SpleshActivity.adHelper.dismiss();
                    }
                }
                activity.openMainActivity();
                // This check covers a timeout that happens before any pass has run.
                if (SpleshActivity.adHelper.isShowing()) {
                    SpleshActivity.adHelper.dismiss();
                }
            }
        }

        @Override
        public final void onAdLoaded(Ad ad) {
            // The wait runs on its own thread, so the loop does not block the thread that
            // delivered the callback.
            new Thread(new AdWaitRunnable()).start();
            Log.e("LL", "onAdLoaded: ");
        }

        @Override
        public final void onInterstitialDismissed(Ad ad) {
            if (SpleshActivity.adHelper.isShowing()) {
                SpleshActivity.adHelper.dismiss();
            }
            activity.openMainActivity();
        }

        @Override
        public final void onLoggingImpression(Ad ad) {
            Log.e("LL", "onLoggingImpression: ");
        }
    }
}
