/*
 * Shows the fingerprint fake-cover page of the wizard. Its switch mirrors whether the saved
 * fake-cover choice equals 2. Tapping the switch on resets it to off without firing the listener
 * again and opens FakeCoverActivation with CoverType "Fingerprint". Tapping it off saves 0. A
 * static switch reference lets FakeCoverMain refresh this page through updatebutton, and onResume
 * re-reads the saved value after the activation screen returns.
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
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.settings.Saveboolean;

public class FakeCoverFingerPrint extends Fragment {
    private static EditText emailid, cpss, epass;
    int wizard_page_position;
    public static String emailid_get, pass;
    public static Context loginScreen;
    static SwitchCompat onoffbutton;
    private int STORAGE_PERMISSION_CODE = 23;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fake_cover_fingerprint, container, false);

        loginScreen = getActivity();


        onoffbutton = (SwitchCompat) rootView.findViewById(R.id.onoffbutto);
        ImageView rayline = (ImageView) rootView.findViewById(R.id.rayline);


        // The rayline image from the layout is hidden on this page.
        rayline.setVisibility(View.GONE);


        updatebutton(getActivity());

        onoffbutton.setOnCheckedChangeListener(new SwitchCompat.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // Only a user's tap acts; state set through updatebutton passes through here and
                // is ignored.
                if (!onoffbutton.isPressed()) {
                    return;
                }
                if (isChecked) {

                    // Detaching the listener around the reset stops a nested callback that would
                    // arrive with isChecked false while the switch is still pressed, which would
                    // reach the else branch and save 0.
                    onoffbutton.setOnCheckedChangeListener(null);
                    onoffbutton.setChecked(false);
                    onoffbutton.setOnCheckedChangeListener(this);

                    Intent i = new Intent(getActivity(), FakeCoverActivation.class);
                    i.putExtra("CoverType", "Fingerprint");
                    startActivity(i);
                    getActivity().overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);

                } else {
                    // Unlike the cress page, this clears the saved choice to 0 whatever its
                    // current value.
                    Saveboolean.saveFakeCover(getActivity(), 0);
                }

            }
        });


        return rootView;
    }

    public static void updatebutton(Activity activity) {

        // Null before any fingerprint page has created its view.
        if(onoffbutton == null) {
            return;
        }


        // 2 marks this cover, while 0 or 1 shows the switch off.
        if (Saveboolean.getFaveCover(activity) == 2) {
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
