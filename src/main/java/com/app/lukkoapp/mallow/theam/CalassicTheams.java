/*
 * Shows the classic theme grid: four built-in drawables first, then every image stored in
 * DataBaseImage, all rendered through CustomGridViewAdapter. Saved images sit at grid positions 4
 * and up and can be deleted with a long press. After a delete, the stored classic index is shifted
 * so it keeps pointing at the same tile. The grid, its list, its adapter and the fragment are
 * static so that setwall can rebuild the grid from other adapters once onCreateView has run.
 * getImage reads back the Base64 image string that CustomGridViewAdapter saves under the same
 * preferences file and key.
 */
package com.app.lukkoapp.mallow.theam;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.settings.Saveboolean;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

public class CalassicTheams extends Fragment {

    View rootView;
    public static CustomGridViewAdapter customGridAdapter;
    static GridView gridView;
    boolean isclick = true;
    /**
     * Static with the grid, list and adapter so setwall can reach them; all stay null until
     * onCreateView runs.
     */
    static CalassicTheams oneFragment;
    static ArrayList<Item> gridArray;
    DataBaseImage db;
    List<byte[]> saveimage;
    TextView deleteintro;

    public static int wallpaperNo;

    /**
     * The built-in tiles. Because there are four, positions above 3 mean saved images, both here
     * and in CustomGridViewAdapter.
     */
    int[] theamdraeable = {R.drawable.sct1, R.drawable.sct2, R.drawable.sct3, R.drawable.sct4};

    public CalassicTheams() {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.gridactivity_main, container,
                false);
        oneFragment = this;
        gridArray = new ArrayList<>();
        db = new DataBaseImage(getActivity());
        // Loaded here and reloaded after each delete; index i of this list becomes grid position i
        // + 4.
        saveimage = db.getAllContacts();
        deleteintro = (TextView) rootView.findViewById(R.id.button1);
        deleteintro.setVisibility(View.GONE);
        // The delete hint is visible only while at least one saved image exists.
        if (saveimage.size() > 0) {
            deleteintro.setVisibility(View.VISIBLE);
        }
        for (int theamdraeable2 : this.theamdraeable) {
            gridArray.add(new Item(BitmapFactory.decodeResource(getResources(), theamdraeable2), ""));
        }
        for (int i = 0; i < saveimage.size(); i++) {
            gridArray.add(new Item(BitmapFactory.decodeStream(new ByteArrayInputStream(saveimage.get(i))), ""));
        }
        gridView = (GridView) rootView.findViewById(R.id.gridView1);

        customGridAdapter = new CustomGridViewAdapter(getActivity(), R.layout.row_grid, gridArray, gridView);

        gridView.setAdapter(customGridAdapter);

        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {


            @Override
            public boolean onItemLongClick(AdapterView<?> av, View arg1, final int pos, long arg3) {
                // only saved images (after the four built-in themes) can be deleted
                if (pos > 3) {
                    // The grid position maps to db.imagename by subtracting the four built-in
                    // tiles, so a long press on position 5 deletes the name at index 1.
                    deletepoup(db.imagename.get(pos - 4), pos);
                }

                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    private void deletepoup(String imgstr, final int po) {

        new AlertDialog.Builder(getActivity())
                .setTitle(getResources().getString(R.string.delete_title))
                .setMessage(getResources().getString(R.string.Are_Y_Sure_delete))
                .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // continue with delete

                        db.deleteContact(imgstr);
                        saveimage.clear();
                        saveimage = db.getAllContacts();
                        gridArray.remove(po);
                        // The stored classic index is adjusted only while theme type "TWO" is
                        // active. With tile 6 selected, deleting tile 5 saves 5, and deleting tile
                        // 6 itself resets the selection to 0, the first built-in tile. Deleting
                        // tile 7 leaves it unchanged.
                        if (Saveboolean.get_theamtype(getActivity()).equalsIgnoreCase("TWO")) {
                            if (Saveboolean.get_classic_no_theam(getActivity()) == po) {
                                Saveboolean.saveclassic_no_theam(getActivity(), 0);
                            } else if (Saveboolean.get_classic_no_theam(getActivity()) >= po) {
                                Saveboolean.saveclassic_no_theam(getActivity(), Saveboolean.get_classic_no_theam(getActivity()) - 1);
                            }
                        }

                        // A fresh adapter over the shortened list redraws every tile, so the tick
                        // follows the adjusted index.
                        customGridAdapter = new CustomGridViewAdapter(getActivity(), R.layout.row_grid, gridArray, gridView);
                        gridView.setAdapter(customGridAdapter);

                        // Four tiles means only the built-in tiles remain after
                        // this removal.
                        if (gridArray.size() == 4) {
                            deleteintro.setVisibility(View.GONE);
                        }

                    }
                })
                .setNegativeButton(getResources().getString(R.string.NO), null)
                .show();
    }


    /**
     * Rebuilds the classic grid so its tick follows the saved classic index. It does nothing
     * before onCreateView has created the adapter, and any exception thrown during the rebuild is
     * ignored.
     */
    public static void setwall() {
        try {

            if (customGridAdapter != null && oneFragment != null) {
                customGridAdapter = new CustomGridViewAdapter(oneFragment.getContext(), R.layout.row_grid, gridArray, gridView);
                gridView.setAdapter(customGridAdapter);

            }

        } catch (Exception e) {
        }
    }

    public String getImage(Activity act) {

        // Reads the file and key that CustomGridViewAdapter.saveImger writes, and returns an empty
        // string when nothing has been saved.
        SharedPreferences share = act.getSharedPreferences("PROJECT_NAME", Activity.MODE_PRIVATE);

        String image = share.getString("Image", "");

        return image;
    }


    /**
     * Decodes a Base64 string into a bitmap. Returns null when decoding throws, or when
     * BitmapFactory cannot read the bytes as an image.
     */
    public Bitmap StringToBitMap(String encodedString) {
        try {
            byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            return bitmap;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }


}
