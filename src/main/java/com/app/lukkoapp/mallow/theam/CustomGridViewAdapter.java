/*
 * Adapter for the classic theme grid built by CalassicTheams. getView sets each tile's bitmap as
 * its background, shows an extra overlay on tiles from position 4 on, ticks the tile matching the
 * saved classic index, and installs the grid's click listener. A tap on a saved image stores it as
 * a Base64 PNG in preferences. Every tap saves theme type "TWO" with the tapped index, clears the
 * DIY and colour slots, rebuilds this grid, and asks the colour and download grids to redraw.
 */
package com.app.lukkoapp.mallow.theam;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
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
import com.app.lukkoapp.mallow.loginscreen.LoginScreen;
import com.app.lukkoapp.mallow.settings.Saveboolean;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class CustomGridViewAdapter extends ArrayAdapter<Item> {
    Context context;
    CustomGridViewAdapter customGridAdapter;
    int layoutResourceId;
    ArrayList<Item> data = new ArrayList<>();
    GridView gridView;
    RecordHolder holder = null;

    String[] colorname = {"#1CFF2E", "#007BFF", "#58CF65", "#001342", "#00897A", "#007EFF"};

    public CustomGridViewAdapter(Context context, int layoutResourceId, ArrayList<Item> data, GridView gridView) {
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
            holder.tickbutton = (ImageView) row.findViewById(R.id.tickbutton);
            holder.keybord_image = (ImageView) row.findViewById(R.id.keybord_image);
            holder.tickbutton.setVisibility(View.INVISIBLE);
            row.setTag(holder);
            // A screen width of 1080 gives a tile 700 wide and 816 high, because the division by
            // 100 truncates before the multiply.
            int he = (MainActivity.width / 100 * 70);
            int twop = (he / 6);
            holder.imageItem.getLayoutParams().height = he + twop;
            holder.imageItem.getLayoutParams().width = he;
        } else {
            holder = (RecordHolder) row.getTag();
        }
        Item item = data.get(position);
        holder.txtTitle.setText(item.getTitle());
        BitmapDrawable ob = new BitmapDrawable(context.getResources(), item.getImage());
        holder.imageItem.setBackground(ob);
        // Positions above 3 are the saved images that follow the four built-in tiles in
        // CalassicTheams.
        if (position > 3) {
            holder.keybord_image.setVisibility(View.VISIBLE);
        } else {
            holder.keybord_image.setVisibility(View.INVISIBLE);
        }
        if (Saveboolean.get_classic_no_theam(context) == position) {
            holder.tickbutton.setVisibility(View.VISIBLE);
            // Drawing the ticked tile also writes 1000 into the colour slot.
            Saveboolean.savecolor_no_theam(context, 1000);
        } else {
            holder.tickbutton.setVisibility(View.INVISIBLE);
        }

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {
                Theamemain.adcont++;
                if (Theamemain.adcont == 3) {
                    Theamemain.adcont = 0;
                    MainActivity.full_add_1(context);
                }
                // saved images (after the four built-in themes) are stored as the current image
                if (position > 3) {
                    Bitmap bmp = data.get(position).getImage();
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality value 100 has no effect. Base64 DEFAULT
                    // wraps the output with line breaks, and CalassicTheams.StringToBitMap decodes
                    // with the same flag.
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] byteArray = baos.toByteArray();
                    String encodedImage = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    saveImger(encodedImage, context);
                    LoginScreen.custamne_im_d = null;
                }
                // Saving the slots before the rebuilds below lets the redrawn grids read the new
                // classic index and the cleared DIY and colour slots.
                Saveboolean.save_Diy_no_theam(context, 1000);
                Saveboolean.saveclassic_no_theam(context, position);
                Saveboolean.savetheamtype(context, "TWO");
                customGridAdapter = new CustomGridViewAdapter(context, R.layout.row_grid, data, gridView);
                gridView.setAdapter(customGridAdapter);
                gridView.setSelection(position);
                Saveboolean.savecolor_no_theam(context, 1000);
                ColorTheams.setcoloradpter();
                Downloadtheam.setwall();
                Theamemain.theamemain.chnageactionbar_button();

            }
        });
        return row;
    }

    /**
     * Stores the encoded image under key "Image" in file "PROJECT_NAME", where
     * CalassicTheams.getImage reads it. commit writes synchronously, here on the UI thread that
     * runs the tap handler.
     */
    public void saveImger(String encodedImage, Context ac) {

        SharedPreferences.Editor editor = ac.getSharedPreferences("PROJECT_NAME", Activity.MODE_PRIVATE).edit();

        System.out.println("game coin here save" + encodedImage);
        editor.putString("Image", encodedImage);
        editor.commit();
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
