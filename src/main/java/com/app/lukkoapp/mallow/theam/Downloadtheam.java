/*
 * Shows a grid of four bundled theme images, decoded to bitmaps with empty labels, through
 * Adpter_Download_theam. onCreateView builds the list, grid and adapter and stores them, together
 * with the fragment itself, in static fields. The static setwall method then rebuilds the adapter
 * over that same list and grid. setwall does nothing until onCreateView has run once.
 */
package com.app.lukkoapp.mallow.theam;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.lukkoapp.R;

import java.util.ArrayList;

public class Downloadtheam extends Fragment
{
    public static int wallpaperNo;
    static ArrayList<Item> gridArray;
    TextView deleteintro;
    boolean isclick=true;
    static GridView gridView;
    public static Adpter_Download_theam adpter_Download_theam;
    /**
     * The loop in onCreateView reads indices 0 to 3, so this array needs at least four entries.
     */
    int[] theamdraeable={R.drawable.cst1,R.drawable.cst2,R.drawable.cst3,R.drawable.cst4};
    View rootView;
    static Downloadtheam oneFragment;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.gridactivity_main, container, false);
        // Stored so the static setwall can get a Context.
        oneFragment=this;
        gridArray = new ArrayList<Item>();
        deleteintro=rootView.findViewById(R.id.button1);
        deleteintro.setVisibility(View.GONE);
        for(int i=0;i<4;i++)
        {
            // Each Item pairs a decoded bitmap with an empty label.
            gridArray.add(new Item(BitmapFactory.decodeResource(getResources(), theamdraeable[i]),""));
        }

        gridView = rootView.findViewById(R.id.gridView1);
        adpter_Download_theam=new Adpter_Download_theam(getActivity(),R.layout.row_grid, gridArray,gridView);
        gridView.setAdapter(adpter_Download_theam);
        return rootView;
    }
    @Override
    public void onResume() {
        super.onResume();

    }
    public static void setwall()
    {

        // The adapter stays null until onCreateView has run, so this skips the rebuild before the
        // first view exists.
        if (adpter_Download_theam!=null)
        {
            // Setting a fresh adapter makes the grid rebind every cell from gridArray.
            adpter_Download_theam= new Adpter_Download_theam(oneFragment.getContext(), R.layout.row_grid, gridArray,gridView);
            gridView.setAdapter(adpter_Download_theam);
        }
    }
}
