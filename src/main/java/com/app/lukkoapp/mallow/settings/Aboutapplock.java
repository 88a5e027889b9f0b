/*
 * Shows the about screen: a toolbar with a white title and an up arrow, a status bar colored from
 * the app theme, and the app's name with its installed version. onCreate keeps this instance in a
 * static field, hands it to KillAllActivity and sets the theme, all before super.onCreate and
 * before the layout is inflated.
 */
package com.app.lukkoapp.mallow.settings;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.KillAllActivity;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

/**
 * The "about" screen (Settings row 21): app name and version.
 */
public class Aboutapplock extends AppCompatActivity {

    public static Aboutapplock aboutapplock;
    TextView appversnnametext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        aboutapplock = this;
        KillAllActivity.kill_activity(aboutapplock);
        AppThemeUtility.settheme(aboutapplock);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aboutapplock);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.about));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // setStatusBarColor only shows the theme's color once translucency is cleared and the
        // window draws the system bar background.
        if (Build.VERSION.SDK_INT > 19) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(AppThemeUtility.getststuscolor(aboutapplock));
        }

        appversnnametext = (TextView) findViewById(R.id.appversnnametext);
        try {
            // The text is the app name, one space, then this package's versionName; if the lookup
            // throws, the catch shows the name alone.
            appversnnametext.setText(getResources().getString(R.string.app_name) + " "
                    + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            appversnnametext.setText(R.string.app_name);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow acts, as a back press; every item is reported consumed by returning
        // true.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
