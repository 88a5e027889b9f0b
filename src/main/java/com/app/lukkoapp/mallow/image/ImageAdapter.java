/*
 * Fills a grid of media thumbnails with selection overlays. Each bind sizes the Glide load to a
 * square cell, taking the screen width divided by the column count from TabClass, and sets the
 * overlay views from isSelected in SelectableAdapter. Clicks and long clicks go, with the adapter
 * position, to the ClickListener given to the constructor.
 */
package com.app.lukkoapp.mallow.image;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.mallow.allarrylist.DataBaseUnlockapp;
import com.app.lukkoapp.mallow.allarrylist.TabClass;
import com.app.lukkoapp.mallow.allarrylist.Utility;
import com.app.lukkoapp.mallow.model.MediaObject;
import com.app.lukkoapp.mallow.showhideimage.SelectableAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.easyandroidanimations.library.ScaleInAnimation;

import java.io.File;
import java.util.ArrayList;

public class ImageAdapter extends SelectableAdapter<ImageAdapter.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * The RecyclerView this adapter was built for; held per instance.
     */
    RecyclerView mrecyclerView;
    private ArrayList<MediaObject> data;
    private ViewHolder.ClickListener clickListener;
    byte []bit_image;

    DataBaseUnlockapp dataBaseUnlockapp;
    public ImageAdapter(Context context, ArrayList<MediaObject> data, boolean isapply, RecyclerView recyclerView, ViewHolder.ClickListener clickListener) {
        mContext = context;
        isapply_l = isapply;
        this.data = data;
        mrecyclerView = recyclerView;
        this.clickListener = clickListener;
        dataBaseUnlockapp = new DataBaseUnlockapp(mContext);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mLayoutInflater = LayoutInflater.from(mContext);
        View view;
        System.out.println("sssppspsps=" + All_Album_Image.chakelayout);
        if (isapply_l) {
            view = mLayoutInflater.inflate(R.layout.addimageiteamlayout, parent, false);


        } else {
            view = mLayoutInflater.inflate(R.layout.addimageiteamlayout, parent, false);

        }

        return new ViewHolder(view, clickListener );
    }

    boolean isapply_l = false;

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {



        final MediaObject mediaObject = data.get(position);
        // Integer division gives the cell side in pixels; e.g. a width of 1080 with 4 columns
        // gives 270, and 1080 with 7 gives 154 after truncation. The same value is used for width
        // and height in override.
        int thumbSize = MainActivity.width / TabClass.fiveRowandcolum();
        GlideDrawableImageViewTarget target = new GlideDrawableImageViewTarget(holder.imgThumb);
        // GIFs are loaded without centerCrop; other images are cropped to fill the square.
        if (Utility.IsGiffile(new File(mediaObject.getPath()))) {

            Glide.with(mContext)
                    .load(Uri.fromFile(new File(mediaObject.getPath())).toString())
                    .override(thumbSize, thumbSize)
                    .placeholder(R.drawable.imageloding).into(target);
        } else {

            Glide.with(mContext)
                    .load(Uri.fromFile(new File(mediaObject.getPath())).toString())
                    .override(thumbSize, thumbSize)
                    .placeholder(R.drawable.imageloding).centerCrop().into(target);
        }

        // Overlays are set on every bind because recycled holders keep the state from their last
        // position.
        holder.selectedOverlay.setVisibility(isSelected(position) ? View.VISIBLE : View.INVISIBLE);
        holder.selectedOverlay_BG.setVisibility(isSelected(position) ? View.VISIBLE : View.INVISIBLE);
        holder.rectuangle_select.setVisibility(isSelected(position) ? View.VISIBLE : View.INVISIBLE);
        holder.selected_overlay_circel.setVisibility(isSelected(position) ? View.VISIBLE : View.VISIBLE);


        // Shows getWeight() and getHeight() joined with "x"; e.g. 1920 and 1080 give "1920x1080".
        holder.imagesize.setText(mediaObject.getWeight() + "x" + mediaObject.getHeight());

        // Only unselected rows replay the scale-in, so re-binding a row after it is selected does
        // not animate it again.
        if (!isSelected(position))
            new ScaleInAnimation(holder.itemView).animate();




    }


    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Looks up the thumbnail, size label and overlay views once per row, and forwards clicks and
     * long clicks, with the holder's adapter position, to the listener.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private ClickListener listener;
        ImageView imgThumb;
        private TextView imagesize;
        /**
         * Field initializers run right after super(itemView) in the constructor, so itemView is
         * already set when these lookups run.
         */
        private final ImageView selected_overlay_circel = (ImageView) itemView.findViewById(R.id.selected_overlay_circel);
        private final ImageView rectuangle_select = (ImageView) itemView.findViewById(R.id.rectuangle);
        private final ImageView selectedOverlay = (ImageView) itemView.findViewById(R.id.selected_overlay);
        private final ImageView selectedOverlay_BG = (ImageView) itemView.findViewById(R.id.selected_overlay2);

        public ViewHolder(View itemView, ClickListener listener) {
            super(itemView);
            this.listener = listener;

            imgThumb = (ImageView) itemView.findViewById(R.id.imgThumbnail);
            imagesize = (TextView) itemView.findViewById(R.id.imagesize);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            Utility.setimageview_show(imgThumb);
            Utility.setimageview_show(rectuangle_select);


        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClicked(getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // The long click counts as handled only when a listener exists and returns true.
            return listener != null && listener.onItemLongClicked(getAdapterPosition());
        }

        public interface ClickListener {
            void onItemClicked(int position);

            boolean onItemLongClicked(int position);
        }
    }


}
