/*
 * Feeds a list of PoupMenu.ObjectItem entries to a list view. Each row shows its entry's title and
 * icon resource. The list is held by reference rather than copied, and item ids are the row
 * positions.
 */
package com.app.lukkoapp.rosenpin.androidL.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.lukkoapp.R;

import java.util.ArrayList;

public class WrapWidthAdapter extends BaseAdapter {

    Context context;
    ArrayList<PoupMenu.ObjectItem> mArrayList;

    public WrapWidthAdapter(Context context, ArrayList<PoupMenu.ObjectItem> mArrayList){

        this.context = context;
        this.mArrayList = mArrayList;

    }

    @Override
    public int getCount() {
        return mArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return mArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflates a row only when no recycled view is passed in. A reused row still gets its
        // label and icon overwritten below, so nothing from its earlier position remains.
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.poupadpterlayout, null);

        }

        PoupMenu.ObjectItem objectItems = mArrayList.get(position);
        ImageView resIcon = (ImageView) convertView.findViewById(R.id.resIcon);
        TextView text = (TextView) convertView.findViewById(R.id.resLabel);
        text.setText(objectItems.itemTittle);
        resIcon.setImageResource(objectItems.iconId);
        return convertView;
    }


}
