/*
 * RecyclerView adapter for a selectable grid of stored files, each given as a String[]: [0] is the
 * path loaded as thumbnail, [1] a kind compared with "video", and [2] the path whose type and GIF
 * status choose placeholder and scaling. Selection comes from SelectableAdapter's isSelected and
 * drives the overlay views. Taps and long presses go to the ClickListener with the adapter
 * position. The constructor resets the shared Utility.image_selction array to the list's size.
 */
package com.app.lukkoapp.nevways.recyleview;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.otherfiles.OtherFilesUtility;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.mallow.allarrylist.TabClass;
import com.app.lukkoapp.mallow.allarrylist.Utility;
import com.app.lukkoapp.mallow.image.All_Album_Image;
import com.app.lukkoapp.mallow.showhideimage.SelectableAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.easyandroidanimations.library.ScaleInAnimation;

import java.io.File;
import java.util.ArrayList;

public class Recyleview_ImageAdapter extends SelectableAdapter<Recyleview_ImageAdapter.ViewHolder> {
    ArrayList<String[]> imagedeltepath;
    byte[] bit_image;
    RecyclerView mrecyclerView;
    private LayoutInflater mLayoutInflater;
    private ViewHolder.ClickListener clickListener;

    private Activity mContext;


    public Recyleview_ImageAdapter(Activity gridview, ArrayList<String[]> imgaepth, RecyclerView mrecyclerView, ViewHolder.ClickListener clickListener) {

        this.mContext = gridview;
        imagedeltepath = imgaepth;
        this.mrecyclerView = mrecyclerView;
        // Sized once from the list at construction, so it reflects that length rather than later
        // changes to the list.
        Utility.image_selction = new boolean[imagedeltepath.size()];

        this.clickListener = clickListener;
    }


    /**
     * Static, so it reaches the adapter only through the listener it is given.
     */
    static class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener {

        private final ImageView selectedOverlay;
        private final ImageView selected_overlay_circel;


        private final ImageView selectedOverlay_BG;
        private final ImageView rectuangle_select;


        ImageView imgThumb;
        ImageView videoicon;
        private ClickListener listener;

        public ViewHolder(View itemView, ClickListener listener) {
            super(itemView);

            this.rectuangle_select = itemView.findViewById(R.id.rectuangle);
            this.selectedOverlay = itemView.findViewById(R.id.selected_overlay);

            this.selectedOverlay_BG = itemView.findViewById(R.id.selected_overlay2);
            this.selected_overlay_circel = itemView.findViewById(R.id.selected_overlay_circel);


            this.listener = listener;
            imgThumb = (ImageView) itemView.findViewById(R.id.imgThumbnail);
            videoicon = (ImageView) itemView.findViewById(R.id.videoiconcover);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);

            Utility.setimageview_show(imgThumb);
            Utility.setimageview_show(rectuangle_select);
        }

        @Override
        public void onClick(View v) {

            // With no listener a tap does nothing and a long press returns false, leaving it
            // unconsumed; the position passed can be RecyclerView.NO_POSITION while an item is
            // being removed.
            if (listener != null) {
                listener.onItemClicked(getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {

            if (listener != null) {
                return listener.onItemLongClicked(getAdapterPosition());
            }

            return false;
        }


        /**
         * The long-click result is returned to the view, so returning true consumes the press.
         */
        public interface ClickListener {
            void onItemClicked(int position);

            boolean onItemLongClicked(int position);
        }
    }

    @Override
    public Recyleview_ImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the stored activity, not from the parent's context.
        mLayoutInflater = LayoutInflater.from(mContext);
        System.out.println("sssppspsps=" + All_Album_Image.chakelayout);

        return new Recyleview_ImageAdapter.ViewHolder(mLayoutInflater.inflate(R.layout.hideimage_iteam_layout, parent, false), clickListener);
    }

    @Override
    public void onBindViewHolder(final Recyleview_ImageAdapter.ViewHolder vh, final int i) {


        String[] path = imagedeltepath.get(i);
        // The type, found from path[2], picks the placeholder from files_typ_im and later the
        // video badge.
        int type = OtherFilesUtility.getFileType(path[2]);

        // Square side in pixels, using integer division: a width of 1080 with 4 columns gives 270.
        int size = MainActivity.width / TabClass.fiveRowandcolum();
        GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(vh.imgThumb);
        // The GIF test uses path[2] while the image loads from path[0]; GIFs skip centerCrop.
        if (Utility.IsGiffile(new File(path[2]))) {


            Glide.with(mContext).load(Uri.fromFile(new File(path[0])).toString())
                    .override(size, size).placeholder(Utility.files_typ_im[type]).into(imageViewTarget);
        } else {

            Glide.with(mContext).load(Uri.fromFile(new File(path[0])).toString())
                    .override(size, size).placeholder(Utility.files_typ_im[type]).centerCrop().into(imageViewTarget);
        }



        /* Selection overlays */
        vh.selectedOverlay.setVisibility(isSelected(i) ? View.VISIBLE : View.INVISIBLE);
        // The overlay, its background and the frame follow the selection state of position i.
        vh.selectedOverlay_BG.setVisibility(isSelected(i) ? View.VISIBLE : View.INVISIBLE);
        vh.rectuangle_select.setVisibility(isSelected(i) ? View.VISIBLE : View.INVISIBLE);
        vh.selected_overlay_circel.setVisibility(isSelected(i) ? View.VISIBLE : View.VISIBLE);


        // The video badge shows when the kind at [1] is "video" or the file type is 1; other items
        // have it removed from layout.
        if (path[1].equalsIgnoreCase("video")) {
            vh.videoicon.setVisibility(View.VISIBLE);

        } else if (type == 1) {
            vh.videoicon.setVisibility(View.VISIBLE);

        } else {
            vh.videoicon.setVisibility(View.GONE);

        }

        // Unselected items play the scale-in animation each time they are bound.
        if (!isSelected(i)) {
            new ScaleInAnimation(vh.itemView).animate();
        }

    }


    @Override
    public int getItemCount() {
        return imagedeltepath.size();
    }


}
