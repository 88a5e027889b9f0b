/*
 * Lets the user pick a slideshow interval from five options and then starts advancing a ViewPager
 * on a timer. Each row and each radio button sets the chosen option by hand and stores its
 * interval in selectpo via slideshowtime. Start calls slideshow_start and then dismisses. The
 * Timer, Handler and Runnable are static, so the show keeps running after the dialog closes and
 * can be stopped through stop_slideshow without an instance. The timer thread only posts to the
 * handler, and the pager moves one page per tick until the last item, where the show stops itself.
 */
package com.app.lukkoapp.mallow.dilog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.allarrylist.HidendataStore;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class SlideShowDilog extends Dialog implements View.OnClickListener {

    public Activity activity;
    public Dialog d;
    public TextView canceltext,unhidetext;
    ArrayList<HidendataStore> image_hide_path;
    RadioButton  radioBrrrutton1,radioBrrrutton2,radioBrrrutton3,radioBrrrutton4,radioBrrrutton5;
    /**
     * Time between slides in milliseconds. It starts at 1000, which matches the first option that
     * onCreate checks, and each option click replaces it.
     */
    int selectpo=1000;
    ViewPager viewPager;
    RelativeLayout one,two,three,four,five;
    /**
     * These three are shared by every instance, so starting a show from any dialog cancels one
     * started from another.
     */
    static Timer swipeTimer;
    static Handler handler;
    static Runnable Update;
    /**
     * The pager and list are kept by reference; the list's size decides when the show stops
     * advancing.
     */
    public SlideShowDilog(Activity a, ViewPager viewPagers, ArrayList<HidendataStore> hidedat) {
        super(a);
        this.activity = a;
        this.image_hide_path = hidedat;
        this.viewPager=viewPagers;



    }
    @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.slideshowimagedilog);

            one = (RelativeLayout) findViewById(R.id.one);
            two = (RelativeLayout) findViewById(R.id.two);
            three = (RelativeLayout) findViewById(R.id.three);
            four = (RelativeLayout) findViewById(R.id.four);
        five = (RelativeLayout) findViewById(R.id.five);
        canceltext = (TextView) findViewById(R.id.ctext);
            unhidetext = (TextView) findViewById(R.id.utext);
            radioBrrrutton1 = (RadioButton) findViewById(R.id.radioBrrrutton1);
            radioBrrrutton2 = (RadioButton) findViewById(R.id.radioBrrrutton2);
            radioBrrrutton3 = (RadioButton) findViewById(R.id.radioBrrrutton3);
            radioBrrrutton4 = (RadioButton) findViewById(R.id.radioBrrrutton4);
        radioBrrrutton5 = (RadioButton) findViewById(R.id.radioBrrrutton5);
        canceltext.setOnClickListener(this);
            unhidetext.setOnClickListener(this);
            one.setOnClickListener(this);
            two.setOnClickListener(this);
            three.setOnClickListener(this);
            four.setOnClickListener(this);
        five.setOnClickListener(this);
        radioBrrrutton1.setOnClickListener(this);
            radioBrrrutton2.setOnClickListener(this);
            radioBrrrutton3.setOnClickListener(this);
            radioBrrrutton4.setOnClickListener(this);
        radioBrrrutton5.setOnClickListener(this);
            // The first option is checked without calling slideshowtime, which relies on selectpo
            // already being 1000.
            radioBrrrutton1.setChecked(true);
            RelativeLayout statelayout = (RelativeLayout) findViewById(R.id.top_left_area);
            GradientDrawable bgShape2 = (GradientDrawable) statelayout.getBackground();
            bgShape2.setColor(AppThemeUtility.getupbarlayoutcolor(activity));

        }
        @Override
         public void onClick(View v) {
            switch (v.getId()) {
                case R.id.utext:

                    // The show is started before the dialog is dismissed; it keeps running
                    // afterwards because its state is static and it drives the pager directly.
                    slideshow_start(viewPager);

                    dismiss();

                    break;
                case R.id.ctext:
                    dismiss();
                    break;

                // Each row and its matching radio button do the same thing: all five buttons are
                // set by hand so only the chosen one stays checked, and selectpo gets that
                // option's interval.
                case R.id.one:
                    radioBrrrutton1.setChecked(true);
                    radioBrrrutton2.setChecked(false);
                    radioBrrrutton3.setChecked(false);
                    radioBrrrutton4.setChecked(false);
                radioBrrrutton5.setChecked(false);
                selectpo= slideshowtime(0);
                    break;
                case R.id.two:
                    radioBrrrutton1.setChecked(false);
                    radioBrrrutton2.setChecked(true);
                    radioBrrrutton3.setChecked(false);
                    radioBrrrutton4.setChecked(false);
                radioBrrrutton5.setChecked(false);
                selectpo= slideshowtime(1);

                    break;
                case R.id.three:
                    radioBrrrutton1.setChecked(false);
                    radioBrrrutton2.setChecked(false);
                    radioBrrrutton3.setChecked(true);
                    radioBrrrutton4.setChecked(false);
                radioBrrrutton5.setChecked(false);
                selectpo= slideshowtime(2);
                    break;
                case R.id.four:
                    radioBrrrutton1.setChecked(false);
                    radioBrrrutton2.setChecked(false);
                    radioBrrrutton3.setChecked(false);
                    radioBrrrutton4.setChecked(true);
                radioBrrrutton5.setChecked(false);
                selectpo= slideshowtime(3);
                    break;
                case R.id.five:
                    radioBrrrutton1.setChecked(false);
                    radioBrrrutton2.setChecked(false);
                    radioBrrrutton3.setChecked(false);
                    radioBrrrutton4.setChecked(false);
                radioBrrrutton5.setChecked(true);
                selectpo= slideshowtime(4);
                break;
                case R.id.radioBrrrutton1:
                    radioBrrrutton1.setChecked(true);
                    radioBrrrutton2.setChecked(false);
                    radioBrrrutton3.setChecked(false);
                    radioBrrrutton4.setChecked(false);
                radioBrrrutton5.setChecked(false);
                selectpo= slideshowtime(0);
                    break;
                case R.id.radioBrrrutton2:
                    radioBrrrutton1.setChecked(false);
                    radioBrrrutton2.setChecked(true);
                    radioBrrrutton3.setChecked(false);
                    radioBrrrutton4.setChecked(false);
                radioBrrrutton5.setChecked(false);
                selectpo= slideshowtime(1);
                    break;
                case R.id.radioBrrrutton3:
                    radioBrrrutton1.setChecked(false);
                    radioBrrrutton2.setChecked(false);
                    radioBrrrutton3.setChecked(true);
                    radioBrrrutton4.setChecked(false);
                radioBrrrutton5.setChecked(false);
                selectpo= slideshowtime(2);
                    break;
                case R.id.radioBrrrutton4:
                    radioBrrrutton1.setChecked(false);
                    radioBrrrutton2.setChecked(false);
                    radioBrrrutton3.setChecked(false);
                    radioBrrrutton4.setChecked(true);
                radioBrrrutton5.setChecked(false);
                selectpo= slideshowtime(3);
                    break;
                case R.id.radioBrrrutton5:
                    radioBrrrutton1.setChecked(false);
                    radioBrrrutton2.setChecked(false);
                    radioBrrrutton3.setChecked(false);
                    radioBrrrutton4.setChecked(false);
                radioBrrrutton5.setChecked(true);
                selectpo= slideshowtime(4);
                break;

                default:
                    break;

            }

        }

    /**
     * Any running show is stopped first so two timers never drive the pager. The Handler is
     * created on the calling thread, which is the UI thread when reached from onClick, so Update
     * changes the pager there.
     */
    public void slideshow_start(final ViewPager viewPager) {

        /*
         * Advances the pager every selectpo milliseconds until the last item
         */

        stop_slideshow();
        handler = new Handler();

        Update = new Runnable() {
            @Override
            public void run() {
                // Stops when the next index would be past the list. With 3 items and the pager on
                // item 2, 3 <= 3 stops; on item 1 it scrolls smoothly to item 2.
                if (image_hide_path.size()<=viewPager.getCurrentItem() + 1) {
                    stop_slideshow();
                } else {
                    viewPager.setCurrentItem(
                            viewPager.getCurrentItem() + 1, true);
                }
            }
        };

        // The timer runs on its own background thread, so its task only posts Update to the
        // handler and never touches the pager.
        swipeTimer = new Timer();
        // The first tick comes after 1000 ms and then one every selectpo ms; with the third option
        // (5000), pages turn at 1 s, 6 s, 11 s and so on.
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 1000, selectpo);
    }

    /**
     * Does nothing when no timer exists. Otherwise it cancels the timer, clears the field so a
     * later start begins fresh, and removes any queued Update that has not run yet.
     */
    public static void stop_slideshow() {
        if (swipeTimer != null) {
            swipeTimer.purge();
            swipeTimer.cancel();
            swipeTimer = null;
            // slideshow_start sets handler before swipeTimer, so handler is non-null here whenever
            // swipeTimer was.
            handler.removeCallbacks(Update);
        }
    }

    /**
     * Maps option indexes 0 to 4 to 1000, 3000, 5000, 10000 and 15000 ms, and any other index to
     * 0; onClick only passes 0 to 4.
     */
    private int slideshowtime(int i) {
         if (i==0){
             return 1000;
         }else if (i==1){
            return 3000;
        }else if (i==2){
            return 5000;
        }else if (i==3){
            return 10000;
        }else if (i==3){
            return 10000;
        }else if (i==4){
            return 15000;
        }else {
            return 0;
        }

        }


}
