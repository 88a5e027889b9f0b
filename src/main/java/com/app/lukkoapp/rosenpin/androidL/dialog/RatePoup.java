/*
 * Shows a five-star rating dialog whose button label and action depend on how many stars are
 * chosen. Until a star is tapped, a finger view runs an animation. Each start of that animation
 * schedules a replay after 2 seconds, and each end fills the stars, so the stars flash in a loop.
 * Tapping a star stores the count, stops and hides the finger, and fills that many stars. The
 * button then stores two flags through Saveboolean. With four or five stars it opens the rating
 * path; with fewer it opens feedback. In both cases it closes the dialog.
 */
package com.app.lukkoapp.rosenpin.androidL.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.benhirashima.deviceadminbugdemo.Rate_Share_Moreapps;
import com.app.lukkoapp.mallow.settings.Saveboolean;

public class RatePoup extends Dialog implements View.OnClickListener {


    public Activity activity;
    public Dialog d;
    public TextView ratebutton;


    ImageView fedbackfinger;
    ImageView star1,star2,star3,star4,star5;
    RelativeLayout relativeLayout;
    /**
     * True while no star has been chosen. The animation callbacks and the delayed replay check it,
     * so the flashing stops once Starhandel sets it false.
     */
    boolean rationgbarclick=true;
    boolean st1=true,st2=true,st3=true,st4=true,st5=true;
    Animation animFadein;
    /**
     * Position of the last star tapped, from 1 to 5. It stays 0 until a star is chosen, and the
     * button ignores clicks until then.
     */
    int startcount = 0;

    public RatePoup(Activity a) {
        super(a);
        this.activity = a;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ratepoup);


        ratebutton = (TextView) findViewById(R.id.textView3);
        fedbackfinger = (ImageView) findViewById(R.id.fedbackfinger1);

        // The background must be a GradientDrawable for this cast to work. Its fill takes the
        // color from AppThemeUtility.getupbarlayoutcolor.
        GradientDrawable gd2 = (GradientDrawable) ratebutton.getBackground();
        gd2.setColor(AppThemeUtility.getupbarlayoutcolor(activity));

        star1= (ImageView) findViewById(R.id.sp1);
        star2= (ImageView) findViewById(R.id.sp2);
        star3= (ImageView) findViewById(R.id.sp3);
        star4= (ImageView) findViewById(R.id.sp4);
        star5= (ImageView) findViewById(R.id.sp5);
        relativeLayout = (RelativeLayout) findViewById(R.id.botom);


        // The label starts semi-transparent to look inactive; Starhandel switches it to opaque
        // white once a star is chosen.
        ratebutton.setTextColor(Color.parseColor("#80ffffff"));

        ratebutton.setOnClickListener(this);

        star1.setOnClickListener(this);
        star2.setOnClickListener(this);
        star3.setOnClickListener(this);
        star4.setOnClickListener(this);
        star5.setOnClickListener(this);


        animFadein = AnimationUtils.loadAnimation(activity,R.anim.fingeranimation);
        fedbackfinger.startAnimation(animFadein);

        // The delayed runnable replays this same Animation instance, so this one listener drives
        // every flashing cycle.
        animFadein.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                System.out.println();
                // Every start, replays included, schedules the next replay, which keeps the loop
                // running.
                stopanimatoop();

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // While no star is chosen, fills all five stars when the animation ends; the
                // delayed replay then clears them, which makes the stars blink.
                if (rationgbarclick) {
                    fivestar(false);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                System.out.println();
            }
        });

        ImageView image = (ImageView) findViewById(R.id.imageview_up);
        GradientDrawable gd3 = (GradientDrawable) image.getBackground();
        gd3.setColor(AppThemeUtility.getupbarlayoutcolor(activity));
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {



            case R.id.textView3:
                // The button only acts once a star has been chosen
                if(!rationgbarclick){

                    Saveboolean.savebooleandata(activity,"DILOG",true);

                    Saveboolean.savebooleandata(activity,"RATE_DILOG",false);


                    // Four or five stars go to the rating path and one to three go to feedback.
                    // For example, the third star sets startcount to 3 and takes the feedback
                    // branch. The labels in Starhandel follow the same split.
                    if(startcount>=4) {
                        Rate_Share_Moreapps.reteapp(activity);
                        dismiss();
                    }else{
                        Rate_Share_Moreapps.feedback(activity);
                        dismiss();
                    }
                }

                break;


            case R.id.sp1:

                // Each star case stores its position and redraws the row, so tapping a lower star
                // after a higher one lowers the count.
                startcount = 1;
                Starhandel(startcount);

                break;
            case R.id.sp2:

                startcount = 2;
                Starhandel(startcount);
                break;
            case R.id.sp3:
                startcount = 3;
                Starhandel(startcount);
                break;
            case R.id.sp4:
                startcount = 4;
                Starhandel(startcount);

                break;

            case R.id.sp5:
                startcount = 5;
                Starhandel(startcount);
                break;

            default:
                break;
        }
    }


    /**
     * The Handler binds to the calling thread, which is the UI thread inside animation callbacks,
     * so the runnable may touch views. The flag is checked both when posting and when running,
     * because a star may be tapped during the 2-second wait.
     */
    private void stopanimatoop() {

        if (rationgbarclick) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    if (rationgbarclick) {
                        fivestar(true);
                        fedbackfinger.startAnimation(animFadein);
                    }
                }
            }, 2000);

        }


    }

    /**
     * First resets every star to the unchosen image, then fills stars 1 through count, so no star
     * from an earlier choice stays lit. A count outside 1 to 5 leaves all stars empty.
     */
    private void Starhandel(int count) {

        star1.setImageResource(R.drawable.sg);
        star2.setImageResource(R.drawable.sg);
        star3.setImageResource(R.drawable.sg);
        star4.setImageResource(R.drawable.sg);
        star5.setImageResource(R.drawable.sg);

        // Clearing the flag ends the flashing loop and lets the button act in onClick.
        rationgbarclick = false;
        fedbackfinger.clearAnimation();
        fedbackfinger.setVisibility(View.GONE);
        if(count == 1){

            ratebutton.setText(activity.getResources().getString(R.string.Feedback));
            ratebutton.setTextColor(Color.parseColor("#FFFFFF"));
            star1.setImageResource(R.drawable.sp);


        }else if(count == 2){

            ratebutton.setText(activity.getResources().getString(R.string.Feedback));
            ratebutton.setTextColor(Color.parseColor("#FFFFFF"));
            star1.setImageResource(R.drawable.sp);
            star2.setImageResource(R.drawable.sp);

        }else if(count == 3){

            ratebutton.setText(activity.getResources().getString(R.string.Feedback));
            ratebutton.setTextColor(Color.parseColor("#FFFFFF"));
            star1.setImageResource(R.drawable.sp);
            star2.setImageResource(R.drawable.sp);
            star3.setImageResource(R.drawable.sp);

        }else if(count == 4){

            ratebutton.setText(activity.getResources().getString(R.string.Rate_us_button));
            ratebutton.setTextColor(Color.parseColor("#FFFFFF"));
            star1.setImageResource(R.drawable.sp);
            star2.setImageResource(R.drawable.sp);
            star3.setImageResource(R.drawable.sp);
            star4.setImageResource(R.drawable.sp);

        }else if(count == 5){

            ratebutton.setText(activity.getResources().getString(R.string.Rate_us_button));
            ratebutton.setTextColor(Color.parseColor("#FFFFFF"));
            star1.setImageResource(R.drawable.sp);
            star2.setImageResource(R.drawable.sp);
            star3.setImageResource(R.drawable.sp);
            star4.setImageResource(R.drawable.sp);
            star5.setImageResource(R.drawable.sp);

        }

    }

    /**
     * True sets every star to sg, the image Starhandel uses for unchosen stars. False sets every
     * star to sp, its image for chosen stars.
     */
    private void fivestar(boolean isfiled) {
        if(isfiled) {
            star1.setImageResource(R.drawable.sg);
            star2.setImageResource(R.drawable.sg);
            star3.setImageResource(R.drawable.sg);
            star4.setImageResource(R.drawable.sg);
            star5.setImageResource(R.drawable.sg);
        }else{
            star1.setImageResource(R.drawable.sp);
            star2.setImageResource(R.drawable.sp);
            star3.setImageResource(R.drawable.sp);
            star4.setImageResource(R.drawable.sp);
            star5.setImageResource(R.drawable.sp);
        }

    }
}
