/*
 * Holds the views of one album card — name label, background image, cover image, option button and
 * card layout — looked up once when it is constructed. Its context and listener fields are never
 * set here, and View_Holder_applock builds on it for a different item layout.
 */
package com.app.lukkoapp.mallow.showhideimage;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;

public class ViewHolder extends RecyclerView.ViewHolder {

    RelativeLayout layout_card;
    ImageView imagebg,setimage,optionmenubutton;
    Context context;
    private TextView albumName;
    private Hide_ImageAdapter.ViewHolder.ClickListener listener;


    /**
     * findViewById returns null for an id absent from the inflated layout, so a subclass that uses
     * another layout may leave some of these fields null.
     */
    public ViewHolder(View itemView) {
        super(itemView);


        albumName = (TextView) itemView.findViewById(R.id.list_gallery_album_tv_albumname);
        imagebg =  (ImageView) itemView.findViewById(R.id.transimage);
        setimage = (ImageView) itemView.findViewById(R.id.albumimage);
        optionmenubutton = (ImageView) itemView.findViewById(R.id.optionmenubutton);
        layout_card = (RelativeLayout) itemView.findViewById(R.id.cardLayout);

    }


}
