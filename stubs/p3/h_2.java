// Stand-in for the Google Mobile Ads SDK (its obfuscated names), which is not served here: no ad ever fills.
package p3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * The ad view that shows an ad in place: c sets its unit id, b its listener, a loads it.
 */
public final class h_2 extends FrameLayout {
    private c_2 listener;

    public h_2(Context context) {
        super(context);
    }

    public void c(String adUnitId) {
    }

    public void b(c_2 listener) {
        this.listener = listener;
    }

    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.d(l_2.NO_FILL));
    }
}
