/*
 * Shows a help dialog over an activity that has no content of its own, and finishes the activity
 * when the dialog closes. onCreate waits 200 ms, chooses the dialog text from the "ACTIVITYNAME"
 * extra, and shows an AccessHelp dialog with a transparent window background. Either button, or
 * Back, dismisses the dialog and finishes the activity.
 */
package com.app.lukkoapp.play.lockscre;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

public class SettingsLollipop extends Activity {
    boolean isauto=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created on the main thread, so the runnable runs on the UI thread after the 200 ms
        // delay.
        Handler handler = new Handler();
        final Runnable r = new Runnable() {
            public void run() {

                // The "ACTIVITYNAME" extra must be present, since a null value throws here. Any
                // value other than "AssibilityServicsDilog" (ignoring case) selects the autostart
                // help text.
                if(getIntent().getStringExtra("ACTIVITYNAME").equalsIgnoreCase("AssibilityServicsDilog")){
                isauto=false;
                    }else{
                    isauto=true;
                }

                AccessHelp accessHelp = new AccessHelp(SettingsLollipop.this,isauto);

                // requestFeature must come before show(), because show() runs the dialog's
                // onCreate and setContentView, after which the request throws.
                accessHelp.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
               accessHelp.show();
               // Touches outside the dialog do not close it, so only the buttons or Back end the
               // activity.
               accessHelp.setCanceledOnTouchOutside(false);

                // ColorDrawable(0) is fully transparent, so only the layout's own shapes are
                // visible.
                accessHelp.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
        };
        handler.postDelayed(r,200);
    }


    /**
     * Declared as an inner class so its listeners can finish the enclosing SettingsLollipop.
     */
    class AccessHelp extends Dialog {

        public Activity activity;
        public Dialog d;
        public RelativeLayout ratebutton,cutbtn;
        public RelativeLayout uperlayou;
        TextView text;
        boolean isautostart;
        public AccessHelp(Activity a,boolean isAutostart ) {
            super(a);
            this.activity = a;
         this.isautostart=isAutostart;
            this.activity.getWindowManager().getDefaultDisplay();
        }

        @Override
        protected void onCreate(final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.settinglollipo);

            uperlayou=(RelativeLayout)findViewById(R.id.uperlayou);
            // Expects the uperlayou background to be a GradientDrawable, whose fill is recoloured
            // with the theme colour.
            GradientDrawable setstrokedrawable = (GradientDrawable) uperlayou.getBackground();
            setstrokedrawable.setColor(AppThemeUtility.getupbarlayoutcolor(activity));

            ratebutton = (RelativeLayout) findViewById(R.id.textView3);
            cutbtn=(RelativeLayout) findViewById(R.id.cutbtn);
            text=(TextView)findViewById(R.id.give);
            // When isautostart is false, the layout's default text in the "give" view remains.
            if(isautostart){
                text.setText(activity.getResources().getString(R.string.AutostartHelpText));
            }
            ratebutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   dismiss();
                    SettingsLollipop.this.finish();
                }
            });
            cutbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                 AccessHelp.this.dismiss();
                    SettingsLollipop.this.finish();
                }
            });
            }

        @Override
        public void onBackPressed() {
            // Back also finishes the host activity, which has nothing of its own to show.
            super.onBackPressed();
            dismiss();
            SettingsLollipop.this.finish();
        }
    }
}
