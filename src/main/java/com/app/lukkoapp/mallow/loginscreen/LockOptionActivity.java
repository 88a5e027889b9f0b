/*
 * Lets the user pick how the app is locked: tapping the password or pattern row opens the matching
 * setup screen with ISSETPASSWORD set to NO, and a switch turns fingerprint unlock on or off in
 * stored preferences. The fingerprint row and switch only take effect when the fingerprint
 * helper's static flag is true after its check runs in onCreate. Back leads to the forgot-password
 * screen instead of the previous one.
 */
package com.app.lukkoapp.mallow.loginscreen;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.KillAllActivity;
import com.app.lukkoapp.mallow.settings.ForgotPassword;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.mallow.settings.Settings;
import com.app.lukkoapp.play.lockscre.Finger_Utility;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;
import com.app.lukkoapp.sm.mallowpattnerlock.SampleSetPatternActivity;

public class LockOptionActivity extends AppCompatActivity {

    public static LockOptionActivity lockOptionActivity;
    LinearLayout uplayou_locktype;
    LinearLayout botttom_locktype;
    ImageView cirelImageview_locktype;
    TextView welcomTextview_locktype;
    RelativeLayout patternMaterialRippleLayout;
    RelativeLayout passMaterialRippleLayout;
    RelativeLayout fngrMaterialRippleLayout;
    SwitchCompat finger_printlock;
    Finger_Utility faFinger_Utility;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lockOptionActivity = this;
        // The theme is applied before setContentView so the inflated layout picks it up.
        AppThemeUtility.settheme(lockOptionActivity);
        this.setContentView(R.layout.lockoption);

        KillAllActivity.kill_activity(lockOptionActivity);

        locktype_option();
        actiobar();
    }

    private void actiobar() {
        // Colours the status bar from the current app theme on API levels above 19.
        if (android.os.Build.VERSION.SDK_INT > 19) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(AppThemeUtility.getststuscolor(lockOptionActivity));

        }
    }

    private void locktype_option() {
        uplayou_locktype = (LinearLayout) findViewById(R.id.l1);
        botttom_locktype = (LinearLayout) findViewById(R.id.l2);
        cirelImageview_locktype = (ImageView) findViewById(R.id.imageView12);
        welcomTextview_locktype = (TextView) findViewById(R.id.textView2);
        patternMaterialRippleLayout = (RelativeLayout) findViewById(R.id.patterntype);
        passMaterialRippleLayout = (RelativeLayout) findViewById(R.id.passwortype);
        fngrMaterialRippleLayout = (RelativeLayout) findViewById(R.id.fingerprint);

        LinearLayout multi=(LinearLayout)findViewById(R.id.multiop);
        finger_printlock = (SwitchCompat) findViewById(R.id.settingcheckbox);

        faFinger_Utility=new Finger_Utility();
        // Called before ispoupshoe is read below; both the row visibility and the switch listener
        // rely on that static flag.
        faFinger_Utility.fingerprint_notifaction(lockOptionActivity,false);
        if(Finger_Utility.ispoupshoe){
            fngrMaterialRippleLayout.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE hides the fingerprint row but keeps its space in the layout.
            fngrMaterialRippleLayout.setVisibility(View.INVISIBLE);
        }
        // The saved state is applied before the listener is attached, so restoring it does not
        // write the preference again.
        finger_printlock.setChecked(Saveboolean.getbooleandata(lockOptionActivity, "FINGERPRINT"));
        finger_printlock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When ispoupshoe is false the switch still moves but nothing is saved, so the
                // stored value comes back on the next visit.
                if (Finger_Utility.ispoupshoe) {
                    Saveboolean.savebooleandata(lockOptionActivity, "FINGERPRINT", isChecked);
                }


            }
        });


        passMaterialRippleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(LockOptionActivity.this, Setpassword.class);
                intent.putExtra("ISSETPASSWORD","NO");
                startActivity(intent);

            }
        });
        patternMaterialRippleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Only the pattern path sets this static flag; the password path leaves it
                // untouched.
                Settings.ischnagepattner=true;
                Intent intent=new Intent(LockOptionActivity.this,SampleSetPatternActivity.class);
                intent.putExtra("ISSETPASSWORD","NO");
                startActivity(intent);

            }
        });

    }

    @Override
    public void onBackPressed() {

        // Back opens the forgot-password screen and closes this one rather than returning to the
        // caller.
        startActivity(new Intent(LockOptionActivity.this, ForgotPassword.class));
        finish();
        super.onBackPressed();
    }
}
