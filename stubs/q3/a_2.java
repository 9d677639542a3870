// Stand-in for the Google Mobile Ads SDK (its obfuscated names), which is not served here: no ad ever fills.
package q3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import p3.e_2;
import p3.l_2;

/**
 * The app-open ad: a loads one and reports to its load callback a_3; b shows a loaded one.
 */
public abstract class a_2 {
    public static void a(Context context, String adUnitId, e_2 request, a_3 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.q(l_2.NO_FILL));
    }

    public abstract void b(Activity activity, d.d_2 callback);

    /**
     * The load callback: q when the load fails, r with the loaded ad.
     */
    public abstract static class a_3 {
        public abstract void q(l_2 error);

        public abstract void r(a_2 ad);
    }
}
