/*
 * Shows the saved recovery e-mail id under a toolbar titled with the security e-mail text. Like
 * Aboutapplock, onCreate keeps this instance in a static field, hands it to KillAllActivity and
 * sets the theme before super.onCreate; the up arrow acts as back.
 */
package com.app.lukkoapp.mallow.settings;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.KillAllActivity;
import com.app.lukkoapp.mallow.loginscreen.SavePasswordand_emailid;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

/**
 * Shows the recovery e-mail that is saved (EMAIL_ID, changed through Change_Emial_id).
 */
public class GmailId_Info extends AppCompatActivity {

    public static GmailId_Info gmailId_Info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        gmailId_Info = this;
        KillAllActivity.kill_activity(gmailId_Info);
        AppThemeUtility.settheme(gmailId_Info);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gmailid_info);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.Update_Security_E_mail_Utext));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TextView gmailidtext = (TextView) findViewById(R.id.Gmailidtext);
        // The id is read only here in onCreate, so a change made elsewhere shows when this screen
        // is next created.
        gmailidtext.setText(SavePasswordand_emailid.get_EmailID(gmailId_Info));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item returns true, so none reaches the superclass handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
