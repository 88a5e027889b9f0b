/*
 * Lists the device's video albums (MediaStore video buckets) in a grid, each cell with the album
 * name, its video count and its newest video as cover. Tapping an album opens Show_All_Album_Video
 * with the bucket name as FOLDERNAME and the bucket id as the long FOLDERID. Show_All_Album_Video
 * finishes this screen through the static reference once the picked videos are being added.
 */
package com.app.lukkoapp.mallow.video;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.KillAllActivity;
import com.app.lukkoapp.mallow.allarrylist.TabClass;
import com.app.lukkoapp.mallow.allarrylist.Utility;
import com.app.lukkoapp.mallow.model.GalleryPhotoAlbum;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * The album lists are built once in onCreate, before the adapter is created; they are not reloaded
 * when the screen returns.
 */
public class Videoes_Album_Activity extends AppCompatActivity {
	/**
	 * Holds the last created instance; the adapter inflates rows and loads images through it, so
	 * it must be set before the adapter runs.
	 */
	public static Videoes_Album_Activity videoes_Album_Activity;
	/**
	 * Kept parallel to videocount and to the local bucketids in getVideoList: index i of each
	 * describes the same album, and entries are appended to all of them together.
	 */
	ArrayList<GalleryPhotoAlbum> arrayListAlbums = new ArrayList<>();
	/**
	 * Number of videos of the album at the same index of arrayListAlbums.
	 */
	ArrayList<Integer> videocount = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Assigned first because the theme helper, KillAllActivity and the adapter all use it.
		videoes_Album_Activity = this;
		AppThemeUtility.settheme(videoes_Album_Activity);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.videoes_album_activity);
		KillAllActivity.kill_activity(videoes_Album_Activity);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitle(getResources().getString(R.string.Select_Videos_V));
		toolbar.setTitleTextColor(Color.WHITE);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// The lists are filled before the adapter exists, so the grid's item count is final at the
		// first layout. The query runs on the main thread.
		getVideoList();
		RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
		// The column count comes from TabClass.Rowandcolum.
		mRecyclerView.setLayoutManager(new GridLayoutManager(this, TabClass.Rowandcolum()));
		mRecyclerView.setAdapter(new VideoAlbumAdpter());
	}

	/**
	 * Reads every video, newest first, and groups them by bucket in that order, so each album's
	 * first row is its newest video. Rows without a bucket name are skipped.
	 */
	private void getVideoList() {
		// The order of the columns matters: the loop below reads them by index 0, 1 and 2.
		String[] projection = {MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DATA};
		// Because rows are sorted by DATE_TAKEN descending, the first row seen for a bucket is its
		// newest video, and that row becomes the cover.
		Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Video.Media.DATE_TAKEN + " DESC");
		// With no cursor, both lists stay empty and the grid shows no albums.
		if (cursor == null) {
			return;
		}
		// Bucket ids in order of first appearance; indexOf is a linear search, so the cost grows
		// with albums times videos.
		ArrayList<Long> bucketids = new ArrayList<>();
		while (cursor.moveToNext()) {
			long bucketId = cursor.getLong(0);
			String bucket = cursor.getString(1);
			if (bucket == null || bucket.length() == 0) {
				continue;
			}
			// For example, rows in buckets A, B, A give bucketids [A, B] and videocount [2, 1],
			// and A's cover is taken from the first row.
			int po = bucketids.indexOf(bucketId);
			if (po == -1) {
				GalleryPhotoAlbum objAlbum = new GalleryPhotoAlbum();
				objAlbum.setBucketId(bucketId);
				objAlbum.setBucketName(bucket);
				objAlbum.setData(cursor.getString(2));
				arrayListAlbums.add(objAlbum);
				bucketids.add(bucketId);
				// A new album starts at 1, counting the video just read.
				videocount.add(1);
			} else {
				videocount.set(po, videocount.get(po) + 1);
			}
		}
		cursor.close();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			// Only the up arrow is handled here; any other item goes to the superclass.
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	class VideoAlbumAdpter extends RecyclerView.Adapter<VideoAlbumAdpter.ViewHolder> {
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new ViewHolder(LayoutInflater.from(videoes_Album_Activity).inflate(R.layout.album_grid_iteam, parent, false));
		}

		@Override
		public void onBindViewHolder(ViewHolder holder, final int position) {
			GalleryPhotoAlbum album = arrayListAlbums.get(position);
			// The name and the count go on two lines, for example "Camera" and then "12".
			holder.albumName.setText(album.getBucketName() + "\n" + videocount.get(position));
			// The cover is the DATA path turned into a file Uri; the placeholder shows until Glide
			// has loaded it.
			Glide.with(videoes_Album_Activity).load(Uri.fromFile(new File(album.getData())).toString())
					.placeholder(R.drawable.vloding).centerCrop().into(holder.setimage);
			// The listener is set again on every bind because a holder is reused for other
			// positions.
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(videoes_Album_Activity, Show_All_Album_Video.class);
					// The bucket id is put as a long, so the receiving screen must read it with
					// getLongExtra.
					intent.putExtra("FOLDERID", arrayListAlbums.get(position).getBucketId());
					intent.putExtra("FOLDERNAME", arrayListAlbums.get(position).getBucketName());
					startActivity(intent);
					// Must follow startActivity to apply to this transition.
					overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
				}
			});
		}

		@Override
		public int getItemCount() {
			return arrayListAlbums.size();
		}

		class ViewHolder extends RecyclerView.ViewHolder {
			TextView albumName;
			ImageView setimage;

			ViewHolder(View itemView) {
				super(itemView);
				albumName = (TextView) itemView.findViewById(R.id.list_gallery_album_tv_albumname);
				setimage = (ImageView) itemView.findViewById(R.id.albumimage);
				Utility.setimageview((ImageView) itemView.findViewById(R.id.transimage), setimage);
				Utility.setimageview_textmargime(albumName, videoes_Album_Activity);
			}
		}
	}
}
