// Stand-in for the Facebook Audience Network SDK, which is not served here: no ad ever fills.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    /**
     * The view of a loaded native ad; as none loads here, an empty one.
     */
    public static View render(Context context, NativeAd nativeAd) {
        return new NativeAdLayout(context, null);
    }
}
