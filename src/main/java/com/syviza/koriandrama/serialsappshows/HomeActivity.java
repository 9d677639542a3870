/*
 * Builds a home screen whose layout depends on two preference strings read from
 * Guide_AppClass.preferences. "isNative" chooses between ad slots that AdManager fills and static
 * promo images, and "qureka_type" chooses which set of drawables those images show. Both buttons
 * and both animated images go through onClick, which drops any click within 2000 ms of the last
 * accepted one before pressedOnClick routes it by view id. The buttons open StartActivity or
 * GameActivity only when the callback given to AdManager.showInterstitialAd runs, and back press
 * finishes the activity through that same kind of callback. Image taps, the promo card and the
 * bottom bar build a VIEW intent for a pinned browser package, with a link taken from preferences.
 */
package com.syviza.koriandrama.serialsappshows;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.facebook.ads.NativeAdLayout;
import com.syviza.koriandrama.serialsappshows.adutils.Guide_AppClass;
import com.mopub.mobileads.MoPubView;

import base.BaseActivity;

import app.helpers.IntentBinderHelper;
import app.helpers.IntentHelper;
import app.helpers.ThemeColors;

import ads.AdManager;
import ads.ExtraAdLoader;

public class HomeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Public and static, so other classes can read it without an instance. Color.parseColor turns
     * the #RRGGBB string into an opaque ARGB int once, when the class loads.
     */
    public static int accentColor = Color.parseColor("#D81B60");

    /**
     * Time of the last accepted click, from SystemClock.elapsedRealtime(), which counts from boot
     * and does not jump when the wall clock changes. The start value of 0 lets the first click
     * pass unless the device booted less than two seconds ago.
     */
    public long mLastClickTime = 0;

    /**
     * Set in onCreate. gifImage1 and gifImage2 report clicks through onClick. mainImage only
     * changes drawable, and bottomBarImage changes drawable and visibility and has its own inline
     * listener.
     */
    public ImageView gifImage1, gifImage2, mainImage, bottomBarImage;

    /**
     * Two parallel sets of containers. The first three take the native ad passed to
     * AdManager.loadNativeAd, and the banner three take the banner passed to
     * AdManager.loadBannerAd. Only adsContainer and bannerAdsContainer are shown or hidden as a
     * whole.
     */
    public LinearLayout adsContainer, nativeAdFullView, adsLayout,
            bannerAdsContainer, bannerNativeAdFullView,
            bannerAdsLayout;

    public NativeAdLayout fbAdPlaceholder;

    public MoPubView mopubAdView;

    public CardView nativeCard;

    /**
     * Called only after onClick's debounce has passed. Ids that are not listed fall to default and
     * do nothing. The button cases hand navigation to the callback of
     * AdManager.showInterstitialAd, so the next screen opens only when that callback runs.
     */
    public void pressedOnClick(View view) {
        Intent builder;
        switch (view.getId()) {
            case R.id.btnStart:
                AdManager.showInterstitialAd(this, () -> {
                    Intent startIntent = new Intent(HomeActivity.this, StartActivity.class);
                    startActivity(startIntent);
                });
                return;
            case R.id.btnWinCoin:
                AdManager.showInterstitialAd(this, () -> {
                    Intent gameIntent = new Intent(HomeActivity.this, GameActivity.class);
                    startActivity(gameIntent);
                });
                return;
            case R.id.gifImageView1:
                // Builds by hand the intent a custom tab would use: a SESSION binder extra set to
                // null, a toolbar color from ThemeColors.getPrimaryColor, and the instant apps
                // flag set to true.
                builder = new Intent("android.intent.action.VIEW");
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                builder.putExtras(extras);
                builder.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getPrimaryColor(this));
                builder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                // This needs the pinned package to handle VIEW. Otherwise nothing opens and the
                // screen stays.
                builder.setPackage("com.android.chrome");
                // The target is whatever the "qurekalink" preference holds at the moment of the
                // tap, with "" as the default. IntentHelper.setDataFromPreferences writes it into
                // the intent.
                IntentHelper.setDataFromPreferences(Guide_AppClass.preferences, "qurekalink", "", builder);
                try {
                    startActivity(builder, null);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return;
            // Same intent as the gifImageView1 case, with the same "qurekalink" key, so both
            // images open the same link.
            case R.id.gifImageView2:
                builder = new Intent("android.intent.action.VIEW");
                Bundle extras3 = new Bundle();
                extras3.putBinder("android.support.customtabs.extra.SESSION", null);
                builder.putExtras(extras3);
                builder.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getPrimaryColor(this));
                builder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                builder.setPackage("com.android.chrome");
                IntentHelper.setDataFromPreferences(Guide_AppClass.preferences, "qurekalink", "", builder);
                try {
                    startActivity(builder, null);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return;
            default:
                return;
        }
    }

    /**
     * Does not call super, so back never closes the screen directly. finish is passed as the
     * callback to AdManager.showInterstitialAd, and the activity closes only when that callback
     * runs.
     */
    @Override
    public final void onBackPressed() {
        AdManager.showInterstitialAd(this, this::finish);
    }

    @Override
    public void onClick(View v) {
        // Ignore clicks that come within two seconds of the previous one
        if (SystemClock.elapsedRealtime() - this.mLastClickTime < 2000) {
            return;
        }
        this.mLastClickTime = SystemClock.elapsedRealtime();
        this.pressedOnClick(v);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Views are looked up right after setContentView and before the isNative branch, because
        // both branches change their visibility.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        mainImage = findViewById(R.id.img);
        adsLayout = findViewById(R.id.lnr_ads);
        nativeAdFullView = findViewById(R.id.ll_nativeadfullview);
        adsContainer = findViewById(R.id.ll_ads);
        fbAdPlaceholder = findViewById(R.id.fb_fl_adplaceholder);
        bannerAdsLayout = findViewById(R.id.lnr_adsBanner);
        bannerNativeAdFullView = findViewById(R.id.ll_nativeadfullviewBanner);
        bannerAdsContainer = findViewById(R.id.ll_adsBanner);
        mopubAdView = findViewById(R.id.mopubAdview);
        nativeCard = findViewById(R.id.cardNative);
        bottomBarImage = findViewById(R.id.imgBottombar);

        // The match ignores case, so "TRUE" also counts. A missing key gives "", which matches
        // neither branch and leaves every view as the layout inflated it.
        if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("True")) {
            nativeCard.setVisibility(View.GONE);
            bottomBarImage.setVisibility(View.GONE);
            fbAdPlaceholder = findViewById(R.id.fb_fl_adplaceholder);

            // The native and banner slots show only when AdManager.adsEnabled. Otherwise their
            // containers are hidden.
            if (AdManager.adsEnabled) {
                adsContainer.setVisibility(View.VISIBLE);

                AdManager.loadNativeAd(HomeActivity.this, nativeAdFullView, adsLayout,
                        fbAdPlaceholder);
            } else {
                adsContainer.setVisibility(View.GONE);
            }

            if (AdManager.adsEnabled) {
                bannerAdsContainer.setVisibility(View.VISIBLE);
                AdManager.loadBannerAd(HomeActivity.this, bannerNativeAdFullView, bannerAdsLayout,
                        mopubAdView);
            } else {
                bannerAdsContainer.setVisibility(View.GONE);
            }
        } else if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("False")) {
            nativeCard.setVisibility(View.VISIBLE);
            bottomBarImage.setVisibility(View.VISIBLE);

            adsContainer.setVisibility(View.GONE);
            bannerAdsContainer.setVisibility(View.GONE);

            // Any qureka_type other than "qureka", including a missing key, falls to the second
            // drawable set.
            if (Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka")) {
                mainImage.setImageResource(R.drawable.ic_native3);
                bottomBarImage.setImageResource(R.drawable.ic_banner1);
            } else {
                mainImage.setImageResource(R.drawable.atme2);
                bottomBarImage.setImageResource(R.drawable.atmebanner2);
            }
        }

        // The card opens the "qurekalink" link and the bottom bar opens "qurekalink1". Both taps
        // skip onClick's debounce because they have their own listeners.
        nativeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent builder = new Intent("android.intent.action.VIEW");
                IntentBinderHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, builder);
                builder.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getPrimaryColor(HomeActivity.this));
                builder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                builder.setPackage("com.android.chrome");
                IntentHelper.setDataFromPreferences(Guide_AppClass.preferences, "qurekalink", "", builder);
                try {
                    startActivity(builder, null);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        bottomBarImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent builder = new Intent("android.intent.action.VIEW");
                IntentBinderHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, builder);
                builder.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getPrimaryColor(HomeActivity.this));
                builder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                builder.setPackage("com.android.chrome");
                IntentHelper.setDataFromPreferences(Guide_AppClass.preferences, "qurekalink1", "", builder);
                try {
                    startActivity(builder, null);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        gifImage1 = findViewById(R.id.gifImageView1);
        gifImage1.setOnClickListener(this);

        gifImage2 = findViewById(R.id.gifImageView2);
        gifImage2.setOnClickListener(this);

        // Built only for what its constructor does. The instance is not kept.
        new ExtraAdLoader(this);

        findViewById(R.id.btnStart).setOnClickListener(this);
        findViewById(R.id.btnWinCoin).setOnClickListener(this);

        // The same qureka_type test as above picks the drawables for the two animated images.
        if (Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka")) {
            gifImage1.setImageResource(R.drawable.ic_qure1);
            gifImage2.setImageResource(R.drawable.ic_qure2);
        } else {
            gifImage1.setImageResource(R.drawable.atmecoin3);
            gifImage2.setImageResource(R.drawable.atmecoin4);
        }

        // A single Animation instance is shared by both images, so they pulse in step.
        Animation pulse = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinkroate);

        gifImage1.startAnimation(pulse);
        gifImage2.startAnimation(pulse);
    }

}
