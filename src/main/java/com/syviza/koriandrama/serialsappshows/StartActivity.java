/*
 * Home screen of tiles that lead to Channel_list or DetailActivity, plus promo images and buttons
 * that open links kept in preferences. onCreate shows either two native ad slots or two static
 * promo cards, depending on "isNative", and swaps image sets by "qureka_type". It routes every
 * tile, button and animated image through onClick, which drops taps that come closer than two
 * seconds apart and then hands off to pressedOnClick. pressedOnClick dispatches on the view id:
 * link views build ACTION_VIEW intents with Custom Tabs extras aimed at com.android.chrome, while
 * tiles wait for AdManager's interstitial callback before starting the next screen.
 */
package com.syviza.koriandrama.serialsappshows;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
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

import base.BaseActivity;

import app.helpers.ThemeColors;
import app.helpers.IntentHelper;

import ads.AdManager;
import ads.ExtraAdLoader;

public class StartActivity extends BaseActivity implements View.OnClickListener {
    public LinearLayout adsLayout;
    public LinearLayout adsContainer;
    public LinearLayout nativeAdFullView;
    public NativeAdLayout fbAdPlaceholder;
    public LinearLayout adsLayout1;
    public LinearLayout adsContainer1;
    public LinearLayout nativeAdFullView1;
    public NativeAdLayout fbAdPlaceholder1;
    /**
     * These are static promo cards that show in place of the ad slots; card 1 opens "qurekalink"
     * and card 2 opens "qurekalink1", through their own listeners rather than onClick.
     */
    public CardView nativeCard1, nativeCard2;
    public static int accentColor = Color.parseColor("#D81B60");
    /**
     * gifImage1 opens "qurekalink2" and gifImage2 opens "qurekalink". qurekaButton1 and
     * qurekaButton3 share openQurekaLink, and qurekaButton2 uses "qurekalink1".
     */
    public ImageView image1, image2, qurekaButton1, qurekaButton2, qurekaButton3, gifImage1, gifImage2;
    /**
     * Holds the elapsedRealtime of the last accepted tap. Starting at 0 lets the first tap through
     * once the device has been up for more than two seconds.
     */
    public long mLastClickTime = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_start);

        image1 = findViewById(R.id.img);
        image2 = findViewById(R.id.img1);

        adsLayout = findViewById(R.id.lnr_ads);
        nativeAdFullView = findViewById(R.id.ll_nativeadfullview);
        adsContainer=findViewById(R.id.ll_ads);
        fbAdPlaceholder = findViewById(R.id.fb_fl_adplaceholder);

        adsLayout1 = findViewById(R.id.lnr_ads1);
        nativeAdFullView1 = findViewById(R.id.ll_nativeadfullview1);
        adsContainer1=findViewById(R.id.ll_ads1);
        fbAdPlaceholder1 = findViewById(R.id.fb_fl_adplaceholder1);

        nativeCard1 = findViewById(R.id.cardNative);
        nativeCard2 = findViewById(R.id.cardNative1);


        // The comparison ignores case, and a missing key yields "", which matches neither branch.
        // The cards and ad containers then keep the visibility the layout gives them.
        if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("True")) {
            nativeCard1.setVisibility(View.GONE);
            nativeCard2.setVisibility(View.GONE);
            if(AdManager.adsEnabled){
                adsContainer.setVisibility(View.VISIBLE);
                AdManager.loadNativeAd(this, nativeAdFullView, adsLayout, fbAdPlaceholder);
            }else{
                adsContainer.setVisibility(View.GONE);
            }

            // Each native slot checks adsEnabled and loads into its own wrapper, layout and
            // placeholder, so the two ads are requested separately.
            if(AdManager.adsEnabled){
                adsContainer1.setVisibility(View.VISIBLE);
                AdManager.loadNativeAd(this, nativeAdFullView1, adsLayout1, fbAdPlaceholder1);
            }else{
                adsContainer1.setVisibility(View.GONE);
            }
        } else if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("False")) {
            nativeCard1.setVisibility(View.VISIBLE);
            nativeCard2.setVisibility(View.VISIBLE);
            adsContainer.setVisibility(View.GONE);
            adsContainer1.setVisibility(View.GONE);
            // Any "qureka_type" other than "qureka", including a missing key, shows
            // R.drawable.atme1 and atme2 on the cards.
            if (Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka")) {
                image1.setImageResource(R.drawable.ic_native1);
                image2.setImageResource(R.drawable.ic_native2);
            } else {
                image1.setImageResource(R.drawable.atme1);
                image2.setImageResource(R.drawable.atme2);
            }
        }

        nativeCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole build and start of the intent sits in one try that catches any
                // Exception, so any failure is logged and the tap does nothing.
                try {
                    Intent builder = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    // The SESSION key is added with a null binder through a Bundle, because Custom
                    // Tabs expects the key to be present even when there is no session.
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    builder.putExtras(extras);
                    builder.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getPrimaryColor(StartActivity.this));
                    builder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    builder.setPackage("com.android.chrome");
                    // When the key is missing, Uri.parse of the "" fallback gives an empty Uri.
                    builder.setData(Uri.parse(Guide_AppClass.preferences.getString("qurekalink", "")));
                    startActivity(builder, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        nativeCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent builder = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    builder.putExtras(extras);
                    builder.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getPrimaryColor(StartActivity.this));
                    builder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    builder.setPackage("com.android.chrome");
                    // The same as card 1's listener, but it reads "qurekalink1".
                    builder.setData(Uri.parse(Guide_AppClass.preferences.getString("qurekalink1", "")));
                    startActivity(builder, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // The loader is not kept; any work it does for this activity begins in its constructor.
        new ExtraAdLoader(this);

        qurekaButton1 = findViewById(R.id.btn_qureka1);
        qurekaButton1.setOnClickListener(this);

        qurekaButton2 = findViewById(R.id.btn_qureka2);
        qurekaButton2.setOnClickListener(this);

        qurekaButton3 = findViewById(R.id.btn_qureka3);
        qurekaButton3.setOnClickListener(this);

        // The eight tiles share onClick with the buttons and animated images, so one two-second
        // debounce covers all of them.
        findViewById(R.id.lout1).setOnClickListener(this);
        findViewById(R.id.lout2).setOnClickListener(this);
        findViewById(R.id.lout3).setOnClickListener(this);
        findViewById(R.id.lout5).setOnClickListener(this);
        findViewById(R.id.lout4).setOnClickListener(this);
        findViewById(R.id.lout6).setOnClickListener(this);
        findViewById(R.id.lout7).setOnClickListener(this);
        findViewById(R.id.lout8).setOnClickListener(this);

        gifImage1 = findViewById(R.id.gifImageView1);
        gifImage1.setOnClickListener(this);

        gifImage2 = findViewById(R.id.gifImageView2);
        gifImage2.setOnClickListener(this);

        // The button and animated-image sets follow "qureka_type" whatever "isNative" holds,
        // unlike the cards above, which change only in the "False" branch.
        if (Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka")) {
            gifImage1.setImageResource(R.drawable.ic_qure1);
            gifImage2.setImageResource(R.drawable.ic_qure2);

            qurekaButton1.setImageResource(R.drawable.btn_qureka1);
            qurekaButton2.setImageResource(R.drawable.btn_qureka2);
            qurekaButton3.setImageResource(R.drawable.btn_qureka3);
        } else {
            gifImage1.setImageResource(R.drawable.atmecoin1);
            gifImage2.setImageResource(R.drawable.atmecoin2);

            qurekaButton1.setImageResource(R.drawable.btn_atme3);
            qurekaButton2.setImageResource(R.drawable.btn_atme2);
            qurekaButton3.setImageResource(R.drawable.btn_atme1);
        }

        // The same Animation object drives both images.
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinkroate);
        gifImage1.startAnimation(animation);
        gifImage2.startAnimation(animation);


    }

    /**
     * Back does not call super; the activity finishes only when AdManager runs onComplete.
     */
    @Override
    public final void onBackPressed() {
        AdManager.showInterstitialAd(this, new AdManager.ActionCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        });

    }

    @Override
    public void onClick(View v) {

        // Ignore clicks that come within two seconds of the previous one.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
            return;
        }
        // The time is stored before dispatch, so repeats stay blocked for two seconds even when
        // the tap starts a slow action. For example, with the last tap at 10000 ms, a tap at 11500
        // gives 1500, which is under 2000 and is dropped. A tap at 12000 gives exactly 2000 and
        // passes.
        mLastClickTime = SystemClock.elapsedRealtime();
        pressedOnClick(v);

    }

    /**
     * Dispatches on the view id, and any id without a case does nothing. The case labels require
     * the R.id values to be constant expressions.
     */
    public void pressedOnClick(View v) {
        Intent i;
        switch (v.getId()) {
            case R.id.gifImageView1:
                // gifImageView1 opens "qurekalink2". Only startActivity is guarded, and only
                // against ActivityNotFoundException.
                i = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                i.putExtras(extras);
                i.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getPrimaryColor(this));
                i.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                i.setPackage("com.android.chrome");
                IntentHelper.setDataFromPreferences(Guide_AppClass.preferences, "qurekalink2", "", i);
                try {
                    startActivity(i, null);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            // Buttons 1 and 3 share one target through openQurekaLink.
            case R.id.btn_qureka1:
            case R.id.btn_qureka3:
                openQurekaLink();
                break;
            case R.id.btn_qureka2:
                try {
                    i = new Intent(Intent.ACTION_VIEW);
                    // extras is declared in the gifImageView1 case. Later cases reuse it by
                    // assignment because all cases of a switch share one scope.
                    extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    i.putExtras(extras);
                    i.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getPrimaryColor(this));
                    i.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    i.setPackage("com.android.chrome");
                    i.setData(Uri.parse(Guide_AppClass.preferences.getString("qurekalink1", "")));
                    startActivity(i, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // gifImageView2 reads "qurekalink", the same preference as openQurekaLink, but it
            // catches only ActivityNotFoundException.
            case R.id.gifImageView2:
                i = new Intent(Intent.ACTION_VIEW);
                extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                i.putExtras(extras);
                i.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getPrimaryColor(this));
                i.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                i.setPackage("com.android.chrome");
                IntentHelper.setDataFromPreferences(Guide_AppClass.preferences, "qurekalink", "", i);
                try {
                    startActivity(i, null);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.lout1:
                // Tiles lout1 to lout5 start Channel_list with an int "pos" equal to the tile
                // number; lout3, for example, sends 3. The screen starts only after the
                // interstitial callback, so no screen opens if onComplete never runs.
                AdManager.showInterstitialAd(StartActivity.this, new AdManager.ActionCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(new Intent(StartActivity.this, Channel_list.class).putExtra("pos", 1));
                    }
                });
                break;

            case R.id.lout2:
                AdManager.showInterstitialAd(StartActivity.this, new AdManager.ActionCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(new Intent(StartActivity.this, Channel_list.class).putExtra("pos", 2));
                    }
                });
                break;

            case R.id.lout3:
                AdManager.showInterstitialAd(StartActivity.this, new AdManager.ActionCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(new Intent(StartActivity.this, Channel_list.class).putExtra("pos", 3));
                    }
                });
                break;

            case R.id.lout4:
                AdManager.showInterstitialAd(StartActivity.this, new AdManager.ActionCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(new Intent(StartActivity.this, Channel_list.class).putExtra("pos", 4));
                    }
                });
                break;

            case R.id.lout5:
                AdManager.showInterstitialAd(StartActivity.this, new AdManager.ActionCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(new Intent(StartActivity.this, Channel_list.class).putExtra("pos", 5));
                    }
                });
                break;

            case R.id.lout6:
                AdManager.showInterstitialAd(StartActivity.this, new AdManager.ActionCallback() {
                    @Override
                    public void onComplete() {
                        // Tiles lout6 to lout8 start DetailActivity with "DES" set to the text of
                        // seri_06, seri_07 or seri_08. The string is read when the callback runs,
                        // not when the tile is tapped.
                        startActivity(new Intent(StartActivity.this, DetailActivity.class).putExtra("DES", getResources().getString(R.string.seri_06)));
                    }
                });
                break;

            case R.id.lout7:
                AdManager.showInterstitialAd(StartActivity.this, new AdManager.ActionCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(new Intent(StartActivity.this, DetailActivity.class).putExtra("DES", getResources().getString(R.string.seri_07)));
                    }
                });
                break;

            case R.id.lout8:
                AdManager.showInterstitialAd(StartActivity.this, new AdManager.ActionCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(new Intent(StartActivity.this, DetailActivity.class).putExtra("DES", getResources().getString(R.string.seri_08)));
                    }
                });
                break;
        }

    }

    /**
     * Opens the "qurekalink" preference URL. Any Exception from building or starting the intent is
     * caught here, so nothing propagates to the click handler.
     */
    public final void openQurekaLink() {
        try {
            Intent builder = new Intent(Intent.ACTION_VIEW);
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            builder.putExtras(extras);
            builder.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getPrimaryColor(this));
            builder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            builder.setPackage("com.android.chrome");
            builder.setData(Uri.parse(Guide_AppClass.preferences.getString("qurekalink", "")));
            startActivity(builder, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
