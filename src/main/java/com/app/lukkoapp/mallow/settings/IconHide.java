/*
 * A settings screen with a single switch for the launcher icon. onCreate shows the stored hide
 * flag in the switch, and each later change of the switch goes to hideicon. hideicon stores the
 * new value and then turns the launcher alias off or on through PackageManager. The static
 * launcherHide is set before anything else because the helpers called in onCreate receive it.
 */
package com.app.lukkoapp.mallow.settings;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.KillAllActivity;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

/**
 * Hides or shows the app's launcher entry (the manifest activity-alias LAUNCHER_ALIAS) and keeps
 * the choice in HIDE. While hidden, the app opens from its system settings page ("Manage space"),
 * which starts ManageSpaceIconHide.
 */
public class IconHide extends AppCompatActivity {

    /**
     * Must match the alias's component name in the manifest; the ComponentName is paired with this
     * app's own package name.
     */
    public static final String LAUNCHER_ALIAS = "com.app.lukkoapp.Launcher";
    public static IconHide launcherHide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Holds the most recently created instance; it is set first because KillAllActivity, the
        // theme helper and Saveboolean are all handed it.
        launcherHide = this;
        KillAllActivity.kill_activity(launcherHide);
        // Applied before super.onCreate and setContentView so that the views inflated below use
        // the chosen theme.
        AppThemeUtility.settheme(launcherHide);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iconhide);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.Icon_Hide));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SwitchCompat checkbox = (SwitchCompat) findViewById(R.id.checkbox);
        // The stored state is shown before the listener is attached, so restoring it does not call
        // hideicon.
        checkbox.setChecked(Saveboolean.get_iconhideboolan(launcherHide));
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                hideicon(isChecked);
            }
        });
    }

    private void hideicon(boolean hide) {
        // The stored flag is written before the component state changes, so the switch reflects
        // the choice the next time this screen opens.
        Saveboolean.saveiconhidebollan(launcherHide, hide);
        // DISABLED removes the launcher entry and ENABLED forces it back whatever the manifest
        // default is; DONT_KILL_APP keeps this process running while the change is applied.
        getPackageManager().setComponentEnabledSetting(new ComponentName(getPackageName(), LAUNCHER_ALIAS),
                hide ? PackageManager.COMPONENT_ENABLED_STATE_DISABLED : PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so each menu event counts as handled.
        return true;
    }
}
