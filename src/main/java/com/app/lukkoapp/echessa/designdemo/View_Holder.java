/*
 * Holds the views of one app row in a RecyclerView list: a title, an icon, a description, an
 * on/off switch and two extra views that start hidden. On screens whose MainActivity.height is 900
 * or less, the switch is made narrower and shorter.
 */
package com.app.lukkoapp.echessa.designdemo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;

public class View_Holder extends RecyclerView.ViewHolder {
    TextView title, description,appdescpration,textimage;
   SwitchCompat checkbox;
    ImageView appicon,marzineimage;

    public View_Holder(View itemView) {
        super(itemView);
        title = (TextView)itemView.findViewById(R.id.app_text);

        appicon=(ImageView)itemView.findViewById(R.id.app_icon);
        appdescpration=(TextView)itemView.findViewById(R.id.appdes);
        checkbox=(SwitchCompat)itemView.findViewById(R.id.checkbox);
        marzineimage=(ImageView)itemView.findViewById(R.id.chageimage);

        textimage=(TextView)itemView.findViewById(R.id.dividername);

        // Both views start invisible on every newly created row.
        marzineimage.setVisibility(View.INVISIBLE);
        textimage.setVisibility(View.INVISIBLE);
        if(MainActivity.height<=900){
            // These values are in pixels: a minimum width of 45 and a size of 45 by 25.
            checkbox.setSwitchMinWidth(45);
            checkbox.setWidth(45);
            checkbox.setHeight(25);
        }
    }


}
