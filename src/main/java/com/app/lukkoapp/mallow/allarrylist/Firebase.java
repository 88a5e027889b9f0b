/*
 * Initialises FirebaseApp when no earlier call time is stored. After that, it does so only when
 * the stored time is more than 12 hours old and the network is available.
 */
package com.app.lukkoapp.mallow.allarrylist;

import android.app.Activity;

import com.app.lukkoapp.benhirashima.deviceadminbugdemo.Rate_Share_Moreapps;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.google.firebase.FirebaseApp;

public class Firebase {

    Activity activity;
    /**
     * 12 hours in milliseconds is 43,200,000, well inside the int range.
     */
    int firebaceCallTime=12*60*60*1000;

    public Firebase(Activity activity) {
        this.activity = activity;
    }


    public void reddatafrom_firebase() {
        final long lastServerCall = Saveboolean.getLastServerCall(activity);

        // A stored 0 means no call has been recorded, so this branch skips the network check.
        if (lastServerCall == 0) {
            FirebaseApp.initializeApp(activity);
            Saveboolean.saveLastServerCall(activity, System.currentTimeMillis());
        } else {

            // Otherwise it initialises only if more than 12h have passed and the network is
            // available, and stores the time of that call.
            if (System.currentTimeMillis() - lastServerCall > firebaceCallTime) {

                // Example: a last call at T and a current time of T + 13 h give 46,800,000 >
                // 43,200,000. With no network, nothing is saved, so the next call tries again.
                if (Rate_Share_Moreapps.isNetworkAvaliable(activity)) {
                    FirebaseApp.initializeApp(activity);
                    Saveboolean.saveLastServerCall(activity, System.currentTimeMillis());
                }
            }
        }
    }
}
