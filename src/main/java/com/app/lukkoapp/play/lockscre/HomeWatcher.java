/*
 * Registers one receiver for ACTION_CLOSE_SYSTEM_DIALOGS and maps its reason extra to the
 * listener's two callbacks. The iswatching flag pairs startWatch with stopWatch, so repeated calls
 * neither register twice nor unregister a receiver that is not registered. The listener may be set
 * before or after watching starts.
 */
package com.app.lukkoapp.play.lockscre;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Reports Home ("homekey") and long Home / recent apps ("recentapps") through the
 * ACTION_CLOSE_SYSTEM_DIALOGS broadcast while watching.
 */
public class HomeWatcher {
    private Context mContext;
    private OnHomePressedListener mListener;
    private boolean iswatching;

    private BroadcastReceiver mRecevier = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast with any other reason, with no reason, or arriving before a listener is
            // set is ignored.
            String reason = intent.getStringExtra("reason");
            if (reason == null || mListener == null) {
                return;
            }
            if (reason.equals("homekey")) {
                mListener.onHomePressed();
            } else if (reason.equals("recentapps")) {
                mListener.onHomeLongPressed();
            }
        }
    };

    public HomeWatcher(Context context) {
        mContext = context;
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        mListener = listener;
    }

    public void startWatch() {
        if (!iswatching) {
            // Registers on the constructor's context, so stopWatch has to run before that context
            // goes away.
            mContext.registerReceiver(mRecevier, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            iswatching = true;
        }
    }

    public void stopWatch() {
        if (iswatching) {
            mContext.unregisterReceiver(mRecevier);
            iswatching = false;
        }
    }
}
