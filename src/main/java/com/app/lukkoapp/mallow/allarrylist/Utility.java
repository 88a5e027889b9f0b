/*
 * Holds app-wide static state and the geometry helpers that size and place grid cell views. Each
 * layout helper divides MainActivity.width by a divisor from TabClass to get a square cell size.
 * It then sets an ImageView's size, or a view's position, from fractions of that size. The
 * first-screen helpers use the fractional first_screen_row(false) divisor and the others use the
 * integer column counts, so all of them must run after MainActivity.width is set. The static
 * lists, the selection array and the playback fields are shared by every class that assigns them.
 */
package com.app.lukkoapp.mallow.allarrylist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.mallow.model.MediaObject;

import java.io.File;
import java.util.ArrayList;

public class Utility {
    public static ArrayList<MediaObject> cursorData;
    /**
     * Replaced with a new array, sized to the item list, whenever a Cover_pic_Adpter is
     * constructed.
     */
    public static boolean[] image_selction;
    public static ArrayList<HidendataStore> hide_video_path;
    /**
     * Five minutes in milliseconds: 300000.
     */
    public static int Nativeadstime=5 * 60 * 1000;
    public static String AdMobAds="AB";
    public static String NativeAdMobAds="NAB";
    public static String StartAppAds="ST";
    public static String FacebookAds="FB";
    public static String NativeAdsFacebook="NFB";
    public static int stopPosition = 0;
    public static String current_playing_path = "";

    /**
     * Placeholder drawables indexed by the value from OtherFilesUtility.getFileType;
     * Cover_pic_Adpter treats index 1 as video.
     */
    public static int [] files_typ_im={R.drawable.imageloding,R.drawable.vloding,R.drawable.pdf,R.drawable.music,R.drawable.text,R.drawable.apk,R.drawable.zip,R.drawable.rar,R.drawable.word,R.drawable.notfind};

    public static String fldername=".Lukko/";

    /**
     * Compares only the last three letters of the name, ignoring case, so no dot is required
     * before them.
     */
    public static boolean IsGiffile(File file){
        boolean isgif=false;
        isgif=file.getName().toLowerCase().endsWith("gif")||file.getName().toUpperCase().endsWith("GIF")?  true:  false;
        return isgif;
    }


    public static ArrayList<Bitmap> load_bitmap_data=new ArrayList<>();
    /**
     * With width 1080 the cell is 1080/2.3 ≈ 469.6, which gives a 469 px image and a 422 px
     * overlay, a tenth smaller.
     */
    public static void setimageview_firstscreen(ImageView imghide,ImageView selectedOverlay){
        float size= MainActivity.width/TabClass.first_screen_row(false);
        imghide.getLayoutParams().height=(int)size;
        imghide.getLayoutParams().width=(int)size;

        selectedOverlay.getLayoutParams().height = (int) (size-(float)(size/10));
        selectedOverlay.getLayoutParams().width = (int) (size-(float)(size/10));
    }


    public static void setimageview_textmargime_firstscreen(TextView tv, Context context){
        float size= MainActivity.width/TabClass.first_screen_row(false);
        float y=size-(float)(size/3.5);
        // Widths of 480 px or less get 10 sp text; larger screens get 12 sp.
        if(MainActivity.width<=480)
            tv.setTextSize(10);
        else
            tv.setTextSize(12);

        tv.setY(y);
        tv.setX(size/8);

    }

    public static void setOptionButoon_po_firstscreen(ImageView option){
        float size= MainActivity.width/TabClass.first_screen_row(false);
        float y=size-(float)(size/3.5);
        float x;
       // Narrow screens shift the button left by using size/5 instead of size/4, and raise it
       // slightly by using size/3.3.
       if(MainActivity.width<=480) {
            x=size/2+(size/5);
            y=size-(float)(size/3.3);
       } else
            x=size/2+(size/4);
        option.setY(y);
        option.setX(x);
    }


    /**
     * For show only image
     */
    public static void setimageview_show(ImageView imghide){
        // Uses the three- or four-column count, so at width 1080 each thumbnail is 360 px square.
        int  size=(int)     MainActivity.width/TabClass.fiveRowandcolum();
        imghide.getLayoutParams().height=size;
        imghide.getLayoutParams().width=size;
    }

    public static void setimageview_textmargime(TextView tv, Context context){
        float size= MainActivity.width/TabClass.Rowandcolum();
        float y=size-(float)(size/3.4);
        if(MainActivity.width<=480)
            tv.setTextSize(10);
        else
            tv.setTextSize(12);

            tv.setY(y);
            tv.setX(size/8);
    }



    public static void setOptionButoon_po(ImageView option){
        // Example at width 1080: size is 540, x = 270 + 540/4.7 ≈ 384.9 and y = 540 − 163.6 ≈
        // 376.4. At width 480: size is 240 and x = 120 + 48 = 168.
        int size= MainActivity.width/TabClass.Rowandcolum();
        float y,x;
        // halves and fifths of the cell size use integer division
        if(MainActivity.width<=480){
            x=size/2+(size/5);
            y=size-(float)(size/3.3);
        }else{
            x=size/2+(float)(size/4.7);
            y=size-(float)(size/3.3);
        }

        option.setY(y);
        option.setX(x);
    }

    public static void setimageview(ImageView imghide,ImageView selectedOverlay){
        // At width 1080 the cell is 540 px and the overlay is 540 − 54 = 486 px.
        int  size=(int)     MainActivity.width/TabClass.Rowandcolum();
        imghide.getLayoutParams().height=size;
        imghide.getLayoutParams().width=size;

        int mip=(int)(size)/10;
        selectedOverlay.getLayoutParams().height = size - mip;
        selectedOverlay.getLayoutParams().width = size - mip;
    }

    public static GradientDrawable buttoncolor(View view){
        // Throws ClassCastException when the view's background is not a GradientDrawable; the
        // returned drawable is the view's own, so changing it recolours the view.
        GradientDrawable grandxml=(GradientDrawable)view.getBackground();
        return grandxml;
    }
    /**
     * Both paths are built once, when the class is first loaded.
     */
    public static String pathdata= Environment.getExternalStorageDirectory().toString()+"/Android/data";
    public static String sharepath= Environment.getExternalStorageDirectory().toString()+"/Android/data/"+"com.nevways.applock/cache";
}
