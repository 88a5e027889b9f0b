/*
 * Collects a mobile number and an email address, then saves a password or pattern passed in by the
 * caller along with the email, and moves on to the main screen. The secret and its lock type
 * arrive as intent extras. The email field is prefilled from device accounts, and the account
 * picker is offered on resume when no device email is found. The save button checks the number
 * length, the network and the email format, saves the secret by lock type, pushes a user record to
 * Firebase, and closes both this screen and the login screen. An account-permission denial is kept
 * in a stored flag so the explanation dialog stops appearing on every focus.
 */
package com.app.lukkoapp.mallow.loginscreen;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;

import com.app.lukkoapp.LoginUser;
import com.app.lukkoapp.MyConstants;
import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.KillAllActivity;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.mallow.allarrylist.PermationChake;
import com.app.lukkoapp.mallow.dilog.Account_Permation_Dialog;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;
import com.app.lukkoapp.sm.mallowpattnerlock.SampleSetPatternActivity;
import com.google.android.gms.common.AccountPicker;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.regex.Pattern;

public class Get_Email_Id extends AppCompatActivity {
    private DatabaseReference mDataBaseReference;
    private EditText emailid;

    private EditText mobileno;
    AppCompatButton savebutton;
    SavePasswordand_emailid savePasswordand_emailid;
    String password = "";
    PermationChake permationChake;
    String locktype;
    /**
     * Set in onCreate so listeners and code outside this activity can reach the running instance;
     * it is never cleared, so it keeps pointing at the last one created.
     */
    public static Get_Email_Id get_Email_Id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.email_id_get);

        get_Email_Id=this;
        KillAllActivity.kill_activity(get_Email_Id);
        // Without extras the password stays empty and the lock type stays null.
        Bundle bundle = getIntent().getExtras();
        permationChake = new PermationChake();
        if (bundle != null) {
             password = bundle.getString("PASSWORD");
             locktype = bundle.getString("LOCK_TYPE");
        }
        // Status-bar theming failures are caught and ignored, so the screen still opens with the
        // default bar colour.
        try {
            if (Build.VERSION.SDK_INT > 19) {
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                window.setStatusBarColor(AppThemeUtility.getststuscolor(get_Email_Id));

            }
        } catch (Exception ignored) {

        }
        savePasswordand_emailid = new SavePasswordand_emailid(this);

        emailid = (EditText) findViewById(R.id.currentgmailid);
        mobileno = (EditText) findViewById(R.id.currentmobile);
        // Prefilled with the last device account whose name looks like an email, or left empty
        // when there is none.
        emailid.setText(get_Current_email_id());

        savebutton = (AppCompatButton) findViewById(R.id.svebuttonadd);
        savebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String emailid2 = emailid.getText().toString();
                // Only the length is tested: '9876543210' passes, while '+919876543210' with 13
                // characters shows the invalid-mobile toast.
                if (mobileno.getText().toString().length() == 10) {
                    // Without network the click ends here with no message.
                    if (MyConstants.isNetworkAvailable(Get_Email_Id.this)) {
                        if (emailid2.equalsIgnoreCase("")) {
                            Toast.makeText(get_Email_Id, get_Email_Id.getResources().getString(R.string.Enter_Email_ID), Toast.LENGTH_SHORT).show();
                        } else {
                            if (chakeid(emailid2)) {
                                // Password stores LOCKTYPE false and Pattern stores true; any
                                // other lock type saves neither the secret nor the flag but still
                                // continues to the main screen.
                                if (locktype.equalsIgnoreCase("Password")) {
                                    savePasswordand_emailid.savePassword(password);
                                    Saveboolean.savebooleandata(get_Email_Id, "LOCKTYPE", false);
                                }
                                else if (locktype.equalsIgnoreCase("Pattern")) {
                                    SampleSetPatternActivity.savePassword(password,get_Email_Id);
                                    Saveboolean.savebooleandata(get_Email_Id, "LOCKTYPE", true);
                                }
                                // push() adds a child under a newly generated key, so every
                                // successful save adds another users_data record instead of
                                // replacing one; the write is not waited on.
                                mDataBaseReference = FirebaseDatabase.getInstance().getReference("users_data");
                                LoginUser loginuser = new LoginUser(mobileno.getText().toString(), emailid2);
                                mDataBaseReference.push().setValue(loginuser);

                                savePasswordand_emailid.saveEmail_id(emailid2);
                                startActivity(new Intent(Get_Email_Id.this, MainActivity.class));
                                overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
                                // Both this screen and the login screen are closed, so Back from
                                // the main screen returns to neither.
                                finish();
                                LoginScreen.loginScreen.finish();
                            } else {
                                Toast.makeText(get_Email_Id, get_Email_Id.getResources().getString(R.string.Please_input_valid_id), Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                } else {
                    Toast.makeText(Get_Email_Id.this, getResources().getString(R.string.error_invalid_mobile) + "", Toast.LENGTH_SHORT).show();

                }

            }
        });

        // Focusing the email field explains the accounts permission only while it is missing and
        // the user has not chosen never to be asked again.
        emailid.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    if (!permationChake.isAccount(get_Email_Id)) {
                        if (!Saveboolean.getbooleandata(get_Email_Id, "DONT_ASK_AGAIN_ACCOUNT_PERMATION")) {

                            Permation__dialog();


                        }
                    }
                }

            }
        });

    }


    /**
     * Set when the account picker is cancelled so onResume stops reopening it.
     */
    boolean isassountcancel = false;
    /**
     * Non-null once an account was picked, which stops onResume from overwriting the field with
     * the device account.
     */
    String pickedname = null;

    protected boolean chakeid(String email) {

        String emailPattern = "^[_A-Za-z0-9+-]+(\\.[_A-Za-z0-9+-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$";
        if (email.matches(emailPattern)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();

    }

    private String get_Current_email_id() {
        Pattern emailPattern = Patterns.EMAIL_ADDRESS;
        Account[] accounts = AccountManager.get(getApplicationContext())
                .getAccounts();
        String possibleEmail = "";
        for (Account account : accounts) {
            if (emailPattern.matcher(account.name).matches()) {
                possibleEmail = account.name;
                System.out.println();

            }


        }
        return possibleEmail;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }

        // Back is consumed here after calling onBackPressed; every other key goes to the default
        // handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Request code 12 is the only one handled, and a grant needs no action here.
            case 12: {

                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {


                } else {
                    // A denial without rationale means the system will no longer prompt, so the
                    // flag is stored to stop the focus prompt and the dialog is shown this one
                    // time.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(get_Email_Id, Manifest.permission.GET_ACCOUNTS)) {

                        Saveboolean.savebooleandata(get_Email_Id, "DONT_ASK_AGAIN_ACCOUNT_PERMATION", true);
                        Permation__dialog();

                    }

                }

            }


        }
    }

    public void pickUserAccount() {
        try {
            String[] accountTypes = new String[]{"com.google", "com.google.android.legacyimap"};
            // Offers Google and legacy IMAP accounts; request code 121 must match the case in
            // onActivityResult. If no picker activity exists the exception is swallowed and
            // nothing is shown.
            Intent intent = AccountPicker.newChooseAccountIntent(null, null,
                    accountTypes, false, null, null, null, null);
            startActivityForResult(intent, 121);
        } catch (ActivityNotFoundException e) {

        }
    }


    @Override
    public void onResume() {
        // Refilled on every resume until an account is chosen in the picker, which replaces
        // whatever the user typed with the device account, or clears it when none is found.
        if (pickedname == null) {
            emailid.setText(get_Current_email_id());
        }
        // onActivityResult runs before this resume, so a cancel just recorded there keeps the
        // picker from relaunching in a loop; otherwise the picker opens only when the permission
        // is held, no device email was found and the field is still empty.
        if(!isassountcancel) {
            if (get_Current_email_id().equalsIgnoreCase("")&&permationChake.isAccount(get_Email_Id)) {
                if(emailid.getText().toString().equalsIgnoreCase("")){
                    pickUserAccount();
                }

            }
        }
        super.onResume();

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case (121):
                if (resultCode == Activity.RESULT_OK) {

                    // The chosen account name fills the field and is kept in pickedname so the
                    // following onResume leaves it in place.
                    String name = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                    pickedname = name;
                    emailid.setText(name);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // Cancelling stops further automatic picker launches for the life of this
                    // activity instance.
                    isassountcancel=true;
                }
                break;
        }

    }

    private void Permation__dialog() {

        Account_Permation_Dialog dialog = new Account_Permation_Dialog(get_Email_Id);
        // The title bar is dropped and the window made transparent so only the dialog layout is
        // drawn; touches outside do not dismiss it.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new
                ColorDrawable(Color.TRANSPARENT));

    }
}
