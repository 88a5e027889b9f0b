/*
 * Shows a what's-new dialog titled with the installed version name, with one theme-tinted button
 * that closes it. onCreate reads the version through getPackageInfo before filling the title.
 */
package com.app.lukkoapp.rosenpin.androidL.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.lukkoapp.R;

public class UpdateDilog extends Dialog implements View.OnClickListener {


    public Activity  activity;
    public Dialog d;
    public Button cncl;
    PackageInfo versionInfo;
    TextView versionnameTextview;



    public UpdateDilog(Activity a) {
        super(a);
        this.activity = a;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.updatediog);
        versionInfo = getPackageInfo();

        versionnameTextview =  (TextView) findViewById(R.id.textView1);
        // For a versionName of 2.1 the title reads WHAT'S NEW (V2.1).
        versionnameTextview.setText( "WHAT'S NEW"+" (V"+versionInfo.versionName+")");

        cncl =  (Button) findViewById(R.id.cancelbutton1);

        cncl.setOnClickListener(this);

        // Both backgrounds must be GradientDrawable for the casts to work; each fill takes the
        // color from AppThemeUtility.getupbarlayoutcolor.
        GradientDrawable gd2 = (GradientDrawable) cncl.getBackground();
        gd2.setColor(AppThemeUtility.getupbarlayoutcolor(activity));

        ImageView image = (ImageView) findViewById(R.id.imageview_up);
        GradientDrawable gd3 = (GradientDrawable) image.getBackground();
        gd3.setColor(AppThemeUtility.getupbarlayoutcolor(activity));





    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {



            case R.id.cancelbutton1:
                dismiss();
                break;


            default:
                break;
        }
    }


    /**
     * Looks up the app's own package, including its activities because of GET_ACTIVITIES. On
     * NameNotFoundException it prints the stack trace and returns null.
     */
    private PackageInfo getPackageInfo() {
        PackageInfo pi = null;
        try {
            pi = activity.getPackageManager().getPackageInfo(activity.getPackageName(),
                    PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return pi;
    }

}
