// Stand-in for the MoPub SDK, which is not served here: no ad ever fills.
package com.mopub.mobileads;

import com.mopub.common.UrlAction;

import java.util.EnumSet;

public class FullscreenAdController {
    public static EnumSet<UrlAction> u = EnumSet.noneOf(UrlAction.class);
}
