/*
 * Shows one full-screen interstitial ad and closes itself when the ad is dismissed or fails to
 * load. onCreate stores the instance in a static field, initializes the ads SDK, starts the load
 * and attaches a listener. The listener shows the ad once it has loaded and calls finish() on
 * close or failure, so the layout itself is seen only while the ad is pending.
 */
package com.app.lukkoapp.add.com;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.lukkoapp.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class FulladdDisplay extends AppCompatActivity {
    /**
     * Points at the latest created instance; nothing here clears it when the activity finishes.
     */
    public static FulladdDisplay fulladdDisplay;
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fulladdDisplay = this;
        setContentView(R.layout.fulladddisplay);
        MobileAds.initialize(FulladdDisplay.this, "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                // show() is called only when the ad reports itself loaded.
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }
            }

            @Override
            public void onAdClosed() {
                Toast.makeText(getApplicationContext(), "Ad is closed!", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onAdFailedToLoad( int errorCode) {
                Toast.makeText(getApplicationContext(), "Ad failed to load! error code: " + errorCode, Toast.LENGTH_SHORT).show();
                // The error code goes into the toast, and finishing keeps a failed load from
                // leaving the user on the empty ad screen.
                finish();
            }

            @Override
            public void onAdLeftApplication() {
                // Unlike close and failure, this callback does not finish the activity.
                Toast.makeText(getApplicationContext(), "Ad left application!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }


        });

    }
}
