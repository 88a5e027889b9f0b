package com.app.lukkoapp.nevways.serviceslock;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Polls the foreground package every timeout ms through LollipopDetector and hands each result,
 * null included, to the listener on the main thread. stop() ends the polling; start() resumes it
 * with the same listener.
 */
public class AppChecker {

    public interface Listener {
        void onForeground(String process);
    }

    private Listener listener;
    private int timeout = 1000;
    private Context context;
    private final Detector detector = new LollipopDetector();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            listener.onForeground(detector.getForegroundApp(context));
            handler.postDelayed(this, timeout);
        }
    };

    public AppChecker whenAny(Listener listener) {
        this.listener = listener;
        return this;
    }

    public AppChecker timeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public void start(Context context) {
        this.context = context.getApplicationContext();
        stop();
        handler.post(check);
    }

    public void stop() {
        handler.removeCallbacks(check);
    }
}
