/*
 * Keeps references to one list row's title, icon and switch, found once when the holder is built
 * so binding a recycled row needs no further view lookups; the switch is shrunk when the stored
 * screen height is 900 or less.
 */
package com.app.lukkoapp.mallow.lockedapps;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.MainActivity;

public class View_Holder extends RecyclerView.ViewHolder {
    TextView title;
    ImageView appicon;
    SwitchCompat checkbox;
    TextView description;

    View_Holder(View itemView) {
        super(itemView);
        title = (TextView) itemView.findViewById(R.id.app_text);
        appicon = (ImageView) itemView.findViewById(R.id.app_icon);
        checkbox = (SwitchCompat) itemView.findViewById(R.id.checkbox);
        // Shrink the switch on small screens
        if (MainActivity.height <= 900) {
            // These sizes are in pixels, so the shrunk switch covers a different physical size at
            // each screen density.
            checkbox.setSwitchMinWidth(45);
            checkbox.setWidth(45);
            checkbox.setHeight(25);
        }

    }

}
