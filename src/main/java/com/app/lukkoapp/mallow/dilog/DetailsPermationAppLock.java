/*
 * Reuses the folder-delete layout as a one-button alert that explains a permission. The title is
 * set to the Alert text, the icon is made invisible, the cancel target is hidden and the confirm
 * target is relabelled ok. permationtype 1 to 4 selects the accessibility, draw-over-other-apps,
 * battery-optimisation or auto-start message. Every target only dismisses the dialog.
 */
package com.app.lukkoapp.mallow.dilog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.lukkoapp.R;

public class DetailsPermationAppLock extends Dialog implements android.view.View.OnClickListener {
    public Activity activity;
    public Dialog d;
    public TextView canceltext, unhidetext, orgnalpathtextview;
    String foldertype;
    int permationtype;

    public DetailsPermationAppLock(Activity a, int permationtype) {
        super(a);
        this.activity = a;
        this.permationtype = permationtype;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.folderdeletelayout);
        orgnalpathtextview = (TextView) findViewById(R.id.deletetext1);
        ImageView img = (ImageView) findViewById(R.id.imageView1);
        TextView aletext = (TextView) findViewById(R.id.pathnamenull);
        aletext.setText(activity.getResources().getString(R.string.Alert));
        // INVISIBLE keeps the icon's space in the layout, unlike GONE.
        img.setVisibility(View.INVISIBLE);
        canceltext = (TextView) findViewById(R.id.ctext);
        unhidetext = (TextView) findViewById(R.id.utext);
        unhidetext.setText(activity.getResources().getString(R.string.ok));
        canceltext.setText(activity.getResources().getString(R.string.cancel));
        canceltext.setVisibility(View.GONE);
        canceltext.setOnClickListener(this);
        unhidetext.setOnClickListener(this);
        // A value outside 1 to 4 leaves the layout's default message in place.
        if (permationtype == 1) {
            orgnalpathtextview.setText(activity.getResources().getString(R.string.enableAssibility_L_Text));

        } else if (permationtype == 2) {
            orgnalpathtextview.setText(activity.getResources().getString(R.string.Plase_permit_Draw_over_other));

        } else if (permationtype == 3) {
            orgnalpathtextview.setText(activity.getResources().getString(R.string.disablebatteryoptimazationsummery));

        } else if (permationtype == 4) {
            orgnalpathtextview.setText(activity.getResources().getString(R.string.AutoStartPermationSummery));

        }


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.utext:

                dismiss();

                break;

            case R.id.ctext:
                // killactivity does nothing but dismiss, so both targets behave the same.
                killactivity();
                break;
            default:
                break;
        }
    }

    private void killactivity() {
        dismiss();
    }


}
