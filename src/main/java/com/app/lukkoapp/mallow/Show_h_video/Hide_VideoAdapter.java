/*
 * Supplies a grid of hidden videos to a RecyclerView, one cell per HidendataStore entry, with
 * selection state taken from SelectableAdapter. Each bind loads a square thumbnail from the
 * entry's hidden folder path with Glide. It then shows or hides the selection overlays from
 * isSelected and from the static edit-mode flag in Show_Hide_Video_Gridview. The first cell shows
 * a one-time showcase hint, and the view holders forward taps and long presses, with the adapter
 * position, to the listener passed in.
 */
package com.app.lukkoapp.mallow.Show_h_video;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.mallow.allarrylist.HidendataStore;
import com.app.lukkoapp.mallow.allarrylist.ShowCaseView;
import com.app.lukkoapp.mallow.allarrylist.TabClass;
import com.app.lukkoapp.mallow.allarrylist.Utility;
import com.app.lukkoapp.mallow.image.All_Album_Image;
import com.app.lukkoapp.mallow.showhideimage.SelectableAdapter;
import com.bumptech.glide.Glide;
import com.easyandroidanimations.library.ScaleInAnimation;

import java.io.File;
import java.util.ArrayList;

public class Hide_VideoAdapter extends SelectableAdapter<Hide_VideoAdapter.ViewHolder> {
    /**
     * Stored from the constructor and checked when a cell is inflated.
     */
    boolean isapply_l = false;
    private ViewHolder.ClickListener clickListener;
    private LayoutInflater mLayoutInflater;
    /**
     * The constructor keeps this list by reference, so its size sets getItemCount, and code that
     * changes it must notify the adapter.
     */
    ArrayList<HidendataStore> hideimagepath;
    private Activity mContext;
    byte[] bit_image;
    RecyclerView mrecyclerView;

    public Hide_VideoAdapter(Activity mContext, ArrayList<HidendataStore> hideimagepath, boolean isapply_l, RecyclerView recyclerView, ViewHolder.ClickListener clickListener1) {
        this.mContext = mContext;
        this.isapply_l = isapply_l;
        this.hideimagepath = hideimagepath;
        this.mrecyclerView = recyclerView;
        clickListener = clickListener1;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView;
        // The inflater is made from the activity each time a holder is created.
        mLayoutInflater = LayoutInflater.from(mContext);

        System.out.println("sssppspsps=" + All_Album_Image.chakelayout);
        if (!isapply_l) {
            itemView = mLayoutInflater.inflate(R.layout.hideimage_iteam_layout, parent, false);
        } else {
            itemView = mLayoutInflater.inflate(R.layout.hideimage_iteam_layout, parent, false);
        }
        return new ViewHolder(itemView, clickListener);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        HidendataStore store = hideimagepath.get(position);
        // The cell side in pixels is the screen width divided by TabClass.fiveRowandcolum(), using
        // integer division; a width of 1080 and a divisor of 5 gives 216.
        int pofilesize = MainActivity.width / TabClass.fiveRowandcolum();
        // The GIF check uses the original path, while the image is always loaded from the hidden
        // copy; only the non-GIF branch crops to the center.
        if (Utility.IsGiffile(new File(store.getImage_orignal_path()))) {
            String path = Uri.fromFile(new File(store.getHiden_folder_path())).toString();
            Glide.with(mContext).load(path).override(pofilesize, pofilesize).placeholder(R.drawable.vloding).into(holder.imgThumb);
        } else {
            String path = Uri.fromFile(new File(store.getHiden_folder_path())).toString();
            Glide.with(mContext).load(path).override(pofilesize, pofilesize).centerCrop().placeholder(R.drawable.vloding).into(holder.imgThumb);
        }


        // All three overlays follow the selection state, so a reused holder never keeps another
        // position's selection.
        holder.selectedOverlay.setVisibility(isSelected(position) ? View.VISIBLE : View.INVISIBLE);
        holder.selectedOverlay_BG.setVisibility(isSelected(position) ? View.VISIBLE : View.INVISIBLE);
        holder.rectuangle_select.setVisibility(isSelected(position) ? View.VISIBLE : View.INVISIBLE);
        // In edit mode the circle marker shows on every cell, selected or not; outside edit mode
        // it is hidden.
        if (Show_Hide_Video_Gridview.iseditmode) {

            holder.selected_overlay_circel.setVisibility(isSelected(position) ? View.VISIBLE : View.VISIBLE);
        } else {
            holder.selected_overlay_circel.setVisibility(View.INVISIBLE);
        }
        // The scale-in plays on each bind of an unselected cell outside edit mode, so scrolling
        // replays it.
        if (!isSelected(position) && !Show_Hide_Video_Gridview.iseditmode) {
            new ScaleInAnimation(holder.itemView).animate();

        }

        if (position == 0) {
            // The flag is saved as 1 before the hint is shown, so the hint appears only once even
            // if position 0 is bound again.
            if (ShowCaseView.get_shoocaseview(mContext) == 0) {
                ShowCaseView.save_shocaseview(mContext, 1);
                ShowCaseView.ShowOnIteam(holder.imgThumb, mContext);
            }
        }
    }

    @Override
    public int getItemCount() {
        return hideimagepath.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        ImageView imgThumb;
        private final ImageView videoicon;
        /**
         * These initializers run right after super(itemView) and before the constructor body, so
         * itemView is already set when they look up the views.
         */
        private final ImageView rectuangle_select = (ImageView) itemView.findViewById(R.id.rectuangle);
        private final ImageView selectedOverlay = (ImageView) itemView.findViewById(R.id.selected_overlay);
        private final ImageView selectedOverlay_BG = (ImageView) itemView.findViewById(R.id.selected_overlay2);
        private final ImageView selected_overlay_circel = (ImageView) itemView.findViewById(R.id.selected_overlay_circel);
        private ClickListener listener;

        public ViewHolder(View itemView, ClickListener listener) {
            super(itemView);
            this.listener = listener;
            imgThumb = (ImageView) itemView.findViewById(R.id.imgThumbnail);
            videoicon = (ImageView) itemView.findViewById(R.id.videoiconcover);
            // The video icon is made visible on every cell.
            videoicon.setVisibility(View.VISIBLE);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            Utility.setimageview_show(imgThumb);
            Utility.setimageview_show(rectuangle_select);

        }

        @Override
        public void onClick(View v) {
            if (listener != null) {

                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while an update is
                // pending, and that value is passed on unchanged.
                listener.onItemClicked(getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {

            if (listener != null) {

                return listener.onItemLongClicked(getAdapterPosition());
            }
            // With no listener the long press returns false, so it is not consumed.
            return false;
        }

        /**
         * Receives the position of a tapped or long-pressed cell; the long-press method's return
         * value tells whether the press was consumed.
         */
        public static interface ClickListener {
            public void onItemClicked(int position);

            public boolean onItemLongClicked(int position);
        }
    }
}
