/*
 * Shows the bundled privacy_policy.txt asset as text, framed either by ads from AdManager or by
 * static promo images, as the stored "isNative" preference chooses. onCreate binds the views,
 * picks the ad or the image branch, then reads the asset and wires the clicks. Back, whether from
 * the system or from the back image, goes through AdManager's interstitial before the screen
 * finishes. The two promo views open the links stored under "qurekalink" and "qurekalink1" as
 * ACTION_VIEW intents that carry Custom Tabs extras.
 */
package com.syviza.koriandrama.serialsappshows;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import java.io.IOException;
import java.io.InputStream;

public class PrivacyPolicyActivity extends BaseActivity {

    public TextView nameText;
    public ImageView backImage;
    public ImageView image;
    public LinearLayout adsLayout;
    public LinearLayout bannerAdsLayout;
    public LinearLayout nativeAdFullView;
    public LinearLayout bannerNativeAdFullView;
    public LinearLayout adsContainer;
    public LinearLayout bannerAdsContainer;
    public NativeAdLayout fbAdPlaceholder;
    public MoPubView mopubAdView;
    public CardView nativeCard;
    public ImageView bottomBarImage;
    public static int accentColor = Color.parseColor("#D81B60");

    /**
     * The back image's click listener calls this too, so both ways out go through the same
     * interstitial.
     */
    @Override
    public final void onBackPressed() {

        // Back does not call super. The screen closes only when AdManager runs onComplete, so the
        // exit is tied to showInterstitialAd calling back.
        AdManager.showInterstitialAd(this, new AdManager.ActionCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        image = findViewById(R.id.img);
        adsLayout = findViewById(R.id.lnr_ads);
        nativeAdFullView = findViewById(R.id.ll_nativeadfullview);
        adsContainer=findViewById(R.id.ll_ads);
        fbAdPlaceholder = findViewById(R.id.fb_fl_adplaceholder);

        bannerAdsLayout = findViewById(R.id.lnr_adsBanner);
        bannerNativeAdFullView = findViewById(R.id.ll_nativeadfullviewBanner);
        bannerAdsContainer=findViewById(R.id.ll_adsBanner);
        mopubAdView = findViewById(R.id.mopubAdview);

        nativeCard = findViewById(R.id.cardNative);
        bottomBarImage = findViewById(R.id.imgBottombar);

        // The values are compared without regard to case, and a missing key yields "", which
        // matches neither branch. In that case the native card, the bottom bar and both ad
        // containers keep whatever visibility the layout gives them.
        if(Guide_AppClass.preferences.getString("isNative","").equalsIgnoreCase( "True")){
            nativeCard.setVisibility(View.GONE);
            bottomBarImage.setVisibility(View.GONE);
            fbAdPlaceholder = findViewById(R.id.fb_fl_adplaceholder);
            // The native slot and the banner slot each check AdManager.adsEnabled on their own;
            // when it is false the container is hidden and nothing is requested.
            if(AdManager.adsEnabled){
                adsContainer.setVisibility(View.VISIBLE);
                AdManager.loadNativeAd(this, nativeAdFullView, adsLayout, fbAdPlaceholder);
            }else{
                adsContainer.setVisibility(View.GONE);
            }

            if(AdManager.adsEnabled){
                bannerAdsContainer.setVisibility(View.VISIBLE);
                // The banner slot passes the MoPubView where the native slot passed its
                // NativeAdLayout placeholder.
                AdManager.loadBannerAd(this, bannerNativeAdFullView, bannerAdsLayout, mopubAdView);
            }else{
                bannerAdsContainer.setVisibility(View.GONE);
            }
        } else if(Guide_AppClass.preferences.getString("isNative","").equalsIgnoreCase( "False")){
            nativeCard.setVisibility(View.VISIBLE);
            bottomBarImage.setVisibility(View.VISIBLE);
            adsContainer.setVisibility(View.GONE);
            bannerAdsContainer.setVisibility(View.GONE);
            // The "qureka_type" preference picks one of two image sets, and any other value,
            // including a missing key, gets the atme set.
            if(Guide_AppClass.preferences.getString("qureka_type","").equalsIgnoreCase("qureka")){
                image.setImageResource(R.drawable.ic_native1);
                bottomBarImage.setImageResource(R.drawable.ic_banner1);
            }else{
                image.setImageResource(R.drawable.atme1);
                bottomBarImage.setImageResource(R.drawable.atmebanner3);
            }
        }

        // The instance is not stored, so whatever ExtraAdLoader does with this activity starts
        // from its constructor.
        new ExtraAdLoader(this);

        nameText = findViewById(R.id.txtName);
        backImage = findViewById(R.id.imgBack);

        String str = "";
        // The whole asset goes into one buffer sized by available() and is decoded with the
        // platform default charset, which is UTF-8 on Android. On IOException the text stays "",
        // so the view shows nothing and the screen still opens. The stream closes either way.
        try (InputStream is = getAssets().open("privacy_policy.txt")) {
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            str = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }

        nameText.setText(str);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        nativeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is a plain ACTION_VIEW intent, not one from the Custom Tabs builder. A
                // browser that supports Custom Tabs reads the SESSION key with its null binder,
                // the toolbar colour and the instant-apps flag.
                Intent builder = new Intent(Intent.ACTION_VIEW);
                IntentBinderHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, builder);
                builder.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getPrimaryColor(PrivacyPolicyActivity.this));
                builder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                // setPackage pins the intent to com.android.chrome. If that package cannot handle
                // it, startActivity throws ActivityNotFoundException, which is caught and logged,
                // so the tap does nothing.
                builder.setPackage("com.android.chrome");
                // The link is read from the "qurekalink" preference, with "" passed as the
                // fallback.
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
                Intent builder = new Intent(Intent.ACTION_VIEW);
                IntentBinderHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, builder);
                builder.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getPrimaryColor(PrivacyPolicyActivity.this));
                builder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                builder.setPackage("com.android.chrome");
                // The same as the native card's listener, but it reads "qurekalink1".
                IntentHelper.setDataFromPreferences(Guide_AppClass.preferences, "qurekalink1", "", builder);
                try {
                    startActivity(builder, null);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
