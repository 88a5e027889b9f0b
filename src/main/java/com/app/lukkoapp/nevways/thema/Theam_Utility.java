/*
 * Lays out the lock screen for the selected theme: scales and positions the app label, app icon,
 * theme image and entry field from the current screen size, and picks the text color by theme
 * number. The static tables map theme numbers to theme package names and list the image names
 * fetched from a theme package. Each layout method re-reads the display metrics into width and
 * height before use.
 */
package com.app.lukkoapp.nevways.thema;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.play.lockscre.ImageViewAnsTextView;

public class Theam_Utility {
    /**
     * Image names looked up in a theme package, in the order callers index them: ten digit images
     * and then the others, so index 13 is "circel".
     */
    public static String[] imagename={"image0","image1","image2","image3","image4","image5","image6","image7","image8",
    "image9","imageback","imagecut","bgtheam","circel","newtup"};


   /**
    * Theme package names indexed by the stored theme number, 0 to 39.
    */
   public static String[] theam_pakage={"com.nevways.applock.theme1","com.nevways.applock.theme2","com.nevways.applock.theme3","com.nevways.applock.theme4","com.nevways.applock.theme5"
            ,"com.nevways.applock.theme6","com.nevways.applock.theme7","com.nevways.applock.theme8","com.nevways.applock.theme9","com.nevways.applock.theme10",
            "com.nevways.applock.theme11","com.nevways.applock.theme12","com.nevways.applock.theme13","com.nevways.applock.theme14","com.nevways.applock.theme15","com.nevways.applock.theme16","com.nevways.applock.theme17","com.nevways.applock.theme18","com.nevways.applock.theme19","com.nevways.applock.theme20",
            "com.nevways.applock.theme21","com.nevways.applock.theme22","com.nevways.applock.theme23","com.nevways.applock.theme24","com.nevways.applock.theme25"
            ,"com.nevways.applock.theme26","com.nevways.applock.theme27","com.nevways.applock.theme28","com.nevways.applock.theme29","com.nevways.applock.theme30",
            "com.nevways.applock.theme31","com.nevways.applock.theme32","com.nevways.applock.theme33","com.nevways.applock.theme34","com.nevways.applock.theme35","com.nevways.applock.theme36","com.nevways.applock.theme37","com.nevways.applock.theme38","com.nevways.applock.theme39","com.nevways.applock.theme40"};

    Activity activity;
    int width,height;
    Typeface custom_font;
    /**
     * Loads the bold font and the screen size; the later methods reload both.
     */
    public Theam_Utility(Activity passwordset) {
        custom_font= Typeface.createFromAsset(passwordset.getAssets(), "fonts/bold-font.ttf");
        DisplayMetrics metrics = new DisplayMetrics();
        passwordset.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        height = metrics.heightPixels;
        width = metrics.widthPixels;
        this.activity = passwordset;
    }



    public void set_EditText_x_y(TextView editText) throws PackageManager.NameNotFoundException {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        height = metrics.heightPixels;
        width = metrics.widthPixels;
        // Offsets use floating division: width 1080 gives x of about -51.9, and height 1920 gives
        // y of about 304.8.
        editText.setX((float)(-width/20.8));
        editText.setY((float)(height/6.30));
    }

    public void settextview(TextView textView,String name_pakage) throws PackageManager.NameNotFoundException {

        String name1="";

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        height = metrics.heightPixels;
        width = metrics.widthPixels;
        custom_font= Typeface.createFromAsset(activity.getAssets(), "fonts/bold-font.ttf");

        PackageManager p = activity.getPackageManager();

            // The in-call UI package is labelled "Incoming Call". Any other package is looked up
            // with the meta-data flag 128, which throws NameNotFoundException if the package is
            // not installed.
            if(name_pakage.equalsIgnoreCase("com.android.incallui")) {
                name1 = ("Incoming Call");
            }else {
                ApplicationInfo ai = p.getApplicationInfo(name_pakage, 128);
                name1 = p.getApplicationLabel(ai).toString();
            }

            // Labels over 10 characters are cut to 8 plus "..", so "Calculator Pro" becomes
            // "Calculat..".
            if(name1.length()>10){

                textView.setText(name1.subSequence(0,8)+"..");
            }else {
                textView.setText(name1);
            }
            textView.setTextColor(Color.parseColor(getcolortext_for_theam(activity)));
            textView.setMaxLines(1);
            // Screens 480 px wide or less get the smaller text size.
            if (width <= 480) {
                textView.setTextSize(19);
            } else {
                textView.setTextSize(22);
            }

            textView.setTypeface(custom_font);
            textView.setX((float)(-width/20.8));
            // height/6 is integer division, so a height of 1920 gives 320.
            textView.setY(height/6);

    }



    /**
     * Sizes and places either the locked app's icon (lock_or_appicon true) or theme image 13. The
     * size is zoom_value percent of the screen width, placed from width/textx and height/texty,
     * and themes 2 and 3 use their own values.
     */
    public void setimageview(ImageView imageView, boolean lock_or_appicon, String name_pakage) {

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        height = metrics.heightPixels;
        width = metrics.widthPixels;

        ImageViewAnsTextView imageViewAnsTextView=new ImageViewAnsTextView(activity);

        if (lock_or_appicon) {
            double zoom_value=17,textx=3.6,texty;
            texty=8;

            if (width > 1500) {
                zoom_value = 15;
            }


            int no_of_thema= Saveboolean.get_diy_no_of_thema(activity);

            // Themes 2 and 3 set their own zoom and run their own wide-screen check, replacing the
            // earlier width > 1500 value.
            if (no_of_thema == 2) {
                zoom_value = 15;
                textx = 3.9;
                texty = 8.5;
                if (width > 1500) {
                    zoom_value = 12;
                }

            }else if(no_of_thema == 3){
                zoom_value = 15;
                textx = 3.4;
                texty = 7.6;
                if (width > 1500) {
                    zoom_value = 12;
                }
            }

            // icon size is zoom_value percent of the screen width
            int iconsize = (int) (width / 100.0 * zoom_value);
            imageView.getLayoutParams().height = iconsize;
            imageView.getLayoutParams().width = iconsize;
            // For theme 0 on 1080 x 1920: size 183, x = 300 - 91 = 209, y = 240 + 91 = 331; the
            // half-size term uses integer division.
            imageView.setX((float) ((width / textx) - (imageView.getLayoutParams().width / 2)));
            imageView.setY((float) ((height / texty) + (imageView.getLayoutParams().height / 2)));

            if(name_pakage.equalsIgnoreCase("com.android.incallui")) {

                imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.incomingcall));

            }else {
                imageView.setImageDrawable(imageViewAnsTextView.geticonfrompakagename(name_pakage));
            }
        } else {

            double
                    zoom_value = 30, textx = 3.6, texty;

            texty = 7.4;
            int no_of_thema = Saveboolean.get_diy_no_of_thema(activity);
            // Wide screens shrink the theme image to 25 percent, which themes 2 and 3 override
            // below.
            if (width > 1500) {
                zoom_value = 25;
            }

            if (no_of_thema == 2) {
                zoom_value = 45;
                textx = 3.9;
                texty = 11;

                if (width > 1500) {
                    zoom_value = 35;
                }
            } else if(no_of_thema == 3) {
                textx = 3.9;
                texty = 11;
                zoom_value = 41;
                if (width > 1500) {
                    zoom_value = 30;
                }
            }
            int iconsize = (int) (width / 100.0 * zoom_value);
            imageView.getLayoutParams().height = iconsize;
            imageView.getLayoutParams().width = iconsize;
            imageView.setX((float) ((width / textx) - (imageView.getLayoutParams().width / 2)));
            // Unlike the app icon, the top edge sits at height/texty with no half-size offset; for
            // theme 2 on a 1920 height this is about 174.5.
            imageView.setY((float) ((height / texty)));


            // Index 13 is the "circel" entry of imagename, fetched from the selected theme
            // package.
            imageView.setImageDrawable(TheamInstallerinfi.imageset_anotherpakage(activity,13));

        }
    }


    /**
     * Applies the theme text color to both views and nothing else.
     */
    public void set_EditText_x_y_edittext(EditText editText,TextView textView) throws PackageManager.NameNotFoundException {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        height = metrics.heightPixels;
        width = metrics.widthPixels;

        editText.setTextColor(Color.parseColor(getcolortext_for_theam(activity)));
        textView.setTextColor(Color.parseColor(getcolortext_for_theam(activity)));


    }


    /**
     * Themes 0 to 3 each have a fixed text color; any other theme number gets white.
     */
    public static String getcolortext_for_theam(Activity activity){
        int  no_of_thema= Saveboolean.get_diy_no_of_thema(activity);

        if(no_of_thema==0){
            return "#D08C0B";
        }else if(no_of_thema==1){
            return "#08406B";
        }else if(no_of_thema==2){
            return "#56A60A";
        }else if(no_of_thema==3){
            return "#EBDEBE";
        }
        return "#ffffff";

    }



}
