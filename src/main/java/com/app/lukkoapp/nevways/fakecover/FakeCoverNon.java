/*
 * Shows the "no fake cover" page. Its switch is on exactly when the saved fake-cover choice is 0.
 * Any tap forces the switch back on and saves 0, so this page only turns fake covers off and can
 * never switch itself off. FakeCoverMain refreshes it through the static updatebutton on each page
 * change.
 */
package com.app.lukkoapp.nevways.fakecover;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.settings.Saveboolean;

public class FakeCoverNon extends Fragment {
    private static EditText emailid, cpss, epass;
    int wizard_page_position;
    public static String emailid_get, pass;
    public static Context loginScreen;
    static SwitchCompat onoffbutton;
    private int STORAGE_PERMISSION_CODE = 23;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fakecovernon, container, false);

        loginScreen = getActivity();


        // Kept static so FakeCoverMain can refresh it through updatebutton.
        onoffbutton = (SwitchCompat) rootView.findViewById(R.id.onoffbutto);

        updatebutton(getActivity());

        onoffbutton.setOnCheckedChangeListener(new SwitchCompat.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // Taps in either direction end with the switch on and 0 saved; changes made in
                // code are ignored.
                if (onoffbutton.isPressed()) {
                    onoffbutton.setChecked(true);
                    Saveboolean.saveFakeCover(getActivity(), 0);
                }

            }
        });


        return rootView;
    }

    public static void updatebutton(Activity activity) {

        if (onoffbutton == null) {

            return;
        }


        // 0 means no fake cover is chosen.
        if (Saveboolean.getFaveCover(activity) == 0) {
            onoffbutton.setChecked(true);
        } else {
            onoffbutton.setChecked(false);
        }
    }
}
