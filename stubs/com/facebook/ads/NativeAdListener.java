// Stand-in for the Facebook Audience Network SDK, which is not served here: no ad ever fills.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
}
