package com.app.lukkoapp.nevways.fakecover;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.KillAllActivity;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

/**
 * Shows the cover chosen in FakeCoverMain (extra CoverType: "cresss" for the fake crash message,
 * "Fingerprint" for the fake scanner), tells how the lock screen is passed behind it, and on
 * Activate saves it as FakeCover 1 or 2, which the lock screens read.
 */
public class FakeCoverActivation extends AppCompatActivity {

    public static FakeCoverActivation fakeCoverActivation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fakeCoverActivation = FakeCoverActivation.this;
        AppThemeUtility.settheme(fakeCoverActivation);
        setContentView(R.layout.fakecoveractivation);
        KillAllActivity.kill_activity(fakeCoverActivation);

        final boolean iscress = "cresss".equals(getIntent().getStringExtra("CoverType"));
        findViewById(R.id.fakecoverlayout).setVisibility(iscress ? View.VISIBLE : View.GONE);
        findViewById(R.id.fakecoverlayout_Two).setVisibility(iscress ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.faketext)).setText(getResources().getString(R.string.unfortunately).replace("***", "Lukko"));
        ((TextView) findViewById(R.id.fakecoverhint)).setText(iscress ? R.string.fakecover_cress_hint : R.string.fakecover_finger_hint);

        findViewById(R.id.activatebutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Saveboolean.saveFakeCover(fakeCoverActivation, iscress ? 1 : 2);
                finish();
            }
        });
    }
}
