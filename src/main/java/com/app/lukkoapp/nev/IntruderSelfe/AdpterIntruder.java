/*
 * Binds a fixed five-row settings list for the intruder feature; each row's look and behaviour
 * depend on its position, not its data. Row 0 shows a Break-in Alert button. Rows 1 and 3 carry
 * switches that read and write the INTRUDERSELFE and CLICKSOUND flags through Saveboolean, and row
 * 4 hides its divider. Titles and descriptions come from the Movie list.
 */
package com.app.lukkoapp.nev.IntruderSelfe;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.mallow.settings.Saveboolean;

import java.util.List;

public class AdpterIntruder extends RecyclerView.Adapter<AdpterIntruder.MyViewHolder> {

    private List<Movie> moviesList;
    Activity activity;
    /**
     * Icons indexed by row position; every bound position needs an entry here, so the list may
     * hold at most five items.
     */
    int[] upbg={R.drawable.helpmv,R.drawable.intdur,R.drawable.ipass,R.drawable.sound,R.drawable.helpmv};

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, genre;
        ImageView lineimageview,texticon;
        SwitchCompat switchbutton;
        Button button1;


        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.txtTitle);
            genre = (TextView) view.findViewById(R.id.discrption);
            button1= (Button) view.findViewById(R.id.button1);
            // The button, switch and icon all start hidden; onBindViewHolder reveals the ones each
            // position needs.
            button1.setVisibility(View.INVISIBLE);
            switchbutton = (SwitchCompat) view.findViewById(R.id.settingcheckbox);
            switchbutton.setVisibility(View.INVISIBLE);
            lineimageview = (ImageView) view.findViewById(R.id.lineimageview);
            texticon= (ImageView) view.findViewById(R.id.imageView1);
            texticon.setVisibility(View.INVISIBLE);
            // When MainActivity.height is 900 or less, the switch is shrunk to 45 pixels wide and
            // 25 high.
            if(MainActivity.height<=900){


                switchbutton.setSwitchMinWidth(45);
                switchbutton.setWidth(45);
                switchbutton.setHeight(25);

            }
        }
    }

    public AdpterIntruder(List<Movie> moviesList, Activity activity) {
        this.moviesList = moviesList;
        this.activity = activity;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listview_item_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {


        Movie movie = moviesList.get(position);
        holder.title.setText(movie.getTitle());
        holder.genre.setText(movie.getGenre());

        // Only rows 1 and 3 show a switch, and its state is loaded from the stored flag before
        // this bind attaches its listener.
        holder.switchbutton.setOnCheckedChangeListener(null);
        if(position==1||position==3) {
            holder.switchbutton.setVisibility(View.VISIBLE);
            setchaked_unchaked(position,holder);
        } else{

            holder.switchbutton.setVisibility(View.INVISIBLE);
        }
        // Row 0 shows the button in place of the side icon; every other row shows its icon from
        // upbg.
        if (position==0){

                holder.button1.setVisibility(View.VISIBLE);
                holder.button1.setBackgroundResource(R.drawable.chatlock2);
                holder.button1.setText("       Break-in Alert");
                holder.texticon.setVisibility(View.INVISIBLE);
        }else {
            holder.texticon.setVisibility(View.VISIBLE);
            holder.button1.setVisibility(View.INVISIBLE);
        }
        holder.texticon.setImageResource(upbg[position]);

        linevisibility(position, holder.lineimageview);

        // position is captured as final, so the listener writes the flag of the row it was bound
        // for; rows other than 1 and 3 store nothing.
        holder.switchbutton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean ischecked) {

                if (position==1){
                    Saveboolean.savebooleandata(activity,"INTRUDERSELFE",ischecked);

                }else if (position==3){
                    Saveboolean.savebooleandata(activity,"CLICKSOUND",ischecked);

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return moviesList.size();
    }

    /**
     * Checks the switch only when the row's stored flag is true; every other case, including rows
     * without a switch, sets it unchecked.
     */
    private void setchaked_unchaked(int position ,MyViewHolder holder) {

        if (position==1&& Saveboolean.getbooleandata(activity,"INTRUDERSELFE")){
            holder.switchbutton.setChecked(true);

        }else if(position==3&&Saveboolean.getbooleandata(activity,"CLICKSOUND")){
            holder.switchbutton.setChecked(true);

        }else{
            holder.switchbutton.setChecked(false);
        }
    }

    /**
     * Hides the divider under the last row, position 4, so the list ends without a trailing line.
     */
    private void linevisibility(int pos, ImageView lineimageview) {
        if (pos == 4) {
            lineimageview.setVisibility(View.INVISIBLE);
        } else {
            lineimageview.setVisibility(View.VISIBLE);
        }

    }
}
