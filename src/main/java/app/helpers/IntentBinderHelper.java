/*
 * Puts an IBinder, which may be null, into an intent under the given key by wrapping it in a
 * Bundle and merging that Bundle into the extras.
 */
package app.helpers;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public final class IntentBinderHelper {
    public static void putBinderExtra(String key, IBinder binder, Intent intent) {
        Bundle bundle = new Bundle();
        bundle.putBinder(key, binder);
        intent.putExtras(bundle);
    }
}
