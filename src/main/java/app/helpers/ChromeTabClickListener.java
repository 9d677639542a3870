package app.helpers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.syviza.koriandrama.serialsappshows.adutils.Guide_AppClass;

public final class ChromeTabClickListener implements View.OnClickListener {
    public final Activity activity;

    public ChromeTabClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The session extra must be present, even with a null binder, for the browser to treat
        // this as a custom tab. setPackage pins it to Chrome, so nothing opens when Chrome is
        // missing.
        Intent intent = new Intent("android.intent.action.VIEW");
        IntentBinderHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getPrimaryColor(this.activity));
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        intent.setPackage("com.android.chrome");
        SharedPreferences preferences = Guide_AppClass.preferences;
        // The link is read from "qurekalink" at click time, so a changed preference applies
        // without recreating the listener.
        IntentHelper.setDataFromPreferences(preferences, "qurekalink", "", intent);
        try {
            this.activity.startActivity(intent, null);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
