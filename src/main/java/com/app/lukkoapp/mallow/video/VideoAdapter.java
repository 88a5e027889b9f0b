/*
 * Binds a list of MediaObject files to square grid thumbnails loaded with Glide and shows each
 * cell's selection overlays from the state kept in SelectableAdapter. Each ViewHolder forwards
 * taps and long presses to a ClickListener with the holder's current adapter position, and the
 * listener decides what selection changes. Thumbnail size and grid column count come from the same
 * TabClass.fiveRowandcolum() value, so cells and images line up.
 */
package com.app.lukkoapp.mallow.video;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.mallow.allarrylist.DataBaseUnlockapp;
import com.app.lukkoapp.mallow.allarrylist.TabClass;
import com.app.lukkoapp.mallow.allarrylist.Utility;
import com.app.lukkoapp.mallow.image.All_Album_Image;
import com.app.lukkoapp.mallow.model.MediaObject;
import com.app.lukkoapp.mallow.showhideimage.SelectableAdapter;
import com.bumptech.glide.Glide;
import com.easyandroidanimations.library.ScaleInAnimation;

import java.io.File;
import java.util.ArrayList;

/**
 * Positions used by isSelected and toggleSelection are indexes into data, the list passed in by
 * the caller.
 */
public class VideoAdapter extends SelectableAdapter<VideoAdapter.ViewHolder> {
    boolean isapply_l = false;
    byte[] bit_image;
    private Context mContext;
    private ArrayList<MediaObject> data;
    private LayoutInflater mLayoutInflater;
    DataBaseUnlockapp dataBaseUnlockapp;
    RecyclerView mrecyclerView;
    private ViewHolder.ClickListener clickListener;

    /**
     * isapply_l picks the item layout in onCreateViewHolder; both branches inflate the same one.
     */
    public VideoAdapter(Context context, ArrayList<MediaObject> data, boolean isapply_l, RecyclerView mrecyclerView, ViewHolder.ClickListener clickListener) {
        this.mContext = context;
        this.isapply_l = isapply_l;
        this.data = data;
        this.mrecyclerView = mrecyclerView;
        dataBaseUnlockapp = new DataBaseUnlockapp(mContext);
        this.clickListener = clickListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // The result is discarded, and the int RecyclerView passes here is the view type, not a
        // position.
        getItemViewType(position);
        mLayoutInflater = LayoutInflater.from(mContext);
        RecyclerView.ViewHolder vh = null;
        View v;
        System.out.println("sssppspsps="+ All_Album_Image.chakelayout);
        if (isapply_l) {
            v = mLayoutInflater.inflate(R.layout.hideimage_iteam_layout, viewGroup, false);
        } else {
            v = mLayoutInflater.inflate(R.layout.hideimage_iteam_layout, viewGroup, false);
        }
        // Every holder gets the same listener, so all taps reach the one screen that built this
        // adapter.
        vh = new ViewHolder(v,clickListener);
        return (ViewHolder) vh;
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final MediaObject img = data.get(position);
        // Cell width is the screen width split by the column count: a width of 1080 with 5 columns
        // gives 216 by 216 thumbnails.
        int imagewidth = MainActivity.width / TabClass.fiveRowandcolum();
        // GIF files are loaded without centerCrop; all other files are cropped to fill the square.
        if (Utility.IsGiffile(new File(img.getPath()))) {
            Glide.with(mContext).
                    load(Uri.fromFile(new File(img.getPath())).toString()).
                    override(imagewidth, imagewidth).
                    placeholder(R.drawable.vloding).
                    into(((ViewHolder) viewHolder).imgThumb);
        } else {
            Glide.with(mContext).
                    load(Uri.fromFile(new File(img.getPath())).toString()).
                    override(imagewidth, imagewidth).
                    placeholder(R.drawable.vloding).
                    centerCrop().
                    into(((ViewHolder) viewHolder).imgThumb);
        }
        ((ViewHolder) viewHolder).selectedOverlay.setVisibility(isSelected(position) ? View.VISIBLE : View.INVISIBLE);
        ((ViewHolder) viewHolder).selectedOverlay_BG.setVisibility(isSelected(position) ? View.VISIBLE : View.INVISIBLE);
        ((ViewHolder) viewHolder).rectuangle_select.setVisibility(isSelected(position) ? View.VISIBLE : View.INVISIBLE);
        ((ViewHolder) viewHolder).selected_overlay_circel.setVisibility(isSelected(position) ? View.VISIBLE :View.VISIBLE);
        // Runs on every bind of an unselected cell, including the rebinds after
        // notifyDataSetChanged, so deselected cells scale in again while selected ones keep still.
        if (!isSelected(position)) {
            ScaleInAnimation scaleInAnimation_obj = new ScaleInAnimation(((ViewHolder) viewHolder).itemView);
            scaleInAnimation_obj.animate();
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list, so the caller must change that list only alongside
        // a notify call.
        return data.size();
    }

    /**
     * Holds the thumbnail and selection overlay views of one grid cell and routes its clicks to
     * the listener.
     */
    static class ViewHolder  extends RecyclerView.ViewHolder implements
        View.OnClickListener, View.OnLongClickListener {
            public int position;
            int id;
            public ImageView imgThumb,videoicon;
            private final ImageView rectuangle_select, selectedOverlay, selectedOverlay_BG, selected_overlay_circel;

            public ViewHolder(View itemView, ClickListener listener) {
                super(itemView);
                rectuangle_select = (ImageView) itemView.findViewById(R.id.rectuangle);
                selectedOverlay = (ImageView) itemView.findViewById(R.id.selected_overlay);
                selectedOverlay_BG = (ImageView) itemView.findViewById(R.id.selected_overlay2);
                selected_overlay_circel = (ImageView) itemView.findViewById(R.id.selected_overlay_circel);
                this.listener = listener;
                imgThumb = (ImageView) itemView.findViewById(R.id.imgThumbnail);
                videoicon = (ImageView) itemView.findViewById(R.id.videoicon);
                itemView.setOnClickListener(this);
                itemView.setOnLongClickListener(this);
                Utility.setimageview_show(imgThumb);
                Utility.setimageview_show(rectuangle_select);
            }

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // getAdapterPosition is read at click time rather than kept from binding, so
                    // the index reflects any later inserts or moves.
                    listener.onItemClicked(getAdapterPosition());
                }
            }

            @Override
            public boolean onLongClick(View v) {
                // A long press is consumed only when a listener exists and returns true.
                return listener != null && listener.onItemLongClicked(getAdapterPosition());
            }

            private ClickListener listener;

            /**
             * Implemented by the hosting screen; both methods receive adapter positions into the
             * adapter's data list.
             */
            public interface ClickListener {
                public void onItemClicked(int position);

                boolean onItemLongClicked(int position);
            }
    }
}
