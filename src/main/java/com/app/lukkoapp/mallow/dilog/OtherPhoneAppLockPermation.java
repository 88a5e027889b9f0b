/*
 * Dialog with one tappable layout that calls AndroidEightUtility.AutoStartupForOtherPhone with the
 * host activity and then closes. The static OtherPhoneAppLockPermation_Dilog builds and shows it
 * without a title, on a transparent window background, so that touches outside it do not dismiss
 * it.
 */
package com.app.lukkoapp.mallow.dilog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.allarrylist.AndroidEightUtility;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

public class OtherPhoneAppLockPermation extends Dialog {

    public Activity activity;

    public Dialog d;

    public OtherPhoneAppLockPermation(Activity a) {
        super(a);
        this.activity = a;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.other_autostart_permation);
        ImageView imageview_up = (ImageView) findViewById(R.id.imageview_up);
        // The header image background must be a GradientDrawable; it is filled with the theme's
        // upper-bar color.
        GradientDrawable shape = (GradientDrawable) ((ImageView) imageview_up).getBackground();
        shape.setColor(AppThemeUtility.getupbarlayoutcolor(activity));
        permatio_one_layout();

    }

    public void permatio_one_layout() {
        RelativeLayout otherphone_layout = (RelativeLayout) findViewById(R.id.otherphone_layout);
        otherphone_layout.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View view) {
                AndroidEightUtility.AutoStartupForOtherPhone(activity);
                dismiss();
            }
        });
    }

    public static void OtherPhoneAppLockPermation_Dilog(Activity activity) {
        final OtherPhoneAppLockPermation alertDialog = new OtherPhoneAppLockPermation(activity);
        // requestFeature must come before show, because show runs onCreate, which sets the content
        // view; after that, features can no longer be requested.
        alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        // Fully transparent, so the window's default background does not show behind the layout.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }

}
