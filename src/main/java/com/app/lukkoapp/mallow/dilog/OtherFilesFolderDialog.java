/*
 * Dialog with a text field for creating a folder of OtherFilesUtility.Other_Album_type or renaming
 * one. The constructor used sets the mode: an empty renamefolder means create, and any other value
 * means rename and prefills the field. On confirm, the name is checked for emptiness and against
 * existing names in FolderNmaeDatabase, then inserted or renamed. The album screen is then told
 * through its static instance. The soft keyboard opens when the dialog is built and is closed
 * before either button dismisses it.
 */
package com.app.lukkoapp.mallow.dilog;

import android.annotation.SuppressLint;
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
import com.app.lukkoapp.mallow.otherfiles.OtherFilesUtility;
import com.app.lukkoapp.mallow.otherfiles.OthersFiles_AlbumActivity;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

@SuppressLint({"Range", "NewApi", "ClickableViewAccessibility"})
public class OtherFilesFolderDialog extends Dialog
        implements
        View.OnClickListener {
    public Activity activity;
    public Dialog d;
    public TextView orgnalpathtextview, canceltext, unhidetext, titlename;
    // rename_no_ch is passed unchanged to FolderNmaeDatabase.renamefolder; both fields stay empty
    // with the one-argument constructor.
    String rename_no_ch = "", renamefolder = "";
    FolderNmaeDatabase folderNmaeDatabase;
    EditText editText;

    public OtherFilesFolderDialog(Activity a) {
        super(a);
        this.activity = a;
        folderNmaeDatabase = new FolderNmaeDatabase(activity);
    }

    // An empty rename_folder here still gives create mode, because onCreate and onClick only test
    // renamefolder against the empty string.
    public OtherFilesFolderDialog(Activity a, String rename_folder, String rename_no_ch) {
        super(a);
        this.activity = a;
        this.renamefolder = rename_folder;
        this.rename_no_ch = rename_no_ch;
        folderNmaeDatabase = new FolderNmaeDatabase(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.folder_dilog);
        canceltext = (TextView) findViewById(R.id.ctext);
        unhidetext = (TextView) findViewById(R.id.utext);
        titlename = (TextView) findViewById(R.id.foldertitlename);
        editText = (EditText) findViewById(R.id.foldernametext);
        if (!renamefolder.equalsIgnoreCase("")) {
            editText.setText("" + renamefolder);
            titlename.setText(activity.getString(R.string.Rename_V));
            unhidetext.setText(activity.getString(R.string.Rename_V));

        }

        Keyboard_Hide_Unhide.open_keyBoard(activity, editText);
        canceltext.setOnClickListener(this);
        unhidetext.setOnClickListener(this);

        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.top_left_area);
        GradientDrawable shape = (GradientDrawable) ((RelativeLayout) relativeLayout).getBackground();
        shape.setColor(AppThemeUtility.getupbarlayoutcolor(activity));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.utext:
                // Emptiness is the only content check: a name made only of spaces is not empty and
                // goes on to the duplicate lookup.
                if (renamefolder.equalsIgnoreCase("")) {
                    if (editText.getText().toString().equalsIgnoreCase("")) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.EnterFolderNametoCreate_Toast_V), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        if (folderNmaeDatabase.is_folder_name_avlable(OtherFilesUtility.Other_Album_type, editText.getText().toString())) {
                            Toast.makeText(activity, activity.getResources().getString(R.string.Folder_name_already_exists_Toast_V), Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            // The second stored value is the current time in milliseconds as a
                            // decimal string, taken at the click.
                            folderNmaeDatabase.insertApp_Data(editText.getText().toString(), System.currentTimeMillis() + "", OtherFilesUtility.Other_Album_type);
                            // OthersFiles_AlbumActivity.othersFiles_AlbumActivity must already be
                            // set, or this call throws; false marks an added folder, and the
                            // rename branch passes true.
                            OthersFiles_AlbumActivity.othersFiles_AlbumActivity.update_adpter_after_Add_folder(editText.getText().toString(), false);
                        }
                    }
                } else {
                    if (editText.getText().toString().equalsIgnoreCase("")) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.Folder_rename_cant_empty_Toast_V), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // The new name is checked against all existing names of this type, just as
                        // in create mode.
                        if (folderNmaeDatabase.is_folder_name_avlable(OtherFilesUtility.Other_Album_type, editText.getText().toString())) {
                            Toast.makeText(activity, activity.getResources().getString(R.string.Folder_name_already_exists_Toast_V), Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            folderNmaeDatabase.renamefolder(editText.getText().toString(), rename_no_ch, OtherFilesUtility.Other_Album_type);
                            OthersFiles_AlbumActivity.othersFiles_AlbumActivity.update_adpter_after_Add_folder(editText.getText().toString(), true);
                        }
                    }
                }
                // Reached only after a valid create or rename; rejected input returns early and
                // keeps the dialog open.
                Keyboard_Hide_Unhide.close_keyBoard(activity, editText);
                dismiss();
                break;
            case R.id.ctext:
                // The keyboard is hidden before dismiss, while editText is still attached and has
                // the window token the call needs.
                Keyboard_Hide_Unhide.close_keyBoard(activity, editText);
                dismiss();
                break;
            default:
                break;
        }

    }

}
