/*
 * Progress dialog for a multi-file share copy. Its views, counts and activity sit in static
 * fields, so the background loop can update it through updatetext without holding the instance.
 * The constructor stores the activity and the starting counts, and onCreate binds the views and
 * shows the first count. Either cancel control clears iscopy, which the copy loop checks, then
 * finishes the activity. onStop clears the static references so later updates do nothing.
 */
package com.app.lukkoapp.mallow.fromshare;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.app.lukkoapp.R;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

public class Fromshare_Copydilog extends Dialog implements View.OnClickListener {
    public Dialog d;
    public static Activity activity;
    public static TextView cabcektext;
    ViewPager viewPager;
    RelativeLayout cancelbutton;
    static ProgressBar progressBar;
    static int countcopy;
    static int totalfile;
    public static TextView totalfilecopyText, percenatgeText, titletext;
    /**
     * Read by the copy loop before each file; cancel clears it, and the activity sets it back to
     * true once the loop ends.
     */
    public static boolean iscopy = true;
    RelativeLayout nativeaddlayout;
    View includedLayout;
    private RelativeLayout ll;


    /**
     * These go into statics because onCreate, which reads them, runs only when show is called.
     */
    public Fromshare_Copydilog(Activity activity, int countcopy, int totalfile) {
        super(activity);
        Fromshare_Copydilog.activity = activity;
        Fromshare_Copydilog.countcopy = countcopy;
        Fromshare_Copydilog.totalfile = totalfile;


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and before the layout is inflated.
        AppThemeUtility.settheme(activity);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.copydilog);

        totalfilecopyText = (TextView) findViewById(R.id.totalnoofcount);
        percenatgeText = findViewById(R.id.percenatageText);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        cancelbutton = (RelativeLayout) findViewById(R.id.cancellayoyt);
        cabcektext = (TextView) findViewById(R.id.canceltext);
        titletext = (TextView) findViewById(R.id.textView4);
        titletext.setText(activity.getResources().getString(R.string.Please_wait_adding_file_V));

        cancelbutton.setOnClickListener(this);
        cabcektext.setOnClickListener(this);
        progressBar.setProgress(0);
        totalfilecopyText.setText(countcopy + "/" + totalfile);
        percenatgeText.setText("00%");

        nativeaddlayout = (RelativeLayout) findViewById(R.id.nativeaddlayout);
        nativeaddlayout.setVisibility(View.GONE);


        // If there is no progress drawable, the NullPointerException is caught and the bar keeps
        // its default look.
        try {
            Drawable drawable = progressBar.getProgressDrawable();
            drawable.setColorFilter(AppThemeUtility.getupbarlayoutcolor(activity), PorterDuff.Mode.MULTIPLY);
            progressBar.setProgressDrawable(drawable);
        } catch (NullPointerException e) {

        }


    }

    @Override
    protected void onStop() {
        super.onStop();
        // Once the dialog is gone, drop the static references so later updates are ignored.
        activity = null;
        cabcektext = null;
        progressBar = null;
        totalfilecopyText = null;
        percenatgeText = null;
        titletext = null;
    }


    @Override
    public void onClick(View v) {
        // Both cancel views behave the same: stop the loop, close the activity, dismiss.
        switch (v.getId()) {
            case R.id.cancellayoyt:
                iscopy = false;
                activity.finish();
                dismiss();

                break;
            case R.id.canceltext:
                iscopy = false;
                activity.finish();
                dismiss();
                break;

        }
    }

    /**
     * activity is copied into a local so that onStop clearing it cannot null it between the check
     * and the post. The views are checked again on the UI thread because the dialog may stop
     * before the runnable runs. When both counts match, the activity closes.
     */
    public static void updatetext(final int totalfile, final int totalcopyfile) {

        final Activity a = activity;
        if (a != null) {
            a.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (totalfilecopyText != null && percenatgeText != null && progressBar != null) {
                        totalfilecopyText.setText(totalcopyfile + "/" + totalfile);
                        // Integer math with the multiply done first, so 2 of 3 gives 200 / 3 = 66
                        // rather than 0.
                        int persenatge = totalcopyfile * 100 / totalfile;
                        percenatgeText.setText(persenatge + "%");
                        progressBar.setProgress(persenatge);
                        if (totalfile == totalcopyfile) {
                            activity.finish();
                        }
                    }
                }
            });
        }
    }
}
