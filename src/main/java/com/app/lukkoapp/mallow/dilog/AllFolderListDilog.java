/*
 * Lets the user pick another folder of the same album kind (video, image or other files) and moves
 * every hidden entry of the current folder into it. onCreate loads the folder records for the
 * kind, drops the current folder at index clickpo and appends a blank placeholder row; the inner
 * adapter draws these as a radio list whose chosen row is kept in imageclickpossition. Pressing
 * the move button with a row chosen calls Move_thread, which shows a progress dialog, rewrites the
 * database records on a background thread and then posts to a main-thread Handler. That Handler
 * deletes the old folder's cover record, refreshes the matching album screen and closes the
 * progress dialog.
 */
package com.app.lukkoapp.mallow.dilog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.mallow.Show_h_video.Hide_video_AlbumActivity;
import com.app.lukkoapp.mallow.allarrylist.CoverPhoto_DataBase;
import com.app.lukkoapp.mallow.allarrylist.FolderNmaeDatabase;
import com.app.lukkoapp.mallow.allarrylist.Hide_and_Unhide_DB;
import com.app.lukkoapp.mallow.allarrylist.HidendataStore;
import com.app.lukkoapp.mallow.otherfiles.OtherFilesUtility;
import com.app.lukkoapp.mallow.otherfiles.OthersFiles_AlbumActivity;
import com.app.lukkoapp.mallow.showhideimage.Hide_ImageAlbumActivity;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

import java.util.ArrayList;

public class AllFolderListDilog extends Dialog implements
        View.OnClickListener {
    /**
     * Only stores the arguments and opens the two databases; all view work waits for onCreate.
     * folderclickpossition must be a valid index into the folder list for dilogtype, because both
     * onCreate and the move thread remove that index from a freshly fetched list.
     */
    public AllFolderListDilog(Activity activity,String fname,int folderclickpossition,String dilogtype) {
        super(activity);
        this.activity=activity;
        this.fname=fname;
        folderNmaeDatabase=new FolderNmaeDatabase(activity);
        clickpo=folderclickpossition;
        this.dilogtype= dilogtype;
        coverPhoto_DataBase = new CoverPhoto_DataBase(activity);
    }
    public Dialog d;
    public Activity activity;
    TextView movebtn, cancelbtn, movebtn2, cancelbtn2;
   ListView listViewlarge,listViewsmall;
    RelativeLayout smalllist,largelist;
    Alldolderadpter alldolderadpter;
    String foldrname;
    String fname;

    int clickpo = 0;
    ArrayList<String[]> LockedAppDatalist;
    FolderNmaeDatabase folderNmaeDatabase;
    ArrayList<String> foldernamelist;
    ViewPager viewPager;
    /**
     * Compared ignoring case with "VIDEO" and "image"; any other value, including this default,
     * selects the other-files album type in every branch of the class.
     */
    String dilogtype = "";
    ArrayList<HidendataStore> hideimagepath;
    /**
     * Index of the chosen row in LockedAppDatalist, or -1 while nothing is chosen; the move button
     * refuses to start a move at -1 and shows a toast instead.
     */
    int imageclickpossition=-1;
    /**
     * Kept as a field so the Handler can interrupt the worker if it is still alive when the finish
     * message arrives.
     */
    Thread thread_move = null;
    ProgressDialog progress_Move;
    CoverPhoto_DataBase coverPhoto_DataBase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.folderlistview);
        folderNmaeDatabase=new FolderNmaeDatabase(activity);
        // Example: folders [A, B, C] with clickpo 1 become [A, C, ""], so the list shows three
        // rows and the last one is only padding that cannot be chosen.
        if (dilogtype.equalsIgnoreCase("VIDEO")) {
            LockedAppDatalist = folderNmaeDatabase.get_allfoldername("videofolder");
            LockedAppDatalist.remove(clickpo);
            LockedAppDatalist.add(new String[]{""});
        }else if(dilogtype.equalsIgnoreCase("image")){
            LockedAppDatalist = folderNmaeDatabase.get_allfoldername("imagefolder");
            LockedAppDatalist.remove(clickpo);
            LockedAppDatalist.add(new String[]{""});
        }
        else {
            LockedAppDatalist = folderNmaeDatabase.get_allfoldername(OtherFilesUtility.Other_Album_type);
            LockedAppDatalist.remove(clickpo);
            LockedAppDatalist.add(new String[]{""});
        }
        // The header background must be a GradientDrawable in this layout, otherwise the cast
        // fails; it is tinted with the app's theme color.
        GradientDrawable drawupbutton = (GradientDrawable) ((RelativeLayout) findViewById(R.id.top_left_area)).getBackground();
        drawupbutton.setColor(AppThemeUtility.getupbarlayoutcolor(activity));
        // Must run after LockedAppDatalist is built, because the adapter wraps that same list
        // object rather than a separate one.
        getfirstlistviewid();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.utext:
                // The dialog closes at once; progress and the later refresh are handled by
                // Move_thread's own progress dialog and Handler.
                if (imageclickpossition != -1) {
                    Move_thread();
                    dismiss();
                } else {

                 Toast.makeText(activity,activity.getResources().getString(R.string.Select_folder_to_move_V), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ctext:
                dismiss();
                break;
            default:
                break;
        }

    }

    /**
     * Shows the checked or unchecked radio drawable; the adapter calls it for every row it binds.
     */
    private void changbuttoncolor(ImageView v, boolean b) {
        if (b) {
            v.setImageDrawable(activity.getResources().getDrawable(R.drawable.abc_btn_radio_to_on_mtrl_015));
        } else {
            v.setImageDrawable(activity.getResources().getDrawable(R.drawable.abc_btn_radio_to_on_mtrl_000));
        }
    }

    /**
     * Must be called on the main thread: the no-argument Handler below binds to the calling
     * thread's Looper, so its handleMessage runs there. The progress dialog is posted with
     * runOnUiThread and only created when none exists yet.
     */
    public void Move_thread() {

        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if(progress_Move == null)
                {

                    progress_Move = new ProgressDialog(activity);

                    progress_Move.setMessage(activity.getResources()
                            .getString(R.string.File_moves_V));
                    progress_Move.show();
                    progress_Move.setCancelable(false);
                    progress_Move.setCanceledOnTouchOutside(false);

                }

            }
        });
        // Runs once the worker sends message 0, whether the move succeeded or threw, so the old
        // folder's cover record is deleted and the album screen refreshed in both cases.
        final Handler mHandler = new Handler() {

            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Each branch calls the refresh on a static instance of the album activity for
                // that kind, so that activity must already have been created.
                if (dilogtype.equalsIgnoreCase("VIDEO"))
                 {coverPhoto_DataBase.Delete_folder(fname);
                     Hide_video_AlbumActivity.hide_video_AlbumActivity.update_after_movefolderimage();
                }else if(dilogtype.equalsIgnoreCase("image"))
                 {coverPhoto_DataBase.Delete_folder(fname);
                         Hide_ImageAlbumActivity.hide_ImageAlbumActivity.update_after_movefolderimage();
                }
                else
                 {coverPhoto_DataBase.Delete_folder(fname);
                        OthersFiles_AlbumActivity.othersFiles_AlbumActivity.update_after_movefolderimage();
                }


                if (progress_Move != null) {progress_Move.dismiss();}
                if (thread_move != null) {
                    if (thread_move.isAlive()) {
                        thread_move.interrupt();
                    }
                }

                MainActivity.full_add_1(activity);
            }
        };
        thread_move = new Thread() {

            @Override
            public void run() {
                super.run();
                try
                {

                    // The folder list is fetched again and clickpo removed, without the blank
                    // placeholder, so every selectable row index matches the list that was shown.
                    // With [A, C] from the onCreate example and imageclickpossition 1, element 1
                    // of C's record is passed as the target folder.
                    if (dilogtype.equalsIgnoreCase("VIDEO"))
                    {
                        Hide_and_Unhide_DB hide_and_unhide_db=new Hide_and_Unhide_DB(activity);
                        ArrayList<String[]> LockedAppDatalist=folderNmaeDatabase.get_allfoldername("videofolder");
                          LockedAppDatalist.remove(clickpo);
                          // Each hidden entry under fname is inserted again with its same original
                          // and hidden paths but the new folder, and only after the loop are the
                          // entries for fname removed; if the loop throws, the removal step is
                          // skipped.
                          hideimagepath = hide_and_unhide_db.getAllapps_lock_unlock("video", fname);
                          for(int i = 0;i<hideimagepath.size();i++){
                            hide_and_unhide_db.insertApp_Data(hideimagepath.get(i).getImage_orignal_path(), hideimagepath.get(i).getHiden_folder_path(), "video", LockedAppDatalist.get(imageclickpossition)[1]);
                          }
                        hide_and_unhide_db.remove_after_movefile(fname);
                        dismiss();
                    } else if (dilogtype.equalsIgnoreCase("image"))
                    {
                        Hide_and_Unhide_DB hide_and_unhide_db=new Hide_and_Unhide_DB(activity);
                        ArrayList<String[]> LockedAppDatalist=folderNmaeDatabase.get_allfoldername("imagefolder");
                        LockedAppDatalist.remove(clickpo);
                        hideimagepath = hide_and_unhide_db.getAllapps_lock_unlock("image", fname);
                        for(int i = 0;i<hideimagepath.size();i++){
                           hide_and_unhide_db.insertApp_Data(hideimagepath.get(i).getImage_orignal_path(), hideimagepath.get(i).getHiden_folder_path(), "image",LockedAppDatalist.get(imageclickpossition )[1]);
                         }
                        hide_and_unhide_db.remove_after_movefile(fname);
                        dismiss();
                    }
                    else
                    {
                        Hide_and_Unhide_DB hide_and_unhide_db=new Hide_and_Unhide_DB(activity);
                        ArrayList<String[]> LockedAppDatalist=folderNmaeDatabase.get_allfoldername(OtherFilesUtility.Other_Album_type);
                        LockedAppDatalist.remove(clickpo);
                       hideimagepath = hide_and_unhide_db.getAllapps_lock_unlock(OtherFilesUtility.Hiden_path_Type, fname);
                       for(int i = 0;i<hideimagepath.size();i++){
                        hide_and_unhide_db.insertApp_Data(hideimagepath.get(i).getImage_orignal_path(), hideimagepath.get(i).getHiden_folder_path(), OtherFilesUtility.Hiden_path_Type, LockedAppDatalist.get(imageclickpossition)[1]);
                     }
                        hide_and_unhide_db.remove_after_movefile(fname);
                        dismiss();
                    }
                    // Sent on success and in both catch blocks so the Handler always runs and
                    // closes the progress dialog; throwables that are not Exceptions are rethrown
                    // after the message is sent.
                    mHandler.sendEmptyMessage(0);

                }catch(Exception e)
                {
                    mHandler.sendEmptyMessage(0);

                }catch(Throwable e)
                {
                    mHandler.sendEmptyMessage(0);
                    throw e;
                }
            }

        };

        thread_move.start();

    }

    private void getfirstlistviewid() {
        listViewsmall = (ListView) findViewById(R.id.listView1);

        cancelbtn = (TextView) findViewById(R.id.ctext);
        movebtn = (TextView) findViewById(R.id.utext);
        alldolderadpter = new Alldolderadpter(LockedAppDatalist, activity);
        listViewsmall.setAdapter(alldolderadpter);
        movebtn.setOnClickListener(this);
        cancelbtn.setOnClickListener(this);
        listViewsmall.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last row is the blank placeholder, so taps on it are ignored and any earlier
                // choice stays.
                if (position != LockedAppDatalist.size() - 1) {
                imageclickpossition=position;
                System.out.println("imageclickpossition="+imageclickpossition);
                // Redraws all rows so only the newly chosen position shows the checked radio.
                alldolderadpter.notifyDataSetChanged();
            }
        }
        });
    }

    /**
     * Wraps the very list the dialog holds, so adapter positions and LockedAppDatalist indices are
     * the same numbers.
     */
    public class Alldolderadpter extends BaseAdapter {
        ArrayList<String[]> folder_list_name;

        public Alldolderadpter(ArrayList<String[]> images, Activity activity) {
            this.folder_list_name = images;
            l_Inflater = LayoutInflater.from(activity);

        }


        @Override
        public int getCount() {
            return folder_list_name.size();
        }

        @Override
        public Object getItem(int position) {
            return folder_list_name.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        class ViewHolder {
            TextView txt_itemName;
            ImageView radioButton;
        }

        private LayoutInflater l_Inflater;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A ViewHolder keeps references to children views to avoid
            // unneccessary calls
            // to findViewById() on each row.
            ViewHolder holder;
            // When convertView is not null, we can reuse it directly, there
            // is no need
            // to re-inflate it. We only inflate a new View when the
            // convertView supplied
            // by ListView is null.
            if (convertView == null) {
                convertView = l_Inflater.inflate(R.layout.folderlistadpter,
                        null);

                // Creates a ViewHolder and store references to the two
                // children views
                // we want to bind data to.
                holder = new ViewHolder();
                holder.txt_itemName = (TextView) convertView
                        .findViewById(R.id.fanem);
                holder.radioButton = (ImageView) convertView
                        .findViewById(R.id.rbtn);

                convertView.setTag(holder);
            } else {
                // Get the ViewHolder back to get fast access to the TextView
                // and the ImageView.
                holder = (ViewHolder) convertView.getTag();
            }

            // Rows are recycled, so both radio states and both visibilities are set on every bind;
            // a reused row would otherwise keep the state of the row it last showed.
            if (position == imageclickpossition) {
                changbuttoncolor(holder.radioButton, true);
            } else {
                changbuttoncolor(holder.radioButton, false);
            }
            if (position == folder_list_name.size() - 1) {
                holder.radioButton.setVisibility(View.INVISIBLE);
            } else {
                holder.radioButton.setVisibility(View.VISIBLE);
            }

            // Element 0 of each record is the text shown; the placeholder record has only this one
            // element.
            holder.txt_itemName.setText(folder_list_name.get(position)[0]);


            return convertView;
        }
    }
}
