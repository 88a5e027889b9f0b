package com.app.lukkoapp.mallow.dilog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

import java.io.File;

/**
 * Tells the user a hidden file is missing; IsImage picks the Image or Video label.
 */
public class FileMissingDilog extends Dialog implements android.view.View.OnClickListener {
    public Activity activity;
    public Dialog d;
    public TextView canceltext,orgnalpathtextview;
    String imageName;
    int folderpo;
    boolean IsImage;

    public FileMissingDilog(Activity a, String orignalpath, boolean IsImage) {
        super(a);
        imageName=orignalpath;
        this.activity = a;
        this.IsImage=IsImage;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filemissingdilog);
        orgnalpathtextview=(TextView)findViewById(R.id.missingtext);
        canceltext=(TextView)findViewById(R.id.utext);
        canceltext.setOnClickListener(this);
       // The character class removes each listed character separately, including every space,
       // comma, p, d, f, x, m and l, not the words "pdf" or "xml", so "clip.mp4" becomes "cip4".
       String name= new File(imageName).getName().replaceAll("[-+.^:, pdf,xml]","");

        if (IsImage){
            orgnalpathtextview.setText(activity.getResources().getString(R.string.The_hidden_file_V)+"(Image/"+name+")"+ activity.getResources().getString(R.string.is_missing_V));
        }else {
            orgnalpathtextview.setText(activity.getResources().getString(R.string.The_hidden_file_V)+"(Video/"+name+")"+ activity.getResources().getString(R.string.is_missing_V));

        }
        RelativeLayout layout= (RelativeLayout) findViewById(R.id.top_left_area);
        GradientDrawable gradientDrawable1=(GradientDrawable)layout.getBackground();
        gradientDrawable1.setColor(AppThemeUtility.getupbarlayoutcolor(activity));


    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            
            case R.id.utext:
             dismiss();
                break;
            default:
                break;
        }
       
    }
}
