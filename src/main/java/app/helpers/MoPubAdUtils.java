/*
 * Holds static ad helpers behind one shared instance, which also acts as a webview cache listener
 * that ignores the ready callback. It sets a TextView from a string resource, returns the array
 * from IntEnums.values(14), and turns an error code into a name.
 */
package app.helpers;

import android.widget.TextView;

import com.syviza.koriandrama.serialsappshows.Channel_list;
import com.mopub.mobileads.BaseWebView;
import com.mopub.mobileads.MoPubWebViewController;

import util.IntEnums;

public final class MoPubAdUtils implements MoPubWebViewController.WebViewCacheListener {
    public static final MoPubAdUtils INSTANCE = new MoPubAdUtils();

    public static void setTextFromResource(Channel_list activity, int resourceId, TextView textView) {
        textView.setText(activity.getResources().getString(resourceId));
    }

    public static int[] getIds() {
        return IntEnums.values(14);
    }

    /**
     * Codes 1 to 14 each map to one name. Any other code, including 0 or a negative value, gives
     * the four-letter string "null" rather than a null reference.
     */
    public static String getErrorName(int errorCode) {
        switch (errorCode) {
            case 14:
                return "REQUEST_ID_MISMATCH";
            case 13:
                return "MEDIATION_NO_FILL";
            case 12:
                return "INTERNAL_SHOW_ERROR";
            case 11:
                return "APP_NOT_FOREGROUND";
            case 10:
                return "AD_REUSED";
            case 9:
                return "NOT_READY";
            case 8:
                return "MEDIATION_SHOW_ERROR";
            case 7:
                return "INVALID_AD_SIZE";
            case 6:
                return "INVALID_AD_UNIT_ID";
            case 5:
                return "NETWORK_ERROR";
            case 4:
                return "APP_ID_MISSING";
            case 3:
                return "NO_FILL";
            case 2:
                return "INVALID_REQUEST";
            case 1:
                return "INTERNAL_ERROR";
            default:
                return "null";
        }
    }

    @Override // com.mopub.mobileads.MoPubWebViewController.WebViewCacheListener
    public void onReady(BaseWebView webView) {
    }
}
