/*
 * Shows a fixed notice whose message comes from the filepath_not_found_dialog layout; both of its
 * targets only dismiss.
 */
package com.app.lukkoapp.mallow.dilog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.lukkoapp.R;

public class FilePathNotFoundDialog extends Dialog implements android.view.View.OnClickListener {
    public Activity activity;
    public Dialog d;
    public TextView canceltext,unhidetext,orgnalpathtextview;

    String foldertype;
    ImageView alertimageView;

    int folderpo;
    public FilePathNotFoundDialog(Activity a) {
        super(a);
        this.activity = a;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filepath_not_found_dialog);
        // The message view is looked up but never changed, so it shows whatever text the layout
        // defines.
        orgnalpathtextview=(TextView)findViewById(R.id.deletetext1);

        canceltext=(TextView)findViewById(R.id.ctext);
        unhidetext=(TextView)findViewById(R.id.utext);
        canceltext.setOnClickListener(this);
        unhidetext.setOnClickListener(this);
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
}
