/*
 * Shows the four theme images listed in LoginScreen.theamdraeable in a grid through
 * CustomGridViewAdapter. The fragment, list, grid and adapter are kept in static fields so the
 * static setwall can rebuild the adapter. setwall does nothing until onCreateView has run once.
 */
package com.app.lukkoapp.mallow.theam;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.loginscreen.LoginScreen;

import java.util.ArrayList;

public class OneFragment extends Fragment
{
    public static int wallpaperNo;
    static ArrayList<Item> gridArray;
    boolean isclick=true;
    static GridView gridView;
    public static CustomGridViewAdapter customGridAdapter;
    View rootView;
    static OneFragment oneFragment;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.gridactivity_main, container, false);
        oneFragment=this;
        gridArray = new ArrayList<Item>();
        for(int i=0;i<4;i++)
            gridArray.add(new Item(BitmapFactory.decodeResource(getResources(), LoginScreen.theamdraeable[i]),""));

        gridView = rootView.findViewById(R.id.gridView1);
        customGridAdapter=new CustomGridViewAdapter(getActivity(),R.layout.row_grid, gridArray,gridView);
        gridView.setAdapter(customGridAdapter);
        return rootView;
    }
    @Override
    public void onResume() {
        super.onResume();

    }
    public static void setwall()
    {

        // Null before onCreateView has run, so the rebuild is skipped then.
        if (customGridAdapter!=null)
        {
            // A new adapter over the same list makes the grid redraw every cell.
            customGridAdapter= new CustomGridViewAdapter(oneFragment.getContext(), R.layout.row_grid, gridArray,gridView);
            gridView.setAdapter(customGridAdapter);
        }
    }
}
