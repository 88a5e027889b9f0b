package com.app.lukkoapp.mallow.loginscreen;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.KillAllActivity;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.mallow.settings.Settings;
import com.app.lukkoapp.nevways.thema.Pin_Theam;
import com.app.lukkoapp.play.lockscre.Changepincode;
import com.app.lukkoapp.play.lockscre.TimeLockScreen;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;
import com.app.lukkoapp.sm.mallowpattnerlock.SampleConfirmPatternActivity;
import com.app.lukkoapp.sm.mallowpattnerlock.SampleSetPatternActivity;

/**
 * Launcher. With no secret saved yet it offers a PIN or a pattern (first run, ISSETPASSWORD "YES",
 * then Get_Email_Id finishes this screen); otherwise it opens the lock screen for this app's own
 * package, chosen the way ActivityStartingHandler chooses it, and closes itself.
 */
public class LoginScreen extends AppCompatActivity {
    public static LoginScreen loginScreen;
    public static boolean isforgotopen;
    public static String testid = "AF060634436AFD454180929848AC62EB";
    public static String[] colorname = {"#43B64F", "#67CBB7", "#2196F3", "#5C5C5C"};
    public static int[] theamdraeable = {R.drawable.sct1, R.drawable.sct2, R.drawable.sct3, R.drawable.sct4};
    public static Drawable custamne_im_d;
    public static Drawable[] buttondrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        loginScreen = this;
        AppThemeUtility.settheme(loginScreen);
        super.onCreate(savedInstanceState);
        boolean ispattern = Saveboolean.getbooleandata(this, "LOCKTYPE");
        String secret = ispattern ? SampleSetPatternActivity.getPassword(this) : SavePasswordand_emailid.getPassword(this);
        if (!secret.equalsIgnoreCase("")) {
            blockActivity(ispattern);
            finish();
            return;
        }
        KillAllActivity.kill_activity(loginScreen);
        setContentView(R.layout.lockoption);
        findViewById(R.id.fingerprint).setVisibility(View.GONE);
        findViewById(R.id.passwortype).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginScreen.this, Setpassword.class);
                intent.putExtra("ISSETPASSWORD", "YES");
                startActivity(intent);
            }
        });
        findViewById(R.id.patterntype).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginScreen.this, SampleSetPatternActivity.class);
                intent.putExtra("ISSETPASSWORD", "YES");
                startActivity(intent);
            }
        });
    }

    private void blockActivity(boolean ispattern) {
        isforgotopen = true;
        Intent intent;
        if (Saveboolean.getTimeLock(this)) {
            intent = new Intent(this, TimeLockScreen.class);
        } else if (ispattern) {
            Settings.ischnagepattner = false;
            intent = new Intent(this, SampleConfirmPatternActivity.class);
        } else if (Saveboolean.get_theamtype(this).equalsIgnoreCase("DIY")) {
            intent = new Intent(this, Pin_Theam.class);
        } else {
            intent = new Intent(this, Changepincode.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("PAKAGENAME", getPackageName());
        startActivity(intent);
    }

    /**
     * Package of the default home screen (launcher) app.
     */
    public static String get_home_pkg(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, 0);
        if (resolveInfo == null || resolveInfo.activityInfo == null) {
            return "";
        }
        return resolveInfo.activityInfo.packageName;
    }
}
