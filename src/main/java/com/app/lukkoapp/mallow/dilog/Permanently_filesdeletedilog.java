/*
 * Shows a confirmation dialog for permanently deleting a set of files. The adapter and the list of
 * path arrays come in through the constructor, and the dialog holds them without changing them.
 * The confirm button passes both, with the "DELETE" action, to the MoveTask method of the static
 * Show_RecyleView_Image instance. Cancel only closes the dialog, and so does confirm afterwards.
 */
package com.app.lukkoapp.mallow.dilog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.nevways.recyleview.Recyleview_ImageAdapter;
import com.app.lukkoapp.nevways.recyleview.Show_RecyleView_Image;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

import java.util.ArrayList;

public class Permanently_filesdeletedilog  extends Dialog implements View.OnClickListener {

    public Activity activity;
    public Dialog d;
    public TextView orgnalpathtextview,canceltext,unhidetext,titleText;
    ArrayList<String[]> imagedeltepath;
    Recyleview_ImageAdapter mAdapter;
    /**
     * The adapter and path list are kept only to be passed on to MoveTask when the user confirms.
     */
    public Permanently_filesdeletedilog(Activity activity, Recyleview_ImageAdapter mAdapters,ArrayList<String[]> image_delete_path) {
        super(activity);
        this.activity = activity;
        this.mAdapter = mAdapters;
        this.imagedeltepath =image_delete_path;

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.folderdeletelayout);

        orgnalpathtextview =(TextView)findViewById(R.id.deletetext1);
        titleText =(TextView)findViewById(R.id.pathnamenull);
        canceltext = (TextView) findViewById(R.id.ctext);
        unhidetext = (TextView) findViewById(R.id.utext);
        canceltext.setOnClickListener(this);
        unhidetext.setOnClickListener(this);
        // Only the message is set; the title view is looked up but keeps whatever text the layout
        // gives it.
        orgnalpathtextview.setText(activity.getResources().getString(R.string.filedelete_permanatilly));


        RelativeLayout statelayout = (RelativeLayout) findViewById(R.id.top_left_area);
        // The header background must be a GradientDrawable in this layout, otherwise the cast
        // throws; its fill is recoloured to the app's bar colour.
        GradientDrawable bgShape2 = (GradientDrawable) statelayout.getBackground();
        bgShape2.setColor(AppThemeUtility.getupbarlayoutcolor(activity));


    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ctext:
                dismiss();
                break;
            case R.id.utext:

                // The delete starts only when a Show_RecyleView_Image instance is held in its
                // static field; with none, the click just closes the dialog.
                if (Show_RecyleView_Image.show_RecyleView_Image != null) {
                    Show_RecyleView_Image.show_RecyleView_Image.MoveTask(activity,"","DELETE",mAdapter,imagedeltepath);
                }
                dismiss();



                break;
            default:
                break;
        }
    }







}
