// Stand-in for the MoPub SDK, which is not served here: no ad ever fills.
package com.mopub.mobileads;

public class MoPubWebViewController {
    public interface WebViewCacheListener {
        void onReady(BaseWebView webView);
    }
}
