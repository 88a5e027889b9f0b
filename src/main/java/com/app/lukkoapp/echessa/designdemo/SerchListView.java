/*
 * Opens and closes a search panel with a circular reveal animation, and routes what the user types
 * to one of three app lists. serchanimation acts as a toggle keyed on mAnimator: null means
 * closed, so it reveals the panel; an idle animator means open, so it plays the reverse and hides
 * the panel; a running one is cancelled. Each open or close also rebinds the back button, the
 * cancel button and the text watcher. The type string ("UNLOCKAPP", "ALLAPP" or "LOCKEDAPP") picks
 * which list receives the query, and any other type filters nothing.
 */
package com.app.lukkoapp.echessa.designdemo;

import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.lukkoapp.mallow.lockedapps.LockedApplication;
import com.app.lukkoapp.mallow.unlockedapp.UnlockedApplication;

import io.codetail.animation.SupportAnimator;
import io.codetail.animation.ViewAnimationUtils;

public class SerchListView {
    /**
     * Holds the current reveal or its reverse; it goes back to null only when a closing animation
     * ends.
     */
    private SupportAnimator mAnimator;
    private TextWatcher mWatcher;
    Activity activity;
    String activitytyp = "";

    public SerchListView(Activity activity) {
        this.activity = activity;
    }

    public void serchanimation(final LinearLayout layout, final ImageView backbtn, final EditText searchtext, final ImageView cancel, final String type) {
        if (mAnimator != null && !mAnimator.isRunning()) {
            MainActivity.addvisible_incisibel(false);
            mAnimator = mAnimator.reverse();
            mAnimator.addListener(new SupportAnimator.AnimatorListener() {

                @Override
                public void onAnimationEnd() {
                    // Clearing the animator makes the next call take the reveal branch again.
                    mAnimator = null;
                    layout.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationStart() {

                }

                @Override
                public void onAnimationCancel() {
                }

                @Override
                public void onAnimationRepeat() {
                }
            });
        } else if (mAnimator != null) {
            // A call made during an animation stops it and leaves the listeners as they are; the
            // animator is kept, so a later call with it idle takes the closing branch.
            mAnimator.cancel();
            return;
        } else {
            layout.setVisibility(View.VISIBLE);
            // The circle grows from the layout's right and top coordinates to the length of its
            // diagonal; for a 1080 by 200 layout, hypo gives sqrt(1080² + 200²) ≈ 1098.4.
            mAnimator = ViewAnimationUtils.createCircularReveal(layout, layout.getRight(), layout.getTop(), 0, hypo(layout.getWidth(), layout.getHeight()));
        }
        mAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimator.setDuration(300);
        mAnimator.start();


        // These listeners are set again on every open or close, and each call replaces the
        // previous text watcher on the field.
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Handler handler = new Handler();


                // The keyboard is hidden after 400 ms, which is after the 300 ms close animation
                // has finished.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(MainActivity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(searchtext.getWindowToken(), 0);
                    }
                }, 400);
                // Unless the field holds the fixed word checked here, the text is cleared and the
                // chosen list is given an empty query.
                if (!searchtext.getText().toString().equalsIgnoreCase("khali")) {
                    searchtext.getText().clear();
                    // The static instance for the chosen screen must already exist, since it is
                    // used without a null check.
                    if (type.equalsIgnoreCase("UNLOCKAPP")) {
                        UnlockedApplication.unlockedApplication.serchlist_unloakapp("");
                    } else if (type.equalsIgnoreCase("ALLAPP")) {
                        MainActivity.mainActivity.serchlist("");
                    } else if (type.equalsIgnoreCase("LOCKEDAPP")) {
                        LockedApplication.lockedApplication.serchlist_loakapp("");
                    }
                }
                // Calling the method again toggles the panel, so a click on an open, idle panel
                // closes it.
                serchanimation(layout, backbtn, searchtext, cancel, type);

            }


        });

        // Removing the earlier watcher keeps one from being added on every toggle, which would
        // send each keystroke to the list more than once.
        if (mWatcher != null) {
            searchtext.removeTextChangedListener(mWatcher);
        }
        mWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                System.out.println("after" + i2);
            }


            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // The whole field text is read each time rather than only the changed range, so
                // the list always receives the complete query.
                String s1 = searchtext.getText().toString();
                if (type.equalsIgnoreCase("UNLOCKAPP")) {
                    UnlockedApplication.unlockedApplication.serchlist_unloakapp(s1);
                } else if (type.equalsIgnoreCase("ALLAPP")) {
                    MainActivity.mainActivity.serchlist(s1);
                } else if (type.equalsIgnoreCase("LOCKEDAPP")) {
                    LockedApplication.lockedApplication.serchlist_loakapp(s1);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                System.out.println("after" + editable);

            }
        };
        searchtext.addTextChangedListener(mWatcher);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires onTextChanged with an empty string, which passes an
                // empty query to the chosen list.
                searchtext.getText().clear();

            }
        });
    }

    /**
     * Euclidean length of the vector (a, b), used as the reveal radius; for example, hypo(3, 4)
     * returns 5.0.
     */
    static float hypo(int a, int b) {
        return (float) Math.sqrt(Math.pow(a, 2) + Math.pow(b, 2));
    }
}
