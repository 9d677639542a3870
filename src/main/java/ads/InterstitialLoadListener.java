package ads;

/**
 * The Google interstitial's listener: shows the ad once it loads, and hands on to
 * InterstitialLoader.listener when it fails or is closed.
 */
public final class InterstitialLoadListener extends p3.c_2 {
    public final p3.k_2 interstitial;

    public InterstitialLoadListener(p3.k_2 interstitial) {
        this.interstitial = interstitial;
    }

    @Override // loaded
    public final void f() {
        dismissLoadingDialog();
        this.interstitial.d();
    }

    @Override // failed to load
    public final void d(p3.l_2 error) {
        dismissLoadingDialog();
        InterstitialLoader.listener.onAdDone();
    }

    @Override // closed
    public final void e() {
        dismissLoadingDialog();
        InterstitialLoader.listener.onAdDone();
    }

    private static void dismissLoadingDialog() {
        if (InterstitialLoader.loadingDialog.isShowing()) {
            InterstitialLoader.loadingDialog.dismiss();
        }
    }
}
