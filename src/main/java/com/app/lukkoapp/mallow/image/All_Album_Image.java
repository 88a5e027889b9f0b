/*
 * Lists the device's photo albums in a grid and lets the user take a new photo that is then hidden
 * into a named folder. onCreate reads the FOLDERNAME extra, builds the toolbar, queries MediaStore
 * for one row per album bucket and hands that list to GalleryAlbumAdapter; tapping an album opens
 * Show_All_Album_Image for that bucket. Every camera tap goes through createImageFile, which
 * stores the target in the shared file field that onActivityResult later reads, so a capture
 * result always refers to the most recent tap. A CameraView preview is started shortly after each
 * resume and stopped on each pause.
 */
package com.app.lukkoapp.mallow.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.KillAllActivity;
import com.app.lukkoapp.mallow.allarrylist.TabClass;
import com.app.lukkoapp.mallow.model.GalleryPhotoAlbum;
import com.app.lukkoapp.mallow.showhideimage.GridSpacingItemDecoration;
import com.app.lukkoapp.mallow.showhideimage.Show_Hide_image_Gridview;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;
import com.google.android.cameraview.CameraView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Timer;
import java.util.TimerTask;

public class All_Album_Image extends AppCompatActivity implements GalleryAlbumAdapter.ViewHolder.ClickListener
{
	public enum State
	{
		EXPANDED, COLLAPSED, IDLE
	}
	
	protected boolean isExpanded;
	private State mCurrentState = State.IDLE;
	
	private ArrayList<GalleryPhotoAlbum> arrayListAlbums;
	RecyclerView mRecyclerView;
	public GalleryAlbumAdapter galleryAlbumAdapter;
	
	public static int chakelayout = 1;
	/**
	 * Static handle to the latest instance, set first in onCreate and used by the theme helper,
	 * the adapters and onActivityResult; onDestroy clears it while it still points at this screen.
	 */
	public static All_Album_Image All_Album_Image_2;
	CameraView camera;
	/**
	 * Target folder name from the FOLDERNAME extra; it stays empty when the intent has no extras
	 * and is passed to Hide_Image for captured photos.
	 */
	String name = "";
	/**
	 * Set by createImageFile before each capture and read in onActivityResult, so it only ever
	 * holds the latest capture target.
	 */
	File file;
	boolean cameraResumed;
	AppBarLayout mAppBarLayout;
	CollapsingToolbarLayout mCollapsingToolbar;
	ImageView cameraimageview, arrowimageview;
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The static instance is set before anything else because the theme helper and later
		// callbacks reach the activity through it; the theme is applied before super.onCreate and
		// setContentView so the inflated views pick it up.
		All_Album_Image_2 = this;
		AppThemeUtility.settheme(All_Album_Image_2);
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null && savedInstanceState.getString("capture_file") != null)
		{
			file = new File(savedInstanceState.getString("capture_file"));
		}
		
		setContentView(R.layout.albumgridview);
		KillAllActivity.kill_activity(All_Album_Image_2);
		
		mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
		mRecyclerView.setHasFixedSize(true);
		
		@SuppressWarnings ("deprecation")
		double width = All_Album_Image_2.getWindowManager().getDefaultDisplay().getHeight();
		mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(TabClass.Rowandcolum(), (int) (width * 1.5 / 100), false));
		mRecyclerView.setNestedScrollingEnabled(true);
		arrayListAlbums = new ArrayList<GalleryPhotoAlbum>();
		
		camera = (CameraView) this.findViewById(R.id.cameraview);
		
		// Clears running item animations whenever the list scrolls or changes scroll state, so
		// cells stop animating as the list moves.
		mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
		{
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState)
			{
				super.onScrollStateChanged(recyclerView, newState);
				remove_animation_onRecyleview();
			}
			
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy)
			{
				super.onScrolled(recyclerView, dx, dy);
				remove_animation_onRecyleview();
			}
		});
		//need album name
		Bundle extras = getIntent().getExtras();
		if (extras != null)
		{
			name = extras.getString("FOLDERNAME");
		}
		
		// The album list must be filled by getPhotoList before NoImageIconshoe checks whether it
		// is empty.
		actiobar();
		getPhotoList();//get photo file 
		NoImageIconshoe();
	}
	
	private void actiobar()
	{
		//actioval bar add
		final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitle("");
		toolbar.setTitleTextColor(0xFFFFFFFF);
		setSupportActionBar(toolbar);
		
		RelativeLayout backbutton = (RelativeLayout) findViewById(R.id.backbutton);
		
		// From API 20 up, the status bar is drawn opaque and tinted with the theme's status color.
		if (Build.VERSION.SDK_INT > 19)
		{
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(AppThemeUtility.getststuscolor(All_Album_Image_2));
		}
		mAppBarLayout = (AppBarLayout) findViewById(R.id.appbarlayout);
		mCollapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
		
		cameraimageview = ((ImageView) findViewById(R.id.camera));
		arrowimageview = ((ImageView) findViewById(R.id.arrow));
		
		cameraimageview.setImageResource(R.drawable.image_f_g);
		arrowimageview.setVisibility(View.GONE);
		cameraimageview.setVisibility(View.VISIBLE);
		
		mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener()
		{
			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset)
			{
				// The bar is fully collapsed when the offset reaches minus the difference between
				// the collapsing layout and toolbar heights; e.g. 600 px and 168 px collapse at
				// -432, where the camera icon is hidden and the arrow shown, and any other offset
				// restores the camera icon.
				if (verticalOffset == -mCollapsingToolbar.getHeight() + toolbar.getHeight())
				{
					cameraimageview.setVisibility(View.INVISIBLE);
					arrowimageview.setVisibility(View.VISIBLE);
				}
				else
				{
					cameraimageview.setVisibility(View.VISIBLE);
					arrowimageview.setVisibility(View.INVISIBLE);
				}
			}
		});
		
		// Camera tap: createImageFile makes the target file and records it in the file field,
		// FileProvider turns it into a content URI the camera app can write to, and request code 1
		// routes the result to onActivityResult; if the file can't be created, the IOException is
		// swallowed and no camera is launched.
		cameraimageview.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				try
				{
					Intent i = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
					i.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(All_Album_Image.this, "com.app.lukkoapp.provider", createImageFile()));
					startActivityForResult(i, 1);
				}
				catch (IOException e)
				{
				}
			}
		});
		backbutton.setOnClickListener(new OnClickListener()
		{//back button
			@Override
			public void onClick(View v)
			{
				onBackPressed();
			}
		});
		
		RelativeLayout cid = (RelativeLayout) this.findViewById(R.id.cid);
		
		// Tapping the app bar starts the same capture as the camera icon.
		mAppBarLayout.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				try
				{
					Intent i = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
					i.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(All_Album_Image.this, "com.app.lukkoapp.provider", createImageFile()));
					startActivityForResult(i, 1);
				}
				catch (IOException e)
				{
				}
			}
		});
		
		// Tapping the toolbar also starts the same capture as the camera icon.
		toolbar.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{//camera click
				try
				{
					Intent i = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
					i.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(All_Album_Image.this, "com.app.lukkoapp.provider", createImageFile()));
					startActivityForResult(i, 1);
				}
				catch (IOException e)
				{
				}
			}
		});
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// No menu resource is inflated, so the options menu holds only what the superclass adds.
		getMenuInflater();
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			case android.R.id.home:
				onBackPressed();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}
	
	//get all photo list
	private void getPhotoList()
	{
		String[] projection = {MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_TAKEN, MediaStore.Images.Media.DATA};
		Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		// The provider does not accept grouping in the selection, so every image is read newest
		// first and only the first row of each bucket id is kept, giving one row per album.
		String BUCKET_GROUP_BY = null;
		// Albums whose newest photo was taken most recently come first.
		String BUCKET_ORDER_BY = MediaStore.Images.Media.DATE_TAKEN + " DESC";
		Cursor cursor = getContentResolver().query(images, projection, BUCKET_GROUP_BY, null, BUCKET_ORDER_BY);
		if (cursor == null)
		{
			setGridRecyclerView();
			return;
		}
		HashSet<Long> seenBuckets = new HashSet<Long>();
		
		Log.v("ListingImages", " query count=" + cursor.getCount());
		
		if (cursor.moveToFirst())
		{
			String bucket;
			String date;
			String data;
			long bucketId;
			int bucketColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
			int dateColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN);
			int dataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
			int bucketIdColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
			
			do
			{
				// Get the field values
				bucket = cursor.getString(bucketColumn);
				date = cursor.getString(dateColumn);
				data = cursor.getString(dataColumn);
				bucketId = cursor.getInt(bucketIdColumn);
				
				// Rows without a bucket name are skipped, so they never appear as albums.
				if (bucket != null && bucket.length() > 0 && seenBuckets.add(bucketId))
				{
					GalleryPhotoAlbum objAlbum = new GalleryPhotoAlbum();
					objAlbum.setBucketId(bucketId);
					objAlbum.setBucketName(bucket);
					objAlbum.setDateTaken(date);
					objAlbum.setData(data);
					arrayListAlbums.add(objAlbum);
					Log.v("ListingImages", " bucket=" + bucket + "  date_taken=" + date + "  _data=" + data + " bucket_id=" + bucketId);
				}
			}
			while (cursor.moveToNext());
		}
		cursor.close();
		// The adapter is rebuilt in grid form each time the list is loaded.
		setGridRecyclerView();//set grade view
	}
	
	//get photo count
	private int photoCountByAlbum(long bucket_id)
	{
		try
		{
			// Counts every image whose bucket id matches; no rows or any exception give 0.
			Cursor mCursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, MediaStore.Images.Media.BUCKET_ID + " = \"" + bucket_id + "\"", null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
			if (mCursor.getCount() > 0)
			{
				return mCursor.getCount();
			}
			else
			{
				mCursor.close();
				return 0;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return 0;
		}
	}
	
	//set list view
	public void setLinearRecyclerView()
	{
		// Same adapter with its boolean flag false, shown in a single vertical list by the
		// LinearLayoutManager.
		galleryAlbumAdapter = new GalleryAlbumAdapter(this, All_Album_Image_2, arrayListAlbums, false, mRecyclerView, this);
		mRecyclerView.setAdapter(galleryAlbumAdapter);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
	}
	
	//set grade view item
	public void setGridRecyclerView()
	{
		// The flag is true here, and the column count comes from TabClass.Rowandcolum(), the same
		// value used for the spacing decoration.
		galleryAlbumAdapter = new GalleryAlbumAdapter(this, All_Album_Image_2, arrayListAlbums, true, mRecyclerView, this);
		mRecyclerView.setAdapter(galleryAlbumAdapter);
		mRecyclerView.setLayoutManager(new GridLayoutManager(this, TabClass.Rowandcolum()));
	}
	
	//show no im in gallery text
	private void NoImageIconshoe()
	{
		ImageView ivNoImageIcon = (ImageView) findViewById(R.id.noim_novideo_icon);
		TextView no_im_v = (TextView) findViewById(R.id.no_im_v_text);
		// Only the empty case changes the views; with albums present, the icon and text keep the
		// visibility set in the layout.
		if (arrayListAlbums.size() == 0)
		{
			ivNoImageIcon.setImageResource(R.drawable.noimageicon);
			ivNoImageIcon.setVisibility(View.VISIBLE);
			no_im_v.setVisibility(View.VISIBLE);
			no_im_v.setText(getResources().getString(R.string.No_image_in_gallery_V));
		}
	}
	
	//remove animation
	private void remove_animation_onRecyleview()
	{
		for (int i = 0; i < arrayListAlbums.size(); i++)
		{
			// findViewByPosition returns null for positions not currently laid out, so only
			// visible cells are cleared, though every album position is checked on each scroll
			// callback.
			View view = mRecyclerView.getLayoutManager().findViewByPosition(i);
			if (view != null)
			{
				view.clearAnimation();
			}
		}
	}
	
	//recycleview item click
	@Override
	public void onItemClicked(final int position)
	{
		// Waits 200 ms before opening the album, then passes the tapped album's bucket id and name
		// as FOLDER_ID and FOLDERNAME; the position is looked up in arrayListAlbums when the delay
		// ends.
		new Handler().postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				Intent appInfo = new Intent(All_Album_Image.this, Show_All_Album_Image.class);
				appInfo.putExtra("FOLDER_ID", arrayListAlbums.get(position).getBucketId());
				appInfo.putExtra("FOLDERNAME", arrayListAlbums.get(position).getBucketName());
				startActivity(appInfo);
				
				overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
			}
		}, 200);
	}
	
	//long item click
	@Override
	public boolean onItemLongClicked(int position)
	{
		// Returning false leaves long presses unhandled.
		return false;
	}
	
	//starts the camera preview on the ui thread
	class Startcamera extends AsyncTask<String, Void, String>
	{
		private final Context context;
		
		public Startcamera(Context context)
		{
			this.context = context;
		}
		
		@Override
		protected String doInBackground(String... params)
		{
			// The background thread only posts the start to the UI thread through this activity,
			// so CameraView is started on the main thread; a RuntimeException from start
			// is ignored.
			All_Album_Image.this.runOnUiThread(new Runnable()
			{
				public void run()
				{
					try
					{
						if (camera != null && cameraResumed)
						{
							camera.start();
						}
					}
					catch (RuntimeException e)
					{
					}
				}
			});
			return "ok";
		}
		
		@Override
		protected void onPostExecute(String result)
		{
		}
	}
	
	//start camera when resume
	@Override
	protected void onResume()
	{
		super.onResume();
		cameraResumed = true;
		// The camera start is deferred 50 ms on a Timer thread, which then launches Startcamera.
		final Timer timer = new Timer();
		timer.schedule(new TimerTask()
		{
			@Override
			public void run()
			{
				try
				{
					new Startcamera(getApplicationContext()).execute("");
				}
				catch (RuntimeException e)
				{
					
				}
				timer.cancel();
			}
		}, 50);
	}
	
	//stop camera when on pause
	@Override
	protected void onPause()
	{
		// The camera is stopped before super.onPause runs; stop failures are ignored.
		cameraResumed = false;
		try
		{
			if (camera != null)
			{
				camera.stop();
			}
		}
		catch (RuntimeException e)
		{
		}
		super.onPause();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		if (file != null)
		{
			outState.putString("capture_file", file.getAbsolutePath());
		}
	}
	
	@Override
	protected void onDestroy()
	{
		if (All_Album_Image_2 == this)
		{
			All_Album_Image_2 = null;
		}
		super.onDestroy();
	}
	
	public int getStatusBarHeight()
	{
		int result = 0;
		// Looks up the platform's status_bar_height dimension; the result is 0 when the resource
		// is absent.
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0)
		{
			result = getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}
	
	public int getActionBarHeight()
	{
		final TypedValue tv = new TypedValue();
		int result = 0;
		// Resolves the theme's actionBarSize into pixels for the current display; the result is 0
		// when the attribute isn't set.
		if (All_Album_Image_2.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
		{
			result = TypedValue.complexToDimensionPixelSize(tv.data, All_Album_Image_2.getResources().getDisplayMetrics());
		}
		return result;
	}
	
	//for camera open onActivityResult
	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) throws NullPointerException
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Handles only the capture started with request code 1 that ended with a successful
		// result: the photo at the stored file path is hidden into the folder held in name, the
		// hidden-image grid is refreshed, and any exception is printed.
		if (requestCode == 1)
		{
			if (resultCode == Activity.RESULT_OK)
			{
				try
				{
					new Image_Video_Copy().Hide_Image(file.getAbsolutePath(), All_Album_Image_2, name);
					
					Show_Hide_image_Gridview.show_Hide_image_Gridview.updatelist();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
	}
	
	//create the file for camera capture
	private File createImageFile() throws IOException
	{
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
		// The name is the timestamp plus an underscore, random digits added by createTempFile,
		// then .jpg, placed in DCIM/Camera on shared storage; createTempFile throws IOException if
		// the file can't be created there.
		file = File.createTempFile(timeStamp + "_", ".jpg", new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera"));
		return file;
	}
	
}
