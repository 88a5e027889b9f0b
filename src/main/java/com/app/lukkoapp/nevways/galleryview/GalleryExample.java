/*
 * Shows a full-screen, swipeable viewer for hidden images. The list comes either from a single
 * file passed in the launching intent or from the folder's image rows in Hide_and_Unhide_DB.
 * onCreate reads the extras and builds the list, wires a ViewPagerAdapter and HackyViewPager to
 * it, then attaches the bottom share, delete and unhide actions and an animated overflow menu. The
 * activity and several views are kept in static fields, so the adapter can toggle the toolbars on
 * a tap and rewrite the n/total counter. The same image_hide_path list and pager are handed to
 * each dialog the screen opens.
 */
package com.app.lukkoapp.nevways.galleryview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;

import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.KillAllActivity;
import com.app.lukkoapp.cleanwiz.applock.ui.widget.actionview.ActionView;
import com.app.lukkoapp.cleanwiz.applock.ui.widget.actionview.CloseAction;
import com.app.lukkoapp.cleanwiz.applock.ui.widget.actionview.MoreAction;
import com.app.lukkoapp.cleanwiz.applock.ui.widget.actionview.PopListener;
import com.app.lukkoapp.mallow.allarrylist.Hide_and_Unhide_DB;
import com.app.lukkoapp.mallow.allarrylist.HidendataStore;
import com.app.lukkoapp.mallow.allarrylist.Utility;
import com.app.lukkoapp.mallow.dilog.DetailsImageDilog;
import com.app.lukkoapp.mallow.dilog.ImageDeleteDilog;
import com.app.lukkoapp.mallow.dilog.SlideShowDilog;
import com.app.lukkoapp.mallow.dilog.UnhideDilog;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;

import org.apache.commons.io.FileUtils;

public class GalleryExample extends Activity {

    PagerAdapter adapter;
    HackyViewPager viewPager;
    /**
     * Static so ViewPagerAdapter can rewrite the counter when a page is selected; it holds the
     * view of whichever activity instance ran onCreate last.
     */
    public static TextView totalnumberofimage;
    /**
     * Static so hideimagelayout can be called from the adapter's tap listener without a reference
     * to the activity.
     */
    public static RelativeLayout uperlayout, bottomlayout, fulllayour;
    ImageView backbyttono, shareimagebtn, unhideimagebtn, deleteimagebtn;
    public static boolean isrotate = false;
    int angel = 0;
    /**
     * Items shown by the pager, in page order; the pager position indexes it directly, which is
     * how the share handlers find the current item through viewPager.getCurrentItem().
     */
    ArrayList<HidendataStore> image_hide_path;
    Hide_and_Unhide_DB hide_and_Unhide_DB;
    /**
     * Folder name from the intent; the value other_files_image selects single-file mode instead of
     * a database query, and the name is also passed on to the delete dialog.
     */
    String fname;
    /**
     * Assigned at the start of onCreate and passed to the theme helper and to every dialog as
     * their context.
     */
    public static GalleryExample galleryExample;
    Timer swipeTimer;
    TextView sharetext, deletetext, unhide_textview;
    private View popView;
    String[] country;
    String[] population;
    String[] rank;
    int[] flag;

    /**
     * Toggles both toolbars together, based on whether the top bar is currently shown. INVISIBLE
     * keeps their space in the layout rather than removing them. It needs onCreate to have run,
     * because the static layouts are null before that.
     */
    public static void hideimagelayout() {
        if (uperlayout.isShown()) {
            uperlayout.setVisibility(View.INVISIBLE);
            bottomlayout.setVisibility(View.INVISIBLE);
        } else {
            uperlayout.setVisibility(View.VISIBLE);
            bottomlayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: galleryExample must be assigned before it is passed to
        // AppThemeUtility.settheme, and that call runs ahead of super.onCreate and setContentView.
        galleryExample = this;
        AppThemeUtility.settheme(galleryExample);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        KillAllActivity.kill_activity(galleryExample);
        // HONEYCOMB is API 11; from there on the window hides the status bar with FLAG_FULLSCREEN.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Above API 19 the window draws its own system bar background and colours it black; the
        // translucent-status flag is cleared so that setStatusBarColor takes effect.
        if (Build.VERSION.SDK_INT > 19) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#000000"));
        }
        // The activity must be started with extras holding IM_PO and FOLDERNAME; with no extras,
        // or no folder name, the lines below throw a NullPointerException.
        Bundle b = getIntent().getExtras();
        final int position = b.getInt("IM_PO");
        fname = b.getString("FOLDERNAME");
        // Single-file mode builds a one-item list from the hidden and original paths carried in
        // the intent, with no database access.
        if (fname.equalsIgnoreCase("other_files_image")) {
            image_hide_path = new ArrayList<>();
            HidendataStore data = new HidendataStore();
            String ImagePathHiden = b.getString("ImagePathHiden");
            String ImagePathOrignal = b.getString("ImagePathOrignal");
            data.setHiden_folder_path(ImagePathHiden);
            data.setImage_orignal_path(ImagePathOrignal);
            image_hide_path.add(data);
        } else {
            // Otherwise the folder's entries are fetched from Hide_and_Unhide_DB with the type
            // "image" and fname; hide_and_Unhide_DB stays null in single-file mode.
            hide_and_Unhide_DB = new Hide_and_Unhide_DB(getApplicationContext());
            image_hide_path = hide_and_Unhide_DB.getAllapps_lock_unlock("image", fname);
        }
        viewPager = (HackyViewPager) findViewById(R.id.pager);
        uperlayout = (RelativeLayout) findViewById(R.id.uperlayout);
        bottomlayout = (RelativeLayout) findViewById(R.id.botomlayout);
        fulllayour = (RelativeLayout) findViewById(R.id.fulllayout);
        totalnumberofimage = (TextView) findViewById(R.id.totalnumberofimage);
        backbyttono = (ImageView) findViewById(R.id.bcb);
        shareimagebtn = (ImageView) findViewById(R.id.sharebtn);
        unhideimagebtn = (ImageView) findViewById(R.id.savebtn);
        deleteimagebtn = (ImageView) findViewById(R.id.frambtn);
        deletetext = (TextView) findViewById(R.id.deletetext);
        unhide_textview = (TextView) findViewById(R.id.unhidetext);
        sharetext = (TextView) findViewById(R.id.shareteext);
        // The adapter needs the pager to install its transformer and page-change listener. That
        // listener is only registered once a page is instantiated, so the first counter value is
        // written here by hand: for example, position 2 in a list of 5 images shows 3/5.
        adapter = new ViewPagerAdapter(GalleryExample.this, image_hide_path, viewPager, position);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
        totalnumberofimage.setText((position + 1) + "/" + image_hide_path.size());
        backbyttono.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both calls need the views found above. poupmenuslcick also needs image_hide_path filled,
        // because the slideshow row is hidden when the list is short.
        bottom_button_click();
        poupmenuslcick();
    }

    /**
     * Each bottom action has both an icon and a label, and the two get the same handler so either
     * one can be tapped.
     */
    private void bottom_button_click() {
        shareimagebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("dd" + viewPager.getCurrentItem());
                // Sharing copies the current hidden file to a fixed name under Utility.sharepath
                // and shares the copy, so each share overwrites the previous copy. If the folder
                // can't be made or the copy fails, the IOException shows a toast and nothing is
                // shared.
                String path = image_hide_path.get(viewPager.getCurrentItem()).getHiden_folder_path();
                File dir = new File(Utility.sharepath + File.separator + ".Imageshare/");
                dir.mkdirs();
                // The copy always gets a .png name, and shareBitmap sends it as image/png,
                // whatever the format of the source file.
                String path_d = dir.getPath() + "/.shareamage.png";
                try {
                    FileUtils.copyFile(new File(path), new File(path_d));
                    shareBitmap(new File(path_d));
                } catch (IOException ex) {
                    ex.printStackTrace();
                    Toast.makeText(GalleryExample.this, "Unable to share image", Toast.LENGTH_SHORT).show();
                }
            }
        });
        sharetext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("dd" + viewPager.getCurrentItem());
                // Same steps as the icon handler above, so a tap on the label shares the same
                // current image.
                String path = image_hide_path.get(viewPager.getCurrentItem()).getHiden_folder_path();
                File dir = new File(Utility.sharepath + File.separator + ".Imageshare/");
                dir.mkdirs();
                String path_d = dir.getPath() + "/.shareamage.png";
                try {
                    FileUtils.copyFile(new File(path), new File(path_d));
                    shareBitmap(new File(path_d));
                } catch (IOException ex) {
                    ex.printStackTrace();
                    Toast.makeText(GalleryExample.this, "Unable to share image", Toast.LENGTH_SHORT).show();
                }
            }
        });
        deleteimagebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteimage_dilog_Call();

            }
        });
        deletetext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteimage_dilog_Call();

            }
        });
        unhideimagebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unhide_dilog_Call();
            }
        });
        unhide_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unhide_dilog_Call();
            }
        });

    }

    /**
     * The file is passed as a content URI of the app's FileProvider with an image/png type; any exception while starting the
     * chooser is printed and otherwise ignored.
     */
    private void shareBitmap(File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // getUriForFile throws IllegalArgumentException when the file lies outside the paths
            // configured for this authority; the catch below then leaves the share without effect.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.app.lukkoapp.provider", file));
            intent.setType("image/png");
            // Request code 2 is what onActivityResult receives once the chooser returns, and that
            // method takes no further action.
            startActivityForResult(intent, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Deletes a folder's contents depth-first and then the folder itself, because File.delete only
     * removes empty directories. A plain file passed in is left untouched, and the result of each
     * individual delete is ignored.
     */
    public static void deleteDirectory(File folder) {

        if (folder.isDirectory()) {

            // list() can return null for an unreadable directory; the loop then has nothing to do.
            String[] files = folder.list();

            for (String filename : files != null ? files : new String[0]) {

                File temp = new File(folder, filename);

                if (temp.isDirectory())
                    deleteDirectory(temp);
                else
                    temp.delete();
            }
            // Runs after the loop so the directory is already empty; if any child could not be
            // deleted, this delete also fails and the folder stays.
            folder.delete();
        }
    }

    private void unhide_dilog_Call() {
        UnhideDilog unhideDilog = new UnhideDilog(galleryExample, image_hide_path, viewPager);
        // requestFeature has to come before show, which builds the dialog's content; calling it
        // afterwards throws an exception.
        unhideDilog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        unhideDilog.show();
        // With outside taps disabled, only the dialog's own controls or the back key close it. The
        // transparent window background leaves only the dialog layout visible.
        unhideDilog.setCanceledOnTouchOutside(false);
        unhideDilog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    private void deleteimage_dilog_Call() {
        // Same setup as the unhide dialog, but this dialog also receives fname.
        ImageDeleteDilog imageDeleteDilog = new ImageDeleteDilog(galleryExample, image_hide_path, viewPager, fname);
        imageDeleteDilog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        imageDeleteDilog.show();
        imageDeleteDilog.setCanceledOnTouchOutside(false);
        imageDeleteDilog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    private void slideshow_dilog_Call() {
        // Built only from the overflow menu's slideshow row, which set_uperoptionMenu shows only
        // when there is more than one image.
        SlideShowDilog slideShowDilog = new SlideShowDilog(galleryExample, viewPager, image_hide_path);
        slideShowDilog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        slideShowDilog.show();
        slideShowDilog.setCanceledOnTouchOutside(false);
        slideShowDilog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    // THESE VALUE FOR POUPMENU
    float alpha = 0.3f;
    private View pop_background;

    long duration = 300;
    /**
     * Length in milliseconds of both popup scale animations.
     */
    long durationS = 160;

    /**
     * Both animations are built in set_uperoptionMenu, and closePopView and btnClickMore use them,
     * so that method must run before either is called.
     */
    private ScaleAnimation pop_out;
    private ScaleAnimation pop_in;
    /**
     * The overflow button; its icon switches between MoreAction and CloseAction as the popup opens
     * and closes.
     */
    public ActionView actionView;

    private void imagedetails_dilog_Call() {
        // Same setup steps as the other dialogs, here for the details row of the overflow menu.
        DetailsImageDilog detailsImageDilog = new DetailsImageDilog(galleryExample, viewPager, image_hide_path);
        detailsImageDilog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        detailsImageDilog.show();
        detailsImageDilog.setCanceledOnTouchOutside(false);
        detailsImageDilog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    /**
     * Does nothing unless the popup is visible, so the background and both menu rows can call it
     * freely. The button goes back to MoreAction and pop_out plays. The dimming background is
     * hidden at once, but popView's own visibility is not changed here; pop_out carries a
     * PopListener built with popView and 1.
     */
    public void closePopView() {

        if (popView.getVisibility() == View.VISIBLE) {
            actionView.setAction(new MoreAction(), 1);
            // clearAnimation stops a pop_in that is still running, so pop_out starts from a clean
            // state when the user taps quickly.
            popView.clearAnimation();
            popView.startAnimation(pop_out);
            pop_background.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Toggles the popup from its current visibility. Opening it swaps the button to CloseAction,
     * plays pop_in and shows the background that catches taps outside the menu.
     */
    public void btnClickMore() {

        if (popView.getVisibility() == View.VISIBLE) {
            closePopView();
        } else {
            actionView.setAction(new CloseAction(), 1);
            popView.clearAnimation();
            popView.startAnimation(pop_in);
            pop_background.setVisibility(View.VISIBLE);
        }
    }

    private void poupmenuslcick() {
        set_uperoptionMenu();
        // set_uperoptionMenu has run by this point, so popView and both animations exist before
        // the button can call btnClickMore.
        actionView = (ActionView) findViewById(R.id.moreoption);
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnClickMore();
            }
        });

    }

    /**
     * Finds the popup inside poupmenulayout, builds its two animations and reuses the layout's
     * four generic rows: two get new labels and icons, and the other two are hidden.
     */
    public void set_uperoptionMenu() {
        View popupMenu = findViewById(R.id.poupmenulayout);
        popView = popupMenu.findViewById(R.id.layout_pop);
        AccelerateInterpolator In;
        In = new AccelerateInterpolator();
        // Both animations pivot at (1.0, 0.0) relative to the view, its top-right corner. The menu
        // shrinks from scale 1 to 0 into that corner and grows from 0 to 1 out of it.
        pop_out = new ScaleAnimation((float) 1.0, (float) 0.0, (float) 1.0, (float) 0.0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.0f);
        pop_in = new ScaleAnimation((float) 0, (float) 1.0, (float) 0, (float) 1.0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.0f);
        pop_out.setDuration(durationS);
        pop_out.setInterpolator(In);
        pop_out.setAnimationListener(new PopListener(popView, 1));
        pop_in.setDuration(durationS);
        pop_in.setInterpolator(In);
        pop_in.setAnimationListener(new PopListener(popView, 0));
        // A tap on the background outside the menu closes it. The background starts invisible,
        // which matches a closed menu.
        pop_background = popupMenu.findViewById(R.id.pop_background);
        pop_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                closePopView();
            }
        });
        pop_background.setVisibility(View.INVISIBLE);
        TextView slideshowText, slideshowView;
        RelativeLayout slideShow, rateUS, like, contactUs;
        ImageView slideIMage, slideShowImage;
        // The ids belong to generic rows; as the click handlers below show, sharely opens the
        // slideshow and rately opens the image details.
        slideShow = (RelativeLayout) popupMenu.findViewById(R.id.sharely);
        rateUS = (RelativeLayout) popupMenu.findViewById(R.id.rately);
        like = (RelativeLayout) popupMenu.findViewById(R.id.likelay);
        contactUs = (RelativeLayout) popupMenu.findViewById(R.id.contusly);
        slideshowView = (TextView) popupMenu.findViewById(R.id.textView2);
        slideIMage = (ImageView) popupMenu.findViewById(R.id.imageView1);
        slideShowImage = (ImageView) popupMenu.findViewById(R.id.imageView2);
        slideshowText = (TextView) popupMenu.findViewById(R.id.textView1);
        slideshowText.setText(getResources().getString(R.string.Slideshow_V));
        slideshowView.setText(getResources().getString(R.string.Details_V));
        slideShowImage.setImageResource(R.drawable.imagedetails);
        slideIMage.setImageResource(R.drawable.slideicon);
        // A slideshow needs at least two images, so the row is removed for a list of 0 or 1 items;
        // single-file mode therefore never shows it.
        if (image_hide_path.size() > 1) {
            slideShow.setVisibility(View.VISIBLE);
        } else {
            slideShow.setVisibility(View.GONE);
        }
        like.setVisibility(View.GONE);
        contactUs.setVisibility(View.GONE);
        slideShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each menu handler opens its dialog first and then closes the popup.
                slideshow_dilog_Call();
                closePopView();
            }
        });
        rateUS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagedetails_dilog_Call();
                closePopView();
            }
        });

    }
}
