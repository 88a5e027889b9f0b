/*
 * Supplies the gallery pager with one zoomable PhotoView page per HidendataStore and loads each
 * hidden file with Glide from its path. The constructor installs a page transformer on the pager.
 * Each instantiateItem call sets a page-change listener that writes the n/total counter into
 * GalleryExample's static TextView. A tap on an image toggles the activity's toolbars through
 * GalleryExample.hideimagelayout.
 */
package com.app.lukkoapp.nevways.galleryview;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.allarrylist.HidendataStore;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import java.io.File;
import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ViewPagerAdapter extends PagerAdapter {
	Context context;
	/**
	 * Points to the view of the most recently instantiated page. That is not necessarily the
	 * visible page, because the pager also builds neighbouring pages in advance.
	 */
	public static PhotoView imgflag;
	ArrayList<HidendataStore> imageshow;
	LayoutInflater inflater;
	ViewPager viewPager;
	ArrayList<Bitmap> bitmap;
	int angel = 0;


	public ViewPagerAdapter(Context context, ArrayList<HidendataStore> name, ViewPager viewPager, int Position) {

		this.context = context;
		this.imageshow = name;
		this.viewPager = viewPager;
		bitmap = new ArrayList<>();
		this.viewPager.setPageTransformer(true, new PageTransformer());

	}

	@Override
	public int getCount() {
		return imageshow.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Each page object is the inflated root view itself, which must be a RelativeLayout for
		// this cast and for the one in destroyItem.
		return view == ((RelativeLayout) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = inflater.inflate(R.layout.viewpager_item, container, false);
		imgflag = (PhotoView) itemView.findViewById(R.id.flag);
		imgflag.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
			}

			@Override
			public void onViewDetachedFromWindow(View v) {
				// The static field must not keep a page that is gone from its window.
				if (imgflag == v) {
					imgflag = null;
				}
			}
		});
		HidendataStore xy = imageshow.get(position);
		Glide.with(context).load(Uri.fromFile(new File(xy.getHiden_folder_path())).toString()).placeholder(R.drawable.imageloding).into(new GlideDrawableImageViewTarget(imgflag));
		imgflag.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
			@Override
			public void onPhotoTap(View photoView, float v, float v1) {
				GalleryExample.hideimagelayout();
			}
		});

		// Set again on every instantiateItem call, each one replacing the last; all of them do the
		// same thing. Selecting index 3 of 10 items, for example, shows 4/10.
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageSelected(int i) {
				setimage_number(i + 1);
			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});
		((ViewPager) container).addView(itemView);

		return itemView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView((RelativeLayout) object);
	}

	public class PageTransformer implements ViewPager.PageTransformer {
		public PageTransformer() {

		}

		@Override
		public void transformPage(View page, float position) {
			// position is the page's offset from the current page, in page widths: -1 is fully to
			// the left, 0 is centred and 1 is fully to the right. Each branch only prints a line,
			// and no page property is changed.
			if (position < -1) { // [-Infinity,-1)
				// This page is way off-screen to the left.
				System.out.println();
			} else if (position <= 1) // a页滑动至b页 ； a页从 0.0-1 ；b页从1-0.0
			{
				System.out.println();
			} else { // (1,+Infinity]
				// This page is way off-screen to the right.
				System.out.println();
			}
		}
	}

	private void setimage_number(int number) {
		// Writes into the static TextView that GalleryExample.onCreate assigns; number is already
		// 1-based.
		GalleryExample.totalnumberofimage.setText(number + "/" + imageshow.size());
	}
}
