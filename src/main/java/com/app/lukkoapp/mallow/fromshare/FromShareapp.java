/*
 * Takes files shared from other apps through ACTION_SEND or ACTION_SEND_MULTIPLE and passes each
 * one that resolves to an image or video path to Image_Video_Copy, along with a fixed folder name.
 * onCreate first makes sure both destination folder records exist in FolderNmaeDatabase.
 * get_shareing_file then starts either the single-item or the multi-item AsyncTask. Each task
 * turns a content URI into a file path with getRealPathFromURI, which rejects paths inside this
 * app's data directory, and sorts the path by the MIME type guessed from its name. The single task
 * shows a Takevideo_Hide_Dilog while it works. The multi task drives a Fromshare_Copydilog through
 * that dialog's static fields and stops once its iscopy flag is cleared.
 */
package com.app.lukkoapp.mallow.fromshare;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Window;
import android.widget.Toast;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.allarrylist.FolderNmaeDatabase;
import com.app.lukkoapp.mallow.dilog.Copydilog;
import com.app.lukkoapp.mallow.dilog.Takevideo_Hide_Dilog;
import com.app.lukkoapp.mallow.image.Image_Video_Copy;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;

public class FromShareapp extends Activity {


    /**
     * Set in onCreate; progress_dilog_Call passes it to the dialog and the single task posts to
     * the UI thread through it.
     */
    static FromShareapp fromShareapp;
    /**
     * Counts entries the multi task has attempted, including ones skipped as neither image nor
     * video, so progress still advances; zero also tells onPreExecute to open the progress dialog.
     */
    int filecopycount = 0;
    ArrayList<Uri> filesListTemp;
    String image_f_name = "From Share_img";
    String video_f_name = "From Share_Vid";
    /**
     * Cleared when the single task's dialog is shown and set true again in onPostExecute, so at
     * most one such dialog opens per run.
     */
    boolean show_dilog = true;
    Uri imageUri;
    Image_Video_Copy image_Video_Copy;
    int total_file_tocopy = 0;
    String action;
    FolderNmaeDatabase folderNmaeDatabase;
    Takevideo_Hide_Dilog takevideo_Hide_Dilog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.transpraint);
        image_Video_Copy = new Image_Video_Copy();
        folderNmaeDatabase = new FolderNmaeDatabase(getApplicationContext());
        Intent intent = getIntent();
        action = intent.getAction();
        String type = intent.getType();
        fromShareapp = this;
        // The folder records are created before any task starts, so the copy calls always have a
        // registered destination.
        if (!folderNmaeDatabase.is_folder_name_avlable("imagefolder", image_f_name)) {
            folderNmaeDatabase.insertApp_Data(image_f_name, image_f_name, "imagefolder");
        }
        if (!folderNmaeDatabase.is_folder_name_avlable("videofolder", video_f_name)) {
            folderNmaeDatabase.insertApp_Data(video_f_name, video_f_name, "videofolder");
        }
        if (Intent.ACTION_SEND.equals(action) || Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
            get_shareing_file(intent);
        }

    }


    private void get_shareing_file(Intent intent) {
        if (Intent.ACTION_SEND_MULTIPLE.equals(action)) {
            filesListTemp = new ArrayList<Uri>();
            // The list from the EXTRA_STREAM extra replaces the fresh one, and its size fixes the
            // total shown in the progress text.
            filesListTemp = getIntent().getExtras().getParcelableArrayList(Intent.EXTRA_STREAM);
            total_file_tocopy = filesListTemp.size();
            new FromShareapp.AsyncTaskRunner_mulltipal().execute("");

        } else {

            try {

                imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);

                new FromShareapp.AsyncTaskRunner_single().execute("");
            } catch (Exception e) {

            }

        }


    }


    /**
     * With no cursor, the URI's own path is used; otherwise the DATA column of the first row is
     * read. Both results go through outsideAppData. Any runtime exception from the query or the
     * column read returns null, and the tasks then skip that item.
     */
    private String getRealPathFromURI(Uri contentUri) {
        Cursor cursor;
        try {
            cursor = getContentResolver().query(contentUri, null, null, null, null);
            if (cursor == null) {
                return outsideAppData(contentUri.getPath());
            } else {
                try {
                    cursor.moveToFirst();
                    int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    String str = cursor.getString(idx);
                    return outsideAppData(str);
                } finally {
                    // The finally block closes the cursor on return and on exception.
                    cursor.close();
                }
            }
        } catch (IllegalStateException ex) {
            System.out.println();
        } catch (RuntimeException ex) {
        }
        return null;
    }

    /**
     * Both paths are made canonical before comparing, so ".." segments and links are resolved.
     * Example: with dataDir /data/user/0/pkg, /data/user/0/pkg/files/a.jpg gives null, while
     * /data/user/0/pkgx/a.jpg passes because of the appended separator.
     */
    private String outsideAppData(String path) {
        if (path == null) {
            return null;
        }
        try {
            String canonical = new File(path).getCanonicalPath();
            String dataDir = new File(getApplicationInfo().dataDir).getCanonicalPath();
            if (canonical.equals(dataDir) || canonical.startsWith(dataDir + File.separator)) {
                return null;
            }
            return canonical;
        } catch (IOException e) {
            return null;
        }
    }


    /**
     * Only the file name's extension is checked, not the contents; for example, "photo.jpg"
     * guesses "image/jpeg", which begins with "image", so the result is true. An unknown extension
     * gives a null type and returns false.
     */
    public static boolean isImageFile(String path) {

        if (path == null) { return false; }

        try {
            String mimeType = URLConnection.guessContentTypeFromName(path);
            return mimeType != null && mimeType.indexOf("image") == 0;
        } catch (StringIndexOutOfBoundsException e) { /* fall through */ }

        return false;

    }

    /**
     * Same test as isImageFile but with the "video" prefix; that exception and a null guess both
     * return false.
     */
    public static boolean isVideoFile(String path) {

        if (path == null) { return false; }

        try {
            String mimeType = URLConnection.guessContentTypeFromName(path);
            return mimeType != null && mimeType.indexOf("video") == 0;
        } catch (StringIndexOutOfBoundsException e) { /* fall through */ }

        return false;

    }

    public class AsyncTaskRunner_single extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {


            try {
                // A null path falls through both type checks, so nothing is copied and no success
                // toast shows.
                String fPath = getRealPathFromURI(imageUri);
                if (isImageFile(fPath)) {
                    image_Video_Copy.Hide_Image(fPath, getApplicationContext(), image_f_name);
                    fromShareapp.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });

                } else if (isVideoFile(fPath)) {
                    image_Video_Copy.Hide_videoe(fPath, getApplicationContext(), video_f_name);

                    fromShareapp.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {


                        }
                    });

                } else {
                    // Paths that are neither image nor video, including null, return "fail", so
                    // onPostExecute finishes without showing the success toast.
                    return "fail";
                }


            } catch (IOException e) {
                e.printStackTrace();
                return "fail";
            }


            return "ok";
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the UI thread after the copy, closing the dialog and the activity whatever
            // the result.
            takevideo_Hide_Dilog.dismiss();
            finish();
            show_dilog = true;
            if (result.equalsIgnoreCase("ok")) {

                Toast.makeText(getApplicationContext(), getResources().getString(R.string.Moved_to_Gallery_Lock_V), Toast.LENGTH_SHORT).show();


            }

        }

        @Override
        protected void onPreExecute() {
            // onPreExecute runs on the UI thread before doInBackground, so the dialog is visible
            // before copying starts.
            if (show_dilog) {
                show_dilog = false;
                Take_video_dilog();
            }
        }
    }


    public class AsyncTaskRunner_mulltipal extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {

            // iscopy is read once per entry, so a cancel takes effect between files, never in the
            // middle of one copy.
            for (int i = 0; i < filesListTemp.size(); i++) {
                try {
                    // iscopy turns false when the user cancels the copy dialog
                    if (Fromshare_Copydilog.iscopy) {
                        String fPath = getRealPathFromURI(filesListTemp.get(i));
                        filecopycount++;
                        if (isImageFile(fPath)) {
                            image_Video_Copy.Hide_Image(fPath, getApplicationContext(), image_f_name);
                        } else if (isVideoFile(fPath)) {
                            image_Video_Copy.Hide_videoe(fPath, getApplicationContext(), video_f_name);
                        }
                        // Posts progress to the dialog; for example, the 3rd of 4 entries shows
                        // "3/4" and 75%.
                        Fromshare_Copydilog.updatetext(total_file_tocopy, filecopycount);
                    } else {
                        if (filesListTemp != null) {
                            filesListTemp.clear();
                        }
                        return "ok";
                    }

                } catch (IOException e) {
                    // A failed copy is only logged; the count was already incremented and the loop
                    // moves on to the next entry.
                    e.printStackTrace();
                }


            }
            return "ok";
        }

        @Override
        protected void onPostExecute(String result) {
            if (result.equalsIgnoreCase("ok")) {

                Toast.makeText(getApplicationContext(), getResources().getString(R.string.Moved_to_Gallery_Lock_V), Toast.LENGTH_SHORT).show();
                // iscopy is static and outlives this activity, so it is set back to true here for
                // the next share.
                Fromshare_Copydilog.iscopy = true;
                finish();

            }

        }

        @Override
        protected void onPreExecute() {
            // filecopycount is still zero on the first run, so the progress dialog is opened once.
            if (filecopycount == 0) {
                progress_dilog_Call();
            }

        }
    }

    private void progress_dilog_Call() {
        if (fromShareapp != null) {
            Fromshare_Copydilog cdd = new Fromshare_Copydilog(fromShareapp, filecopycount, total_file_tocopy);
            Copydilog.onbackpresshandal = false;
            // Window features must be requested before show adds the content view.
            cdd.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            cdd.show();
            // Touches outside are ignored, so only the dialog's cancel controls can stop the copy.
            cdd.setCanceledOnTouchOutside(false);
            cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }
    }

    private void Take_video_dilog() {
        takevideo_Hide_Dilog = new Takevideo_Hide_Dilog(this);
        takevideo_Hide_Dilog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        takevideo_Hide_Dilog.show();
        takevideo_Hide_Dilog.setCanceledOnTouchOutside(false);
        takevideo_Hide_Dilog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
