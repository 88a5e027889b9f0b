package com.app.lukkoapp.mallow.settings;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.lukkoapp.R;

/**
 * Help shown over the system accessibility settings (Settings.call_assibility_activity): tells the
 * user to switch this app's entry on ("ON_OFF" = "ON") or off; a tap closes it.
 */
public class AssibilityHelp extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assibilityhelp);
        TextView text = (TextView) findViewById(R.id.give);
        if ("ON".equalsIgnoreCase(getIntent().getStringExtra("ON_OFF"))) {
            text.setText(R.string.assibility_on_help);
        } else {
            text.setText(R.string.assibility_off_help);
        }
        findViewById(R.id.textView3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
