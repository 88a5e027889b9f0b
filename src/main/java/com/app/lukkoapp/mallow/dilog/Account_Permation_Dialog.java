/*
 * Shows a dialog about the account permission with one action button, and what the button does
 * depends on the stored "DONT_ASK_AGAIN_ACCOUNT_PERMATION" flag. When the flag is set, the dialog
 * shows the don't-ask image and the button opens the app's page in system settings. Otherwise it
 * shows the mail icon and the button asks for the permission again through PermationChake. The
 * flag is read once in onCreate to build the layout and again at tap time, so the layout and the
 * action can differ if the flag changes while the dialog is open.
 */
package com.app.lukkoapp.mallow.dilog;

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
import com.app.lukkoapp.mallow.allarrylist.PermationChake;
import com.app.lukkoapp.mallow.settings.Saveboolean;

public  class Account_Permation_Dialog extends  Dialog implements
        View.OnClickListener ,PreferenceManager.OnActivityResultListener {

    /**
     * Helper that sends the account permission request when the button is tapped while the flag is
     * not set.
     */
    PermationChake permationChake=new PermationChake();
    public Activity activity;
    public Dialog d;
    ImageView c_dont_ask_image,iimageicon;
    TextView textviewup,textviewdoen,allowtext;
    RelativeLayout relativeLayout;

    public Account_Permation_Dialog(final Activity context) {
        super(context);
        this.activity = context;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permation_icon_hide_dialog);
        iimageicon= (ImageView) findViewById(R.id.imageView1);
        textviewup= (TextView) findViewById(R.id.textView2);
        textviewdoen= (TextView) findViewById(R.id.textViewdown);
        c_dont_ask_image= (ImageView) findViewById(R.id.cdp);
        relativeLayout= (RelativeLayout) findViewById(R.id.relativeLayout1);
        allowtext= (TextView) findViewById(R.id.textView344);
        // Each side margin is one twenty-first of MainActivity.width, using integer division; a
        // width of 1080 gives 51 on both sides.
        RelativeLayout.LayoutParams llpon = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
        llpon.leftMargin = MainActivity.width/21;
        llpon.rightMargin =MainActivity.width/21;
        relativeLayout.setLayoutParams(llpon);
        if(Saveboolean.getbooleandata(activity, "DONT_ASK_AGAIN_ACCOUNT_PERMATION")){
            allowtext.setText(activity.getResources().getString(R.string.GOTOSETTINGS));
            c_dont_ask_image.setImageResource(R.drawable.cdp);
            c_dont_ask_image.setVisibility(View.VISIBLE);
            iimageicon.setVisibility(View.INVISIBLE);
            textviewup.setText(activity.getResources().getString(R.string.p_account_up));
            textviewdoen.setText(activity.getResources().getString(R.string.p_account_dontask));
            // The mail icon is INVISIBLE here, so it still takes up space, and the top text is
            // anchored below the don't-ask image instead.
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            param.addRule(RelativeLayout.BELOW, R.id.cdp);
            param.addRule(RelativeLayout.CENTER_IN_PARENT);
            textviewup.setLayoutParams(param);


        }else{
            // In the ask state the top text is anchored below the mail icon, and the don't-ask
            // image is hidden but keeps its space.
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            param.addRule(RelativeLayout.BELOW, R.id.imageView1);
            param.addRule(RelativeLayout.CENTER_IN_PARENT);
            textviewup.setLayoutParams(param);
            allowtext.setText(activity.getResources().getString(R.string.allow));
            textviewup.setText(activity.getResources().getString(R.string.p_account_up));
            textviewdoen.setText(activity.getResources().getString(R.string.p_account_down));
            iimageicon.setImageResource(R.drawable.gmailpermation);
            iimageicon.setVisibility(View.VISIBLE);
            c_dont_ask_image.setVisibility(View.INVISIBLE);
        }

        allowtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before either branch runs, so the host finds it closed
                // whichever screen the user comes back from.
                Account_Permation_Dialog.this.dismiss();
                if(Saveboolean.getbooleandata(activity, "DONT_ASK_AGAIN_ACCOUNT_PERMATION")){
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                    intent.setData(uri);
                    // Request code 7 is delivered to the host activity's onActivityResult, not to
                    // this dialog.
                    activity.startActivityForResult(intent, 7);

                }else{
                    // Request code 12 is passed to PermationChake together with the host activity.
                    permationChake.requestAccount(activity,12);
                }

            }
        });

    }

    /**
     * Changes only the button label; the click handler still picks its branch from the stored
     * flag, so the label and the action match only if that flag is also set.
     */
    public void update_button_text(){
        allowtext.setText(activity.getResources().getString(R.string.GOTOSETTINGS));

    }

    @Override
    public void onClick(View v) {
        v.getId();

    }
    /**
     * Dialog's own back handling cancels only when the dialog is cancelable; the explicit dismiss
     * closes it in either case.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismiss();

    }

    /**
     * Returning false tells the caller that this listener did not handle the result.
     */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        System.out.println();
        return false;
    }
}
