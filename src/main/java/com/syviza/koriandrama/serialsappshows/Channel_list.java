/*
 * Shows a screen of six text rows whose labels and click targets are chosen by the integer "pos"
 * extra, alongside two ad slots and promotional images. onCreate binds every view and reads the
 * "isNative" preference in Guide_AppClass.preferences to decide between loading two native ads
 * through AdManager and showing two static promo cards. It also reads the "qureka_type" preference
 * to pick which drawables fill the images and buttons. A row click hands a "_cont" string resource
 * to ChannelListHelper.openChannelDetail. The promo images and buttons pass through the debounced
 * onClick into pressedOnClick, which opens a link stored in preferences as a browser view intent.
 * The back press and the static loadChannel both go through AdManager.showInterstitialAd, with a
 * callback that does the follow-up work.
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
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.ads.NativeAdLayout;
import com.syviza.koriandrama.serialsappshows.adutils.Guide_AppClass;

import app.helpers.ChannelListHelper;
import app.helpers.DetailLaunchCallback;
import app.helpers.IntentBinderHelper;
import app.helpers.IntentHelper;
import app.helpers.MoPubAdUtils;
import app.helpers.ThemeColors;

import base.BaseActivity;

import ads.AdManager;
import ads.ExtraAdLoader;

import java.util.Objects;

/**
 * Serves as its own View.OnClickListener only for the two animated images and the two buttons
 * registered in onCreate; the promo cards and channel rows get anonymous listeners, so they skip
 * the 2-second click filter in onClick.
 */
public class Channel_list extends BaseActivity implements View.OnClickListener {


    public static int accentColor = Color.parseColor("#D81B60");
    /**
     * Set once in onCreate from the "pos" extra, with 0 when the extra is absent. Only the values
     * 1 to 5 select row labels and listeners; any other value leaves the six rows with their
     * layout text and no click handler.
     */
    public int position;
    /**
     * gifImage1, gifImage2, qurekaButton1 and qurekaButton2 are the views wired to this activity's
     * onClick. The nativeImage views only get a drawable set when "isNative" is "False".
     */
    public ImageView qurekaButton1, qurekaButton2, gifImage1, gifImage2, nativeImage1, nativeImage2;
    /**
     * Two parallel ad slots: views ending in 1 form slot one and views ending in 2 form slot two,
     * and each slot's views are passed together to one loadNativeAd call.
     */
    public LinearLayout adsLayout1, adsLayout2, adContainer1, adContainer2, nativeAdFullLayout1, nativeAdFullLayout2;
    /**
     * Promo cards that stand in for native ads when "isNative" is "False". Card 1 opens the
     * "qurekalink" preference and card 2 opens "qurekalink1".
     */
    public CardView nativeCard1, nativeCard2;
    public NativeAdLayout fbAdPlaceholder1, fbAdPlaceholder2;
    /**
     * channelLayoutN and channelTextN pair by number. For position P, the text of row N comes from
     * seri_0P_0N and its click target from seri_0P_0N_cont.
     */
    public LinearLayout channelLayout1, channelLayout2, channelLayout3, channelLayout4, channelLayout5, channelLayout6;
    public TextView channelText1, channelText2, channelText3, channelText4, channelText5, channelText6;

    /**
     * SystemClock.elapsedRealtime value, in milliseconds, of the last click that onClick accepted.
     * Starting at 0 lets the first click through as long as uptime is past 2000 ms.
     */
    public long lastClickTime = 0L;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout being set first; called earlier, it
        // would return null and the setVisibility and setOnClickListener calls would throw.
        setContentView(R.layout.activity_channel_list);

       nativeImage1 = findViewById(R.id.img);
        nativeImage2 = findViewById(R.id.img1);

        //Ads Ids....
        adsLayout1 = findViewById(R.id.lnr_ads);
        // Slot one views; slot two below mirrors them with the 1-suffixed ids, and the two sets
        // are never mixed in a call.
        nativeAdFullLayout1 = findViewById(R.id.ll_nativeadfullview);
        adContainer1 = findViewById(R.id.ll_ads);
        fbAdPlaceholder1 = findViewById(R.id.fb_fl_adplaceholder);

        adsLayout2 = findViewById(R.id.lnr_ads1);
        nativeAdFullLayout2 = findViewById(R.id.ll_nativeadfullview1);
        adContainer2 = findViewById(R.id.ll_ads1);
        fbAdPlaceholder2 = findViewById(R.id.fb_fl_adplaceholder1);

        nativeCard1 = findViewById(R.id.cardNative);
        nativeCard2 = findViewById(R.id.cardNative1);
        //Ads....
        if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("True")) {
            // The check is case-insensitive, so "true" or "TRUE" also land here. A value matching
            // neither "True" nor "False" skips both branches, leaving cards and ad containers at
            // their layout visibility and loading no native ad.
            nativeCard1.setVisibility(View.GONE);
            nativeCard2.setVisibility(View.GONE);

            // The two slots test AdManager.adsEnabled separately but in the same way, so they are
            // either both shown and loaded or both hidden.
            if (AdManager.adsEnabled) {

                adContainer1.setVisibility(View.VISIBLE);
                // Hands the activity and slot one's full view, inner layout and placeholder to
                // AdManager; the ad is loaded into them there.
                AdManager.loadNativeAd(this, nativeAdFullLayout1, adsLayout1, fbAdPlaceholder1);

            } else {

                adContainer1.setVisibility(View.GONE);
            }
            if (AdManager.adsEnabled) {

                adContainer2.setVisibility(View.VISIBLE);
                AdManager.loadNativeAd(this, nativeAdFullLayout2, adsLayout2, fbAdPlaceholder2);

            } else {

                adContainer2.setVisibility(View.GONE);
            }
        } else if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("False")) {
            // Static promo cards replace the ads here. Both ad containers are hidden and
            // loadNativeAd is not called in this branch.
            nativeCard1.setVisibility(View.VISIBLE);
            nativeCard2.setVisibility(View.VISIBLE);
            adContainer1.setVisibility(View.GONE);
            adContainer2.setVisibility(View.GONE);
            // A "qureka_type" equal to "qureka" in any case picks the ic_native pair, and any
            // other value picks the atme pair. The same test at the image setup below picks the
            // animated images and button art.
            if (Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka")) {
                nativeImage1.setImageResource(R.drawable.ic_native3);
                nativeImage2.setImageResource(R.drawable.ic_native2);
            } else {
                nativeImage1.setImageResource(R.drawable.atme3);
                nativeImage2.setImageResource(R.drawable.atme2);
            }


        }
        // Builds a view intent with Custom Tabs extras whose URL comes from the "qurekalink"
        // preference. Card 2's listener below differs only in reading "qurekalink1".
        nativeCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                // Adds the Custom Tabs session key with a null binder through IntentBinderHelper.
                // pressedOnClick builds the same key by hand with Bundle.putBinder.
                IntentBinderHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, customTabsIntent);
                // The toolbar color comes from ThemeColors.getPrimaryColor for this activity, so
                // the browser toolbar follows the app's primary color.
                customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getPrimaryColor(Channel_list.this));
                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                // Pinning the package means only that one browser app can handle the intent. If it
                // is missing, startActivity throws ActivityNotFoundException, which the catch
                // below only prints, so the tap has no visible effect.
                customTabsIntent.setPackage("com.android.chrome");
                // IntentHelper fills in the intent's data using the preference key "qurekalink"
                // and the given default.
                IntentHelper.setDataFromPreferences(Guide_AppClass.preferences, "qurekalink", "", customTabsIntent);
                try {
                    startActivity(customTabsIntent, null);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        nativeCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                IntentBinderHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, customTabsIntent);
                customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getPrimaryColor(Channel_list.this));
                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                customTabsIntent.setPackage("com.android.chrome");
                IntentHelper.setDataFromPreferences(Guide_AppClass.preferences, "qurekalink1", "", customTabsIntent);
                try {
                    startActivity(customTabsIntent, null);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        // Constructed with this activity and the reference is not kept, so any effect comes from
        // the constructor alone.
        new ExtraAdLoader(this);
        Intent i = getIntent();
        // Read only after the ad setup; the value decides which of the five resource sets below
        // fills the rows.
        position = i.getIntExtra("pos", 0);

        gifImage1 = findViewById(R.id.gifImageView1);
        // These four views route to this activity's onClick, which drops repeat taps within 2
        // seconds and then lets pressedOnClick choose the link by view id.
        gifImage1.setOnClickListener(this);
        gifImage2 = findViewById(R.id.gifImageView2);
        gifImage2.setOnClickListener(this);
        qurekaButton1 = findViewById(R.id.btn_qureka1);
        qurekaButton1.setOnClickListener(this);
        qurekaButton2 = findViewById(R.id.btn_qureka2);
        qurekaButton2.setOnClickListener(this);
        // The same "qureka_type" test as in the "isNative" False branch, here choosing the
        // animated images and button drawables.
        if (Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka")) {
            gifImage1.setImageResource(R.drawable.ic_qure3);
            gifImage2.setImageResource(R.drawable.ic_qure4);
            qurekaButton1.setImageResource(R.drawable.btn_qureka1);
            qurekaButton2.setImageResource(R.drawable.btn_qureka2);
        } else {

            gifImage1.setImageResource(R.drawable.atmecoin3);
            gifImage2.setImageResource(R.drawable.atmecoin4);
            qurekaButton1.setImageResource(R.drawable.btn_atme3);
            qurekaButton2.setImageResource(R.drawable.btn_atme2);
        }

        //Animation
        Animation animRotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinkroate);
        // One Animation object loaded from R.anim.blinkroate is started on both images, so the two
        // views share that one instance.
        gifImage1.startAnimation(animRotate);
        gifImage2.startAnimation(animRotate);
        // The rows are looked up for every position, so they exist even when no branch below fills
        // them.
        channelLayout1 = findViewById(R.id.channel1);
        channelLayout2 = findViewById(R.id.channel2);
        channelLayout3 = findViewById(R.id.channel3);
        channelLayout4 = findViewById(R.id.channel4);
        channelLayout5 = findViewById(R.id.channel5);
        channelLayout6 = findViewById(R.id.channel6);
        channelText1 =  findViewById(R.id.txt1);
        channelText2 = findViewById(R.id.txt2);
        channelText3 = findViewById(R.id.txt3);
        channelText4 = findViewById(R.id.txt4);
        channelText5 = findViewById(R.id.txt5);
        channelText6 = findViewById(R.id.txt6);

        //seri-01

        if (position == 1) {
            // Each branch for positions 1 to 5 sets all six labels from seri_0P_01 to seri_0P_06
            // and attaches listeners with the matching _cont resource. For example, pos 3 makes
            // row 4 show seri_03_04 and open with seri_03_04_cont.
            MoPubAdUtils.setTextFromResource(this, R.string.seri_01_01, channelText1);
            MoPubAdUtils.setTextFromResource(this, R.string.seri_01_02, channelText2);
            MoPubAdUtils.setTextFromResource(this, R.string.seri_01_03, channelText3);
            MoPubAdUtils.setTextFromResource(this, R.string.seri_01_04, channelText4);
            MoPubAdUtils.setTextFromResource(this, R.string.seri_01_05, channelText5);
            MoPubAdUtils.setTextFromResource(this, R.string.seri_01_06, channelText6);
            // Each row listener passes this activity as both the first and third argument of
            // openChannelDetail, with the row's _cont string resource id in between.
            channelLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChannelListHelper.openChannelDetail(Channel_list.this, R.string.seri_01_01_cont, Channel_list.this);
                }
            });
            channelLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ChannelListHelper.openChannelDetail(Channel_list.this, R.string.seri_01_02_cont, Channel_list.this);

                }
            });
            channelLayout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ChannelListHelper.openChannelDetail(Channel_list.this, R.string.seri_01_03_cont, Channel_list.this);

                }
            });
            channelLayout4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ChannelListHelper.openChannelDetail(Channel_list.this, R.string.seri_01_04_cont, Channel_list.this);

                }
            });
            channelLayout5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ChannelListHelper.openChannelDetail(Channel_list.this, R.string.seri_01_05_cont, Channel_list.this);

                }
            });
            channelLayout6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ChannelListHelper.openChannelDetail(Channel_list.this, R.string.seri_01_06_cont, Channel_list.this);

                }
            });
        } else if (position == 2) {
            // Position 2 follows the same pattern using the seri_02 resources.
            MoPubAdUtils.setTextFromResource(this, R.string.seri_02_01, channelText1);
            MoPubAdUtils.setTextFromResource(this, R.string.seri_02_02, channelText2);
            MoPubAdUtils.setTextFromResource(this, R.string.seri_02_03, channelText3);
            MoPubAdUtils.setTextFromResource(this, R.string.seri_02_04, channelText4);
            MoPubAdUtils.setTextFromResource(this, R.string.seri_02_05, channelText5);
            MoPubAdUtils.setTextFromResource(this, R.string.seri_02_06, channelText6);
            channelLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChannelListHelper.openChannelDetail(Channel_list.this, R.string.seri_02_01_cont, Channel_list.this);
                }
            });
            channelLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ChannelListHelper.openChannelDetail(Channel_list.this, R.string.seri_02_02_cont, Channel_list.this);

                }
            });
            channelLayout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ChannelListHelper.openChannelDetail(Channel_list.this, R.string.seri_02_03_cont, Channel_list.this);

                }
            });
            channelLayout4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ChannelListHelper.openChannelDetail(Channel_list.this, R.string.seri_02_04_cont, Channel_list.this);

                }
            });
            channelLayout5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ChannelListHelper.openChannelDetail(Channel_list.this, R.string.seri_02_05_cont, Channel_list.this);

                }
            });
            channelLayout6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ChannelListHelper.openChannelDetail(Channel_list.this, R.string.seri_02_06_cont, Channel_list.this);

                }
            });
        } else if (position == 3) {
            // Position 3 follows the same pattern using the seri_03 resources.
            MoPubAdUtils.setTextFromResource(this, R.string.seri_03_01, channelText1);
            MoPubAdUtils.setTextFromResource(this, R.string.seri_03_02, channelText2);
            MoPubAdUtils.setTextFromResource(this, R.string.seri_03_03, channelText3);
            MoPubAdUtils.setTextFromResource(this, R.string.seri_03_04, channelText4);
            MoPubAdUtils.setTextFromResource(this, R.string.seri_03_05, channelText5);
            MoPubAdUtils.setTextFromResource(this, R.string.seri_03_06, channelText6);
            channelLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChannelListHelper.openChannelDetail(Channel_list.this, R.string.seri_03_01_cont, Channel_list.this);
                }
            });
            channelLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ChannelListHelper.openChannelDetail(Channel_list.this, R.string.seri_03_02_cont, Channel_list.this);

                }
            });
            channelLayout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ChannelListHelper.openChannelDetail(Channel_list.this, R.string.seri_03_03_cont, Channel_list.this);

                }
            });
            channelLayout4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ChannelListHelper.openChannelDetail(Channel_list.this, R.string.seri_03_04_cont, Channel_list.this);

                }
            });
            channelLayout5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ChannelListHelper.openChannelDetail(Channel_list.this, R.string.seri_03_05_cont, Channel_list.this);

                }
            });
            channelLayout6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ChannelListHelper.openChannelDetail(Channel_list.this, R.string.seri_03_06_cont, Channel_list.this);

                }
            });
        } else if (position == 4) {
            // Position 4 follows the same pattern using the seri_04 resources.
            MoPubAdUtils.setTextFromResource(this, R.string.seri_04_01, channelText1);
            MoPubAdUtils.setTextFromResource(this, R.string.seri_04_02, channelText2);
            MoPubAdUtils.setTextFromResource(this, R.string.seri_04_03, channelText3);
            MoPubAdUtils.setTextFromResource(this, R.string.seri_04_04, channelText4);
            MoPubAdUtils.setTextFromResource(this, R.string.seri_04_05, channelText5);
            MoPubAdUtils.setTextFromResource(this, R.string.seri_04_06, channelText6);
            channelLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChannelListHelper.openChannelDetail(Channel_list.this, R.string.seri_04_01_cont, Channel_list.this);
                }
            });
            channelLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ChannelListHelper.openChannelDetail(Channel_list.this, R.string.seri_04_02_cont, Channel_list.this);

                }
            });
            channelLayout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ChannelListHelper.openChannelDetail(Channel_list.this, R.string.seri_04_03_cont, Channel_list.this);

                }
            });
            channelLayout4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ChannelListHelper.openChannelDetail(Channel_list.this, R.string.seri_04_04_cont, Channel_list.this);

                }
            });
            channelLayout5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ChannelListHelper.openChannelDetail(Channel_list.this, R.string.seri_04_05_cont, Channel_list.this);

                }
            });
            channelLayout6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ChannelListHelper.openChannelDetail(Channel_list.this, R.string.seri_04_06_cont, Channel_list.this);

                }
            });

        } else if (position == 5) {
            // Position 5 is the highest value handled; a larger pos falls through with no labels
            // or listeners set.
            MoPubAdUtils.setTextFromResource(this, R.string.seri_05_01, channelText1);
            MoPubAdUtils.setTextFromResource(this, R.string.seri_05_02, channelText2);
            MoPubAdUtils.setTextFromResource(this, R.string.seri_05_03, channelText3);
            MoPubAdUtils.setTextFromResource(this, R.string.seri_05_04, channelText4);
            MoPubAdUtils.setTextFromResource(this, R.string.seri_05_05, channelText5);
            MoPubAdUtils.setTextFromResource(this, R.string.seri_05_06, channelText6);
            channelLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChannelListHelper.openChannelDetail(Channel_list.this, R.string.seri_05_01_cont, Channel_list.this);
                }
            });
            channelLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChannelListHelper.openChannelDetail(Channel_list.this, R.string.seri_05_02_cont, Channel_list.this);


                }
            });
            channelLayout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChannelListHelper.openChannelDetail(Channel_list.this, R.string.seri_05_03_cont, Channel_list.this);

                }
            });
            channelLayout4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChannelListHelper.openChannelDetail(Channel_list.this, R.string.seri_05_04_cont, Channel_list.this);

                }
            });
            channelLayout5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChannelListHelper.openChannelDetail(Channel_list.this, R.string.seri_05_05_cont, Channel_list.this);

                }
            });
            channelLayout6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChannelListHelper.openChannelDetail(Channel_list.this, R.string.seri_05_06_cont, Channel_list.this);

                }

            });
        }
    }


    /**
     * Reached from onClick only after the 2-second filter. Both animated images and btn_qureka1
     * open the "qurekalink" preference, and btn_qureka2 opens "qurekalink1". A view id not in the
     * switch does nothing.
     */
    public void pressedOnClick(View v) {

        switch (v.getId()) {
            case R.id.gifImageView1:
                Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                // Builds the session extra by hand: a Bundle holding a null binder under the
                // Custom Tabs session key, merged into the intent with putExtras.
                Bundle b = new Bundle();
            b.putBinder("android.support.customtabs.extra.SESSION", null);
            customTabsIntent.putExtras(b);
            customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getPrimaryColor(this));

            customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            customTabsIntent.setPackage("com.android.chrome");
                // Uri.parse does not validate, so the stored preference string becomes the intent
                // data as it is.
                customTabsIntent.setData(Uri.parse(Guide_AppClass.preferences.getString("qurekalink", "")));
            try {
                // If the pinned browser package is not installed, the exception is printed and the
                // tap has no other effect.
                startActivity(customTabsIntent, null);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            break;
        case R.id.gifImageView2:
    // gifImageView2 builds the same intent as gifImageView1 and also reads "qurekalink".
    Intent customTabsIntent1 = new Intent(Intent.ACTION_VIEW);
            Bundle b2 = new Bundle();
            b2.putBinder("android.support.customtabs.extra.SESSION", null);
            customTabsIntent1.putExtras(b2);
            customTabsIntent1.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getPrimaryColor(this));

            customTabsIntent1.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            customTabsIntent1.setPackage("com.android.chrome");
            customTabsIntent1.setData(Uri.parse(Guide_AppClass.preferences.getString("qurekalink", "")));
            try {
                startActivity(customTabsIntent1, null);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            break;
        case R.id.btn_qureka1:
            // btn_qureka1 repeats the image intent, with its URL from "qurekalink".
            Intent customTabsIntent2 = new Intent(Intent.ACTION_VIEW);
            Bundle b3 = new Bundle();
            b3.putBinder("android.support.customtabs.extra.SESSION", null);
            customTabsIntent2.putExtras(b3);
            customTabsIntent2.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getPrimaryColor(this));

            customTabsIntent2.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            customTabsIntent2.setPackage("com.android.chrome");
            customTabsIntent2.setData(Uri.parse(Guide_AppClass.preferences.getString("qurekalink", "")));
            try {
                startActivity(customTabsIntent2, null);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            break;
        case R.id.btn_qureka2:

            Intent customTabsIntent3 = new Intent(Intent.ACTION_VIEW);
            Bundle b4 = new Bundle();
            b4.putBinder("android.support.customtabs.extra.SESSION", null);
            customTabsIntent3.putExtras(b4);
            customTabsIntent3.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getPrimaryColor(this));

            customTabsIntent3.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            customTabsIntent3.setPackage("com.android.chrome");
            // This is the only case in the switch that reads "qurekalink1", matching card 2 in
            // onCreate.
            customTabsIntent3.setData(Uri.parse(Guide_AppClass.preferences.getString("qurekalink1", "")));
            try {
                startActivity(customTabsIntent3, null);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            break;
        }
    }

    /**
     * Static entry point that takes the activity and a description string. requireNonNull throws
     * NullPointerException at once for a null activity, before any ad call. The description goes
     * unchanged into a new DetailLaunchCallback, which AdManager.showInterstitialAd receives as
     * the action to run after the interstitial flow.
     */
    public static void loadChannel(Channel_list current, String description) {
        Objects.requireNonNull(current);
        AdManager.showInterstitialAd(current, new DetailLaunchCallback(current, description));
    }


    // Closes the screen once the back ad flow reports back
    @Override
    public final void onBackPressed() {
        // super.onBackPressed() is never called, so the screen closes only if the ad flow invokes
        // onComplete.
        AdManager.showInterstitialAd(Channel_list.this, new AdManager.ActionCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        });
    }


    // Ignores clicks that come within 2 seconds of the previous one
    @Override
    public void onClick(View v) {

        // Example: if the last accepted click was at 10000 ms, a click at 11500 gives 1500 < 2000
        // and is dropped, while a click at 12100 gives 2100 and passes.
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
            return;
        }
        // The time is updated only for accepted clicks, so dropped taps do not extend the window.
        // elapsedRealtime counts from boot and is unaffected by wall-clock changes.
        lastClickTime = SystemClock.elapsedRealtime();
        pressedOnClick(v);
    }
}
