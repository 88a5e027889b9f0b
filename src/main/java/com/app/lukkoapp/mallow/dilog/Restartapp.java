/*
 * Shows a dialog telling the user to restart the app, with one button that opens the login screen
 * and finishes the current activity. The app name is the title, and the header takes the theme
 * colour.
 */
package com.app.lukkoapp.mallow.dilog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.loginscreen.LoginScreen;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

public class Restartapp extends Dialog implements View.OnClickListener {

    public Activity activity;
    public Dialog d;
    public TextView title,orgnalpathtextview,canceltext;
    String imageName;
    int folderpo;
    boolean IsImage;
    public Restartapp(Activity activity) {
        super(activity);
        this.activity = activity;


    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filemissingdilog);

        title =(TextView)findViewById(R.id.pathnamenull);
        orgnalpathtextview =(TextView)findViewById(R.id.missingtext);
        // canceltext is bound to the utext view, which is relabelled as the restart button; this
        // dialog has no cancel view of its own.
        canceltext = (TextView) findViewById(R.id.utext);

        canceltext.setText(activity.getResources().getString(R.string.Restart));

        canceltext.setOnClickListener(this);
        title.setText(activity.getResources().getString(R.string.app_name));
        orgnalpathtextview.setText(activity.getResources().getString(R.string.rsstart_app_for_noads));
        RelativeLayout statelayout = (RelativeLayout) findViewById(R.id.top_left_area);
        GradientDrawable bgShape2 = (GradientDrawable) statelayout.getBackground();
        bgShape2.setColor(AppThemeUtility.getupbarlayoutcolor(activity));



    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.utext:
                // The login screen is started before the host activity finishes, and the dialog is
                // dismissed last.
                activity.startActivity(new Intent(activity, LoginScreen.class));
                activity.finish();
                dismiss();
                break;


            default:
                break;
        }
    }







}
