// Stand-in for the Google Mobile Ads SDK (its obfuscated names), which is not served here: no ad ever fills.
package p3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The interstitial: c sets its unit id, b its listener, a loads it, d shows it once loaded.
 */
public final class k_2 {
    private c_2 listener;

    public k_2(Context context) {
    }

    public void c(String adUnitId) {
    }

    public void b(c_2 listener) {
        this.listener = listener;
    }

    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.d(l_2.NO_FILL));
    }

    public void d() {
    }
}
