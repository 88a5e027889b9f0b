/*
 * Shows a progress dialog with a cancel control over the host activity. The progress bar starts at
 * 0 and is tinted with the app bar colour. The ad area is hidden, and the top section is filled
 * white. Each way of leaving the dialog (the cancel layout, the cancel text and the back key)
 * finishes the host activity as well as dismissing.
 */
package com.app.lukkoapp.mallow.dilog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

public class Takevideo_Hide_Dilog extends Dialog implements View.OnClickListener {
    public Dialog d;
    TextView cabcektext;

    /**
     * Static, so it holds the activity from the most recently built dialog, and that is the
     * activity any instance finishes.
     */
    public static Activity activity;
    private RelativeLayout ll;
    public static boolean handeldismis = true;
    public static boolean onbackpresshandal = true;
    RelativeLayout nativeaddlayout, cancelbutton;
    ProgressBar progressBar;
    View includedLayout;
    public Takevideo_Hide_Dilog(Activity a) {
        super(a);
        activity = a;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied to the activity before super.onCreate and before the layout is
        // inflated.
        AppThemeUtility.settheme(activity);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.take_video_dilog);
         progressBar = (ProgressBar) findViewById(R.id.progressBar);
        cancelbutton = (RelativeLayout) findViewById(R.id.cancellayoyt);
        cabcektext = (TextView) findViewById(R.id.canceltext);
        cancelbutton.setOnClickListener(this);
        cabcektext.setOnClickListener(this);
        progressBar.setProgress(0);
        nativeaddlayout = (RelativeLayout) findViewById(R.id.nativeaddlayout);
        // The native ad area is hidden every time the dialog is created.
        nativeaddlayout.setVisibility(View.GONE);
        // The tint multiplies the drawable's colours by the app bar colour. If there is no
        // progress drawable, the NullPointerException is caught and the bar keeps its default
        // look.
        try {
            Drawable progressDrawable = progressBar.getProgressDrawable();
            progressDrawable.setColorFilter(AppThemeUtility.getupbarlayoutcolor(activity), PorterDuff.Mode.MULTIPLY);
            progressBar.setProgressDrawable(progressDrawable);
        }catch (NullPointerException e){

        }
        RelativeLayout statelayout = (RelativeLayout) findViewById(R.id.firstop);
        GradientDrawable bgShape2 = (GradientDrawable) statelayout.getBackground();
        // Unlike the other dialogs here, the top section is filled plain white rather than with
        // the theme colour.
        bgShape2.setColor(Color.parseColor("#ffffff"));

    }

    @Override
    public  void onClick(View view) {
        switch (view.getId()) {
            // Both cancel views finish the host activity and then close the dialog.
            case R.id.cancellayoyt:
                    activity.finish();
                dismiss();
                break;
            case R.id.canceltext:
                    activity.finish();
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        activity.finish();
        dismiss();
        // The activity is finished and the dialog dismissed before the default back handling runs.
        super.onBackPressed();
    }
}
