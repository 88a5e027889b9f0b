/*
 * Shows photo albums as grid or list rows, each with a cover image, a label of album name and
 * photo count, and a storage icon. The constructor's isapply flag picks the row layout for every
 * holder. Each bind starts a GetCategoryTask, which runs photoCountByAlbum on a background thread;
 * that method counts the album's images in MediaStore and posts the label text back through the
 * activity's UI thread. Every row gets a touch listener: on press it clears animations on all
 * visible rows and plays a shrink animation, and on release or cancel it plays the restore
 * animation.
 */
package com.app.lukkoapp.mallow.image;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.allarrylist.Utility;
import com.app.lukkoapp.mallow.model.GalleryPhotoAlbum;
import com.app.lukkoapp.mallow.showhideimage.SelectableAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.easyandroidanimations.library.ScaleInAnimation;

import java.io.File;
import java.util.ArrayList;

public class GalleryAlbumAdapter extends SelectableAdapter<GalleryAlbumAdapter.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    /**
     * Static, so the static ViewHolder can read it in its constructor; the adapter constructor
     * must set it before any holder is created, and a second adapter instance overwrites it.
     */
    private  static Context mContext;
    private ArrayList<GalleryPhotoAlbum> data;
    private ViewHolder.ClickListener clickListener;
     /**
      * Used to find the on-screen row views whose animations are cleared on press, and to clear
      * the list's own animation on detach.
      */
     RecyclerView mrecyclerView;
     /**
      * Supplies the ContentResolver for the count query and the runOnUiThread call that writes the
      * label.
      */
     Activity macActivity;
    GalleryPhotoAlbum galleryPhotoAlbum;



    /**
     * Both touch animations are loaded once here, so every row reuses the same two Animation
     * objects. isapply true selects the grid row layout and false selects the list row layout.
     */
    public GalleryAlbumAdapter(Activity mactivity,Context context, ArrayList<GalleryPhotoAlbum> data,boolean isapply, RecyclerView recyclerView, ViewHolder.ClickListener clickListener) {
        mContext = context;
        isapply_l = isapply;
        this.data = data;
        mrecyclerView=recyclerView;
        macActivity=mactivity;
        this.clickListener = clickListener;
        animation_out = AnimationUtils.loadAnimation(mContext, R.anim.scale_recyleview_out);
        animation_in = AnimationUtils.loadAnimation(mContext, R.anim.scale_recyleview_in);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mLayoutInflater = LayoutInflater.from(mContext);
        View view;
        System.out.println("sssppspsps="+All_Album_Image.chakelayout);
        // The flag is fixed at construction, so all rows of one adapter share one layout.
        if (isapply_l) {
             view = mLayoutInflater.inflate(R.layout.album_grid_iteam, parent, false);

        } else
            view = mLayoutInflater.inflate(R.layout.album_list_iteam, parent, false);
        // Every inflated row gets its own touch listener; it only adds animation, and click
        // handling comes from the ViewHolder.
        view.setOnTouchListener(new RecyclerView_click());
        return new ViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
         // The album is also handed to the task below, which keeps its own reference, so later
         // binds that overwrite this field do not change which album a running task labels.
         galleryPhotoAlbum = data.get(position);
        // The task captures this holder's label view, so the count text lands on the row that was
        // bound; the string passed to execute is not read by doInBackground.
        final GetCategoryTask getcategory = new GetCategoryTask(galleryPhotoAlbum.getBucketId(),holder.albumName,galleryPhotoAlbum);
        getcategory.execute("");

        GlideDrawableImageViewTarget target = new GlideDrawableImageViewTarget(holder.setimage);

        // GIFs are loaded without centerCrop; every other image is cropped to fill the cover view.
        if (Utility.IsGiffile(new File(galleryPhotoAlbum.getData()))) {



            Glide.with(mContext)
                    .load(Uri.fromFile(new File(galleryPhotoAlbum.getData())).toString())
                    .placeholder(R.drawable.imageloding).into(target);
        }
        else {

            Glide.with(mContext)
                    .load(Uri.fromFile(new File(galleryPhotoAlbum.getData())).toString())
                    .placeholder(R.drawable.imageloding).centerCrop().into(target);
        }

        // Paths containing "emulated" count as internal storage. Both branches set the visibility,
        // since a recycled holder may still show the icon from an earlier album.
        if (galleryPhotoAlbum.getData().contains("emulated")) {

            holder.sdcardicon.setVisibility(View.GONE);
        } else {
            holder.sdcardicon.setImageResource(R.drawable.sdicon);
            holder.sdcardicon.setVisibility(View.VISIBLE);
        }
        new ScaleInAnimation(holder.itemView).animate();

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    boolean isapply_l = false;
       int totalphoto=0;
    /**
     * Queries external images whose BUCKET_ID equals the given id, newest first, and uses the row
     * count; e.g. album "Camera" with 12 rows posts "Camera\n12" to the label and returns 12.
     * Because it runs on the task's background thread, the text is set through runOnUiThread. With
     * no rows, or on any exception, the label is left as it is and 0 is returned.
     */
    private int photoCountByAlbum(long bakat_ID, Activity activity, TextView textView, GalleryPhotoAlbum galleryPhotoAlbum) {



        try {

            Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                    MediaStore.Images.Media.BUCKET_ID + " = \"" + bakat_ID + "\"", null,
                    "datetaken DESC");

            // A null cursor throws here; the catch below absorbs it, so the method returns 0.
            if (cursor.getCount() > 0) {
                   totalphoto=cursor.getCount();
                cursor.close();

                final String albumtext = galleryPhotoAlbum.getBucketName()+"\n"+totalphoto;
                activity.runOnUiThread(new Runnable() { public void run() { textView.setText(albumtext); } });
                return totalphoto;
            } else {
                cursor.close();
            }
        } catch ( Exception e) {
            e.printStackTrace();
        }


        return 0;
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        mrecyclerView.clearAnimation();
        super.onViewDetachedFromWindow(holder);
    }
    /**
     * Returns the gesture detector's result; when the detector does not consume the event, false
     * is returned and the view's own click and long-click handling still runs.
     */
    class RecyclerView_click implements View.OnTouchListener
    {
        @Override
        public boolean onTouch(View v, MotionEvent motionEvent) {
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Clears every visible row first, so only the row being pressed shows the
                    // shrink effect.
                    removeRevyleview_Animation();
                    v.clearAnimation();
                    v.startAnimation(animation_out);
                    break;


                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    v.clearAnimation();
                    v.startAnimation(animation_in);
                    break;

            }
            return  gestureDetector.onTouchEvent(motionEvent);

        }

    }

    /**
     * Looks up the row views once and forwards clicks and long clicks, with the holder's adapter
     * position, to the listener. It reads the adapter's static context, so an adapter must be
     * constructed first.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private ClickListener listener;
        private TextView albumName;
        ImageView setimage,sdcardicon;
        ImageView imagebg;
        public ViewHolder(View itemView, ClickListener listener) {
            super(itemView);
            this.listener = listener;
            albumName = (TextView) itemView.findViewById(R.id.list_gallery_album_tv_albumname);
            imagebg=(ImageView)itemView.findViewById(R.id.transimage);
            setimage=(ImageView)itemView.findViewById(R.id.albumimage);
            sdcardicon=(ImageView)itemView.findViewById(R.id.sdcardicon);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            Utility.setimageview(imagebg,setimage);
            Utility.setimageview_textmargime(albumName,mContext);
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

        public static interface ClickListener {
            public void onItemClicked(int position);

            public boolean onItemLongClicked(int position);
        }
    }


    /**
     * All work happens in doInBackground; the label is written from photoCountByAlbum through
     * runOnUiThread, so onPostExecute has nothing to do.
     */
    class GetCategoryTask extends AsyncTask<String, String, String> {
        long bakat_ID;
        TextView textView;
        GalleryPhotoAlbum galleryPhotoAlbum;

        public GetCategoryTask(long id,TextView textView,GalleryPhotoAlbum galleryPhotoAlbum) {
            bakat_ID = id;
            this.textView=textView;
            this.galleryPhotoAlbum=galleryPhotoAlbum;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            photoCountByAlbum(bakat_ID, macActivity,textView,galleryPhotoAlbum);
            return null;
        }

        @Override
        protected void onPostExecute(String strFromDoInBg) {
            super.onPostExecute(strFromDoInBg);

        }
    }



   /**
    * Fed every touch event by RecyclerView_click; its long-press callback does nothing.
    */
   final GestureDetector gestureDetector = new GestureDetector(new GestureDetector.SimpleOnGestureListener() {
        @Override
        public void onLongPress(MotionEvent e) {

        }
    });
    Animation animation_out,animation_in;



    /**
     * Walks every adapter position from 0 to size minus 1; the layout manager returns null for
     * rows that are not laid out, and those are skipped.
     */
    private void removeRevyleview_Animation()
    {

        for (int i = 0; i < data.size(); i++) {
            View v = mrecyclerView.getLayoutManager().findViewByPosition(i);
            if (v != null) {
                v.clearAnimation();
            }
        }
    }



}
