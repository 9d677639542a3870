/*
 * Returns the colorPrimary resource color for the given context.
 */
package app.helpers;

import android.content.Context;
import android.os.Build;

import com.syviza.koriandrama.serialsappshows.R;

public final class ThemeColors {
    public static int getPrimaryColor(Context context) {
        // From API 23, Context.getColor applies the theme; older versions fall back to the
        // Resources call, which takes no theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColor(R.color.colorPrimary);
        } else {
            return context.getResources().getColor(R.color.colorPrimary);
        }
    }
}
