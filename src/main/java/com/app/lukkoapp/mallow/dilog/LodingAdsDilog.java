/*
 * Activity that shows the loading-ads layout and stores itself in a static field when created, so
 * other code can reach the running instance.
 */
package com.app.lukkoapp.mallow.dilog;

import android.app.Activity;
import android.os.Bundle;

import com.app.lukkoapp.R;

public class LodingAdsDilog extends Activity {
    public static LodingAdsDilog lodingAdsDilog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.lodingadsdialog);
        lodingAdsDilog = LodingAdsDilog.this;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
