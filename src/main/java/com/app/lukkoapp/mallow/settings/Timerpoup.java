/*
 * Shows a dialog where the user picks the relock delay. onCreate inflates the layout, fills in the
 * row labels, starts the entry animation and routes every row to onClick. Each click saves the
 * delay through Saveboolean, rewrites row 14 of the Settings list with the chosen label, and
 * dismisses the dialog. Every timed choice also empties
 * ActivityStartingHandler.tempAllowedPackages and clears the until-screen-off flag first. The
 * dialog depends on Settings.setting and Settings.adapter already existing, because updateadpter
 * writes into them.
 */
package com.app.lukkoapp.mallow.settings;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.play.lockscre.ActivityStartingHandler;

public class Timerpoup extends Dialog
        implements
        View.OnClickListener {

    public Activity activity;
    public Dialog d;
    public Button rate;
    public Button cncl;
    LinearLayout lin;
    LinearLayout zero;
    LinearLayout fifteen;
    LinearLayout tharte;
    LinearLayout one;
    LinearLayout three;
    LinearLayout five;
    TextView sec_0;
    TextView sec_15;
    TextView sec_30;
    TextView min_1;
    TextView min_3;
    TextView min_5;
    TextView until_s_off;
    LinearLayout utscreenoff;
    /**
     * Static, so all instances share it. onCreate loads the entry animation into it and
     * onBackPressed replaces it with the exit animation.
     */
    public static Animation poupanimation;
    public static Animation animBlink;

    /**
     * Keeps the activity for resources, preference writes and animation loading, because all of
     * them need a Context after construction.
     */
    public Timerpoup(Activity a) {
        super(a);
        this.activity = a;


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.backpressadd);
        // settimetext must run after setContentView, because it looks up views in the inflated
        // layout. onClick later reads these TextViews' text for the list row.
        settimetext();
        lin = (LinearLayout) findViewById(R.id.multiop);
        zero = (LinearLayout) findViewById(R.id.zerosec);
        fifteen = (LinearLayout) findViewById(R.id.fifteensec);
        tharte = (LinearLayout) findViewById(R.id.thrteensec);
        one = (LinearLayout) findViewById(R.id.oneminte);
        three = (LinearLayout) findViewById(R.id.threeemints);
        five = (LinearLayout) findViewById(R.id.fivemints);
        utscreenoff = (LinearLayout) findViewById(R.id.untilthescrren);
        poupanimation = AnimationUtils.loadAnimation(activity, R.anim.animationpoup);
        lin.startAnimation(poupanimation);


        zero.setOnClickListener(this);
        fifteen.setOnClickListener(this);
        tharte.setOnClickListener(this);
        one.setOnClickListener(this);
        three.setOnClickListener(this);
        five.setOnClickListener(this);
        utscreenoff.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        // The saved delay and the label written to the list come from the same row, for example
        // 180000 with the "3 Minute" text.
        switch (v.getId()) {
            case R.id.fifteensec:
                // Emptying the temporary allowed-package set before saving the new delay means
                // previously unlocked apps are not carried over under the new timing.
                ActivityStartingHandler.tempAllowedPackages.clear();
                Saveboolean.saveuntilscreenoff(activity, false);
                // The stored value matches the label, 15000 for the "15 Second" row, the same way
                // 60000 goes with "1 Minute" below.
                Saveboolean.save_relocktimer(activity, 15000);
                updateadpter(sec_15.getText().toString());
                dismiss();

                break;
            case R.id.fivemints:
                ActivityStartingHandler.tempAllowedPackages.clear();
                Saveboolean.saveuntilscreenoff(activity, false);
                Saveboolean.save_relocktimer(activity, 300000);
                updateadpter(min_5.getText().toString());
                dismiss();

                break;
            case R.id.oneminte:
                ActivityStartingHandler.tempAllowedPackages.clear();
                Saveboolean.saveuntilscreenoff(activity, false);
                Saveboolean.save_relocktimer(activity, 60000);
                updateadpter(min_1.getText().toString());
                dismiss();
                break;
            case R.id.threeemints:
                ActivityStartingHandler.tempAllowedPackages.clear();
                Saveboolean.saveuntilscreenoff(activity, false);
                Saveboolean.save_relocktimer(activity, 180000);
                updateadpter(min_3.getText().toString());
                dismiss();

                break;
            case R.id.thrteensec:
                ActivityStartingHandler.tempAllowedPackages.clear();
                Saveboolean.saveuntilscreenoff(activity, false);
                Saveboolean.save_relocktimer(activity, 30000);
                updateadpter(sec_30.getText().toString());
                dismiss();

                break;
            case R.id.untilthescrren:
                // Only the timer and the list row change here. tempAllowedPackages and the
                // untilscreen flag are left as they were.
                Saveboolean.save_relocktimer(activity, 518400000);  //6 days
                updateadpter(until_s_off.getText().toString());
                dismiss();
                break;
            case R.id.zerosec:
                ActivityStartingHandler.tempAllowedPackages.clear();
                Saveboolean.saveuntilscreenoff(activity, false);
                // A delay of 0 is saved for the "0 Second" row, matching the first label that
                // settimetext builds.
                Saveboolean.save_relocktimer(activity, 0);
                updateadpter(sec_0.getText().toString());
                dismiss();

                break;
        }

    }

    @Override
    public void onBackPressed() {
        // The exit animation is started on the root layout and dismiss() is called right away. The
        // listener below has empty callbacks, so nothing runs when the animation ends.
        poupanimation = AnimationUtils.loadAnimation(activity, R.anim.animationpoupback);
        lin.startAnimation(poupanimation);
        dismiss();
        poupanimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {



            }

            @Override
            public void onAnimationEnd(Animation animation) {



            }

            @Override
            public void onAnimationRepeat(Animation animation) {


            }
        });


    }

    /**
     * Replaces entry 14 (time delay) of the static settings list and redraws only that row.
     * Settings.setting and Settings.adapter must be set, or this throws.
     */
    private void updateadpter(String time) {

        Weather weat = new Weather();
        weat.setTitle(activity.getResources().getString(R.string.Time_Delay_Utext));
        weat.setDiscpration(time);
        Settings.setting.os_versions.set(14, weat);
        Settings.adapter.notifyItemChanged(14);
    }

    /**
     * Builds labels from a number plus the localized unit string, for example "30 " followed by
     * R.string.Second, so every row's text follows the current language.
     */
    private void settimetext() {
        sec_0=(TextView) findViewById(R.id.sec_0);
        sec_15 = (TextView) findViewById(R.id.sec_15);
        sec_30 = (TextView) findViewById(R.id.sec_30);
        min_1 = (TextView) findViewById(R.id.min_1);
        min_3 = (TextView) findViewById(R.id.min_3);
        min_5 = (TextView) findViewById(R.id.min_5);
        until_s_off = (TextView) findViewById(R.id.untilthescreenoff);
        sec_0.setText("0 " + activity.getResources().getString(R.string.Second));
        sec_15.setText("15 " + activity.getResources().getString(R.string.Second));
        sec_30.setText("30 " + activity.getResources().getString(R.string.Second));
        min_1.setText("1 " + activity.getResources().getString(R.string.Minute));
        min_3.setText("3 " + activity.getResources().getString(R.string.Minute));
        min_5.setText("5 " + activity.getResources().getString(R.string.Minute));
        until_s_off.setText(activity.getResources().getString(R.string.Until_the_screen_is_locked));
    }


}
