/*
 * Shows an upgrade prompt whose frame outline, upgrade button and image backgrounds are tinted
 * with the app's theme color; tapping the upgrade label closes the dialog.
 */
package com.app.lukkoapp.mallow.dilog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

public class Upgrade_Prinum_Dialog extends Dialog implements
        android.view.View.OnClickListener {

    public Activity activity;
    public Dialog d;
    public TextView upgrade;
    int folderpo;
    String foldertype;
    /**
     * Keeps the activity so the theme color can be read when the view is built.
     */
    public Upgrade_Prinum_Dialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upgrade_prinum);
        upgrade=(TextView)findViewById(R.id.textView3);
        upgrade.setOnClickListener(this);
        ImageView imageView=(ImageView)findViewById(R.id.imageview_up);
        RelativeLayout mBMoreApp = (RelativeLayout) findViewById(R.id.rectuangle);
        GradientDrawable gradientDrawable = (GradientDrawable)mBMoreApp.getBackground();
        // Draws a 2-pixel outline in the theme color around the frame. Like the two fills below,
        // this cast needs the view's background to be a GradientDrawable.
        gradientDrawable.setStroke(2,
                AppThemeUtility.getupbarlayoutcolor(
                        activity));

        GradientDrawable upgradebu = (GradientDrawable)upgrade.getBackground();
        upgradebu.setColor(AppThemeUtility.getupbarlayoutcolor( activity));

        GradientDrawable imagebu = (GradientDrawable)imageView.getBackground();
        imagebu.setColor(AppThemeUtility.getupbarlayoutcolor( activity));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // The upgrade label dismisses the dialog; other views fall to the default branch and
            // do nothing.
            case R.id.textView3:
                MainActivity mainActivity = MainActivity.mainActivity;
                dismiss();
                break;

            default:
                break;
        }
    }

}
