/*
 * Runs one batch job over hidden images, videos or other files on a background thread: it either
 * copies each selected item back to its original path, or removes it from the hidden table. The
 * constructor picks the job from _acname, opens the matching progress dialog and starts the worker
 * at once. Each worker reads the selected positions from the owning grid screen's preferences and
 * loads the hidden rows for that type and folder. It then uses each position as an index into
 * those rows. Progress runs through the static counters shared with Unhide_progressdilog, and a
 * Handler resets the count when the worker finishes.
 */
package com.app.lukkoapp.mallow.image;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import com.app.lukkoapp.mallow.Show_h_video.Show_Hide_Video_Gridview;
import com.app.lukkoapp.mallow.allarrylist.CoverPhoto_DataBase;
import com.app.lukkoapp.mallow.allarrylist.Hide_and_Unhide_DB;
import com.app.lukkoapp.mallow.allarrylist.HidendataStore;
import com.app.lukkoapp.mallow.dilog.Unhide_progressdilog;
import com.app.lukkoapp.mallow.otherfiles.OtherFilesUtility;
import com.app.lukkoapp.mallow.otherfiles.Show_Hide_OthersFiles_Gridview;
import com.app.lukkoapp.mallow.showhideimage.Show_Hide_image_Gridview;
import com.app.lukkoapp.nevways.recyleview.RecyleViewDataBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class UNhide_servics {
    Activity activity;
    String _acname,_foldername;
    Hide_and_Unhide_DB dataBaseUnlockapp;
    ArrayList<HidendataStore> allhidepath;
    List<Integer> allunhideimagepo;
    /**
     * Static, so every instance and the progress dialog see the same totals; a second batch
     * started while one runs overwrites them.
     */
    public static int  total_file_tocopy;
    public static int  filecopycount;
    /**
     * Holds the running worker so the completion Handler can interrupt it if it is still alive.
     */
    Thread thread=null;
    RecyleViewDataBase recyleViewDataBase;
    /**
     * Starts work immediately, so creating an instance is enough to run a batch; the caller gets
     * no handle to wait on.
     */
    public UNhide_servics(Activity activity,String _acname,String folder){
        this.activity=activity;
        this._acname=_acname;
        this._foldername=folder;
        dataBaseUnlockapp = new Hide_and_Unhide_DB(activity);

        // Names are matched ignoring case. Only the three delete names take the delete path, and
        // every other name goes to the unhide path.
        if (_acname.equalsIgnoreCase("deleteimage") || _acname.equalsIgnoreCase("deletevideo") || _acname.equalsIgnoreCase("delete_OTHERFiles")) {
            Unhide_progressdilog.iscopy =true;
            showdilog_Delete();
            Delete_image_video();
        }else {
            showdilog_Unhide();
            Unhide_progressdilog.iscopy =true;
            Unhide_image_video_files();
        }
    }
    // Selected positions are stored as a comma-separated list in the screen's preferences
    private ArrayList<Integer> readIntArrayPrefs(String key) {

        // Reads through the grid screen's static instance, so that screen must already exist. For
        // example, "3,0,7" yields [3, 0, 7], an empty or missing value yields an empty list and a
        // zero-item batch, and a non-numeric token throws NumberFormatException.
        SharedPreferences preferences = Show_Hide_image_Gridview.show_Hide_image_Gridview.getPreferences(Context.MODE_PRIVATE);
        String savedString = preferences.getString(key, "");
        StringTokenizer st = new StringTokenizer(savedString, ",");
        ArrayList<Integer> foundList = new ArrayList<>();
        while (st.hasMoreTokens())
            foundList.add(Integer.parseInt(st.nextToken()));

        return foundList;
    }
    private ArrayList<Integer> readIntArrayPrefs_hidevideo(String key) {

        // Same parsing as readIntArrayPrefs, but against the video grid screen's preferences.
        SharedPreferences preferences = Show_Hide_Video_Gridview.show_Hide_Video_Gridview.getPreferences(Context.MODE_PRIVATE);
        String savedString = preferences.getString(key, "");
        StringTokenizer st = new StringTokenizer(savedString, ",");
        ArrayList<Integer> foundList = new ArrayList<>();
        while (st.hasMoreTokens())
            foundList.add(Integer.parseInt(st.nextToken()));

        return foundList;
    }
    private ArrayList<Integer> readIntArrayPrefs_otherfiles(String key) {

        // Same parsing against the other-files screen, using the key name defined in
        // OtherFilesUtility.
        SharedPreferences preferences = Show_Hide_OthersFiles_Gridview.show_Hide_OthersFiles_Gridview.getPreferences(Context.MODE_PRIVATE);
        String savedString = preferences.getString(key, "");
        StringTokenizer st = new StringTokenizer(savedString, ",");
        ArrayList<Integer> foundList = new ArrayList<>();
        while (st.hasMoreTokens())
            foundList.add(Integer.parseInt(st.nextToken()));

        return foundList;
    }

    public void Unhide_image_video_files(){
        // Built without an explicit Looper, so it delivers on the looper of the thread that calls
        // this method.
        final Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Resetting the shared count to zero lets the next showdilog_* call open a dialog
                // again.
                filecopycount=0;
                // The worker sends the message from its finally block and may still be finishing,
                // hence the alive check before interrupting.
                if (thread != null && thread.isAlive()) {
                    thread.interrupt();
                }
            }
        };
        thread=new  Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Image_Video_Copy  Image_Video_Copy=new Image_Video_Copy();
                    // Positions and rows must come from the same type, because positions are
                    // indices into the list of rows returned here.
                    if (_acname.equalsIgnoreCase("unhideimage")){
                        allunhideimagepo=readIntArrayPrefs("positionsave");
                        allhidepath=dataBaseUnlockapp.getAllapps_lock_unlock("image",_foldername);
                    }else if (_acname.equalsIgnoreCase("unhide_Image")){
                        // The "unhide_Image" name selects the video screen's selection and the
                        // video rows.
                        allunhideimagepo=readIntArrayPrefs_hidevideo("positionsave_videounhide");
                        allhidepath=dataBaseUnlockapp.getAllapps_lock_unlock("video",_foldername);
                    }else if (_acname.equalsIgnoreCase("unhide_OTHER")){
                        allunhideimagepo=readIntArrayPrefs_otherfiles(OtherFilesUtility.Unhide_seected_file_possition);
                        allhidepath=dataBaseUnlockapp.getAllapps_lock_unlock(OtherFilesUtility.Hiden_path_Type,_foldername);
                    }
                    // Set before the loop so the dialog can show progress as filecopycount out of
                    // total_file_tocopy, for example 2 of 5.
                    total_file_tocopy=allunhideimagepo.size();
                    for ( int i=0; i<allunhideimagepo.size();i++){
                        // Catching IOException per item lets one failed copy skip only that item,
                        // which is then not counted. Any other exception reaches the outer catch
                        // and stops the rest of the batch.
                        try {
                            // Once the dialog clears iscopy, the loop still runs to the end but
                            // does no work, which acts as a cancel.
                            if (Unhide_progressdilog.iscopy) {
                                if (_acname.equalsIgnoreCase("unhideimage")) {
                                    HidendataStore hidendataStore=allhidepath.get(allunhideimagepo.get(i));
                                    String  hide_path=hidendataStore.getHiden_folder_path();
                                    String dst_path=hidendataStore.getImage_orignal_path();
                                    // Images use Unhide_Image with a true flag, while the video
                                    // and other-file branches use Unhide_video.
                                    Image_Video_Copy.Unhide_Image(hide_path,dst_path, activity,true);
                                    filecopycount++;
                                    Unhide_progressdilog.updatetext(total_file_tocopy,filecopycount);

                                }else  if (_acname.equalsIgnoreCase("unhide_Image")) {
                                    HidendataStore hidendataStore=allhidepath.get(allunhideimagepo.get(i));
                                    String  hide_path=hidendataStore.getHiden_folder_path();
                                    String dst_path=hidendataStore.getImage_orignal_path();
                                    Image_Video_Copy.Unhide_video(hide_path,dst_path, activity);
                                    filecopycount++;
                                    Unhide_progressdilog.updatetext(total_file_tocopy,filecopycount);
                                }else if (_acname.equalsIgnoreCase("unhide_OTHER")) {
                                    HidendataStore hidendataStore=allhidepath.get(allunhideimagepo.get(i));
                                    String  hide_path=hidendataStore.getHiden_folder_path();
                                    String dst_path=hidendataStore.getImage_orignal_path();
                                    // Other files are restored with the same Unhide_video routine
                                    // as videos.
                                    Image_Video_Copy.Unhide_video(hide_path,dst_path, activity);
                                    filecopycount++;
                                    Unhide_progressdilog.updatetext(total_file_tocopy,filecopycount);
                                }
                            }

                        }catch (IOException e){
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs even after an exception, so the counter reset and interrupt always
                    // happen.
                    handler.sendEmptyMessage(0);
                }
            }
        };
        thread.start();
    }
    private void showdilog_Unhide(){
        if (_acname.equalsIgnoreCase("unhideimage")){
            // The dialog only opens while the shared count is zero, that is, when no previous
            // batch has left a nonzero count.
            if ( filecopycount==0){
                Show_Hide_image_Gridview.progress_dilog_Call("UNHIDE");
            }
        }else if (_acname.equalsIgnoreCase("unhide_Image")){
            if ( filecopycount==0){
                Show_Hide_Video_Gridview.progress_dilog_Call("UNHIDE");
            }
        }else if (_acname.equalsIgnoreCase("unhide_OTHER")){
            if ( filecopycount==0){
                Show_Hide_OthersFiles_Gridview.progress_dilog_Call("UNHIDE");
            }
        }
    }
    public void Delete_image_video(){
        // Same completion behaviour as in Unhide_image_video_files: it resets the shared count and
        // interrupts the worker if it is still alive.
        final Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                filecopycount=0;
                if (thread != null && thread.isAlive()) {
                    thread.interrupt();
                }
            }
        };
        thread=new  Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // The image and video branches read through this new helper, while the
                    // other-files branch reads through dataBaseUnlockapp.
                    Hide_and_Unhide_DB dataBase=new Hide_and_Unhide_DB(activity);
                    recyleViewDataBase = new RecyleViewDataBase(activity);
                    if (_acname.equalsIgnoreCase("deleteimage")){
                        allhidepath=dataBase.getAllapps_lock_unlock("image",_foldername);
                        allunhideimagepo=readIntArrayPrefs("positionsave");
                    }else if (_acname.equalsIgnoreCase("deletevideo")){
                        allhidepath=dataBase.getAllapps_lock_unlock("video",_foldername);
                        allunhideimagepo=readIntArrayPrefs_hidevideo("positionsave_videounhide");
                    }else if (_acname.equalsIgnoreCase("delete_OTHERFiles")){
                        allunhideimagepo=readIntArrayPrefs_otherfiles(OtherFilesUtility.Unhide_seected_file_possition);
                        allhidepath=dataBaseUnlockapp.getAllapps_lock_unlock(OtherFilesUtility.Hiden_path_Type,_foldername);
                    }
                    // Set before the loop, as in the unhide path, so the dialog can show progress
                    // out of the selected count.
                    total_file_tocopy=allunhideimagepo.size();
                    for ( int i=0; i<allunhideimagepo.size();i++){
                        if (Unhide_progressdilog.iscopy) {
                            // Each index is used twice against the same list. An index outside the
                            // stored rows throws, and the outer catch logs it and ends the rest of
                            // the batch.
                            String  hide_path=allhidepath.get(allunhideimagepo.get(i)).getHiden_folder_path();
                            String  orignal_path=allhidepath.get(allunhideimagepo.get(i)).getImage_orignal_path();
                            // The hidden-table row is removed first, and then hide_path, its type
                            // and original path are inserted into recyleViewDataBase. If the
                            // insert throws, the row is already gone and the outer catch ends the
                            // batch.
                            dataBase.remove(hide_path);
                            if (_acname.equalsIgnoreCase("deleteimage")){
                                 recyleViewDataBase.insertApp_Data(hide_path, "image",orignal_path);
                                 CoverPhoto_DataBase query=new CoverPhoto_DataBase(activity);
                                // A cover entry is deleted only if one exists for this hidden
                                // path; in every branch the check uses hide_path.
                                if (query.is_Coverpath_avlable(hide_path)){
                                    query.Delete_coverpath(hide_path);
                                }
                            }else   if (_acname.equalsIgnoreCase("deletevideo")){
                                recyleViewDataBase.insertApp_Data(hide_path, "video",orignal_path);
                               CoverPhoto_DataBase query=new CoverPhoto_DataBase(activity);
                                if (query.is_Coverpath_avlable(hide_path)){
                                    query.Delete_coverpath(hide_path);
                                }
                              }else   if (_acname.equalsIgnoreCase("delete_OTHERFiles")){
                                recyleViewDataBase.insertApp_Data(hide_path, OtherFilesUtility.Hiden_path_Type,orignal_path);
                              CoverPhoto_DataBase query=new CoverPhoto_DataBase(activity);
                                if (query.is_Coverpath_avlable(hide_path)){
                                    query.Delete_coverpath(hide_path);
                                }
                            }
                            // Counted only after all database updates for the item succeed.
                            filecopycount++;
                            Unhide_progressdilog.updatetext(total_file_tocopy,filecopycount);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Always signals the Handler, even when the loop ends early through the outer
                    // catch.
                    handler.sendEmptyMessage(0);
                }
            }
        };
        thread.start();
    }
    private void showdilog_Delete(){
        if (_acname.equalsIgnoreCase("deleteimage")){
            // As with unhide, the delete dialog opens only while the shared count is zero.
            if ( filecopycount==0){
                Show_Hide_image_Gridview.progress_dilog_Call("DELETE");
            }
        }else if (_acname.equalsIgnoreCase("deletevideo")){
            if ( filecopycount==0){
                Show_Hide_Video_Gridview.progress_dilog_Call("DELETE");
            }
        }else if (_acname.equalsIgnoreCase("delete_OTHERFiles")){
            if ( filecopycount==0){
                Show_Hide_OthersFiles_Gridview.progress_dilog_Call("DELETE");
            }
        }
    }
}
