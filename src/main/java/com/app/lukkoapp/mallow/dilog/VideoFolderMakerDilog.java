/*
 * Shows a dialog that creates a new video folder or renames an existing one, depending on which
 * constructor built it. Both paths check the typed name and write to the folder-name database
 * under the "videofolder" type. They then tell the video album screen, through its static
 * instance, to update, hide the keyboard and close. The keyboard opens as soon as the view is
 * built, and both buttons close it again before dismissing.
 */
package com.app.lukkoapp.mallow.dilog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.Show_h_video.Hide_video_AlbumActivity;
import com.app.lukkoapp.mallow.allarrylist.FolderNmaeDatabase;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

public class VideoFolderMakerDilog extends Dialog implements
        View.OnClickListener {

   public Activity activity;
   public Dialog d;
   public TextView canceltext, unhidetext;
   public  TextView orgnalpathtextview;
   public TextView titlename;
   EditText editText;
   FolderNmaeDatabase folderNmaeDatabase;
   /**
    * Value passed by the rename constructor and handed unchanged to renamefolder to pick the
    * folder record.
    */
   String rename_no_ch="";
   /**
    * Empty in create mode; a name here switches the dialog into rename mode and pre-fills the
    * field.
    */
   String renamefolder="";

    /**
     * Create mode: no name is set, so onCreate keeps the default title and button text.
     */
    public VideoFolderMakerDilog(Activity activity) {
        super(activity);
        this.activity = activity;
        folderNmaeDatabase =new FolderNmaeDatabase(this.activity);
    }


    public VideoFolderMakerDilog(Activity activity, String renamefolder_name, String pos_position) {
        super(activity);
        this.activity = activity;
        this.renamefolder = renamefolder_name;
        this.rename_no_ch=pos_position;
        folderNmaeDatabase =new FolderNmaeDatabase(this.activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.folder_dilog);

        canceltext = (TextView) findViewById(R.id.ctext);
        unhidetext = (TextView) findViewById(R.id.utext);
        titlename=(TextView)findViewById(R.id.foldertitlename);
        editText = (EditText) findViewById(R.id.foldernametext);
        // In rename mode the field starts with the current name, and both the title and the
        // confirm button read Rename.
        if(!renamefolder.equalsIgnoreCase("")){
            editText.setText(""+renamefolder);
            titlename.setText(activity.getString(R.string.Rename_V));
            unhidetext.setText(activity.getString(R.string.Rename_V));
        }
        Keyboard_Hide_Unhide.open_keyBoard(activity, editText);

        canceltext.setOnClickListener(this);
        unhidetext.setOnClickListener(this);
        RelativeLayout rel=(RelativeLayout)findViewById(R.id.top_left_area);
        GradientDrawable orgnalpathbg = (GradientDrawable)rel
                .getBackground();
        orgnalpathbg.setColor( AppThemeUtility.getupbarlayoutcolor(
                activity));
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.ctext:
                Keyboard_Hide_Unhide.close_keyBoard(activity, editText);
                dismiss();
                break;
            // Empty names and names that already exist for "videofolder" only show a toast and
            // keep the dialog open so the name can be corrected.
            case R.id.utext:
                if(renamefolder.equalsIgnoreCase("")){
                    if (editText.getText().toString().equalsIgnoreCase("")) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.EnterFolderNametoCreate_Toast_V), Toast.LENGTH_SHORT).show();
                        return;
                    }else if(folderNmaeDatabase.is_folder_name_avlable("videofolder",editText.getText().toString())){
                        Toast.makeText(activity, activity.getResources().getString(R.string.Folder_name_already_exists_Toast_V), Toast.LENGTH_SHORT).show();
                        return;
                    }else{
                        // Stores the new folder with the current time in milliseconds, written as
                        // a decimal string, as its second value.
                        folderNmaeDatabase.insertApp_Data(editText.getText().toString(),
                                ""+System.currentTimeMillis(),"videofolder");

                        // Tells the album screen to add the folder, passing false. The static
                        // instance must already be set, or this call throws a
                        // NullPointerException.
                        Hide_video_AlbumActivity.hide_video_AlbumActivity.update_adpter_after_Add_folder(
                               editText.getText().toString(),false);
                    }


                }else{
                    if (editText.getText().toString().equalsIgnoreCase("")) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.Folder_rename_cant_empty_Toast_V), Toast.LENGTH_SHORT).show();
                        return;
                    }else if(folderNmaeDatabase.is_folder_name_avlable("videofolder",editText.getText().toString())){
                        Toast.makeText(activity, activity.getResources().getString(R.string.Folder_name_already_exists_Toast_V), Toast.LENGTH_SHORT).show();
                        return;
                    }else{
                        // Renames the record picked by rename_no_ch; the call below passes true
                        // where the create path passes false.
                        folderNmaeDatabase.renamefolder(editText.getText().toString(),
                                rename_no_ch,"videofolder");
                        Hide_video_AlbumActivity.hide_video_AlbumActivity.update_adpter_after_Add_folder(
                               editText.getText().toString(),true);
                    }
                }
                // Recolors the header with the theme color again before closing, the same step
                // onCreate performs.
                RelativeLayout rel=(RelativeLayout)findViewById(R.id.top_left_area);
                GradientDrawable orgnalpathbg = (GradientDrawable)rel
                        .getBackground();
                orgnalpathbg.setColor( AppThemeUtility.getupbarlayoutcolor(
                        activity));
                // Hides the keyboard before dismissing, so the keyboard opened in onCreate does
                // not stay up after the dialog closes.
                Keyboard_Hide_Unhide.close_keyBoard(activity, editText);
                dismiss();
                break;
            default:
                break;
        }
    }

}
