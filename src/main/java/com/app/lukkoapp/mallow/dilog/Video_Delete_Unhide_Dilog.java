/*
 * Asks the user to confirm deleting or unhiding the videos selected in a Hide_VideoAdapter, within
 * the named folder. On confirm it writes the selected positions to the activity's preferences
 * under "positionsave_videounhide". It then builds an UNhide_servics with a mode string and the
 * folder name, and the preference write is committed before that object is built.
 */
package com.app.lukkoapp.mallow.dilog;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.Show_h_video.Hide_VideoAdapter;
import com.app.lukkoapp.mallow.image.UNhide_servics;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

import java.util.List;

public class Video_Delete_Unhide_Dilog extends Dialog implements
        android.view.View.OnClickListener {

    public Activity activity;
    public Dialog d;
    public TextView canceltext, unhidetext, orgnalpathtextview,titleText;
    String foldername="";
  private Hide_VideoAdapter ImageAdapter;
    /**
     * True selects the delete wording and the "deletevideo" mode; false selects the unhide wording
     * and the "unhide_Image" mode.
     */
    boolean shoepouptype=true;

    public Video_Delete_Unhide_Dilog(Activity activity ,Hide_VideoAdapter imageAdapter, boolean ispouptype ,String foldername ) {
        super(activity);
        this.activity = activity;
        this.ImageAdapter=imageAdapter;
        this.shoepouptype=ispouptype;
        this.foldername=foldername;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imagedeletedilog);

        orgnalpathtextview = (TextView) findViewById(R.id.deletetext1);
        titleText=(TextView)findViewById(R.id.pathnamenull);
        canceltext = (TextView) findViewById(R.id.ctext);
        unhidetext = (TextView) findViewById(R.id.utext);

        canceltext.setOnClickListener(this);
        unhidetext.setOnClickListener(this);
        // Delete keeps the layout's default title and button text and changes only the message;
        // unhide replaces all three.
        if(shoepouptype){
            orgnalpathtextview.setText(activity.getResources().getString(R.string.ImageDeleteLtext));
        }else{
            orgnalpathtextview.setText(activity.getResources().getString(R.string.Do_you_want_to_unhide_video_on_original_path_V));
            unhidetext.setText(activity.getResources().getString(R.string.Unhide_V));
            titleText.setText(activity.getResources().getString(R.string.Unhide_V));
        }


        RelativeLayout rel=(RelativeLayout)findViewById(R.id.top_left_area);
        GradientDrawable orgnalpathbg = (GradientDrawable)rel
                .getBackground();
        orgnalpathbg.setColor( AppThemeUtility.getupbarlayoutcolor(
                activity));
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.ctext:
                dismiss();
                break;
            case R.id.utext:
                unhide_image(shoepouptype);
                dismiss();
                break;

            default:
                break;
        }
    }


    /**
     * Both branches save the same selection under the same key; only the mode string passed to
     * UNhide_servics differs.
     */
    private void unhide_image(boolean ispouptype) {
        if(ispouptype){

            saveIntListPrefs("positionsave_videounhide",
                    ImageAdapter.getSelectedItems());

            UNhide_servics vdeleteunhide = new UNhide_servics(activity, "deletevideo",foldername);

        }else{

             saveIntListPrefs("positionsave_videounhide",
                    ImageAdapter.getSelectedItems());
            UNhide_servics vdeleteunhide = new UNhide_servics(activity, "unhide_Image",foldername);

        }


    }


    /**
     * Joins the list into one string with a comma after every value, so [2, 5, 9] becomes "2,5,9,"
     * and an empty list becomes an empty string. getPreferences(0) opens this activity's private
     * preference file, and commit writes it synchronously, so the value is stored before the
     * caller continues.
     */
    public void saveIntListPrefs(String key, List<Integer> toSave) {
        String toSaveStr = "";
        for (Integer i : toSave) {

            toSaveStr += i + ",";
        }

        SharedPreferences prefs = activity.getPreferences(0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, toSaveStr);
        editor.commit();
    }
}
