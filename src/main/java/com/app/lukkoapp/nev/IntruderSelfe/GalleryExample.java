/*
 * Pages through the intruder photos saved in the nevways_pic folder, newest first, starting at the
 * POSSITION extra. Each page index is paired with the same index in the HackAppPakageDB rows,
 * which are also reversed to newest first. The caption takes the app name from row i and the date
 * from file i. Deleting asks for confirmation, removes both the row and the file, then rebuilds
 * the pager, or closes the screen when the last page was removed.
 */
package com.app.lukkoapp.nev.IntruderSelfe;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.KillAllActivity;
import com.app.lukkoapp.nevways.galleryview.HackyViewPager;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;

public class GalleryExample extends AppCompatActivity {

    HackyViewPager viewPager;
    int po = 0;
    ArrayList<String[]> Hackpakage;
    HackAppPakageDB hackAppPakageDB;
    /**
     * Static handle to the running instance, set in onCreate and used as the pager adapter's
     * context.
     */
    public static GalleryExample galleryExample;
    public static TextView dateandtimeTextView;
    ImageView deleteImageView;
    ViewPagerAdapter adapter;
    /**
     * Folder that getallimagepath reads; every file in it is treated as a photo.
     */
    String path = Environment.getExternalStorageDirectory().toString() + "/Android/data/nevways_pic";
    /**
     * Starts empty, so lookups have an array even when the folder cannot be listed.
     */
    String[] Imagepath = new String[0];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selfeimagedetails);
        galleryExample = this;
        KillAllActivity.kill_activity(galleryExample);
        dateandtimeTextView = (TextView) findViewById(R.id.Snaptext);
        deleteImageView = (ImageView) findViewById(R.id.deleteimageview);
        viewPager = (HackyViewPager) findViewById(R.id.pager);
        // The launching intent must carry a POSSITION int that is a valid index into both the
        // photo array and the database rows.
        po = getIntent().getExtras().getInt("POSSITION");

        setadpter(po);

        deleteImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Deletes the photo on the page currently shown, after confirmation.
                dialogDelete(Imagepath[viewPager.getCurrentItem()]);
            }
        });


    }

    /**
     * Formats a millisecond timestamp as day/month/year and 12-hour time with no AM/PM marker, so
     * 14:05 and 02:05 both read 02:05.
     */
    public static String lastmodifardate(long d) {
        DateFormat date = new SimpleDateFormat("dd/MM/yyyy   hh:mm");
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(d);
        System.out.println(date.format(cal.getTime()));
        return date.format(cal.getTime());

    }

    @Override
    protected void onResume() {
        // Refreshes the pages whenever the screen returns to the foreground.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    /**
     * Removes the row whose picture name sits at the current index, then deletes the file at the
     * given path. If the current page was the last one, e.g. index 2 of 3 (2 + 1 == 3), the screen
     * closes. Otherwise the data is reloaded at the same index, which now holds the next older
     * photo.
     */
    private void delete_image(String path) {

        HackAppPakageDB pakageDB = new HackAppPakageDB(getApplicationContext());
        String[] delete_data = Hackpakage.get(viewPager.getCurrentItem());

        pakageDB.remove(delete_data[1]);
        File deletefile = new File(path);
        deletefile.delete();
        if (viewPager.getCurrentItem() + 1 == Imagepath.length) {
            finish();
        } else {

            setadpter(viewPager.getCurrentItem());
        }
    }

    public void dialogDelete(final String path) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.Are_you_sure_to_delete_all));

        builder.setPositiveButton(getResources().getString(R.string.yes),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {

                        delete_image(path);

                    }
                });

        builder.setNegativeButton(getResources().getString(R.string.NO),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {

                        dialog.dismiss();

                    }
                });

        AlertDialog alertDialog = builder.create();

        alertDialog.show();

    }

    /**
     * Reloads rows and file paths, builds a new adapter and jumps to po; the caption needs po to
     * be in range for both lists.
     */
    private void setadpter(int po) {


        Hackpakage = new ArrayList<>();
        hackAppPakageDB = new HackAppPakageDB(getApplicationContext());
        Hackpakage = hackAppPakageDB.getAllLockedapp();
        getallimagepath();

        adapter = new ViewPagerAdapter(galleryExample, Imagepath, viewPager);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(po);

        dateandtimeTextView.setText(getResources().getString(R.string.This_Person_snooped_on_your) + " " + Hackpakage.get(po)[0] + "\n " + lastmodifardate(new File(Imagepath[po]).lastModified()));
    }

    // Newest pictures first
    private void getallimagepath() {
        File dir = new File(path);
        // listFiles returns null when the folder is missing or unreadable, and then Imagepath
        // keeps its earlier value.
        File[] files = dir.listFiles();

        if (files != null) {
            // Sorts by modification time, newest first: file2 is compared with file1, so times
            // 100, 300, 200 come out as 300, 200, 100.
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File file1, File file2) {
                    return Long.valueOf(file2.lastModified()).compareTo(file1.lastModified());
                }
            });

            Imagepath = new String[files.length];
            for (int i = 0; i < files.length; i++) {
                Imagepath[i] = files[i].getAbsolutePath();
                System.out.println();
            }
        }
    }


}
