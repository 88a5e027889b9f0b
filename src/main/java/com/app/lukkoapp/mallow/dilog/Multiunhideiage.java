/*
 * Confirmation dialog for acting on the images selected in a Hide_ImageAdapter within one folder.
 * The shoepouptype flag picks the mode: true keeps the layout's delete wording and starts a
 * deleteimage job, and false switches to unhide wording and starts an unhideimage job. On confirm,
 * the selected positions are first saved to the host activity's preferences under positionsave.
 * UNhide_servics is then constructed with the action and the folder name, and the dialog closes.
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
import com.app.lukkoapp.mallow.showhideimage.Hide_ImageAdapter;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

import java.util.List;

@SuppressLint("Recycle")
public class Multiunhideiage extends Dialog implements View.OnClickListener {
    public Activity activity;
    public Dialog d;
    public TextView orgnalpathtextview, canceltext, unhidetext, titleText;
    private Hide_ImageAdapter ImageAdapter;
    String foldername = "";
    boolean shoepouptype = true;

    public Multiunhideiage(Activity a, Hide_ImageAdapter Image_Adapter, boolean shoepouptype, String foldername) {
        super(a);
        this.activity = a;
        this.ImageAdapter = Image_Adapter;
        this.shoepouptype = shoepouptype;
        this.foldername = foldername;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imagedeletedilog);
        orgnalpathtextview = (TextView) findViewById(R.id.deletetext1);
        titleText = (TextView) findViewById(R.id.pathnamenull);
        canceltext = (TextView) findViewById(R.id.ctext);
        unhidetext = (TextView) findViewById(R.id.utext);
        canceltext.setOnClickListener(this);
        unhidetext.setOnClickListener(this);
        // Only unhide mode changes the title and button labels; delete mode keeps the labels from
        // the shared imagedeletedilog layout.
        if (shoepouptype) {
            orgnalpathtextview.setText(activity.getResources().getString(R.string.ImageDeleteLtext));
        } else {
            orgnalpathtextview.setText(activity.getResources().getString(R.string.Do_you_want_to_unhide_image_on_original_path_V));
            unhidetext.setText(activity.getResources().getString(R.string.Unhide_V));
            titleText.setText(activity.getResources().getString(R.string.Unhide_V));


        }

        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.top_left_area);
        // The cast requires a GradientDrawable background, which is tinted with the theme's
        // upper-bar color.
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
            // commit writes synchronously, so the positions are stored before UNhide_servics is
            // constructed.
            saveIntListPrefs("positionsave", ImageAdapter.getSelectedItems());
            new UNhide_servics(activity, "deleteimage", foldername);
        } else {
            saveIntListPrefs("positionsave", ImageAdapter.getSelectedItems());
            new UNhide_servics(activity, "unhideimage", foldername);
        }
    }

    /**
     * Joins the integers with a trailing comma, so [3, 7, 12] becomes 3,7,12, and an empty list
     * stores an empty string. activity.getPreferences uses a file private to the host activity's
     * class, so readers must use that same activity's preferences.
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
