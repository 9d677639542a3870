/*
 * Entry screen that lays out either ad slots or static promo images based on the "isNative" and
 * "qureka_type" preferences, the same way HomeActivity does. Button and image clicks go through a
 * 2000 ms debounce in onClick and then to pressedOnClick. Start and privacy open HomeActivity or
 * PrivacyPolicyActivity from the callback of AdManager.showInterstitialAd, while share and rate
 * hand off to the system chooser and the Play Store. Four animated images open links held in
 * preferences in a pinned browser package. onCreate also builds exitDialog with its own ad slot or
 * promo card, and back press only shows that dialog, so leaving depends on the dialog's Yes
 * listener.
 */
package com.syviza.koriandrama.serialsappshows;

import android.app.Dialog;
import android.content.Intent;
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
import com.mopub.mobileads.MoPubView;

import base.BaseActivity;

import app.helpers.IntentBinderHelper;
import app.helpers.IntentHelper;
import app.helpers.ThemeColors;
import app.helpers.ChromeTabClickListener;
import app.helpers.DismissDialogClickListener;
import app.helpers.ThanksClickListener;

import ads.AdManager;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Time of the last accepted click, from SystemClock.elapsedRealtime(). All four buttons and
     * four images share this one value, so a click on any of them blocks every other for two
     * seconds.
     */
    public long mLastClickTime = 0;

    /**
     * gifImage1 to gifImage4 are the animated link images that report through onClick. mainImage
     * and bottomBarImage are the static promo pictures chosen in onCreate.
     */
    public ImageView gifImage1, gifImage2, gifImage3, gifImage4, mainImage,
            bottomBarImage;

    /**
     * The native trio is passed to AdManager.loadNativeAd and the banner trio to
     * AdManager.loadBannerAd. Only the two ...Container layouts are shown or hidden as a whole.
     */
    public LinearLayout adsContainer, nativeAdFullView, adsLayout,
            bannerAdsContainer, bannerNativeAdFullView,
            bannerAdsLayout;

    public NativeAdLayout fbAdPlaceholder;

    public CardView nativeCard;

    public MoPubView mopubAdView;

    /**
     * Created once near the end of onCreate and reused on every back press, so its ad or promo
     * content is set only once per activity instance.
     */
    public Dialog exitDialog;

    /**
     * Routes clicks that have passed the debounce by view id. Ids that are not listed reach
     * default and do nothing.
     */
    public void pressedOnClick(View view) {
        Intent builder;
        switch (view.getId()) {
            case R.id.btnStart:
                
                // Navigation waits for the interstitial callback, so HomeActivity starts only when
                // AdManager calls it back.
                AdManager.showInterstitialAd(this, () -> {
                    Intent startIntent = new Intent(MainActivity.this, HomeActivity.class);
                    startActivity(startIntent);
                });
                break;
            case R.id.btnPrivacy:
                
                AdManager.showInterstitialAd(this, () -> {
                    Intent privacyIntent = new Intent(MainActivity.this, PrivacyPolicyActivity.class);
                    startActivity(privacyIntent);
                });
                break;
            // Sends plain text holding a store link built from getPackageName(). For this package
            // the link ends in id=com.syviza.koriandrama.serialsappshows. createChooser shows the
            // picker every time instead of reusing a remembered default app.
            case R.id.btnShare:
                try {
                    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "\n" + "Let me recommend you this application"
                            + "\n\n" + "https://play.google.com/store/apps/details?id="
                            + getPackageName() + "\n\n");
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {
                    
                }
                break;
            // Tries the market: scheme first, which only a store app can handle. If no activity
            // resolves it, the ActivityNotFoundException leads to the https page, which a browser
            // can open.
            case R.id.btnRate:
                String appPackageName = getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                break;
            case R.id.gifImageView1:

                // Same custom-tab style extras as the other link taps, but here the data is set
                // directly with Uri.parse on the preference value instead of through IntentHelper.
                builder = new Intent(Intent.ACTION_VIEW);
                Bundle extras3 = new Bundle();
                extras3.putBinder("android.support.customtabs.extra.SESSION", null);
                builder.putExtras(extras3);
                builder.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getPrimaryColor(this));
                builder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                // This needs the pinned package to handle VIEW. Otherwise nothing opens and the
                // screen stays.
                builder.setPackage("com.android.chrome");
                builder.setData(Uri.parse(Guide_AppClass.preferences.getString("qurekalink", "")));
                try {
                    startActivity(builder, null);
                } catch (android.content.ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            // Images 1 to 3 all read "qurekalink", so they open the same link.
            case R.id.gifImageView2:
                builder = new Intent(Intent.ACTION_VIEW);
                Bundle extras1 = new Bundle();
                extras1.putBinder("android.support.customtabs.extra.SESSION", null);
                builder.putExtras(extras1);
                builder.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getPrimaryColor(this));
                builder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                builder.setPackage("com.android.chrome");
                builder.setData(Uri.parse(Guide_AppClass.preferences.getString("qurekalink", "")));
                try {
                    startActivity(builder, null);
                } catch (android.content.ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.gifImageView3:

                builder = new Intent(Intent.ACTION_VIEW);
                Bundle extras2 = new Bundle();
                extras2.putBinder("android.support.customtabs.extra.SESSION", null);
                builder.putExtras(extras2);
                builder.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getPrimaryColor(this));
                builder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                builder.setPackage("com.android.chrome");
                builder.setData(Uri.parse(Guide_AppClass.preferences.getString("qurekalink", "")));
                try {
                    startActivity(builder, null);
                } catch (android.content.ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            // gifImageView4 is the only image that reads "qurekalink1", the same key the bottom
            // bar uses.
            case R.id.gifImageView4:

                builder = new Intent(Intent.ACTION_VIEW);
                Bundle extras4 = new Bundle();
                extras4.putBinder("android.support.customtabs.extra.SESSION", null);
                builder.putExtras(extras4);
                builder.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getPrimaryColor(this));
                builder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                builder.setPackage("com.android.chrome");
                builder.setData(Uri.parse(Guide_AppClass.preferences.getString("qurekalink1", "")));
                try {
                    startActivity(builder, null);
                } catch (android.content.ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Does not call super, so back never closes the screen on its own. The dialog decides: No is
     * bound to DismissDialogClickListener and Yes to ThanksClickListener at the end of onCreate.
     */
    @Override
    public final void onBackPressed() {
        exitDialog.show();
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
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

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

        // The same case-insensitive test as in HomeActivity. A value that is neither "True" nor
        // "False", or a missing key, leaves every view as the layout set it.
        if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("True")) {
            nativeCard.setVisibility(View.GONE);
            bottomBarImage.setVisibility(View.GONE);
            fbAdPlaceholder = findViewById(R.id.fb_fl_adplaceholder);

            // The native and banner slots show only when AdManager.adsEnabled. Otherwise their
            // containers are hidden.
            if (AdManager.adsEnabled) {
                adsContainer.setVisibility(View.VISIBLE);

                AdManager.loadNativeAd(MainActivity.this, nativeAdFullView, adsLayout,
                        fbAdPlaceholder);
            } else {
                adsContainer.setVisibility(View.GONE);
            }

            if (AdManager.adsEnabled) {
                bannerAdsContainer.setVisibility(View.VISIBLE);
                AdManager.loadBannerAd(MainActivity.this, bannerNativeAdFullView, bannerAdsLayout,
                        mopubAdView);
            } else {
                bannerAdsContainer.setVisibility(View.GONE);
            }
        } else if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("False")) {
            nativeCard.setVisibility(View.VISIBLE);
            bottomBarImage.setVisibility(View.VISIBLE);

            adsContainer.setVisibility(View.GONE);
            bannerAdsContainer.setVisibility(View.GONE);

            // Any qureka_type other than "qureka" picks the second drawable pair, which here
            // differs from HomeActivity's second pair.
            if (Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka")) {
                mainImage.setImageResource(R.drawable.ic_native3);
                bottomBarImage.setImageResource(R.drawable.ic_banner1);
            } else {
                mainImage.setImageResource(R.drawable.atme4);
                bottomBarImage.setImageResource(R.drawable.atmebanner1);
            }
        }

        // Inline listeners on the card and the bottom bar skip onClick, so the two-second debounce
        // does not apply to these taps.
        nativeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent builder = new Intent(Intent.ACTION_VIEW);
                IntentBinderHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, builder);
                builder.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getPrimaryColor(MainActivity.this));
                builder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                builder.setPackage("com.android.chrome");
                IntentHelper.setDataFromPreferences(Guide_AppClass.preferences, "qurekalink", "", builder);
                try {
                    startActivity(builder, null);
                } catch (android.content.ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        bottomBarImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent builder = new Intent(Intent.ACTION_VIEW);
                IntentBinderHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, builder);
                builder.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getPrimaryColor(MainActivity.this));
                builder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                builder.setPackage("com.android.chrome");
                IntentHelper.setDataFromPreferences(Guide_AppClass.preferences, "qurekalink1", "", builder);
                try {
                    startActivity(builder, null);
                } catch (android.content.ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        // All four buttons use this activity as their listener, so they share one debounce and one
        // routing switch.
        findViewById(R.id.btnStart).setOnClickListener(this);
        findViewById(R.id.btnShare).setOnClickListener(this);
        findViewById(R.id.btnRate).setOnClickListener(this);
        findViewById(R.id.btnPrivacy).setOnClickListener(this);

        gifImage1 = findViewById(R.id.gifImageView1);
        gifImage1.setOnClickListener(this);

        gifImage2 = findViewById(R.id.gifImageView2);
        gifImage2.setOnClickListener(this);

        gifImage3 = findViewById(R.id.gifImageView3);
        gifImage3.setOnClickListener(this);

        gifImage4 = findViewById(R.id.gifImageView4);
        gifImage4.setOnClickListener(this);

        // The same qureka_type test picks drawables for all four images at once.
        if (Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka")) {
            gifImage1.setImageResource(R.drawable.ic_qure3);
            gifImage2.setImageResource(R.drawable.ic_qure4);
            gifImage3.setImageResource(R.drawable.coin1);
            gifImage4.setImageResource(R.drawable.coin2);
        } else {
            gifImage1.setImageResource(R.drawable.atmecoin1);
            gifImage2.setImageResource(R.drawable.atmecoin2);
            gifImage3.setImageResource(R.drawable.atmecoin3);
            gifImage4.setImageResource(R.drawable.atmecoin4);
        }

        // Images 1 and 2 share the blinkroate animation and images 3 and 4 share blink, so each
        // pair moves in step.
        Animation pulse = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinkroate);
        Animation pulse1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);

        gifImage1.startAnimation(pulse);
        gifImage2.startAnimation(pulse);
        gifImage3.startAnimation(pulse1);
        gifImage4.startAnimation(pulse1);

        // The dialog is built and filled here, before any back press, so its ad request or promo
        // image is already in place the first time it shows.
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.dialog_exit);
        // A transparent window background keeps the default dialog frame from showing behind the
        // layout's own shapes.
        exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Lookups go through exitDialog.findViewById because the activity layout uses the same ids
        // (img, lnr_ads, cardNative and others). findViewById on the activity would return the
        // screen's views instead.
        ImageView dialogImage = (ImageView) exitDialog.findViewById(R.id.img);
        LinearLayout dialogAdsLayout = (LinearLayout) exitDialog.findViewById(R.id.lnr_ads);
        LinearLayout dialogNativeAdFullView = (LinearLayout) exitDialog.findViewById(R.id.ll_nativeadfullview);
        LinearLayout dialogAdsContainer = (LinearLayout) exitDialog.findViewById(R.id.ll_ads);
        NativeAdLayout dialogFbAdPlaceholder = (NativeAdLayout) exitDialog.findViewById(R.id.fb_fl_adplaceholder);
        CardView dialogNativeCard = (CardView) exitDialog.findViewById(R.id.cardNative);

        // Same isNative rule as the screen, but the dialog has only a native slot and no banner.
        // This second loadNativeAd call targets the dialog's own views while the dialog is still
        // hidden.
        if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("True")) {
            dialogNativeCard.setVisibility(View.GONE);
            if (AdManager.adsEnabled) {
                dialogAdsContainer.setVisibility(View.VISIBLE);

                AdManager.loadNativeAd(MainActivity.this, dialogNativeAdFullView,
                        dialogAdsLayout, dialogFbAdPlaceholder);
            } else {
                dialogAdsContainer.setVisibility(View.GONE);
            }
        } else if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("False")) {
            dialogNativeCard.setVisibility(View.VISIBLE);
            dialogAdsContainer.setVisibility(View.GONE);

            // Only the dialog's image changes here. The dialog has no bottom bar, so there is no
            // second drawable to pick.
            if (Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka")) {
                dialogImage.setImageResource(R.drawable.ic_native1);
            } else {
                dialogImage.setImageResource(R.drawable.atme2);
            }
        }

        // The dialog's promo card uses ChromeTabClickListener, built with this activity, instead
        // of an inline intent like the screen's card.
        dialogNativeCard.setOnClickListener(new ChromeTabClickListener(this));

        // Both buttons are LinearLayouts in dialog_exit. Yes and No are the only way out of the
        // dialog that this code wires up, besides any default cancel behaviour of Dialog.
        LinearLayout yesBtn = (LinearLayout) exitDialog.findViewById(R.id.llYes);
        LinearLayout noBtn = (LinearLayout) exitDialog.findViewById(R.id.llNo);
        noBtn.setOnClickListener(new DismissDialogClickListener(this));
        yesBtn.setOnClickListener(new ThanksClickListener(this));
    }
}
