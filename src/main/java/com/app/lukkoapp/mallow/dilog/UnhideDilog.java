/*
 * Asks where to restore the hidden file shown at the pager's current page, offering two path
 * options. The page index is fixed when the dialog is built, and that entry's original path is
 * displayed. Unhide passes the hidden path, the original path and the chosen option to
 * Image_Video_Copy. On success it moves the pager to the next page, or finishes the activity after
 * the last one. An IOException leaves the pager in place and shows a toast.
 */
package com.app.lukkoapp.mallow.dilog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.allarrylist.HidendataStore;
import com.app.lukkoapp.mallow.image.Image_Video_Copy;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

import java.io.IOException;
import java.util.ArrayList;

public class UnhideDilog extends Dialog implements View.OnClickListener {

    public Activity activity;
    public Dialog d;
    public TextView orgnalpathtextview, unhidetext, custampathtextview, canceltext;
    boolean ispathselection = true;
    ArrayList<HidendataStore> image_hide_path;
    /**
     * Index captured from the pager in the constructor; the unhide always acts on this entry even
     * if the pager moves while the dialog is open.
     */
    int position = 0;
    ViewPager viewPager;
    RelativeLayout firstoption, secondoption;
    RadioButton f_RadioButton, s_RadioButton;

    public UnhideDilog(Activity a, ArrayList<HidendataStore> hided, ViewPager viewPager) {
        super(a);
        this.activity = a;
        this.image_hide_path = hided;
        this.position = viewPager.getCurrentItem();
        this.viewPager = viewPager;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ratedilog_vault);
        // A position past the end of the list throws IndexOutOfBoundsException here, before any
        // view is set up.
        String image_orignal_path = image_hide_path.get(position).getImage_orignal_path();
        image_hide_path.get(position).getImage_orignal_path();
        orgnalpathtextview = (TextView) findViewById(R.id.pathname);
        custampathtextview = (TextView) findViewById(R.id.custampath);
        canceltext = (TextView) findViewById(R.id.ctext);
        unhidetext = (TextView) findViewById(R.id.utext);
        firstoption = (RelativeLayout) findViewById(R.id.firstop);
        secondoption = (RelativeLayout) findViewById(R.id.secondop);
        // f_RadioButton is the view with id radioBrrrutton2 and belongs to the first option;
        // s_RadioButton (radioBrrrutton1) belongs to the second.
        f_RadioButton = (RadioButton) findViewById(R.id.radioBrrrutton2);
        s_RadioButton = (RadioButton) findViewById(R.id.radioBrrrutton1);
        secondoption.setOnClickListener(this);
        firstoption.setOnClickListener(this);
        canceltext.setOnClickListener(this);

        unhidetext.setOnClickListener(this);
        orgnalpathtextview.setText("" + image_orignal_path);
        custampathtextview.setText("/storage/emulated/0/Lukko/");
        // The first option starts checked, matching the starting true value of ispathselection.
        f_RadioButton.setChecked(true);
        RelativeLayout statelayout = (RelativeLayout) findViewById(R.id.top_left_area);
        GradientDrawable bgShape2 = (GradientDrawable) statelayout.getBackground();
        bgShape2.setColor(AppThemeUtility.getupbarlayoutcolor(activity));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.utext:
                // The dialog closes whether or not the unhide succeeded.
                unhideimage();

                dismiss();

                break;
            // ispathselection is true for the first option and false for the second, and is passed
            // to Unhide_Image unchanged.
            case R.id.firstop:
                ispathselection = true;
                f_RadioButton.setChecked(true);
                s_RadioButton.setChecked(false);
                break;
            case R.id.secondop:
                ispathselection = false;
                f_RadioButton.setChecked(false);
                s_RadioButton.setChecked(true);
                break;
            case R.id.ctext:
                dismiss();
                break;

            default:
                break;
        }

    }

    /**
     * Both paths come from the entry at the captured position, but moving on uses the pager's
     * current item.
     */
    private void unhideimage() {
        String hiden_folder_path = image_hide_path.get(position).getHiden_folder_path();
        String image_orignal_path = image_hide_path.get(position).getImage_orignal_path();
        try {
            new Image_Video_Copy().Unhide_Image(hiden_folder_path, image_orignal_path, activity, ispathselection);
            // After a successful unhide, the activity finishes if the pager is on the last item,
            // otherwise it moves one page on. With 5 items on item 4, 4+1 == 5 finishes; on item 2
            // it moves to item 3.
            if (viewPager.getCurrentItem()+1 == image_hide_path.size()) {
                activity.finish();
            } else {

                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(activity, "Could not unhide the file", Toast.LENGTH_SHORT).show();
        }
    }
}
