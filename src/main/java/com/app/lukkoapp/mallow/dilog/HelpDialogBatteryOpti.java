/*
 * Activity that shows the battery-optimization help layout and finishes when its gotit area is
 * tapped, returning to whatever started it.
 */
package com.app.lukkoapp.mallow.dilog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.lukkoapp.R;

public class HelpDialogBatteryOpti extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.helpbatteryopti);

        RelativeLayout gotit = (RelativeLayout) findViewById(R.id.gotit);

        gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
