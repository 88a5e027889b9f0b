/*
 * Builds a permission checklist dialog with up to four rows: usage access, drawing over other apps
 * (API 23 and up), ignoring battery optimization (API 26 and up), and an auto-start row shown only
 * when AndroidEightUtility.ISOtherPhone says so. onCreate tints the header and then runs the four
 * row setups in order. The first setup stores the included layout in permatioView_1, and the other
 * three look up their views inside it, so it has to run first. Each of the first three rows sets
 * its switch and dot from the live permission check. Tapping the row or the switch when the
 * permission is missing sends the user to the matching system screen. Each row's info icon opens
 * DetailsPermationAppLock with a type from 1 to 4.
 */
package com.app.lukkoapp.mallow.dilog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.allarrylist.AndroidEightUtility;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.play.lockscre.Finger_Utility;
import com.app.lukkoapp.play.lockscre.SettingsLollipop;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;
import com.app.lukkoapp.rosenpin.androidL.dialog.AssibilityServicsDilog;
import com.zcw.togglebutton.ToggleButton;

public class AllApplockPermationDialog extends Dialog {
    /**
     * Each row has a dot (circel_*) and a connector line (line_*). A hidden row also hides the
     * line above it, so no connector leads to a missing row.
     */
    ImageView circel_p1,line_p1,circel_p2,line_p2,circel_p3,line_p3,about_1,about_2,about_3,about_Otherphone;
    public Activity activity;
    public Dialog d;
    TextView Permation_1_text,Permation_2_text,Permation_3_text;
    View permatioView_1;
    ToggleButton toggleBtn_P_1,toggleBtn_P_2,toggleBtn_P_3;
    RelativeLayout p_1_layout,p_2_layout,p_3_layout,p_otherphone_layout;

    public AllApplockPermationDialog(final Activity context) {
        super(context);
        this.activity = context;

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_permation_dialog);
        ImageView iv=(ImageView) findViewById(R.id.imageview_up);
        // The header image's background must be a GradientDrawable for this cast to succeed; its
        // fill color is set to the theme's top bar color.
        GradientDrawable sd=(GradientDrawable)iv.getBackground();
        sd.setColor(AppThemeUtility.getupbarlayoutcolor(activity));
        permatio_one_layout();
        permatio_Two_layout();
        permatio_Three_layout();
        permatio_OtherPhone_layout();




    }



    public void permatio_one_layout(){

        // This included view holds every row, and the later row setups search inside it, so they
        // depend on this assignment.
        permatioView_1=findViewById(R.id.include_p_1);
        Permation_1_text= (TextView) permatioView_1.findViewById(R.id.text);
        toggleBtn_P_1= (ToggleButton) permatioView_1.findViewById(R.id.switchbtn);
        circel_p1= (ImageView) permatioView_1.findViewById(R.id.circel);
        line_p1= (ImageView) permatioView_1.findViewById(R.id.line);
        p_1_layout= (RelativeLayout) permatioView_1.findViewById(R.id.p_1_layout);
        about_1= (ImageView) permatioView_1.findViewById(R.id.about1);


        // The toggle and the dot show the grant state as it is when the dialog is built. They
        // refresh when the host calls the row setups again as it resumes.
        if(AssibilityServicsDilog.hasUsageStatsPermission(activity)){
            toggleBtn_P_1.setToggleOn();
            circel_p1.setImageResource(R.drawable.poinwithcircel);
        }else{
            toggleBtn_P_1.setToggleOff();
            circel_p1.setImageResource(R.drawable.point);
        }



        p_1_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing once usage access is held.
                if(!AssibilityServicsDilog.hasUsageStatsPermission(activity)){
                    AssibilityServicsDilog.requestUsageStatsPermission(activity);
                    // The flag is stored as false before the request; the same write is repeated
                    // in the switch handler below.
                    Saveboolean.savebooleandata(activity,"ASSIBILITY_POUP",false);
                    // The Handler is created on the main thread, where click callbacks run, so the
                    // SettingsLollipop launch also runs there, 500 ms after the request call, with
                    // an extra naming AssibilityServicsDilog.
                    Handler handler=new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent notification = new Intent(activity, SettingsLollipop.class);
                            notification.putExtra("ACTIVITYNAME","AssibilityServicsDilog");
                            activity.startActivity(notification);

                        }
                    },500);
                }

            }
        });

        toggleBtn_P_1.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // Tapping the switch never grants anything by itself. If the permission is already
                // held the switch is forced back on; otherwise it is set back off and the user is
                // sent to the system screen.
                if(AssibilityServicsDilog.hasUsageStatsPermission(activity)){
                    toggleBtn_P_1.setToggleOn();
                    }else{
                    toggleBtn_P_1.setToggleOff();
                    AssibilityServicsDilog.requestUsageStatsPermission(activity);
                    Saveboolean.savebooleandata(activity,"ASSIBILITY_POUP",false);
                    Handler handler=new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent notification = new Intent(activity, SettingsLollipop.class);
                            notification.putExtra("ACTIVITYNAME","AssibilityServicsDilog");
                            activity.startActivity(notification);

                        }
                    },500);
                }
            }
        });


        about_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DetaisDialog(activity,1);
            }
        });

    }


    public void permatio_Two_layout(){

        // The second row's views are looked up inside permatioView_1, so this works only after
        // permatio_one_layout has run.
        Permation_2_text= (TextView) permatioView_1.findViewById(R.id.text_p_2);
        toggleBtn_P_2= (ToggleButton) permatioView_1.findViewById(R.id.switchbtn_p_2);
        circel_p2= (ImageView) permatioView_1.findViewById(R.id.circel_p_2);
        line_p2= (ImageView) permatioView_1.findViewById(R.id.line_p_2);
        p_2_layout= (RelativeLayout) permatioView_1.findViewById(R.id.p_2_layout);
        about_2= (ImageView) permatioView_1.findViewById(R.id.about2);


        // Below API 23 this row is removed together with the first row's connector line, so the
        // first row's line does not lead to a missing row.
        if(Build.VERSION.SDK_INT>=23){
            p_2_layout.setVisibility(View.VISIBLE);
        }else{
            p_2_layout.setVisibility(View.GONE);
            line_p1.setVisibility(View.GONE);

        }


        // The switch and dot show the overlay state as it is when this setup runs.
        if(Finger_Utility.chake_overlay(activity)){
            toggleBtn_P_2.setToggleOn();
            circel_p2.setImageResource(R.drawable.poinwithcircel);
        }else{
            toggleBtn_P_2.setToggleOff();
            circel_p2.setImageResource(R.drawable.point);
        }

        p_2_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if(!Finger_Utility.chake_overlay(activity)){
                        // The overlay settings action with a "package:" URI opens this app's own
                        // entry; the result comes back to the host activity's onActivityResult
                        // under request code 1234, not to this dialog.
                        activity.startActivityForResult(new Intent(
                                "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                                Uri.parse("package:" + activity.getPackageName())
                        ), 1234);
                    }

            }
        });
        toggleBtn_P_2.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {

                // The same rule as the first switch applies: a granted permission keeps the switch
                // on, and a missing one sets it back off and opens the settings screen again.
                if(Finger_Utility.chake_overlay(activity)){
                    toggleBtn_P_2.setToggleOn();
                }else{
                    toggleBtn_P_2.setToggleOff();
                    activity.startActivityForResult(new Intent(
                            "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                            Uri.parse("package:" + activity.getPackageName())
                    ), 1234);
                }
            }
        });

        about_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DetaisDialog(activity,2);
            }
        });



    }

    public void permatio_Three_layout(){
        Permation_3_text= (TextView) permatioView_1.findViewById(R.id.text_p_3);
        toggleBtn_P_3= (ToggleButton) permatioView_1.findViewById(R.id.switchbtn_p_3);
        circel_p3= (ImageView) permatioView_1.findViewById(R.id.circel_p_3);
        // This line is looked up by R.id.line, the same id used for line_p1 in the first row.
        line_p3= (ImageView) permatioView_1.findViewById(R.id.line);
        p_3_layout= (RelativeLayout) permatioView_1.findViewById(R.id.p_3_layout);
        about_3= (ImageView) permatioView_1.findViewById(R.id.about3);

        // Below API 26 the battery row is removed together with the second row's connector line.
        if(Build.VERSION.SDK_INT>=26){
            p_3_layout.setVisibility(View.VISIBLE);
        }else{
            p_3_layout.setVisibility(View.GONE);
            line_p2.setVisibility(View.GONE);

        }


        if(AndroidEightUtility.checkIfBatteryOptimizationIgnored(activity)){
            toggleBtn_P_3.setToggleOn();
            circel_p3.setImageResource(R.drawable.poinwithcircel);
        }else{
            toggleBtn_P_3.setToggleOff();
            circel_p3.setImageResource(R.drawable.point);
        }

        p_3_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a row whose battery optimization is not already ignored starts the request.
                if(!AndroidEightUtility.checkIfBatteryOptimizationIgnored(activity)){
                    AndroidEightUtility.BatteryOptimazierAndroiEight(activity);
                    // After 300 ms the help screen is started. FLAG_ACTIVITY_NEW_TASK lets it
                    // start as a new task, and FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing
                    // instance forward in its task instead of stacking a second copy.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent BatteryOP=new Intent(activity,HelpDialogBatteryOpti.class);
                            BatteryOP.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(BatteryOP);
                        }
                    }, 300);
                }


            }
        });
        toggleBtn_P_3.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {

                // Same rule as the other switches: a granted state keeps the switch on, while a
                // missing one sets it back off and repeats the request and the delayed help
                // screen.
                if(AndroidEightUtility.checkIfBatteryOptimizationIgnored(activity)){
                    toggleBtn_P_3.setToggleOn();
                }else{
                    toggleBtn_P_3.setToggleOff();
                    AndroidEightUtility.BatteryOptimazierAndroiEight(activity);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent BatteryOP=new Intent(activity,HelpDialogBatteryOpti.class);
                            BatteryOP.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(BatteryOP);
                        }
                    }, 300);
                }
            }
        });

        about_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DetaisDialog(activity,3);
            }
        });


    }
    public void permatio_OtherPhone_layout(){
        p_otherphone_layout= (RelativeLayout) permatioView_1.findViewById(R.id.otherphone_layout);
        about_Otherphone= (ImageView) permatioView_1.findViewById(R.id.aboutother);
        // This row has no switch or dot, and it is shown or hidden only by the ISOtherPhone check.
        if(AndroidEightUtility.ISOtherPhone(activity)){
            p_otherphone_layout.setVisibility(View.VISIBLE);
        }else{
            p_otherphone_layout.setVisibility(View.GONE);
        }

        // The tap calls the auto-start helper every time, because this row has no granted state to
        // check first.
        p_otherphone_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidEightUtility.AutoStartupForOtherPhone(activity);
            }
        });

        about_Otherphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DetaisDialog(activity,4);
            }
        });



    }


    /**
     * The type number picks the explanation shown: 1 usage access, 2 overlay, 3 battery, 4
     * auto-start, matching the rows that call this method. The activity parameter hides the field
     * of the same name.
     */
    public void DetaisDialog(Activity activity,int type){
        DetailsPermationAppLock detailsPermationAppLock=new DetailsPermationAppLock(activity,type);
        // The title feature has to be requested before show, because show builds the content and a
        // window feature requested after that throws.
        detailsPermationAppLock.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        detailsPermationAppLock.show();
        detailsPermationAppLock.setCanceledOnTouchOutside(false);
        // An alpha of 00 makes the window background fully transparent, so only the layout's own
        // shapes are visible.
        detailsPermationAppLock.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));

    }
}
