// Stand-in for com.google.android.gms.ads.formats.UnifiedNativeAd (Google Mobile Ads 19.x): the app only holds
// fields of this type; no native ad is ever served.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}
