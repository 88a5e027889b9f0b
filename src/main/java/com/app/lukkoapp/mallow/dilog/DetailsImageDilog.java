/*
 * Shows the details of the image currently shown in a ViewPager. onCreate uses the page index to
 * pick an entry from the list. Size, last-modified date, EXIF time and pixel dimensions are read
 * from the hidden copy, while the name and original path come from the entry's original path. The
 * values are written into labelled text views, and both buttons only dismiss.
 */
package com.app.lukkoapp.mallow.dilog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.allarrylist.HidendataStore;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class DetailsImageDilog extends Dialog implements android.view.View.OnClickListener {
    public Activity activity;
    public Dialog d;
    public TextView canceltext,unhidetext,imagenameText,orignalpathText,sizeText,datetakenText,dimensionText,lastmodiText;
    ViewPager viewPager;
    ArrayList<HidendataStore> image_hide_path;
    /**
     * Each value starts empty and is shown unchanged if it cannot be read.
     */
    String imagename="",imagesize="",lastmodife="",orignalpath="",resolution="",takentime="";
    public DetailsImageDilog(Activity a, ViewPager viewPager, ArrayList<HidendataStore> image_hide_path) {
        super(a);
        this.activity = a;
        this.viewPager=viewPager;
        this.image_hide_path=image_hide_path;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detailsimagedilog);
        // The current page index must be a valid index into image_hide_path, or get throws.
        String imagepath=image_hide_path.get(viewPager.getCurrentItem()).getHiden_folder_path();
        File lastmodifiepath=new File(imagepath);

        imagename=new File(image_hide_path.get(viewPager.getCurrentItem()).getImage_orignal_path()).getName();
        // File.lastModified and length return 0 for a missing file, giving the epoch day and "0".
        lastmodife=lastmodifardate(lastmodifiepath.lastModified());
        imagesize=getFileSize(lastmodifiepath.length());
        orignalpath=image_hide_path.get(viewPager.getCurrentItem()).getImage_orignal_path();


        ExifInterface ei = null;
        try {
            // If EXIF cannot be opened, the IOException is printed and both the taken time and the
            // dimensions stay empty.
            ei = new ExifInterface(imagepath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (ei!=null){

            takentime=ei.getAttribute(ExifInterface.TAG_DATETIME);
            if(takentime==null){
                // An image without an EXIF date-time tag shows "00:00:00".
                takentime="00:00:00";
            }

           resolution=getDropboxIMGSize(Uri.fromFile(new File(imagepath)));
        }

        canceltext=(TextView)findViewById(R.id.ctext);
        unhidetext=(TextView)findViewById(R.id.utext);
        imagenameText=(TextView)findViewById(R.id.name);
        datetakenText=(TextView)findViewById(R.id.namedatetaken);
        lastmodiText=(TextView)findViewById(R.id.lastmodifi);
        sizeText=(TextView)findViewById(R.id.size);
        dimensionText=(TextView)findViewById(R.id.dimension);
        orignalpathText=(TextView)findViewById(R.id.orignalpath);

        String name=activity.getResources().getString(R.string.Name_V);
        String date_takentext=activity.getResources().getString(R.string.Date_taken_V);
        String lastmodifitext=activity.getResources().getString(R.string.Last_Modified_V);
        String sizetext=activity.getResources().getString(R.string.Size_V);
        String dimensiontext=activity.getResources().getString(R.string.Dimension_V);
        String orignaltext=activity.getResources().getString(R.string.Orignal_Path_V);

        imagenameText.setText(name+" : "+imagename);
        datetakenText.setText(date_takentext+" : "+takentime);
        lastmodiText.setText(lastmodifitext+" : "+lastmodife);
        sizeText.setText(sizetext+" : "+imagesize);
        dimensionText.setText(dimensiontext+" : "+resolution);
        orignalpathText.setText(orignaltext+" : "+orignalpath);

        canceltext.setOnClickListener(this);
        unhidetext.setOnClickListener(this);
        RelativeLayout layout=(RelativeLayout)findViewById(R.id.top_left_area);
        GradientDrawable gradientDrawable1=(GradientDrawable)layout.getBackground();
        gradientDrawable1.setColor(AppThemeUtility.getupbarlayoutcolor((activity)));

    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.utext:
             dismiss();
                break;

            case R.id.ctext:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Picks the unit from the base-1024 logarithm: 1536 bytes gives log10(1536)/log10(1024) ≈
     * 1.06, so group 1, and 1536/1024 is formatted as "1.5 KB". A size of zero or less returns a
     * bare "0" with no unit.
     */
    public static String getFileSize(long size) {
        if (size <= 0)
            return "0";
        // Five units cover sizes below 1024^5 bytes; a larger size would index past "TB".
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    private String lastmodifardate(long ago) {
        // The timestamp is formatted in the device's default time zone as day/month/year.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(ago);
        System.out.println(sdf.format(calendar.getTime()));
        String date = sdf.format(calendar.getTime());
        return date;

    }

    // Reads only the image bounds, without decoding the pixels.
    private String getDropboxIMGSize(Uri uri){

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(new File(uri.getPath()).getAbsolutePath(), options);
            // The height comes first, so an image 4000 px tall and 3000 px wide gives "4000x3000".
            // The result is stored in the resolution field as well as returned.
            resolution = options.outHeight + "x" + options.outWidth;



        return resolution;
    }
}
