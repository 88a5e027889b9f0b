// Stand-in for com.facebook.ads.Ad (Audience Network 5.x): the type every ad object passes to its listener.
package com.facebook.ads;

public interface Ad {
}
