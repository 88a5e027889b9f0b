/*
 * Shows a modal progress dialog for restoring or deleting hidden images, videos or other files,
 * and lets background work report its progress through static fields. The constructor stores the
 * activity, starting counts, screen name and popup type. onCreate binds the views into static
 * fields and picks the title and the finish message. The static updatetext then refreshes those
 * views on the UI thread, and each newly created dialog overwrites the shared state. When the
 * count reaches the total, the cancel label becomes Done, and pressing it returns to the matching
 * grid screen.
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

public class Unhide_progressdilog extends Dialog implements
        View.OnClickListener {
    /**
     * Shared with updatetext, which needs it to reach the UI thread and the string resources; each
     * new dialog replaces it.
     */
    public static Activity activity;
    static int countcopy;
    static int totalfile;
    static ProgressBar progressBar;
    public static TextView percenatgeText;
    public static TextView totalfilecopyText;
    /**
     * Public flag that is cleared when the user cancels while the work is still running.
     */
    public static boolean iscopy = false;
    public static TextView cabcektext;
    /**
     * Finish message chosen in onCreate, which updatetext shows as the title once every file is
     * done.
     */
    static String donetext = "";
    public static TextView titletextvTextView;
    /**
     * True while the work is in progress. updatetext sets it to false when the count reaches the
     * total, and each constructor call resets it to true.
     */
    public  static  boolean handeldismis=true;
    public  static  boolean onbackpresshandal=true;
    public Dialog d;
    RelativeLayout cancelbutton;
    /**
     * Compared case-insensitively with "imageactivity" and "videoactivity"; any other value is
     * treated as the other-files screen.
     */
    String activityname = "";
    /**
     * Only "DELETE", in any case, selects the delete texts; every other value selects the restore
     * texts.
     */
    String pouptype = "";
    View includedLayout;
    RelativeLayout nativeaddlayout;
    ViewPager viewPager;
    private RelativeLayout ll;

    public Unhide_progressdilog(Activity activity, int copyimage, int totalimage, String acn, String pouptype) {
        super(activity);
        Unhide_progressdilog.activity = activity;
        countcopy = copyimage;
        totalfile = totalimage;
        this.activityname = acn;
        this.pouptype = pouptype;
        // Each new dialog starts in the in-progress state, so a Done state left by an earlier
        // dialog does not carry over.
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
        titletextvTextView=(TextView)findViewById(R.id.textView4);

        nativeaddlayout = (RelativeLayout) findViewById(R.id.nativeaddlayout);
        nativeaddlayout.setVisibility(View.GONE);
        // The cancel layout and its label both route to onClick, which handles them the same way.
        cancelbutton.setOnClickListener(this);
        cabcektext.setOnClickListener(this);
        try {

            // Tints the progress drawable with the theme color using MULTIPLY. If the bar has no
            // progress drawable, the NullPointerException is swallowed and the default look stays.
            Drawable progressDrawable = progressBar.getProgressDrawable();
            progressDrawable.setColorFilter(AppThemeUtility.getupbarlayoutcolor(activity), android.graphics.PorterDuff.Mode.MULTIPLY);
            progressBar.setProgressDrawable(progressDrawable);
        } catch (NullPointerException ignore) {
        }
        // The title and finish message depend on the popup type and the screen; restoring uses the
        // same finish message for all three screens.
        if (pouptype.equalsIgnoreCase("DELETE")) {
            if (activityname.equalsIgnoreCase("imageactivity")) {
                titletextvTextView.setText(activity.getResources().getString(R.string.Images_Deleteing_V));
                donetext = activity.getResources().getString(R.string.Images_delete_successfully_V);
            } else if (activityname.equalsIgnoreCase("videoactivity")) {
                donetext = activity.getResources().getString(R.string.Videos_delete_successfully_V);
                titletextvTextView.setText(activity.getResources().getString(R.string.Videos_Deleteing_V));
            } else {
                donetext = activity.getResources().getString(R.string.file_delete_successfully_V);
                titletextvTextView.setText(activity.getResources().getString(R.string.files_Deleteing_V));
            }
        } else {
            if (activityname.equalsIgnoreCase("imageactivity")) {
                titletextvTextView.setText(activity.getResources().getString(R.string.Please_wait_restoring_images_V));
                donetext = activity.getResources().getString(R.string.Your_files_was_restored_successfully_V);
            } else if (activityname.equalsIgnoreCase("videoactivity")) {
                titletextvTextView.setText(activity.getString(R.string.Please_wait_restoring_videos_V));
                donetext = activity.getResources().getString(R.string.Your_files_was_restored_successfully_V);
            } else {
                titletextvTextView.setText(activity.getString(R.string.Please_wait_restoring_files_V));
                donetext = activity.getResources().getString(R.string.Your_files_was_restored_successfully_V);
            }
        }
        // Starts from zero, while the count line shows the starting numbers given to the
        // constructor, for example 0/12.
        progressBar.setProgress(0);
        totalfilecopyText.setText(countcopy + "/" + totalfile);
        percenatgeText.setText("00%");
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.firstop);
        // The layout's background must be a GradientDrawable for this cast; its fill is set to
        // white.
        GradientDrawable bgShape = (GradientDrawable) relativeLayout.getBackground();
        bgShape.setColor(Color.parseColor("#ffffff"));

    }

    @Override
    public void onClick(View v) {

        // Both ids lead to the same steps. A cancel during the work also clears iscopy; in either
        // state the code then opens the grid screen for the current kind, finishes the calling
        // activity and dismisses the dialog.
        switch (v.getId()) {
            case R.id.cancellayoyt:
                onbackpresshandal=true;
                // A handeldismis that is still true means the work has not finished, so this press
                // counts as a cancel.
                if(handeldismis) {
                    iscopy = false;
                    if (activityname.equalsIgnoreCase("imageactivity")) {

                        activity.startActivity(new Intent(activity, Show_Hide_image_Gridview.class));
                        activity.finish();
                    } else if (activityname.equalsIgnoreCase("videoactivity")) {

                        activity.startActivity(new Intent(activity, Show_Hide_Video_Gridview.class));
                        activity.finish();
                    } else {

                        activity.startActivity(new Intent(activity, Show_Hide_OthersFiles_Gridview.class));
                        activity.finish();
                    }
                    dismiss();
                }else{
                    if (activityname.equalsIgnoreCase("imageactivity")) {

                        activity.startActivity(new Intent(activity, Show_Hide_image_Gridview.class));
                        activity.finish();
                    } else if (activityname.equalsIgnoreCase("videoactivity")) {

                        activity.startActivity(new Intent(activity, Show_Hide_Video_Gridview.class));
                        activity.finish();
                    } else {

                        activity.startActivity(new Intent(activity, Show_Hide_OthersFiles_Gridview.class));
                        activity.finish();
                    }
                    dismiss();
                }
                break;

            case R.id.canceltext:
                onbackpresshandal=true;
                if(handeldismis) {
                    iscopy = false;
                    if (activityname.equalsIgnoreCase("imageactivity")) {

                        activity.startActivity(new Intent(activity, Show_Hide_image_Gridview.class));
                        activity.finish();
                    } else if (activityname.equalsIgnoreCase("videoactivity")) {

                        activity.startActivity(new Intent(activity, Show_Hide_Video_Gridview.class));
                        activity.finish();
                    } else {

                        activity.startActivity(new Intent(activity, Show_Hide_OthersFiles_Gridview.class));
                        activity.finish();
                    }
                    dismiss();
                }else{
                    if (activityname.equalsIgnoreCase("imageactivity")) {

                        activity.startActivity(new Intent(activity, Show_Hide_image_Gridview.class));
                        activity.finish();
                    } else if (activityname.equalsIgnoreCase("videoactivity")) {

                        activity.startActivity(new Intent(activity, Show_Hide_Video_Gridview.class));
                        activity.finish();
                    } else {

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

    // Back is ignored; the dialog closes only through its cancel/done button.
    @Override
    public void onBackPressed() {
    }

    /**
     * Takes the total first and the done count second; the parameter totalfile hides the static
     * field of the same name, which stays unchanged. It posts to the UI thread, so a worker thread
     * can call it. It does nothing if no dialog has been created or the views are not bound yet.
     */
    public static void updatetext(final int totalfile,final int totalcopyfile) {

        if (activity != null) {
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if(totalfilecopyText!=null && percenatgeText!=null && progressBar!=null) {

                        totalfilecopyText.setText(totalcopyfile + "/" + totalfile);
                        // Integer division rounds down: 3 of 8 files gives 300 / 8 = 37 percent,
                        // and 8 of 8 gives 100.
                        final int percantage = totalcopyfile * 100 / totalfile;
                        percenatgeText.setText(percantage + "%");
                        progressBar.setProgress(percantage);
                        // At completion the dialog switches to its finished state. handeldismis
                        // goes false so cancel no longer clears iscopy, the count line is hidden,
                        // the button reads Done and the title shows donetext.
                        if (totalfile == totalcopyfile) {

                            handeldismis = false;
                            totalfilecopyText.setVisibility(View.GONE);
                            cabcektext.setText(activity.getResources().getString(R.string.Done_V));
                            titletextvTextView.setText(""+donetext);
                        }
                    }
                }
            });
        }

    }


}
