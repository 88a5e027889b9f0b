/*
 * Asks for confirmation before deleting a folder. onCreate loads the alert text and colours the
 * header with the theme colour. The confirm target passes folderpo to the static album screen that
 * matches foldertype, which updates its adapter for the deleted folder, and then dismisses; the
 * cancel target only dismisses.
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
import com.app.lukkoapp.mallow.Show_h_video.Hide_video_AlbumActivity;
import com.app.lukkoapp.mallow.otherfiles.OthersFiles_AlbumActivity;
import com.app.lukkoapp.mallow.showhideimage.Hide_ImageAlbumActivity;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

public class DeleteFolderDilog extends Dialog implements android.view.View.OnClickListener {
    public Activity activity;
    public Dialog d;
    public TextView canceltext,unhidetext,orgnalpathtextview;
    String foldertype;
    int folderpo;

    public DeleteFolderDilog(Activity a, String foldertype,int folderpo) {
        super(a);
        this.foldertype=foldertype;
        this.activity = a;
        this.folderpo=folderpo;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.folderdeletelayout);
        orgnalpathtextview=(TextView)findViewById(R.id.deletetext1);
        canceltext=(TextView)findViewById(R.id.ctext);
        unhidetext=(TextView)findViewById(R.id.utext);
        canceltext.setOnClickListener(this);
        unhidetext.setOnClickListener(this);
        orgnalpathtextview.setText(activity.getResources().getString(R.string.delete_folder_alert_V));
        RelativeLayout layout=(RelativeLayout)findViewById(R.id.top_left_area);
        GradientDrawable gradientDrawable1=(GradientDrawable)layout.getBackground();
        // The cast requires the header's background to be a GradientDrawable; its fill becomes the
        // theme header colour.
        gradientDrawable1.setColor(AppThemeUtility.getupbarlayoutcolor((activity)));

    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.utext:
                // "VIDEO" and "IMAGE" are matched ignoring case, and every other value goes to the
                // other-files album. The chosen album's static instance must be set, or this call
                // throws a NullPointerException.
                if(foldertype.equalsIgnoreCase("VIDEO")){
                    Hide_video_AlbumActivity.hide_video_AlbumActivity.update_adpter_after_delete_folder(folderpo);
                    dismiss();
                }else  if(foldertype.equalsIgnoreCase("IMAGE")){
                    Hide_ImageAlbumActivity.hide_ImageAlbumActivity.update_adpter_after_delete_folder(folderpo);
                    dismiss();
                } else {
                    OthersFiles_AlbumActivity.othersFiles_AlbumActivity.update_adpter_after_delete_folder(folderpo);
                    dismiss();
                }

                break;

            case R.id.ctext:
                dismiss();
                break;
            default:
                break;
        }
    }
}
