/*
 * Binds a list of hidden files to grid cells in a RecyclerView, with selection state from
 * SelectableAdapter. Each HidendataStore supplies two paths: the original path decides the file
 * type through OtherFilesUtility.getFileType, and the hidden-folder copy is what Glide loads as
 * the thumbnail. The type decides whether a video icon or a file-name label shows, and the
 * inherited selection state toggles the overlay views. Clicks and long clicks are forwarded with
 * the item position to the listener passed to the constructor.
 */
package com.app.lukkoapp.mallow.otherfiles;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import java.io.File;
import java.util.ArrayList;

public class Hide_OtherFiles_Adapter extends SelectableAdapter<Hide_OtherFiles_Adapter.ViewHolder>{
	private LayoutInflater mLayoutInflater;
	private Activity mContext;
	boolean isapply_l=false;
	RecyclerView mrecyclerView;
	byte[] bit_image;
	ArrayList<HidendataStore> hideimagepath;
	/*-------------Constructor----------------*/
	public Hide_OtherFiles_Adapter(Activity context,ArrayList<HidendataStore> hideimagepath,boolean isapply_l,RecyclerView mrecyclerView,ViewHolder.ClickListener clickListener) {
		mContext=context;
		this.isapply_l=isapply_l;
		this.hideimagepath=hideimagepath;
		this.mrecyclerView=mrecyclerView;
		this.clickListener=clickListener;
	}
	@Override
	public Hide_OtherFiles_Adapter.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		getItemViewType(viewType);
		mLayoutInflater = LayoutInflater.from(mContext);
		System.out.println("sssppspsps="+All_Album_Image.chakelayout);
		View view = null;
		if(isapply_l){
			view = mLayoutInflater.inflate(R.layout.hide_otherfile_iteam, parent,
					false);
		}else {
			view = mLayoutInflater.inflate(R.layout.hide_otherfile_iteam, parent,false);
		}
		ViewHolder vhItem = new ViewHolder(view,clickListener);
		return vhItem;


	}
	ViewHolder.ClickListener clickListener;
	@Override
	public void onBindViewHolder(Hide_OtherFiles_Adapter.ViewHolder holder, int position) {
		// The position indexes straight into the list given to the constructor, so the caller must
		// notify the adapter after changing that list.
		HidendataStore hidendataStore=hideimagepath.get(position);
		int file_type	 =OtherFilesUtility.getFileType(hidendataStore.getImage_orignal_path());
		// Square thumbnail side in pixels: the screen width from MainActivity divided by the
		// column count from TabClass, e.g. 1080 / 4 gives 270.
		int	width = MainActivity.width / TabClass.fiveRowandcolum();
		GlideDrawableImageViewTarget target = new GlideDrawableImageViewTarget(holder.imgThumb);
		// Type ids also pick the placeholder from Utility.files_typ_im; for images and videos a
		// GIF original loads without centerCrop, while every other file is center-cropped into the
		// square.
		if(file_type==0 || file_type==1){
			if (Utility.IsGiffile((new File(hidendataStore.getImage_orignal_path())))) {
				Glide.with(mContext).
						load(Uri.fromFile(new File(hidendataStore.getHiden_folder_path())).toString()).
						placeholder(Utility.files_typ_im[file_type])
						.override(width, width).
						into(target);
			}else {
				Glide.with(mContext).
						load(Uri.fromFile(new File(hidendataStore.getHiden_folder_path())).toString()).
						placeholder(Utility.files_typ_im[file_type])
						.override(width, width).
						centerCrop().
						into(target);
			}

		}else {
			Glide.with(mContext).
					load(Uri.fromFile(new File(hidendataStore.getHiden_folder_path())).toString()).
					placeholder(Utility.files_typ_im[file_type])
					.override(width, width).
					centerCrop().
					into(target);

		}
		/*
		 * show the file name for files that are neither images nor videos
		 */
		if (file_type==0 || file_type==1) {
			holder.file_text_layout.setVisibility(View.GONE);
			if(file_type==1){
				holder.videoicon.setVisibility(View.VISIBLE);
			}else {
				holder.videoicon.setVisibility(View.GONE);
			}

		}else {
			holder.videoicon.setVisibility(View.GONE);
			holder.file_text_layout.setVisibility(View.VISIBLE);
			// For other types the label shows the name of the original file, not of its hidden
			// copy.
			File file=new File(hidendataStore.getImage_orignal_path());
			String	file_name=file.getName();
			holder.filename.setText(file_name);

		}
		// Each bind sets all three overlays from isSelected, because a recycled holder keeps the
		// visibility of the item it showed before.
		holder.selectedOverlay.setVisibility(isSelected(position) ? View.VISIBLE : View.INVISIBLE);
		holder.selectedOverlay_BG.setVisibility(isSelected(position) ? View.VISIBLE : View.INVISIBLE);
		holder.rectuangle_select.setVisibility(isSelected(position) ? View.VISIBLE : View.INVISIBLE);

		// In edit mode the selection circle is visible on every cell whatever its selection state,
		// and outside edit mode it is hidden on every cell.
		if(Show_Hide_OthersFiles_Gridview.iseditmode){
			holder.selected_overlay_circel.setVisibility(isSelected(position) ? View.VISIBLE : View.VISIBLE);
		}else {
			holder.selected_overlay_circel.setVisibility(isSelected(position) ? View.INVISIBLE : View.INVISIBLE);
		}
		/*
		 * show case view for Iteam
		 */
		if(position==0&&ShowCaseView.get_shoocaseview(mContext)==0)
		{
			ShowCaseView.save_shocaseview(mContext, 1);
			ShowCaseView.ShowOnIteam(holder.imgThumb, mContext);
			
		}


	}

	@Override
	public int getItemCount() {
		return hideimagepath.size();
	}
	/*-------------------------------------------------------------------------------------
					View Holder Class
---------------------------------------------------------------------------------------*/


	static class ViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener,
			View.OnLongClickListener{
		ImageView imgThumb;
		private final ImageView videoicon;
		TextView filename;
		RelativeLayout file_text_layout;
		private final ImageView rectuangle_select,selected_overlay_circel;
		private final ImageView selectedOverlay,selectedOverlay_BG;
		private ClickListener listener;
		/**
		 * Caches the child views once per holder, hides the video icon and file-name label until
		 * onBindViewHolder decides, and registers itself for clicks and long clicks.
		 */
		public ViewHolder(View itemView,ClickListener listener) {
			super(itemView);
			this.listener = listener;
			imgThumb=(ImageView) itemView.findViewById(R.id.imgThumbnail);
			rectuangle_select= (ImageView) itemView.findViewById(R.id.rectuangle);
			selectedOverlay = (ImageView) itemView.findViewById(R.id.selected_overlay);
			selectedOverlay_BG = (ImageView) itemView.findViewById(R.id.selected_overlay2);
			selected_overlay_circel= (ImageView) itemView.findViewById(R.id.selected_overlay_circel);
			videoicon=(ImageView) itemView.findViewById(R.id.videoicon);
			videoicon.setVisibility(View.GONE);
			filename	 = (TextView) itemView.findViewById(R.id.filename);
			file_text_layout=(RelativeLayout)itemView.findViewById(R.id.filenamelayout);
			file_text_layout.setVisibility(View.GONE);
			itemView.setOnClickListener(this);
			itemView.setOnLongClickListener(this);
			/*
			 * set size of imageview
			 */
			Utility.setimageview_show(imgThumb);
			Utility.setimageview_show(rectuangle_select);
		}
		@Override
		public void onClick(View view) {
			// getAdapterPosition is read at click time, so it reflects moves and can be
			// RecyclerView.NO_POSITION while an update is pending; listeners receive it unchanged.
			if (listener != null) {
				listener.onItemClicked(getAdapterPosition());
			}
		}
		@Override
		public boolean onLongClick(View view) {
			if (listener != null) {
				return listener.onItemLongClicked(getAdapterPosition());
			}
			// Returning false without a listener leaves the long press unconsumed.
			return false;
		}

		/**
		 * Listener for user actions
		 */
		public interface ClickListener {
			/**
			 * Called when the user clicks on an item
			 *
			 * @param position The position of the item that was clicked
			 */
			public void onItemClicked(int position);
			/**
			 * Called when the user long-clicks on an item
			 *
			 * @param position The position of the item that was clicked
			 */
			public boolean onItemLongClicked(int position);
		}
	}
	/**
	 * Builds a drawable from the cover art embedded in an audio file through
	 * MediaMetadataRetriever, falling back to the music drawable when there is no embedded picture
	 * or it cannot be decoded.
	 */
	private  Drawable get_musice_pic(String path, boolean decodable) {

		byte[] rawArt;
		Bitmap art = null;

		MediaMetadataRetriever mmr = new MediaMetadataRetriever();
		mmr.setDataSource(path);
		rawArt = mmr.getEmbeddedPicture();

		// if rawArt is null then no cover art is embedded in the file or is not
		// recognized as such.
		if (null != rawArt)
		{
			art = BitmapFactory.decodeByteArray(rawArt, 0, rawArt.length);

		}

		if(art==null)
		{

			return mContext.getResources().getDrawable(R.drawable.music);
		}
		else  {

			return new BitmapDrawable(mContext.getResources(), art);


		}
	}
}
