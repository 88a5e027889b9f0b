/*
 * Shows a one-button info dialog about a protected app entry: it picks an icon, a title and a help
 * text by matching the entry's name against five fixed names, and closes when OK is pressed. A
 * name that matches none of them leaves the layout's own content in place.
 */
package com.app.lukkoapp.mallow.dilog;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.Applications;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

public class AppLicationDetails extends Dialog implements
        View.OnClickListener {
    public Activity activity;
    public Dialog d;
    public TextView canceltext, unhidetext, titlename, orgnalpathtextview;
    Applications allapp;
    ImageView apppicon;
    int folderpo;
    /**
     * Only stores the activity and the entry; views are bound later in onCreate.
     */
    public AppLicationDetails(Activity activity, Applications allapp) {
        super(activity);
        this.activity = activity;
        this.allapp = allapp;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.folderdeletelayout);
        orgnalpathtextview = (TextView) findViewById(R.id.deletetext1);
        titlename = (TextView) findViewById(R.id.pathnamenull);
        apppicon = (ImageView) findViewById(R.id.imageView1);
        canceltext = (TextView) findViewById(R.id.ctext);
        unhidetext = (TextView) findViewById(R.id.utext);
        // The shared layout's cancel button is hidden and its action button relabelled OK, so the
        // dialog offers a single button.
        canceltext.setVisibility(View.GONE);
        unhidetext.setText(activity.getResources().getString(R.string.ok));
        GradientDrawable drawupbutton = (GradientDrawable) ((RelativeLayout) findViewById(R.id.top_left_area)).getBackground();
        drawupbutton.setColor(AppThemeUtility.getupbarlayoutcolor(activity));

        try {
            // Names are compared ignoring case. Incoming Call uses a bundled drawable; the other
            // branches load the icon from the package manager, and Play Store and Settings also
            // take the title from the installed app's label.
            if (allapp.getName().equalsIgnoreCase("Incoming Call")) {
                apppicon.setImageDrawable(activity.getResources().getDrawable(R.drawable.incomingcall));
                titlename.setText(activity.getResources().getString(R.string.incoming_call_ORG));
                orgnalpathtextview.setText(activity.getResources().getString(R.string.in_call_info));
            } else if (allapp.getName().equalsIgnoreCase("Package installer")) {
                apppicon.setImageDrawable(activity.getPackageManager().getApplicationIcon(allapp.getA_pakagename()));
                titlename.setText(activity.getResources().getString(R.string.install_uninstall));
                orgnalpathtextview.setText(activity.getResources().getString(R.string.googleplay_info));
            } else if (allapp.getName().equalsIgnoreCase("Play Store")) {
                apppicon.setImageDrawable(activity.getPackageManager().getApplicationIcon(allapp.getA_pakagename()));
                titlename.setText(getAppNameFromPakagename(allapp.getA_pakagename()));
                orgnalpathtextview.setText(activity.getResources().getString(R.string.googleplay_info));
            } else if (allapp.getName().equalsIgnoreCase("Settings") ) {
                apppicon.setImageDrawable(activity.getPackageManager().getApplicationIcon(allapp.getA_pakagename()));
                titlename.setText(getAppNameFromPakagename(allapp.getA_pakagename()));
                orgnalpathtextview.setText(activity.getResources().getString(R.string.setings_info));
            } else if (allapp.getName().equalsIgnoreCase("Recent Task") ) {
                apppicon.setImageDrawable(activity.getPackageManager().getApplicationIcon(allapp.getA_pakagename()));
                titlename.setText(activity.getResources().getString(R.string.Recent_Task));
                orgnalpathtextview.setText(activity.getResources().getString(R.string.recenttask_info));
            }
        }catch (PackageManager.NameNotFoundException e) {

        }

        // canceltext is hidden, so only unhidetext can be clicked, and onClick reacts only to
        // R.id.utext.
        canceltext.setOnClickListener(this);
        unhidetext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.utext:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Looks up the installed app's label through its ApplicationInfo; when the package is not
     * found it returns an empty string, so the title is left blank instead of the dialog failing.
     */
    private String getAppNameFromPakagename(String packageNameList) {
        try {
            PackageManager packageManager = activity.getPackageManager();
            ApplicationInfo applicationInformation = packageManager
                    .getApplicationInfo(packageNameList,
                            PackageManager.GET_META_DATA);
            final String applicationName = packageManager.getApplicationLabel(applicationInformation).toString();
            return applicationName;
        } catch (final PackageManager.NameNotFoundException e) {
        }
        return "";
    }

}
