/*
 * Runs a numeric PIN entry screen on which the user types a code twice to set it. LoginButtonclick
 * must be called once with the keypad views before any input. It resets the static entry state and
 * attaches every click listener. Each digit press goes through passwordcode, which appends to the
 * static buffer passset_offscreen and mirrors it into the password field; the delete image trims
 * both, and hinttext_visible shows or hides the hint from that buffer. The save view calls
 * savepass, which keeps the first accepted entry in privouspass and requires the second to match
 * it before the code is passed on or stored.
 */
package com.app.lukkoapp.mallow.loginscreen;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.SplashScreen;
import com.app.lukkoapp.mallow.settings.ForgotPassword;
import com.app.lukkoapp.mallow.settings.Saveboolean;

public class LoginButtonclick {
    public static final String ACTION_APPLICATION_PASSED = "com.echessa.designdemo.applicationpassedtest";
    public static final String BlockedActivityName = "locked activity name";
    public static final String BlockedPackageName = "locked package name";

    public static final String EXTRA_PACKAGE_NAME = "com.inglax.AppzLock.extra.package.name";
    /**
     * These buffers are static, so they are shared by every instance and survive between screens
     * until LoginButtonclick clears them.
     */
    public static String passset = "";
    public static boolean isadshow;
    /**
     * Holds the digits typed so far; the password field is rewritten from this value on each digit
     * press.
     */
    public static String passset_offscreen = "";
    /**
     * Holds the first accepted entry; an empty value means the screen is still waiting for that
     * first entry.
     */
    public static  String privouspass = "";
    EditText passwordField;
    Activity context;
    String activityuNmae = "";
    EditText editText;
    Activity activity;
      TextView hinttextview;
     String ISSetpassword;

    int incorrectAttwmpt = 0;
    /**
     * Gates every digit listener; nothing in this class sets it to false.
     */
    boolean isclick = true;
    /**
     * Despite its name this is an ordinary method, not a constructor, so the caller must invoke it
     * explicitly after creating the object.
     */
    public void LoginButtonclick(final TextView digitButton0, final TextView digitButton1, final TextView digitButton2, final TextView digitButton3,
                                 final TextView digitButton4, final TextView digitButton5, final TextView digitButton6, final TextView digitButton7,
                                 final TextView digitButton8, final TextView digitButton9, ImageView deleteimg, final EditText passwordField,
                                 Activity context, String activityuNmae, final TextView hinttextview, TextView savepassTextview,   String issetpassword) {
        this.passwordField = passwordField;
        this.context = context;

        // Clears the shared buffers so a previous screen's digits or first entry cannot leak into
        // this session.
        passset_offscreen = "";
        privouspass = "";
        passset = "";
        this.activityuNmae = activityuNmae;

        this.hinttextview=hinttextview;
         ISSetpassword =  issetpassword;
        passwordField.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "fonts/naz.otf")); // set font on password view
        // editText and passwordField refer to the same view, so the listeners' setText calls act
        // on the password field itself.
        editText=passwordField;
        activity=context;

        digitButton0.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
              if(isclick) {
                  // Only the zero key clears the field's compound drawables; the other digit keys
                  // leave them unchanged.
                  passwordField.setCompoundDrawables(null, null, null, null);
                  passwordField.setVisibility(View.VISIBLE);
                  // This text is overwritten at once by passwordcode, which sets the whole buffer;
                  // the field's text only passes the pressed digit along.
                  editText.setText(digitButton0.getText().toString());
                 // Example: with the buffer at "12", pressing 3 makes the buffer "123" and the
                 // field shows "123".
                 passwordcode(editText.getText().toString(),activity);
                  // Passing false keeps the hint text unchanged and only updates its visibility
                  // from the buffer.
                  hinttext_visible(hinttextview,false);
              }
           }
        });

        editText=passwordField;
        activity=context;
            digitButton1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
               if(isclick) {
                   passwordField.setVisibility(View.VISIBLE);
                   editText.setText(digitButton1.getText().toString());
                   passwordcode(editText.getText().toString(), activity);
                   hinttext_visible(hinttextview,false);
               }
            }
        });

        editText=passwordField;
        activity=context;

        digitButton2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

               if(isclick) {
                   passwordField.setVisibility(View.VISIBLE);

                   editText.setText(digitButton2.getText().toString());
                   passwordcode(editText.getText().toString(), activity);

                   hinttext_visible(hinttextview,false);
               }
            }
        });
        editText=passwordField;
        activity=context;


        digitButton3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
               if(isclick) {
                   passwordField.setVisibility(View.VISIBLE);
                   editText.setText(digitButton3.getText().toString());
                   passwordcode(editText.getText().toString(), activity);
                   hinttext_visible(hinttextview,false);
               }
            }
        });


        editText=passwordField;

         activity=context;

        digitButton4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
               if(isclick) {
                   passwordField.setVisibility(View.VISIBLE);
                   editText.setText(digitButton4.getText().toString());
                   passwordcode(editText.getText().toString(), activity);
                   hinttext_visible(hinttextview,false);
               }
            }
        });


        editText=passwordField;
 activity=context;
        digitButton5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

               if(isclick) {
                   passwordField.setVisibility(View.VISIBLE);
                   editText.setText(digitButton5.getText().toString());
                   passwordcode(editText.getText().toString(), activity);
                   hinttext_visible(hinttextview,false);
               }
            }
        });

        editText=passwordField;
          activity=context;
        digitButton6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

               if(isclick ) {
                   passwordField.setVisibility(View.VISIBLE);
                   editText.setText(digitButton6.getText().toString());
                   passwordcode(editText.getText().toString(), activity);
                   hinttext_visible(hinttextview,false);
               }
            }
        });

        editText=passwordField;
         activity=context;
        digitButton7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
               if(isclick) {
                   passwordField.setVisibility(View.VISIBLE);
                   editText.setText(digitButton7.getText().toString());
                   passwordcode(editText.getText().toString(), activity);
                   hinttext_visible(hinttextview,false);
               }
            }
        });

        editText=passwordField;
         activity=context;
        digitButton8.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
              if(isclick) {
                  passwordField.setVisibility(View.VISIBLE);
                  editText.setText(digitButton8.getText().toString());
                  passwordcode(editText.getText().toString(), activity);
                  hinttext_visible(hinttextview,false);
              }
            }
        });

        editText=passwordField;
         activity=context;
        digitButton9.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

               if(isclick) {
                   passwordField.setVisibility(View.VISIBLE);
                   editText.setText(digitButton9.getText().toString());
                   passwordcode(editText.getText().toString(), activity);
                   hinttext_visible(hinttextview,false);
               }
            }
        });

        deleteimg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                passwordField.setVisibility(View.VISIBLE);

                // Deleting on an empty field is skipped, so the buffer is left as it was.
                if (passwordField.length() > 0) {
                    passwordField.getText().delete(passwordField.length() - 1,
                            passwordField.length());
                    // The buffer is resynced from the field, so "123" becomes "12" in both places.
                    passset_offscreen = passwordField.getText().toString();
                }
                hinttext_visible(hinttextview,false);
            }
        });

       savepassTextview.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {

               savepass();
           }
       });
    }

    /**
     * The activity argument is not used; the result depends only on the static buffer and the text
     * argument.
     */
    public void passwordcode(String text, Activity activity) {


        // An empty text leaves the buffer as it is, so savepass can call this after clearing the
        // buffer just to blank the field.
        passset_offscreen = passset_offscreen + text;

        passwordField.setText(passset_offscreen);



    }
    public void savepass() {

          // The field text is checked instead of the buffer, though the digit and delete handlers
          // keep the two equal.
          String passset_at_save = passwordField.getText().toString();
          // Entries shorter than four characters never reach the comparison stage.
          if (passset_at_save.length() >= 4) {
              // first entry is remembered, the second entry has to confirm it
              if (privouspass.equalsIgnoreCase("")) {

                  // Example: after typing 1234 and saving, privouspass becomes "1234" and the
                  // buffer is emptied for the confirmation entry.
                  privouspass = passset_offscreen;
                  passset_offscreen="";
                  passwordcode("",context);
                  // With the buffer now empty, the hint is shown and its text changes to the
                  // confirm-password prompt.
                  hinttext_visible(hinttextview,true);



              } else if (!privouspass.equalsIgnoreCase(passset_at_save)) {

                      // privouspass is kept after a mismatch, so the user can retry the
                      // confirmation without redoing the first entry.
                      Toast.makeText(context, context.getResources().getString(R.string.Password_not_match), Toast.LENGTH_SHORT).show();


              } else {
                  // In setup mode the confirmed code is not saved here; it is handed to
                  // Get_Email_Id in the PASSWORD extra with LOCK_TYPE set to "Password".
                  if (ISSetpassword.equalsIgnoreCase("YES")) {
                      Intent intent = new Intent(context, Get_Email_Id.class);
                      intent.putExtra("PASSWORD", passset_at_save);
                       intent.putExtra("LOCK_TYPE", "Password");

                      context.startActivity(intent);
                      context.finish();

                      // The transition is applied after finish so the closing and opening screens
                      // use the push-down animations.
                      context.overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);

                  } else {
                      SavePasswordand_emailid save_password = new SavePasswordand_emailid(context);
                      save_password.savePassword(passset_at_save);
                      // Stores false under the LOCKTYPE key alongside the saved password.
                      Saveboolean.savebooleandata(context, "LOCKTYPE", false);
                      // A NullPointerException anywhere in this block is caught and ignored, so
                      // the activity still finishes below.
                      try {


                          // This follow-up runs only when a ForgotPassword instance is held in its
                          // static field, that is, when the reset comes from that flow.
                          if (ForgotPassword.forgotPassword != null) {
                              ForgotPassword.forgotPassword.After_codeInter_and_timeup(false);
                              ForgotPassword.forgotPassword.resetcodetimer();

                              if (LockOptionActivity.lockOptionActivity != null) {

                                  LockOptionActivity.lockOptionActivity.finish();

                              }

                              // Runs after LockOptionActivity, if present, has been finished.
                              ForgotPassword.blockActivity(context);


                          }
                      } catch (NullPointerException e) {
                      }


                      // Runs after every branch of the save path, whether or not the
                      // ForgotPassword follow-up ran.
                      context.finish();

                  }
              }
          }
          else{


              // The message depends on the phase: while the hint still reads the enter-password
              // prompt, a short entry gets the four-digit warning.
              if (hinttextview.getText().toString().equalsIgnoreCase(context.getResources().getString(R.string.enterpassword_lockscreen))) {

                  Toast.makeText(context, context.getResources().getString(R.string.Please_enter_atleast_4_digit), Toast.LENGTH_SHORT).show();


              } else {


                  // Once the hint has switched to the confirm prompt, a short entry is reported as
                  // a mismatch.
                  Toast.makeText(context, context.getResources().getString(R.string.Password_not_match), Toast.LENGTH_SHORT).show();
              }
          }
    }


    /**
     * Reads the PAKAGENAME extra from the activity's intent and compares it with this app's own
     * package name.
     */
    private void lock() {
        String activityName = context.getIntent().getExtras().getString("PAKAGENAME");
        String packName = context.getPackageName();

       boolean b= activityName.equalsIgnoreCase(packName);

        // Only when the named package is this app is the splash screen started, as a new task with
        // the activities above it cleared.
        if (b)  {
            Intent i = new Intent(context, SplashScreen.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(i);
        }

    }
    /**
     * Visibility follows the buffer, not the field text; chk only controls whether the text
     * switches to the confirm prompt.
     */
    private void hinttext_visible(TextView hinttextview, Boolean chk) {


        if (passset_offscreen.length() > 0) {
            hinttextview.setVisibility(View.INVISIBLE);
        } else {
            hinttextview.setVisibility(View.VISIBLE);

            // The prompt is set only when the buffer is empty, which in savepass is right after
            // the first entry is accepted.
            if(chk) {
                hinttextview.setText(context.getResources().getString(R.string.conformpassword));
            }
        }


    }


}
