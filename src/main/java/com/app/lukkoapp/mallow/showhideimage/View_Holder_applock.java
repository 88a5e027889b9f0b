/*
 * Extends ViewHolder, so the album-card lookups run first on the same view. It then finds the lock
 * button, app icon, app name, lock layout and card view of an app-lock item.
 */
package com.app.lukkoapp.mallow.showhideimage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.app.lukkoapp.R;

public class View_Holder_applock extends ViewHolder {

    ImageView lockbutton,appicon;
    CardView lockcard;
    RelativeLayout locklayout;
    TextView appname;


    View_Holder_applock(View view) {
        // The base constructor runs its own lookups first; ids that this layout lacks leave those
        // inherited fields null.
        super(view);

        this.lockbutton = (ImageView) view.findViewById(R.id.lockappicon);
        this.appname = (TextView) view.findViewById(R.id.appnametext);
        this.appicon = (ImageView) view.findViewById(R.id.appicon);
        this.locklayout = (RelativeLayout) view.findViewById(R.id.locklayout);
        this.lockcard =  (CardView) view.findViewById(R.id.card_view1);



    }

}
