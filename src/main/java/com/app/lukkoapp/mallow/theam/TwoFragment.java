/*
 * Shows a grid of four placeholder cells through a Colortheamadpter and stores the first tapped
 * cell's position in the static wallpaperNo. The fragment, its list, grid and adapter are kept in
 * static fields so that the static setcoloradpter can rebuild the adapter from outside while a
 * view exists. onDestroyView clears those fields again.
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

import java.util.ArrayList;

public class TwoFragment extends Fragment {

    View rootView;
    /**
     * Starts true for each new instance. The first tap sets it false and nothing in this class
     * sets it back, so later taps leave wallpaperNo unchanged.
     */
    boolean isclick = true;
    public static int wallpaperNo;
    static ArrayList<Item> gridArray;
    public static Colortheamadpter colortheamadpter;
    static GridView gridView;
    static TwoFragment twoFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.gridactivity_main, container,
                false);

        // Recorded so that onDestroyView and setcoloradpter can tell which instance owns the
        // static fields.
        twoFragment=this;

        gridArray = new ArrayList<>();

        // Makes four cells, each decoding the same drawable into its own bitmap with empty text.
        for (int i = 0; i <4; i++) {

            gridArray.add(new Item(BitmapFactory.decodeResource(getResources(),
                    R.drawable.olorbg), ""));
        }


        gridView = (GridView) rootView.findViewById(R.id.gridView1);
        colortheamadpter = new Colortheamadpter(getActivity(),
                R.layout.row_grid, gridArray,gridView);
        gridView.setAdapter(colortheamadpter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position,
                                    long id) {

                if (isclick) {

                    isclick = false;

                    wallpaperNo = position;

                }




            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the instance that last ran onCreateView clears the statics. An older instance torn
        // down after a newer one has set them therefore leaves the newer view intact.
        if (twoFragment == this) {
            colortheamadpter = null;
            gridView = null;
            gridArray = null;
            twoFragment = null;
        }
    }

    public static void setcoloradpter(){

        // Skipped unless a view exists, since twoFragment, gridArray and gridView are set in
        // onCreateView and cleared in onDestroyView.
        if(colortheamadpter!=null){

            // Setting a new adapter over the same gridArray makes the GridView redraw every cell.
            colortheamadpter = new Colortheamadpter(twoFragment.getActivity(),
                    R.layout.row_grid, gridArray,gridView);

            gridView.setAdapter(colortheamadpter);
        }

    }
}
