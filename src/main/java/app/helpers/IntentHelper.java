/*
 * Static helpers: one sets an intent's data from a preference string, and the other appends two
 * strings to a builder.
 */
package app.helpers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public final class IntentHelper {
    public static void setDataFromPreferences(SharedPreferences preferences, String key, String defValue, Intent intent) {
        // Uses the stored string, or defValue when the key is absent, as the intent's data URI.
        intent.setData(Uri.parse(preferences.getString(key, defValue)));
    }

    /**
     * Appends to the caller's own builder and returns all of its content: a builder already
     * holding "a", given "b" and "c", returns "abc".
     */
    public static String joinStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
