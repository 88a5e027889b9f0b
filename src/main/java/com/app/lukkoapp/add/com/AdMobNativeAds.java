/*
 * Starts the Mobile Ads SDK for the given context. The completion callback is empty, so the caller
 * gets no signal when initialisation has finished.
 */
package com.app.lukkoapp.add.com;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AdMobNativeAds {
    /**
     * Initialises the AdMob SDK before native ads are requested.
     */
    public static void InitializeAdmob(Context context) {
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }
}
