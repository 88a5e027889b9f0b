/*
 * Shows one of two read-only messages in the shared filemissingdilog layout, chosen by the flag
 * passed to the constructor. With the flag true it shows the saved app-lock password after a
 * label, under the app name. With it false it shows the stored security question under a "Security
 * question" title. Its one button closes the dialog.
 */
package com.app.lukkoapp.mallow.dilog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.loginscreen.SavePasswordand_emailid;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

public class Show_applockPassword extends Dialog implements View.OnClickListener {

    public Activity activity;
    public Dialog d;
    public TextView title,orgnalpathtextview,canceltext;
    String imageName;
    /**
     * True picks the password message and false the security question; it can only be set through
     * the constructor.
     */
    boolean ispouptype=true;
    public Show_applockPassword(Activity activity,boolean ispouptype) {
        super(activity);
        this.activity = activity;
        this.ispouptype=ispouptype;

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filemissingdilog);
        orgnalpathtextview =(TextView)findViewById(R.id.missingtext);
        title =(TextView)findViewById(R.id.pathnamenull);
        canceltext = (TextView) findViewById(R.id.utext);

        canceltext.setOnClickListener(this);
        if (ispouptype){
            // The password is read from SavePasswordand_emailid each time the dialog is created
            // and is added after a single space.
            orgnalpathtextview.setText(activity.getResources().getString(R.string.your_applock_passwordis)+" "+SavePasswordand_emailid.getPassword(activity));
            title.setText(activity.getResources().getString(R.string.app_name));
        }else {
            // Only the entry stored under the key SECURITYQUESTION is shown.
            orgnalpathtextview.setText(SavePasswordand_emailid.getSecurity_qes_ans(activity,"SECURITYQUESTION"));

            title.setText(activity.getResources().getString(R.string.Securityquestion));
        }



        RelativeLayout statelayout = (RelativeLayout) findViewById(R.id.top_left_area);
        GradientDrawable bgShape2 = (GradientDrawable) statelayout.getBackground();
        bgShape2.setColor(AppThemeUtility.getupbarlayoutcolor(activity));



    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The only button just closes the dialog; nothing is stored or changed.
            case R.id.utext:
                dismiss();

                break;


            default:
                break;
        }
    }







}
