/*
 * Dialog for naming an image folder, stored in FolderNmaeDatabase under the "imagefolder" type. It
 * creates a new folder or, when built with an existing name, renames one. The mode is fixed at
 * construction by whether renamefolder is empty; in rename mode onCreate switches the title and
 * confirm label to the rename string. On confirm, an empty name or one the database reports as
 * present is rejected with a toast and the dialog stays open. Otherwise it writes the database,
 * tells the album screen to refresh through its static hide_ImageAlbumActivity instance, closes
 * the keyboard and dismisses.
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
import com.app.lukkoapp.mallow.allarrylist.FolderNmaeDatabase;
import com.app.lukkoapp.mallow.showhideimage.Hide_ImageAlbumActivity;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

public class FolderDilog extends Dialog implements
        android.view.View.OnClickListener {

    public Activity activity;
    public Dialog d;
    public TextView canceltext, unhidetext,titlename;
    public TextView orgnalpathtextview;
    /**
     * Key of the folder being renamed, passed to renamefolder to pick the stored row; empty in
     * create mode.
     */
    String rename_no_ch = "";
    /**
     * Display name of the folder being renamed; a non-empty value selects rename mode.
     */
    String renamefolder = "";
    EditText editText;
    FolderNmaeDatabase folderNmaeDatabase;

    /**
     * Create mode: both names stay empty.
     */
    public FolderDilog(Activity a) {
        super(a);
        this.activity = a;
        folderNmaeDatabase = new FolderNmaeDatabase(activity);
    }

    /**
     * Rename mode: foldername is shown in the field and folderrename identifies the stored folder.
     */
    public FolderDilog(Activity a, String foldername,String folderrename) {
        super(a);
        this.activity = a;
        renamefolder=foldername;
        rename_no_ch=folderrename;
        folderNmaeDatabase = new FolderNmaeDatabase(activity);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.folder_dilog);
        canceltext = (TextView) findViewById(R.id.ctext);
        unhidetext = (TextView) findViewById(R.id.utext);
        titlename = (TextView) findViewById(R.id.foldertitlename);
         editText = (EditText) findViewById(R.id.foldernametext);
         if(!renamefolder.equalsIgnoreCase(""))
         {
             // Prefills the current name so the user edits it rather than retyping it.
             editText.setText(""+renamefolder);
             titlename.setText(activity.getString(R.string.Rename_V));
             unhidetext.setText(activity.getString(R.string.Rename_V));
         }

        // Opens the soft keyboard on the name field as soon as the dialog is created.
        Keyboard_Hide_Unhide.open_keyBoard(activity,editText);
        canceltext.setOnClickListener(this);
        unhidetext.setOnClickListener(this);

        RelativeLayout No_of_folder_lay = (RelativeLayout) findViewById(R.id.top_left_area);
        GradientDrawable gd = (GradientDrawable)No_of_folder_lay.getBackground();
        gd.setColor(AppThemeUtility.getupbarlayoutcolor(activity));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ctext:
                Keyboard_Hide_Unhide.close_keyBoard(activity,editText);
                dismiss();
                break;
            case R.id.utext:
                if(renamefolder.equalsIgnoreCase("")) {
                    if(editText.getText().toString().equalsIgnoreCase(""))
                    {
                        Toast.makeText(activity,""+activity.getResources().getString(R.string.EnterFolderNametoCreate_Toast_V),Toast.LENGTH_SHORT).show();
                        return;
                    }else
                    {

                        // The text is used untrimmed, so a name made only of spaces passes the
                        // empty check.
                        if (folderNmaeDatabase.is_folder_name_avlable("imagefolder", editText.getText().toString()))
                        {
                            Toast.makeText(activity,""+activity.getResources().getString(R.string.Folder_name_already_exists_Toast_V),Toast.LENGTH_SHORT).show();
                            return;

                        } else
                            {
                            // The current time in epoch milliseconds is stored as a string
                            // alongside the name.
                            folderNmaeDatabase.insertApp_Data(editText.getText().toString(), System.currentTimeMillis() + "", "imagefolder");
                            // false tells the album screen this is a new folder; the rename branch
                            // passes true.
                            Hide_ImageAlbumActivity.hide_ImageAlbumActivity.update_adpter_after_Add_folder(editText.getText().toString(),false);
                        }
                    }
                }else
            {

                if(editText.getText().toString().equalsIgnoreCase(""))
                {
                    Toast.makeText(activity,""+activity.getResources().getString(R.string.Folder_rename_cant_empty_Toast_V),Toast.LENGTH_SHORT).show();
                    return;
                }else
                {

                    // Rename uses the same check, so an unchanged name is rejected whenever the
                    // database still reports it as present.
                    if (folderNmaeDatabase.is_folder_name_avlable("imagefolder", editText.getText().toString() )) {
                        Toast.makeText(activity, "" + activity.getResources().getString(R.string.Folder_name_already_exists_Toast_V), Toast.LENGTH_SHORT).show();
                        return;

                    } else
                    {
                        // Changes the stored folder identified by rename_no_ch to the new text.
                        folderNmaeDatabase.renamefolder(editText.getText().toString(), rename_no_ch, "imagefolder");
                        Hide_ImageAlbumActivity.hide_ImageAlbumActivity.update_adpter_after_Add_folder(editText.getText().toString(),true);
                    }
                }

            }

                // Reached only after a valid create or rename; rejected input returns early and
                // keeps the dialog open.
                Keyboard_Hide_Unhide.close_keyBoard(activity,editText);
                dismiss();
                break;
            default:
                break;
        }
    }
}
