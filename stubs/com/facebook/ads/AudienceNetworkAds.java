// Stand-in for com.facebook.ads.AudienceNetworkAds (Audience Network 5.x): there is nothing to initialise.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
