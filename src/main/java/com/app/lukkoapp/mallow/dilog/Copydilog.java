/*
 * Shows a progress dialog while images, videos or other files are added, and lets a worker report
 * progress through static state. The constructor stores the owner activity, start count, total and
 * a kind string in static fields, and onCreate binds views and shows the starting count. The
 * static updatetext posts count, percent and bar updates to the UI thread and, once count equals
 * total, clears handeldismis and switches the labels to a finished state. Either cancel target
 * finishes any open grid screen for the kind, starts a fresh one, finishes the owner and
 * dismisses. onStart rebinds the static views and onStop clears them.
 */
package com.app.lukkoapp.mallow.dilog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.Show_h_video.Show_Hide_Video_Gridview;
import com.app.lukkoapp.mallow.otherfiles.Show_Hide_OthersFiles_Gridview;
import com.app.lukkoapp.mallow.showhideimage.Show_Hide_image_Gridview;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

public class Copydilog extends Dialog implements android.view.View.OnClickListener {
    /**
     * Static, like the view fields below, so updatetext can reach the dialog without an instance;
     * a newly built dialog overwrites what an earlier one stored.
     */
    public static Activity activity;
    public Dialog d;
    public static TextView percenatgeText, totalfilecopyText, cabcektext, copyedetailstext;
    static int countcopy, totalfile;
    static String activityname = "";
    /**
     * handeldismis stays true while copying and turns false once updatetext sees the count reach
     * the total; iscopy is only ever cleared here, when the user cancels mid-copy.
     */
    public static boolean handeldismis = true, iscopy;
    RelativeLayout cancelbutton, nativeaddlayout;
    ViewPager viewPager;
    View includedLayout;
    static ProgressBar progressBar;
    private RelativeLayout ll;
    public static boolean onbackpresshandal = true;

    public Copydilog(Activity a, int countcopy, int totalfile, String activityname) {
        super(a);
        setOwnerActivity(a);
        this.activity = a;
        this.countcopy = countcopy;
        this.totalfile = totalfile;
        this.activityname = activityname;
        // Reset for each new copy, because a finished earlier copy leaves handeldismis false.
        handeldismis = true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.copydilog);
        totalfilecopyText = (TextView) findViewById(R.id.totalnoofcount);
        percenatgeText = (TextView) findViewById(R.id.percenatageText);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        cancelbutton = (RelativeLayout) findViewById(R.id.cancellayoyt);
        cabcektext = (TextView) findViewById(R.id.canceltext);
        copyedetailstext = (TextView) findViewById(R.id.textView4);
        nativeaddlayout = (RelativeLayout) findViewById(R.id.nativeaddlayout);
        // The nativeaddlayout container is always hidden in this dialog.
        nativeaddlayout.setVisibility(View.GONE);

        cancelbutton.setOnClickListener(this);
        cabcektext.setOnClickListener(this);
        // If there is no progress drawable, the NullPointerException is swallowed and the bar
        // keeps its default tint; otherwise the theme header colour is multiplied into the bar.
        try {
            Drawable progressdr = progressBar.getProgressDrawable();
            progressdr.setColorFilter(AppThemeUtility.getupbarlayoutcolor(activity), PorterDuff.Mode.MULTIPLY);
            progressBar.setProgressDrawable(progressdr);
        } catch (NullPointerException e) {
        }

        // The kind is matched ignoring case; any other value keeps the layout's default message.
        if (activityname.equalsIgnoreCase("imageactivity")) {
            copyedetailstext.setText(activity.getString(R.string.Please_wait_adding_images_V));
        } else  if (activityname.equalsIgnoreCase("videoactivity")) {
            copyedetailstext.setText(activity.getResources().getString(R.string.Please_wait_adding_videos_V));
        }
        else  if (activityname.equalsIgnoreCase("Otherfilesactivity")) {
            copyedetailstext.setText(activity.getResources().getString(R.string.Please_wait_adding_files_V));
        }


        progressBar.setProgress(0);
        // Starts from the values given to the constructor, for example 0 and 12 show "0/12", while
        // the percent always starts at "00%".
        totalfilecopyText.setText(countcopy + "/" + totalfile);
        percenatgeText.setText("00%");
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.firstop);
        // The cast requires the layout's background to be a GradientDrawable; it is filled white.
        GradientDrawable gradientDrawable1 = (GradientDrawable) layout.getBackground();
        gradientDrawable1.setColor(Color.parseColor("#ffffff"));


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancellayoyt:
                onbackpresshandal = true;
                // Both branches restart the same grid screen; the only difference is that
                // cancelling before completion also clears iscopy.
                if (handeldismis) {
                    iscopy = false;
                    if (activityname.equalsIgnoreCase("imageactivity")) {
                        // Any grid screen still open is finished first, so only the freshly
                        // started one remains on top of the task.
                        if (Show_Hide_image_Gridview.show_Hide_image_Gridview != null) {
                            Show_Hide_image_Gridview.show_Hide_image_Gridview.finish();
                        }
                        activity.startActivity(new Intent(activity, Show_Hide_image_Gridview.class));
                        // The owner activity is finished after starting the grid screen, so back
                        // does not return to it.
                        activity.finish();
                    } else if (activityname.equalsIgnoreCase("videoactivity")) {

                        if (Show_Hide_Video_Gridview.show_Hide_Video_Gridview != null) {
                            Show_Hide_Video_Gridview.show_Hide_Video_Gridview.finish();
                        }
                        activity.startActivity(new Intent(activity, Show_Hide_Video_Gridview.class));
                        activity.finish();
                    } else if (activityname.equalsIgnoreCase("Otherfilesactivity")) {

                        if (Show_Hide_OthersFiles_Gridview.show_Hide_OthersFiles_Gridview != null) {
                            Show_Hide_OthersFiles_Gridview.show_Hide_OthersFiles_Gridview.finish();
                        }
                        activity.startActivity(new Intent(activity, Show_Hide_OthersFiles_Gridview.class));
                        activity.finish();
                    }
                    dismiss();
                } else {
                    if (activityname.equalsIgnoreCase("imageactivity")) {
                        if (Show_Hide_image_Gridview.show_Hide_image_Gridview != null) {
                            Show_Hide_image_Gridview.show_Hide_image_Gridview.finish();
                        }
                        activity.startActivity(new Intent(activity, Show_Hide_image_Gridview.class));
                        activity.finish();
                    } else if (activityname.equalsIgnoreCase("videoactivity")) {

                        if (Show_Hide_Video_Gridview.show_Hide_Video_Gridview != null) {
                            Show_Hide_Video_Gridview.show_Hide_Video_Gridview.finish();
                        }
                        activity.startActivity(new Intent(activity, Show_Hide_Video_Gridview.class));
                        activity.finish();
                    } else if (activityname.equalsIgnoreCase("Otherfilesactivity")) {

                        if (Show_Hide_OthersFiles_Gridview.show_Hide_OthersFiles_Gridview != null) {
                            Show_Hide_OthersFiles_Gridview.show_Hide_OthersFiles_Gridview.finish();
                        }
                        activity.startActivity(new Intent(activity, Show_Hide_OthersFiles_Gridview.class));
                        activity.finish();
                    }
                    dismiss();

                }

                break;
            // The text target repeats the button target's handling, so the two must be kept in
            // step when either changes.
            case R.id.canceltext:
                onbackpresshandal = true;
                if (handeldismis) {
                    iscopy = false;
                    if (activityname.equalsIgnoreCase("imageactivity")) {
                        if (Show_Hide_image_Gridview.show_Hide_image_Gridview != null) {
                            Show_Hide_image_Gridview.show_Hide_image_Gridview.finish();
                        }
                        activity.startActivity(new Intent(activity, Show_Hide_image_Gridview.class));
                        activity.finish();
                    } else if (activityname.equalsIgnoreCase("videoactivity")) {

                        if (Show_Hide_Video_Gridview.show_Hide_Video_Gridview != null) {
                            Show_Hide_Video_Gridview.show_Hide_Video_Gridview.finish();
                        }
                        activity.startActivity(new Intent(activity, Show_Hide_Video_Gridview.class));
                        activity.finish();
                    } else if (activityname.equalsIgnoreCase("Otherfilesactivity")) {

                        if (Show_Hide_OthersFiles_Gridview.show_Hide_OthersFiles_Gridview != null) {
                            Show_Hide_OthersFiles_Gridview.show_Hide_OthersFiles_Gridview.finish();
                        }
                        activity.startActivity(new Intent(activity, Show_Hide_OthersFiles_Gridview.class));
                        activity.finish();
                    }
                    dismiss();
                } else {
                    // After completion the text target finishes any existing grid screen before
                    // restarting it, like the button target.
                    if (activityname.equalsIgnoreCase("imageactivity")) {
                        if (Show_Hide_image_Gridview.show_Hide_image_Gridview != null) {
                            Show_Hide_image_Gridview.show_Hide_image_Gridview.finish();
                        }
                        activity.startActivity(new Intent(activity, Show_Hide_image_Gridview.class));
                        activity.finish();
                    } else if (activityname.equalsIgnoreCase("videoactivity")) {
                        if (Show_Hide_Video_Gridview.show_Hide_Video_Gridview != null) {
                            Show_Hide_Video_Gridview.show_Hide_Video_Gridview.finish();
                        }
                        activity.startActivity(new Intent(activity, Show_Hide_Video_Gridview.class));
                        activity.finish();
                    } else if (activityname.equalsIgnoreCase("Otherfilesactivity")) {
                        if (Show_Hide_OthersFiles_Gridview.show_Hide_OthersFiles_Gridview != null) {
                            Show_Hide_OthersFiles_Gridview.show_Hide_OthersFiles_Gridview.finish();
                        }
                        activity.startActivity(new Intent(activity, Show_Hide_OthersFiles_Gridview.class));
                        activity.finish();
                    }
                    dismiss();

                }

                break;

            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The owner is read again because onStop may have cleared the static field; rebinding here
        // lets updatetext reach this dialog again after a restart.
        activity = getOwnerActivity();
        totalfilecopyText = (TextView) findViewById(R.id.totalnoofcount);
        percenatgeText = (TextView) findViewById(R.id.percenatageText);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        cabcektext = (TextView) findViewById(R.id.canceltext);
        copyedetailstext = (TextView) findViewById(R.id.textView4);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears only when the static state still points to this dialog's owner, so a dialog on
        // another activity that overwrote it keeps receiving updates.
        if (activity == getOwnerActivity()) {
            activity = null;
            totalfilecopyText = null;
            percenatgeText = null;
            progressBar = null;
            cabcektext = null;
            copyedetailstext = null;
        }
    }

    // Back press is ignored while the copy dialog is shown.
    @Override
    public void onBackPressed() {
    }

    /**
     * Can be called from a worker thread; the work is posted to the UI thread, and nothing happens
     * unless a copy dialog is showing.
     */
    public static void updatetext(int totalfile, int totalcopyfile) {
        // Copied to a local so that the null check and runOnUiThread see the same activity even if
        // onStop clears the field meanwhile.
        final Activity a = activity;
        if (a != null) {
            a.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (totalfilecopyText != null && percenatgeText != null && progressBar != null) {
                        totalfilecopyText.setText(totalcopyfile + "/" + totalfile);
                        // Integer division truncates: 3 of 8 gives 300 / 8 = 37. totalfile must be
                        // positive, since zero raises ArithmeticException here.
                        int percenatge = totalcopyfile * 100 / totalfile;
                        percenatgeText.setText(percenatge + "%");
                        progressBar.setProgress(percenatge);

                        // Completion needs exact equality; a count that passes the total without
                        // matching it never triggers the finished state.
                        if (totalfile == totalcopyfile) {
                            handeldismis = false;
                            cabcektext.setText(activity.getString(R.string.Done_V));
                            totalfilecopyText.setVisibility(View.GONE);
                            copyedetailstext.setText(activity.getResources().getString(R.string.Your_files_was_added_successfully_V));
                        }

                    }
                }
            });
        }
    }

}
