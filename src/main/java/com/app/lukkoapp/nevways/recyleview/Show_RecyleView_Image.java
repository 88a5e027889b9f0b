/*
 * Shows a grid of entries read from RecyleViewDataBase for one kind of content (image, video or
 * other files), lets the user select them, and either moves the selection into a folder or hands
 * it to a permanent-delete dialog. onCreateView takes the kind from the host intent's ACTIVITYNAME
 * extra, wires the bottom buttons and starts loading. The load handler then builds the selection
 * header and the empty-state view. Item taps and the select-all icon work on the adapter's one
 * selection set, and the counter shows selected over total. MoveTask walks the selected positions
 * on a background thread, and through a Handler it dismisses its dialogs and finishes
 * TabbarActivityMain when done.
 */
package com.app.lukkoapp.nevways.recyleview;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.otherfiles.OtherFilesUtility;
import com.app.lukkoapp.add.com.KillAllActivity;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.mallow.allarrylist.FolderNmaeDatabase;
import com.app.lukkoapp.mallow.allarrylist.Hide_and_Unhide_DB;
import com.app.lukkoapp.mallow.allarrylist.TabClass;
import com.app.lukkoapp.mallow.dilog.Permanently_filesdeletedilog;
import com.app.lukkoapp.mallow.image.TabbarActivityMain;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;
import com.gc.materialdesign.views.ProgressBarCircularIndeterminate;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's click listener; the adapter is built with this fragment, so item taps come
 * back to onItemClicked.
 */
public class Show_RecyleView_Image extends Fragment implements Recyleview_ImageAdapter.ViewHolder.ClickListener {

    View rootView;

    ProgressDialog progress;

    Hide_and_Unhide_DB hide_and_Unhide_DB;
    TextView Cameratext, gallerytext;
    TextView textcountimage;
    boolean allimagesel = false;
    private PopupWindow pwindo;

    RecyclerView mRecyclerView;
    Recyleview_ImageAdapter mAdapter;
    /**
     * Folder rows for the move popup, reloaded each time it opens; element 1 of a row is used as
     * the move target path.
     */
    ArrayList<String[]> folderlist;
    public boolean isclick_image = true;
    /**
     * Rows for the grid in adapter order; selected positions index into this list, and element 0
     * of a row is the file path.
     */
    ArrayList<String[]> imagedeltepath;
    ProgressBarCircularIndeterminate pbar;
    RelativeLayout relativeLayout, relativeLayout_top;
    /**
     * Type key used to query RecyleViewDataBase and stored with each moved row.
     */
    String hiden_oath_type;
    ImageView allImageSlected;
    ImageView allimageselected_bg;
    ImageView animation1, animation2;
    RecyleViewDataBase recyleViewDataBase;
    private int progressStatus = 0;
    /**
     * Worker started by MoveTask, kept so its completion handler can interrupt it if it is still
     * alive.
     */
    Thread thread_delete = null;
    String coverpictype;
    RelativeLayout layout, layout2;
    public static int selectedfilesize;

    /**
     * Folder category passed to FolderNmaeDatabase when listing move targets.
     */
    String FilderType;
    String acrivityname;
    /**
     * Holds the most recent instance, set both in the constructor and in onCreateView.
     */
    public static Show_RecyleView_Image show_RecyleView_Image;

    String selecttext;
    /**
     * The name given here is only a default; when the host intent carries extras, the ACTIVITYNAME
     * extra replaces it in onCreateView.
     */
    public Show_RecyleView_Image(String acrivityname) {
        show_RecyleView_Image = this;
        this.acrivityname = acrivityname;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.recyleviewgrideview, container, false);
        show_RecyleView_Image = this;
        AppThemeUtility.settheme(getActivity());

        KillAllActivity.kill_activity(getActivity());
        pbar = (ProgressBarCircularIndeterminate) rootView.findViewById(R.id.progressBarCircularIndetermininate);


        pbar.setVisibility(View.INVISIBLE);
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            acrivityname = extras.getString("ACTIVITYNAME");
        }
        // Any name other than image or otherfiles falls through to the last branch, which sets up
        // the video type and folder.
        if (acrivityname.equalsIgnoreCase("image")) {
            hiden_oath_type = "image";
            FilderType = "imagefolder";
            selecttext=getResources().getString(R.string.Select_Images_V);
        } else if (acrivityname.equalsIgnoreCase("otherfiles")) {
            hiden_oath_type = OtherFilesUtility.Hiden_path_Type;
            selecttext=getResources().getString(R.string.Select_Videos_V);
            FilderType = OtherFilesUtility.Other_Album_type;

        } else {
            hiden_oath_type = "video";
            selecttext=getResources().getString(R.string.Select_files_V);
            FilderType = "videofolder";
        }

        hide_and_Unhide_DB = new Hide_and_Unhide_DB(getActivity());
        recyleViewDataBase = new RecyleViewDataBase(getActivity());
        relativeLayout = (RelativeLayout) rootView.findViewById(R.id.botomlayout);

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);

        // Grid and bottom bar stay hidden until loading finishes; the load handler shows the grid,
        // and image_selected_layout decides on the bottom bar.
        mRecyclerView.setVisibility(View.INVISIBLE);
        relativeLayout.setVisibility(View.INVISIBLE);

        bottomButtonHandel();

        // Must come after the database and views above are set, since the load uses
        // recyleViewDataBase and touches pbar and mRecyclerView.
        get_all_image_in_recyleview();

        return rootView;
    }


    /**
     * Builds a new adapter over imagedeltepath, so it must run after that list is loaded; the
     * column count comes from TabClass.fiveRowandcolum().
     */
    public void setGridRecyclerView() {
        mAdapter = new Recyleview_ImageAdapter(getActivity(), imagedeltepath, mRecyclerView, this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), TabClass.fiveRowandcolum()));

    }

    @Override
    public void onItemClicked(int position) {
        toggleSelection(position);
        setchake_unchake(position);
    }


    @Override
    public boolean onItemLongClicked(int position) {
        return false;
    }

    private void toggleSelection(int position) {
        mAdapter.toggleSelection(position);
    }

    /**
     * Clearing first makes the per-index toggle turn every item on instead of flipping earlier
     * choices; with 3 rows the counter ends at (3/3). The false branch only clears, which gives
     * (0/3).
     */
    private void selecetallimage(boolean check) {


        if (check) {
            mAdapter.clear_all_Selection();
            for (int i = 0; i < imagedeltepath.size(); i++) {
                mAdapter.toggleall_iteamSelection(i);
                textcountimage.setText(selecttext+"(" + mAdapter.getSelectedItemCount() + "/" + imagedeltepath.size()+")");


                mAdapter.notifyDataSetChanged();

            }
        } else {
            mAdapter.clear_all_Selection();
            mAdapter.notifyDataSetChanged();
            textcountimage.setText(selecttext+"(" + mAdapter.getSelectedItemCount() + "/" + imagedeltepath.size()+")");


        }


    }

    /**
     * Compares the selection count to the row count: with 4 rows, selecting the fourth shows the
     * ck icon and its background, and deselecting any one then shows corcleck and hides it.
     * allimagesel is kept in step, so the next select-all tap inverts what is shown.
     */
    private void setchake_unchake(int position) {
        if (mAdapter.getSelectedItemCount() == imagedeltepath.size()) {
            allimagesel = true;
            allImageSlected.setImageResource(R.drawable.ck);

            set_visible_invisible_checkbg(true);


        } else {
            allimagesel = false;
            allImageSlected.setImageResource(R.drawable.corcleck);

            set_visible_invisible_checkbg(false);
        }
        if (mAdapter.isSelected(position)) {
            textcountimage.setText(selecttext+"(" + mAdapter.getSelectedItemCount() + "/" + imagedeltepath.size()+")");
        } else {
            textcountimage.setText(selecttext+"(" + mAdapter.getSelectedItemCount() + "/" + imagedeltepath.size()+")");
        }


    }

    @Override
    public void onResume() {
        // Refreshes the bound views each time the fragment resumes; skipped until the first
        // adapter exists.
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
        super.onResume();
    }


    /**
     * Called from the load handler once rows are known: it finds the header views, writes the
     * first counter and shows both bars only when there is at least one row.
     */
    private void image_selected_layout() {
        relativeLayout_top = (RelativeLayout) rootView.findViewById(R.id.toplayout);
        allImageSlected = (ImageView) rootView.findViewById(R.id.chakebutton);
        textcountimage = (TextView) rootView.findViewById(R.id.textcountimage);
        allimageselected_bg = (ImageView) rootView.findViewById(R.id.chakebuttonbg);
        allimageselected_bg.setVisibility(View.GONE);
        textcountimage.setText(selecttext+"(" + mAdapter.getSelectedItemCount() + "/" +imagedeltepath.size()+")");


        if (imagedeltepath.size() != 0) {
            relativeLayout.setVisibility(View.VISIBLE);
            relativeLayout_top.setVisibility(View.VISIBLE);
        } else {
            relativeLayout.setVisibility(View.INVISIBLE);
            relativeLayout_top.setVisibility(View.INVISIBLE);
        }

        allImageSlected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the stored flag and icon first, then applies the new state to the adapter,
                // so icon and selection stay in step.
                if (allimagesel == true) {
                    allimagesel = false;
                    allImageSlected.setImageResource(R.drawable.corcleck);
                    set_visible_invisible_checkbg(false);
                } else {
                    allimagesel = true;
                    allImageSlected.setImageResource(R.drawable.ck);
                    set_visible_invisible_checkbg(true);
                }


                selecetallimage(allimagesel);

            }
        });

    }

    /**
     * Shows the empty-state icon and text only when there are no rows. Image and video get their
     * own text, and any other kind gets the generic files text.
     */
    private void NoImageIconshoe() {

        ImageView view = (ImageView) rootView.findViewById(R.id.noim_novideo_icon);
        TextView textView = (TextView) rootView.findViewById(R.id.no_im_v_text);
        if (imagedeltepath.size() == 0) {
            view.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            if (acrivityname.equalsIgnoreCase("image")) {

                textView.setText(getResources().getString(R.string.No_Images_available_V));
                view.setImageResource(R.drawable.noimageicon);
            } else if (acrivityname.equalsIgnoreCase("video")) {

                textView.setText(getResources().getString(R.string.No_Video_available_V));
                view.setImageResource(R.drawable.noimageicon);
            } else {

                textView.setText(getResources().getString(R.string.No_files_available_V));
                view.setImageResource(R.drawable.noimageicon);
            }

        }

    }

    /**
     * The share icon and its label both open the folder popup for moving, while frambtn and its
     * label both start deletion, so tapping either of a pair does the same thing.
     */
    private void bottomButtonHandel() {
        ImageView movebutton = (ImageView) rootView.findViewById(R.id.frambtn);
        ImageView sharebtn = (ImageView) rootView.findViewById(R.id.sharebtn);
        TextView movetext = (TextView) rootView.findViewById(R.id.deletetext);
        TextView sharetext = (TextView) rootView.findViewById(R.id.shareteext);

        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initiatePopupWindow();
            }
        });
        sharetext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initiatePopupWindow();

            }
        });

        movebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delete_files();

            }
        });

        movetext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delete_files();

            }
        });


    }

    private void initiatePopupWindow() {

        // Without a selection nothing opens; a toast asks the user to pick files instead.
        if (mAdapter.getSelectedItemCount() != 0) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.movelayout, (ViewGroup) rootView.findViewById(R.id.popup_element));
            // The popup is sized from MainActivity.width and height and is focusable, so it takes
            // input until dismissed.
            pwindo = new PopupWindow(layout, MainActivity. width, MainActivity. height, true);
            pwindo.setAnimationStyle(R.style.PopupWindowAnimation);
            pwindo.showAtLocation(layout, Gravity.CENTER, 0, 0);
            pwindo.setOutsideTouchable(true);
            pwindo.setFocusable(true);

            ImageView backpoup = (ImageView) layout.findViewById(R.id.backpoup);
            ListView listView1 = (ListView) layout.findViewById(R.id.listView1);
            FolderNmaeDatabase folderNmaeDatabase = new FolderNmaeDatabase(getActivity());
            // Loads the folders of this fragment's folder type each time the popup opens.
            folderlist = folderNmaeDatabase.get_allfoldername(FilderType);
            FolderListAdpter folderListAdpter = new FolderListAdpter(folderlist, getActivity(), hiden_oath_type);
            listView1.setAdapter(folderListAdpter);

            backpoup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pwindo.dismiss();
                }
            });

            listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Element 1 of the tapped folder row is the destination; MoveTask reads the
                    // selected positions from the adapter itself.
                    MoveTask(getActivity(), folderlist.get(i)[1], "MOVE", mAdapter, imagedeltepath);
                }
            });


        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.Select_file_to_move), Toast.LENGTH_SHORT).show();
        }


    }

    // Moves the selected items into the given folder ("MOVE") or deletes them, on a background thread
    public void MoveTask(final Activity context, final String Movepath, final String type, final Recyleview_ImageAdapter adapter, final ArrayList<String[]> selectionitem) {
        try {

            // The progress dialog is created on the UI thread only if none exists yet. Its message
            // depends on move versus delete and on the content kind, and otherfiles reuses the
            // video text.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (progress == null) {

                        progress = new ProgressDialog(getActivity());


                        if (type.equalsIgnoreCase("MOVE")) {
                            progress.setMessage(getResources().getString(R.string.File_moves_V));
                        } else {

                            if (acrivityname.equalsIgnoreCase("image")) {

                                progress.setMessage(getResources().getString(R.string.Images_Deleteing_V));
                            } else if (acrivityname.equalsIgnoreCase("video")) {
                                progress.setMessage(getResources().getString(R.string.Videos_Deleteing_V));
                            } else if (acrivityname.equalsIgnoreCase("otherfiles")) {

                                progress.setMessage(getResources().getString(R.string.Videos_Deleteing_V));
                            }
                        }

                        progress.show();
                        progress.setCancelable(false);
                        progress.setCanceledOnTouchOutside(false);
                    }

                }
            });
            // A Handler built with no arguments binds to the calling thread's Looper, so MoveTask
            // must be called from a thread that has one, such as the UI thread; the worker's
            // message is then handled there.
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);

                    if (pwindo != null) {
                        pwindo.dismiss();
                    }


                    // The message is sent from the worker's finally block just before it ends, so
                    // the worker may still be alive here; interrupting covers that case.
                    if (thread_delete != null && thread_delete.isAlive()) {
                        thread_delete.interrupt();
                    }
                    if (progress != null)
                        progress.dismiss();

                    // After any move or delete the host tab activity is finished instead of the
                    // grid being refreshed, once MainActivity.full_add_1 has run.
                    MainActivity.full_add_1(getActivity());
                    TabbarActivityMain.tabbarActivityMain.finish();
                }
            };

            thread_delete = new Thread() {
                @Override
                public void run() {
                    super.run();


                    try {
                        // Positions come from the adapter's selection and index into
                        // selectionitem, so that list must still match the adapter's order.
                        List<Integer> selectedItemPositions = adapter.getSelectedItems();

                        for (int i = 0; i < selectedItemPositions.size(); i++) {

                            String[] strings = selectionitem.get(selectedItemPositions.get(i));
                            if (type.equalsIgnoreCase("MOVE")) {
                                // A move records the row in the hide database under Movepath with
                                // this fragment's type, then removes it from the recycle database;
                                // the file itself is not touched here.
                                hide_and_Unhide_DB.insertApp_Data(strings[2], strings[0], hiden_oath_type, Movepath);
                                recyleViewDataBase.Delete_folder(strings[0]);
                            } else {
                                // Delete removes the file when it exists and drops the row either
                                // way, so a missing file still leaves the list.
                                if (new File(strings[0]).exists()) {
                                    new File(strings[0]).delete();
                                }
                                recyleViewDataBase.Delete_folder(strings[0]);


                            }
                        }


                    } catch (Exception e) {

                    } finally {
                        // Sent in finally, so the dialogs close and the activity finishes even
                        // after a failure.
                        handler.sendEmptyMessage(0);
                    }

                }
            };
            thread_delete.start();
        } catch (NullPointerException e) {
            System.out.println();
        }

    }

    /**
     * With a selection, the permanent-delete dialog gets the adapter and the row list; otherwise a
     * toast matches the kind, and otherfiles reuses the video text.
     */
    private void delete_files() {

        if (mAdapter.getSelectedItemCount() != 0) {
            Permanently_filesdeletedilog dialog = new Permanently_filesdeletedilog(getActivity(), mAdapter,  imagedeltepath);
            // requestFeature must run before show(), because the dialog's content is set up when
            // it is first shown.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        } else if (acrivityname.equalsIgnoreCase("image")) {

            Toast.makeText(getActivity(), getResources().getString(R.string.Please_Select_image_to_delete_V), Toast.LENGTH_SHORT).show();
        } else if (acrivityname.equalsIgnoreCase("video")) {
            Toast.makeText(getActivity(), getResources().getString(R.string.Please_Select_video_to_delete_V), Toast.LENGTH_SHORT).show();
        } else if (acrivityname.equalsIgnoreCase("otherfiles")) {

            Toast.makeText(getActivity(), getResources().getString(R.string.Please_Select_video_to_delete_V), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Shows the spinner, then reads the rows for hiden_oath_type and builds the adapter on the UI
     * thread; the handler passed to the database finishes the screen setup when a message reaches
     * it.
     */
    public void get_all_image_in_recyleview() {

        final Handler handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                // Runs on the thread that created the handler: it hides the spinner and reveals
                // the grid, then sets up the header and empty state from the loaded rows.
                pbar.setVisibility(View.GONE);

                mRecyclerView.setVisibility(View.VISIBLE);

                image_selected_layout();
                NoImageIconshoe();
            }
        };
        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                pbar.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                imagedeltepath = recyleViewDataBase.get_allImagePath(hiden_oath_type, handler);
                setGridRecyclerView();
            }
        });


    }

    /**
     * The background behind the select-all icon shows only while every item is selected.
     */
    private void set_visible_invisible_checkbg(boolean value) {

        if (value) {
            allimageselected_bg.setVisibility(View.VISIBLE);
        } else {
            allimageselected_bg.setVisibility(View.GONE);
        }


    }


}
