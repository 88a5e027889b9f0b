/*
 * Adapter for the colour theme grid: getView colours each tile, ticks the one matching the saved
 * colour index, and installs the grid's click listener. A tap saves theme type "ONE" and the
 * tapped index and clears the classic and DIY slots. It then rebuilds this grid, asks the classic
 * and download grids to redraw, and refreshes the action bar. A tap on one of the first four tiles
 * also drops the saved custom colour and the fifth tile; a tap on the fifth keeps both.
 */
package com.app.lukkoapp.mallow.theam;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.mallow.settings.Saveboolean;

import java.util.ArrayList;

public class Colortheamadpter extends ArrayAdapter<Item> {
    Context context;
    Colortheamadpter colortheamadpter;
    int layoutResourceId;
    ArrayList<Item> data = new ArrayList<>();
    GridView gridView;
    RecordHolder holder = null;

    /**
     * Fixed background colours for tiles 0 to 3, indexed by position.
     */
    String[] colorname = {"#43B64F", "#67CBB7", "#2196F3", "#5C5C5C"};
    String[] colorname2;


    public Colortheamadpter(Context context, int layoutResourceId, ArrayList<Item> data, GridView gridView) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
        this.gridView = gridView;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            // The cast requires the adapter's context to be an Activity.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new RecordHolder();
            holder.txtTitle = (TextView) row.findViewById(R.id.item_text);
            holder.imageItem = (ImageView) row.findViewById(R.id.item_image);
            holder.keybord_image = (ImageView) row.findViewById(R.id.keybord_image);
            holder.tickbutton = (ImageView) row.findViewById(R.id.tickbutton);
            holder.tickbutton.setVisibility(View.INVISIBLE);
            holder.keybord_image.setVisibility(View.VISIBLE);
            row.setTag(holder);
            // Same sizing as the other theme grids: because the division by 100 truncates first, a
            // screen width of 1080 gives a tile 700 wide and 816 high.
            int he = (MainActivity.width / 100 * 70);
            int twop = (he / 6);
            holder.imageItem.getLayoutParams().height = he + twop;
            holder.imageItem.getLayoutParams().width = he;

        } else {
            holder = (RecordHolder) row.getTag();
        }
        Item item = data.get(position);
        holder.txtTitle.setText(item.getTitle());
        holder.imageItem.setImageBitmap(item.getImage());

        // the first four tiles use fixed colours, the fifth the user's custom colour
        if (position < 4) {
            holder.imageItem.setBackgroundColor(Color.parseColor(colorname[position]));
        } else {
            // The saved colour's alpha byte is masked off and the rest is printed as six hex
            // digits, so 0xFF2196F3 becomes "#2196F3".
            holder.imageItem.setBackgroundColor(Color.parseColor(String.format("#%06X", (0xFFFFFF & Saveboolean.getcolor(context)))));

        }

        if (Saveboolean.get_color_no_theam(context) == position) {
            holder.tickbutton.setVisibility(View.VISIBLE);
            // Drawing the ticked tile also writes 1000 into the classic slot.
            Saveboolean.saveclassic_no_theam(context, 1000);
        } else {
            holder.tickbutton.setVisibility(View.INVISIBLE);
        }

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {

                // Tiles 0 to 3 drop the custom colour. Saving colour 0 makes the next onCreateView
                // build only four tiles, and the fifth tile is removed from the list right away.
                if (position != 4) {
                    Saveboolean.savecolor(context, 0);
                    Saveboolean.saveclassic_no_theam(context, 1000);
                    Saveboolean.save_Diy_no_theam(context, 1000);
                    Saveboolean.savetheamtype(context, "ONE");
                    Saveboolean.savecolor_no_theam(context, position);
                    // data is the same list ColorTheams holds, because every adapter is built over
                    // that reference, so this removal shrinks the fragment's grid too.
                    if (data.size() == 5) {
                        data.remove(4);
                    }
                    colortheamadpter = new Colortheamadpter(context, R.layout.row_grid, data, gridView);
                    gridView.setAdapter(colortheamadpter);
                    gridView.setSelection(position);
                    CalassicTheams.setwall();
                    Downloadtheam.setwall();
                } else {
                    Saveboolean.saveclassic_no_theam(context, 1000);
                    Saveboolean.save_Diy_no_theam(context, 1000);

                    Saveboolean.savetheamtype(context, "ONE");
                    Saveboolean.savecolor_no_theam(context, position);
                    colortheamadpter = new Colortheamadpter(context, R.layout.row_grid, data, gridView);
                    gridView.setAdapter(colortheamadpter);
                    gridView.setSelection(position);
                    CalassicTheams.setwall();
                    Downloadtheam.setwall();

                }
                // Theamemain.adcont is shared with CustomGridViewAdapter. Every third counted tap
                // across both grids resets it to 0 and calls MainActivity.full_add_1.
                Theamemain.adcont++;
                if (Theamemain.adcont == 3) {
                    Theamemain.adcont = 0;
                    MainActivity.full_add_1(context);
                }

                Theamemain.theamemain.chnageactionbar_button();

            }
        });
        return row;
    }


    /**
     * Caches a tile's views in the row tag so recycled rows skip the findViewById lookups.
     */
    static class RecordHolder {
        TextView txtTitle;
        ImageView imageItem;
        ImageView tickbutton;
        ImageView keybord_image;
    }
}
