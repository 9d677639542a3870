/*
 * On a banner click, opens the link stored under the "qurekalink" preference as a custom-tab
 * intent pinned to the com.android.chrome package. The toolbar is tinted with the primary color,
 * taken from the owning adapter's activity.
 */
package app.helpers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.syviza.koriandrama.serialsappshows.adutils.Guide_AppClass;

public final class ChromeTabBannerClickListener implements View.OnClickListener {
    public final BannerSliderAdapter owner;

    public ChromeTabBannerClickListener(BannerSliderAdapter bannerSliderAdapter) {
        this.owner = bannerSliderAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Intent intent = new Intent("android.intent.action.VIEW");
        IntentBinderHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getPrimaryColor(this.owner.activity));
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        intent.setPackage("com.android.chrome");
        // The link is read when the click happens, so a preference changed after the banner was
        // bound still takes effect.
        SharedPreferences preferences = Guide_AppClass.preferences;
        IntentHelper.setDataFromPreferences(preferences, "qurekalink", "", intent);
        try {
            this.owner.activity.startActivity(intent, null);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
