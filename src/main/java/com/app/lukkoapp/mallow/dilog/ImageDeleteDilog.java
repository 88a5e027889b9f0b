/*
 * Confirms and removes the hidden image that a ViewPager is currently showing. The constructor
 * records the pager's current index, and onCreate wires the cancel and confirm labels and tints
 * the header with the theme color. A confirm click runs delete_image and then closes the dialog.
 * delete_image updates three database helpers for the item at the saved index, then either
 * advances the pager or finishes the host activity.
 */
package com.app.lukkoapp.mallow.dilog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.mallow.allarrylist.CoverPhoto_DataBase;
import com.app.lukkoapp.mallow.allarrylist.Hide_and_Unhide_DB;
import com.app.lukkoapp.mallow.allarrylist.HidendataStore;
import com.app.lukkoapp.mallow.otherfiles.OtherFilesUtility;
import com.app.lukkoapp.nevways.recyleview.RecyleViewDataBase;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

import java.util.ArrayList;

@SuppressLint({"Range", "NewApi", "ClickableViewAccessibility"})
public class ImageDeleteDilog extends Dialog
        implements
        View.OnClickListener {
    public Activity activity;
    public Dialog d;
    public TextView orgnalpathtextview, canceltext, unhidetext;
    ArrayList<HidendataStore> image_hide_path;
    ViewPager viewPager;
    String activitytype;
    // Index into image_hide_path, taken from the pager at construction; it is not refreshed if the
    // pager moves while the dialog is open.
    int position = 0;

    // viewPager and activitytype must be non-null: the pager is read here, and activitytype is
    // compared in delete_image.
    public ImageDeleteDilog(Activity a, ArrayList<HidendataStore> image_hide_path, ViewPager viewPager, String activitytype) {
        super(a);
        this.activity = a;
        this.image_hide_path = image_hide_path;
        this.position = viewPager.getCurrentItem();
        this.viewPager = viewPager;
        this.activitytype = activitytype;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imagedeletedilog);
        orgnalpathtextview = (TextView) findViewById(R.id.deletetext1);
        canceltext = (TextView) findViewById(R.id.ctext);
        unhidetext = (TextView) findViewById(R.id.utext);
        canceltext.setOnClickListener(this);
        unhidetext.setOnClickListener(this);
        orgnalpathtextview.setText(activity.getResources().getString(R.string.ImageDeleteLtext));
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.top_left_area);
        // The header background must be a GradientDrawable or the cast throws; its fill is set to
        // the theme's upper-bar color.
        GradientDrawable shape = (GradientDrawable) ((RelativeLayout) relativeLayout).getBackground();
        shape.setColor(AppThemeUtility.getupbarlayoutcolor(activity));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.utext:
                delete_image();
                dismiss();
                break;
            case R.id.ctext:
                dismiss();
                break;
            default:
                break;
        }

    }


    private void delete_image() {

        // Both paths come from the entry at the saved position, which must be a valid index into
        // image_hide_path.
        String hidenfolderpath = image_hide_path.get(position).getHiden_folder_path();
        String orignalpath = image_hide_path.get(position).getImage_orignal_path();

        Hide_and_Unhide_DB hide_and_unhide_db = new Hide_and_Unhide_DB(activity);


        // The hidden path is the key passed to every database helper in this method.
        hide_and_unhide_db.remove(hidenfolderpath);
        RecyleViewDataBase recyleViewDataBase = new RecyleViewDataBase(activity);
        // The recorded type is OtherFilesUtility.Hiden_path_Type when activitytype equals
        // other_files_image (ignoring case), and image in every other case; cover-photo handling
        // is the same in both branches.
        if (activitytype.equalsIgnoreCase("other_files_image")) {
            recyleViewDataBase.insertApp_Data(hidenfolderpath, OtherFilesUtility.Hiden_path_Type, orignalpath);
            CoverPhoto_DataBase coverPhoto_dataBase = new CoverPhoto_DataBase(activity);
            if (coverPhoto_dataBase.is_Coverpath_avlable(hidenfolderpath)) {
                coverPhoto_dataBase.Delete_coverpath(hidenfolderpath);
            }

        } else {

            recyleViewDataBase.insertApp_Data(hidenfolderpath, "image", orignalpath);

            CoverPhoto_DataBase coverPhoto_dataBase = new CoverPhoto_DataBase(activity);
            if (coverPhoto_dataBase.is_Coverpath_avlable(hidenfolderpath)) {
                coverPhoto_dataBase.Delete_coverpath(hidenfolderpath);
            }
        }
        // Navigation uses the pager's live index. With 5 items and the pager on index 4, the
        // activity finishes; on index 2, the pager moves to 3. The list itself is not changed
        // here.
        if ((viewPager.getCurrentItem() + 1) == image_hide_path.size()) {
            activity.finish();
        } else {

            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
        MainActivity.full_add_1(activity);

    }


}
