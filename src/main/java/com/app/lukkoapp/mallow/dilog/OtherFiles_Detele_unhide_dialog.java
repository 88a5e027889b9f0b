/*
 * Confirmation dialog for deleting or unhiding the files selected in a Hide_OtherFiles_Adapter
 * within one folder. When shoepouptype is true, it keeps the layout's delete wording and starts a
 * delete_OTHERFiles job; when false, it shows the unhide-files texts and starts an unhide_OTHER
 * job. On confirm, the selected positions are saved under
 * OtherFilesUtility.Unhide_seected_file_possition. UNhide_servics is then constructed with the
 * action and the folder name, and the dialog closes.
 */
package com.app.lukkoapp.mallow.dilog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.image.UNhide_servics;
import com.app.lukkoapp.mallow.otherfiles.Hide_OtherFiles_Adapter;
import com.app.lukkoapp.mallow.otherfiles.OtherFilesUtility;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

import java.util.List;

@SuppressLint("Recycle")
public class OtherFiles_Detele_unhide_dialog extends Dialog
        implements
        View.OnClickListener {

    public Activity activity;
    public Dialog d;
    public TextView orgnalpathtextview, canceltext, unhidetext, titleText;
    private Hide_OtherFiles_Adapter hide_OtherFiles_Adapter;
    String foldername = "";
    /**
     * Defaults to true, but the constructor always sets it from its argument.
     */
    boolean shoepouptype = true;

    public OtherFiles_Detele_unhide_dialog(Activity a, Hide_OtherFiles_Adapter Image_Adapter, boolean shoepouptype, String foldername) {
        super(a);
        this.activity = a;
        this.hide_OtherFiles_Adapter = Image_Adapter;
        this.shoepouptype = shoepouptype;
        this.foldername = foldername;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the image delete layout; only unhide mode replaces its title, message and button
        // texts.
        setContentView(R.layout.imagedeletedilog);
        orgnalpathtextview = (TextView) findViewById(R.id.deletetext1);
        titleText = (TextView) findViewById(R.id.pathnamenull);
        canceltext = (TextView) findViewById(R.id.ctext);
        unhidetext = (TextView) findViewById(R.id.utext);
        canceltext.setOnClickListener(this);
        unhidetext.setOnClickListener(this);
        if (shoepouptype) {
            orgnalpathtextview.setText(activity.getResources().getString(R.string.ImageDeleteLtext));
        } else {
            orgnalpathtextview.setText(activity.getResources().getString(R.string.Do_you_want_to_unhide_files_on_original_path_V));
            unhidetext.setText(activity.getResources().getString(R.string.Unhide_V));
            titleText.setText(activity.getResources().getString(R.string.Unhide_V));


        }

        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.top_left_area);
        // Requires a GradientDrawable background, or the cast throws.
        GradientDrawable shape = (GradientDrawable) ((RelativeLayout) relativeLayout).getBackground();
        shape.setColor(AppThemeUtility.getupbarlayoutcolor(activity));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.utext:
                unhide_image(shoepouptype);
                dismiss();
                break;

            case R.id.ctext:
                dismiss();
                break;

            default:
                break;
        }
    }

    private void unhide_image(boolean shoepouptype) {
        if (shoepouptype) {
            // The key comes from OtherFilesUtility, so this list is stored apart from the image
            // dialog's positionsave entry; commit finishes the write before the job object is
            // created.
            saveIntListPrefs(OtherFilesUtility.Unhide_seected_file_possition, hide_OtherFiles_Adapter.getSelectedItems());
            new UNhide_servics(activity, "delete_OTHERFiles", foldername);
        } else {
            saveIntListPrefs(OtherFilesUtility.Unhide_seected_file_possition, hide_OtherFiles_Adapter.getSelectedItems());
            new UNhide_servics(activity, "unhide_OTHER", foldername);
        }
    }

    /**
     * Stores the list as comma-terminated text, so [0, 4] becomes 0,4, and an empty list becomes
     * an empty string, in the host activity's private preferences.
     */
    public void saveIntListPrefs(String key, List<Integer> list) {
        String value = "";
        for (Integer i : list) {
            value = value + i + ",";
        }
        SharedPreferences pref = activity.getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        editor.commit();
    }


}
