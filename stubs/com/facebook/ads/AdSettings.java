// Stand-in for com.facebook.ads.AdSettings (Audience Network 5.x): test devices mean nothing when no ad is served.
package com.facebook.ads;

public class AdSettings {
    private AdSettings() {
    }

    public static void addTestDevice(String deviceIdHash) {
    }
}
