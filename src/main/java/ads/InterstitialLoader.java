package ads;

/**
 * The state of the Google interstitial that is loading: whom to tell when it is done, and the
 * loading dialog to dismiss.
 */
public final class InterstitialLoader {
    public static Listener listener;
    public static ExtraAdLoader loadingDialog;

    public interface Listener {
        /**
         * The interstitial was closed, or failed to load.
         */
        void onAdDone();
    }
}
