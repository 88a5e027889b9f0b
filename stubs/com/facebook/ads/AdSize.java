// Stand-in for com.facebook.ads.AdSize (Audience Network 5.x): the banner size the app asks for.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
