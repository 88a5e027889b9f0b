/*
 * Shows the colour theme grid through Colortheamadpter. It holds four fixed-colour tiles, plus a
 * fifth custom-colour tile when a non-zero custom colour is saved. Every tile gets the same
 * placeholder drawable, and the adapter paints the colour behind it. The fragment, grid, list and
 * adapter are static so other adapters can call setcoloradpter, and setcoloradpter_fivecolor adds
 * the fifth tile on demand.
 */
package com.app.lukkoapp.mallow.theam;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.settings.Saveboolean;

import java.util.ArrayList;

public class ColorTheams extends Fragment {

    View rootView;

    public static Colortheamadpter colortheamadpter;
    static GridView gridView;
    boolean isclick = true;

    static ColorTheams twoFragment;
    static ArrayList<Item> gridArray;
    public static int wallpaperNo;


    public ColorTheams() {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.gridactivity_main, container,
                false);
        twoFragment = this;
        gridArray = new ArrayList<Item>();
        // A saved colour of 0 means no custom colour, so only the four fixed tiles are built.
        if (Saveboolean.getcolor(getActivity()) == 0) {
            for (int i = 0; i < 4; i++) {
                gridArray.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.olorbg), ""));
            }
        } else {
            for (int i = 0; i < 5; i++) {
                gridArray.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.olorbg), ""));
            }
        }


        gridView = (GridView) rootView.findViewById(R.id.gridView1);

        colortheamadpter = new Colortheamadpter(getActivity(), R.layout.row_grid, gridArray, gridView);

        gridView.setAdapter(colortheamadpter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {
                // isclick lets only the first tap record wallpaperNo; later taps change nothing.
                if (isclick) {
                    isclick = false;
                    wallpaperNo = position;
                }
            }
        });
        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {


            @Override
            public boolean onItemLongClick(AdapterView<?> av, View arg1, final int pos, long arg3) {
                return false;
            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Rebuilds the grid so its tick follows the saved colour index. It does nothing until
     * onCreateView has created the adapter.
     */
    public static void setcoloradpter() {
        if (colortheamadpter != null) {
            colortheamadpter = new Colortheamadpter(twoFragment.getActivity(), R.layout.row_grid, gridArray, gridView);
            gridView.setAdapter(colortheamadpter);
        }
    }

    /**
     * Requires gridArray to hold at least four items, since add(4, ...) needs index 4 within
     * bounds.
     */
    public static void setcoloradpter_fivecolor() {
        if (colortheamadpter != null) {
            // Skipping the insert when five tiles already exist keeps repeated calls from adding
            // duplicates. The inserted tile has no image, so only its background colour shows.
            if (gridArray.size() != 5) {
                gridArray.add(4, new Item(null, ""));
            }
            colortheamadpter = new Colortheamadpter(twoFragment.getActivity(), R.layout.row_grid, gridArray, gridView);

            gridView.setAdapter(colortheamadpter);
            gridView.setSelection(4);
        }
    }


}
