/*
 * Update prompt with a forced mode and an optional mode, chosen by the constructor flag. In forced
 * mode the secondary text reads EXIT and sends the user to the home screen, and back also goes
 * home. The update button calls Rate_Share_Moreapps.reteapp without dismissing, so the dialog is
 * still up when the app comes back to the front. In optional mode the secondary text reads Skip
 * and dismisses, and the update button calls reteapp and then dismisses. The update button and the
 * header image are tinted with the theme color.
 */
package com.app.lukkoapp.mallow.dilog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.benhirashima.deviceadminbugdemo.Rate_Share_Moreapps;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

public class ForseUdateDialog extends Dialog implements
        android.view.View.OnClickListener {

    public Activity activity;
    public Dialog d;
    public TextView canceltext, unhidetext;
    public TextView orgnalpathtextview;
    int folderpo;
    String foldertype;
    /**
     * Fixed at construction; the skip, update and back handlers all branch on it.
     */
    boolean ISforceupdate;


    public ForseUdateDialog(Activity a, boolean forseupdate) {
        super(a);
        this.activity = a;
        ISforceupdate=forseupdate;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.updatedialog);

        TextView shipt = (TextView) findViewById(R.id.skiptext);
        Button cancelbutton = (Button) findViewById(R.id.cancelbutton1);
        TextView Description_txt = (TextView) findViewById(R.id.textView2);
        TextView title = (TextView) findViewById(R.id.textView1);

        // The title is the same in both modes; only the description and the secondary label
        // change.
        if(ISforceupdate)
        {
            title.setText(activity.getResources().getString(R.string.Nev_privacy_needs_update));
            Description_txt.setText(activity.getResources().getString(R.string.In_order_to_use_NEV_Privacy));
            shipt.setText(activity.getResources().getString(R.string.EXIT));
        }else
        {
            Description_txt.setText(activity.getResources().getString(R.string.Please_update_the_app));
            title.setText(activity.getResources().getString(R.string.Nev_privacy_needs_update));
            shipt.setText(activity.getResources().getString(R.string.Skip));
        }


        shipt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

              // Forced mode leaves the dialog open and only brings up the home screen.
              if(ISforceupdate) {
                  callhomeScreen();
              }else
                  {
                      dismiss();
                  }
            }
        });

        cancelbutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (ISforceupdate){


                    Rate_Share_Moreapps.reteapp(activity);
                }else
                    {
                        Rate_Share_Moreapps.reteapp(activity);
                        dismiss();
                    }
            }
        });
        // The cast needs a GradientDrawable background on the button; its fill is replaced with
        // the theme color.
        GradientDrawable shape3 = (GradientDrawable)cancelbutton.getBackground();
        int getColor =AppThemeUtility.getupbarlayoutcolor(activity);
        shape3.setColor(getColor);



        GradientDrawable shape4 = (GradientDrawable)  ((ImageView) findViewById(R.id.imageview_up)).getBackground();
        shape4.setColor(AppThemeUtility.getupbarlayoutcolor(activity));
    }






    @Override
    public void onClick(View v) {
        switch (v.getId())
        {

            case R.id.ctext:
                killactivity();

                break;
            case R.id.utext:
                dismiss();

                break;
            default:
                break;
        }
    }

    private void killactivity() {
      dismiss();
    }

    @Override
    public void onBackPressed() {
        // In forced mode the superclass call is skipped so the dialog is not cancelled; going home
        // is the only step.
        if (!ISforceupdate) {
            super.onBackPressed();
        }

        if (ISforceupdate){
            callhomeScreen();
        }else
                {
                    dismiss();
                }
    }

    /**
     * A MAIN intent with CATEGORY_HOME starts the launcher, putting the app in the background
     * without finishing the activity.
     */
    private void callhomeScreen() {
        Intent i= new Intent();
        i.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(i);
    }

}
