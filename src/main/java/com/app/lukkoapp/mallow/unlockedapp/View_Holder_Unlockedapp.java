/*
 * Holds one unlocked-app row's name label, icon and SwitchCompat for the RecyclerView adapter.
 * When MainActivity.height is 900 or less, the switch's width and minimum width become 45 and its
 * height 25, once per holder at construction, before any row is bound.
 */
package com.app.lukkoapp.mallow.unlockedapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.MainActivity;

public class View_Holder_Unlockedapp extends RecyclerView.ViewHolder{

	TextView title;
	TextView description;
	ImageView appicon;
	SwitchCompat checkbox;
	View_Holder_Unlockedapp(View itemView){
		super(itemView);

		title = (TextView) itemView.findViewById(R.id.app_text);
		appicon = (ImageView) itemView.findViewById(R.id.app_icon);
		checkbox = (SwitchCompat) itemView.findViewById(R.id.checkbox);

		if (MainActivity.height<=900){
			checkbox.setSwitchMinWidth(45);
			checkbox.setWidth(45);
			checkbox.setHeight(25);
		}

	}

}
