/*
 * Shows the cress fake-cover page of the wizard. Its switch mirrors whether the saved fake-cover
 * choice equals 1. Tapping the switch on resets it to off and opens FakeCoverActivation with
 * CoverType "cresss". Tapping it off clears the saved choice to 0 only when this cover is the
 * active one. The switch is held in a static field so FakeCoverMain can refresh it through
 * updatebutton on every page change, and onResume re-syncs it after the activation screen closes.
 */
package com.app.lukkoapp.nevways.fakecover;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.settings.Saveboolean;

public class FakeCoverCress extends Fragment {
    private static EditText emailid, cpss, epass;
    int wizard_page_position;
    public static String emailid_get, pass;
    public static Context loginScreen;
    static SwitchCompat onoffbutton;
    private int STORAGE_PERMISSION_CODE = 23;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fake_cover_cress, container, false);

        loginScreen = getActivity();


        // Kept static so the static updatebutton, called from FakeCoverMain, can reach the switch
        // of the most recently created view.
        onoffbutton = (SwitchCompat) rootView.findViewById(R.id.onoffbutto);
        updatebutton(getActivity());

        TextView faketext  = (TextView) rootView.findViewById(R.id.faketext);
        // The "***" placeholder in the resource string is replaced with the app name.
        faketext.setText(getResources().getString(R.string.unfortunately).replace("***","Lukko"));



        onoffbutton.setOnCheckedChangeListener(new SwitchCompat.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // Skips changes made in code, such as those from updatebutton, so only a user's
                // tap saves or launches anything.
                if (!onoffbutton.isPressed()) {
                    return;
                }
                if (isChecked) {

                    // The switch stays off until the saved choice really becomes 1, which onResume
                    // reads back.
                    onoffbutton.setChecked(false);

                    Intent i = new Intent(getActivity(), FakeCoverActivation.class);
                    i.putExtra("CoverType", "cresss");
                    startActivity(i);
                    getActivity().overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);

                } else if (Saveboolean.getFaveCover(getActivity()) == 1) {
                    // Clears the choice only when this cover is active, so turning the switch off
                    // never erases another page's choice (a saved 2 stays 2).
                    Saveboolean.saveFakeCover(getActivity(), 0);
                }

            }
        });


        return rootView;
    }

    public static void updatebutton(Activity activity) {

        // Null until a page of this type has built its view, for example when FakeCoverMain
        // changes page before this fragment was created.
        if(onoffbutton == null) {
            return;
        }



        // 1 marks this cover, while 0 or 2 shows the switch off.
        if (Saveboolean.getFaveCover(activity) == 1) {

            onoffbutton.setChecked(true);
        } else {
            onoffbutton.setChecked(false);
        }
    }

    @Override
    public void onResume() {
        updatebutton(getActivity());
        super.onResume();
    }
}
