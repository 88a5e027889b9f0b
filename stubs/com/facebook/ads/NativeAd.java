// Stand-in for com.facebook.ads.NativeAd (Audience Network 5.x): the app only holds a field of this type and
// unregisters its view; no native ad is ever served, so no view is ever registered.
package com.facebook.ads;

public class NativeAd implements Ad {
    public void unregisterView() {
    }
}
