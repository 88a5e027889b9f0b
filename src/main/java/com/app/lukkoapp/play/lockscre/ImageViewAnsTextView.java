/*
 * Places an app's icon and its shortened label as floating views on an activity, positioned as
 * fractions of the screen size. The constructor must run first, because it stores the activity and
 * the display width and height that setimageview and settextview use for sizing and placement.
 * geticonfrompakagename looks the icon up through the package manager and also leaves it in the
 * static icon field.
 */
package com.app.lukkoapp.play.lockscre;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class ImageViewAnsTextView {

    ImageView imageView;
    /**
     * Static, so every instance shares the size measured by the most recent constructor call.
     */
    static int width;
    static int height;
    TextView textView;
    /**
     * Holds the icon from the last lookup, or null after a failed lookup.
     */
    public static Drawable icon = null;
    Typeface custom_font;
    Activity activityapp;
    public ImageViewAnsTextView(Activity activity){
        Display display = activity.getWindowManager().getDefaultDisplay();
        width =display.getWidth();
        height=display.getHeight();
        activityapp=activity;
    }

    public void setimageview(final Activity activity, String pakagename){
        imageView = new ImageView(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        imageView.setImageDrawable(geticonfrompakagename(pakagename));
        imageView.setLayoutParams(params);

        // width/100 is integer division, so a width of 1080 gives 10*17 = 170 pixels rather than
        // 183. The icon is square.
        int widthsize=(int)((width/100)*17);
        imageView.getLayoutParams().height=widthsize;
        imageView.getLayoutParams().width=widthsize;

        // The icon is centred on x = width/2.05, and its top edge sits three quarters of its size
        // above height/8.7. For 1080x1920 and size 170: x = 526.8 - 85 = 441.8, and y = 220.7 -
        // (85+42) = 93.7.
        imageView.setX((float) (width/2.05)-(int)(widthsize/2));
        imageView.setY((float)(height/8.7)-(int)(widthsize/2+widthsize/4));
        activity.addContentView(imageView, params);

    }
    public Drawable geticonfrompakagename(String pakagename){
        try {
            // If the package is missing, a toast is shown and null is returned, and
            // setImageDrawable then shows no image.
            icon = activityapp.getPackageManager().getApplicationIcon(""+pakagename);

        } catch (PackageManager.NameNotFoundException e) {
            icon = null;
            Toast.makeText(activityapp,"error in getting icon", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        return icon;
    }

    /**
     * Unlike the icon lookup, an unknown package here propagates NameNotFoundException to the
     * caller.
     */
    public void settextview(Activity activity, String pakagename) throws PackageManager.NameNotFoundException {
        custom_font = Typeface.createFromAsset(activity.getAssets(), "fonts/bold-font.ttf");
        PackageManager packageManager= activity.getPackageManager();
        ApplicationInfo appInfo = packageManager.getApplicationInfo(pakagename,
                PackageManager.GET_META_DATA);
        String title= packageManager.getApplicationLabel(appInfo).toString();
        textView = new TextView(activity);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Labels longer than 10 characters are cut to their first 8 plus "..", so "Calculator Pro"
        // becomes "Calculat..". Labels of 9 or 10 characters are kept whole.
        if(title.length()>10){
        String title2=title.subSequence(0,8)+"..";
        textView.setText(title2);
        }else{
        textView.setText(title);
        }
        textView.setTextColor(Color.parseColor("#ffffff"));
        textView.setMaxLines(1);
        textView.setLayoutParams(params);
        // Screens 480 pixels wide or narrower get 17sp text, and wider ones get 20sp.
        if(width<=480){
            textView.setTextSize( 17);
        }else{
            textView.setTextSize( 20);
        }

        textView.setTypeface(custom_font);

        textView.getWidth();
        // Both offsets use integer division, giving 135 and 274 on a 1080x1920 screen.
        textView.setX((int)(width/8));
        textView.setY((int)(height/7));

        activity.addContentView(textView, params);
    }
}
