// Stand-in for the Facebook Audience Network SDK, which is not served here: no ad ever fills.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends LoadableAd<NativeAdListener> {
    public NativeAd(Context context, String placementId) {
    }
}
