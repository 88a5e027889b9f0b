/*
 * Shows the lockscreen2 layout as a system overlay window attached through the application context
 * rather than this activity's own window. The overlay is removed when the activity is backed out
 * of or destroyed. The static mainActivity field exposes the running instance to other code.
 */
package com.app.lukkoapp.play.lockscre;

import android.app.Service;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.app.lukkoapp.R;

public class MainActivity extends AppCompatActivity {
    public static MainActivity mainActivity;
    WindowManager wm;
    WindowManager.LayoutParams params;
    View view;
@Override
    protected void onCreate(Bundle savedInstanceState) {
        // These window settings must come before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        displayAlert(getApplicationContext());
        mainActivity = this;

    }

    public void displayAlert(Context context){
        wm = (WindowManager) context.getApplicationContext().getSystemService(Service.WINDOW_SERVICE);
        // From API 26 app overlays must use TYPE_APPLICATION_OVERLAY, and older versions use
        // TYPE_PRIORITY_PHONE. Either type needs the draw-over-apps permission that
        // Finger_Utility.chake_overlay checks.
        params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PRIORITY_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSPARENT);
        // Replaces the TRANSPARENT format passed to the constructor.
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.CENTER;


       // Inflated with a null parent because the window manager, not a view hierarchy, will hold
       // the view.
       view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.lockscreen2, null);
        wm.addView(view, params);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        wm.removeView(view);
    }

    @Override
    protected void onDestroy() {
        // The parent check skips removal when the view is no longer attached, for example after
        // onBackPressed has already removed it.
        if (wm != null && view != null && view.getParent() != null) {
            wm.removeView(view);
        }
        super.onDestroy();
    }

}
