/*
 * Shows a permission prompt whose content depends on a boolean that Saveboolean reads under the
 * key DONT_ASK_AGAIN_ICON_HIDE_PERMATION. onCreate reads the flag once to pick the images, the
 * texts and where textviewup sits. The allow label's click handler reads the flag again. When it
 * is set, the click opens this app's system details settings through the host activity; otherwise
 * the click only closes the dialog. update_button_text can later switch that label to the settings
 * wording.
 */
package com.app.lukkoapp.mallow.dilog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.mallow.settings.Saveboolean;

@SuppressLint("Recycle")
public class Icon_Hide_PermationDilog extends Dialog
        implements
        View.OnClickListener, PreferenceManager.OnActivityResultListener {

    /**
     * Host activity that supplies resources and starts the settings screen, so the result of that
     * launch goes to the activity and not to this dialog.
     */
    public Activity activity;
    public Dialog d;
    ImageView iimageicon, c_dont_ask_image;
    TextView allowtext, textviewup, textviewdoen;
    int width;
    RelativeLayout relativeLayout;

    public Icon_Hide_PermationDilog(Activity a) {
        super(a);
        width = a.getWindowManager().getDefaultDisplay().getWidth();
        this.activity = a;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permation_icon_hide_dialog);
        iimageicon = (ImageView) findViewById(R.id.imageView1);
        textviewup = (TextView) findViewById(R.id.textView2);
        textviewdoen = (TextView) findViewById(R.id.textViewdown);
        c_dont_ask_image = (ImageView) findViewById(R.id.cdp);

        relativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout1);
        allowtext = (TextView) findViewById(R.id.textView344);
        // Left and right margins are each a twenty-first of MainActivity.width, using integer
        // division; for a width of 1080, both become 51 pixels.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
        lp.leftMargin = MainActivity.width / 21;
        lp.rightMargin = MainActivity.width / 21;
        relativeLayout.setLayoutParams(lp);
        // Flag set: the cdp image replaces imageView1, the lower text switches to the don't-ask
        // wording, and textviewup is anchored under the visible cdp image.
        if (
                Saveboolean.getbooleandata(activity, "DONT_ASK_AGAIN_ICON_HIDE_PERMATION")) {
            allowtext.setText(activity.getResources().getString(R.string.GOTOSETTINGS));
            c_dont_ask_image.setImageResource(R.drawable.phone_dont);
            c_dont_ask_image.setVisibility(View.VISIBLE);
            iimageicon.setVisibility(View.INVISIBLE);
            textviewup.setText(activity.getResources().getString(R.string.p_ihide_up));
            textviewdoen.setText(activity.getResources().getString(R.string.p_ihide_dontask));


            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.BELOW, R.id.cdp
            );
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            textviewup.setLayoutParams(params);
        } else {
            // Flag not set: textviewup is anchored under imageView1, which is the image shown in
            // this state.
            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.BELOW, R.id.imageView1);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            textviewup.setLayoutParams(params);

            allowtext.setText(activity.getResources().getString(R.string.allow));
            textviewup.setText(activity.getResources().getString(R.string.p_ihide_up));
            textviewdoen.setText(activity.getResources().getString(R.string.p_ihide_down));
            iimageicon.setImageResource(R.drawable.callpermation);
            iimageicon.setVisibility(View.VISIBLE);
            c_dont_ask_image.setVisibility(View.INVISIBLE);
        }

        allowtext.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The flag is read again here instead of reusing the onCreate result, so the
                // action follows its value at click time; the dialog is dismissed first in both
                // cases.
                if (
                        Saveboolean.getbooleandata(activity, "DONT_ASK_AGAIN_ICON_HIDE_PERMATION")) {
                    Intent i = new Intent();
                    i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    i.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    // Request code 7 (0x7) identifies this launch in the activity's
                    // onActivityResult.
                    activity.startActivityForResult(i, 0x7);
                }


            }
        });


    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Back closes the dialog even when it is not cancelable, because dismiss runs after the
     * default handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismiss();
    }

    /**
     * Returning false tells the dispatcher that this listener did not handle the result.
     */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        System.out.println();


        return false;
    }

    /**
     * Must run after onCreate, because allowtext is assigned there and is null before.
     */
    public void update_button_text() {
        allowtext.setText(activity.getResources().getString(R.string.GOTOSETTINGS));
    }


}
