package com.app.lukkoapp.mallow.settings;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.KillAllActivity;
import com.app.lukkoapp.mallow.loginscreen.LockOptionActivity;
import com.app.lukkoapp.mallow.loginscreen.LoginScreen;
import com.app.lukkoapp.mallow.loginscreen.SavePasswordand_emailid;
import com.app.lukkoapp.nevways.thema.Pin_Theam;
import com.app.lukkoapp.play.lockscre.Changepincode;
import com.app.lukkoapp.play.lockscre.GMailSender;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;
import com.app.lukkoapp.sm.mallowpattnerlock.SampleConfirmPatternActivity;

import java.util.Random;

/**
 * Recovery of a forgotten PIN or pattern. A code is e-mailed to the saved e-mail id and stays
 * valid for CODETIME, counted down on screen (the code and its sending time are kept, so the
 * screen can be left to read the mail); or the security question saved by UpdateSecurityQuestion
 * is answered. Either way LockOptionActivity lets the user set a new lock, whose set screen then
 * clears the code and opens the lock again through blockActivity.
 */
public class ForgotPassword extends AppCompatActivity {

    public static ForgotPassword forgotPassword;
    static final long CODETIME = 5 * 60 * 1000;
    SharedPreferences prefs;
    View sendcodebutton, codelayout;
    EditText codeedittext, securityanswer;
    TextView codetimer;
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forgotPassword = ForgotPassword.this;
        AppThemeUtility.settheme(forgotPassword);
        setContentView(R.layout.forgotpassword);
        KillAllActivity.kill_activity(forgotPassword);
        prefs = getSharedPreferences("SplashScreen_sportGuru", MODE_PRIVATE);

        final String emailid = SavePasswordand_emailid.get_EmailID(forgotPassword);
        ((TextView) findViewById(R.id.forgotemail)).setText(emailid);
        sendcodebutton = findViewById(R.id.sendcodebutton);
        codelayout = findViewById(R.id.codelayout);
        codeedittext = (EditText) findViewById(R.id.codeedittext);
        codetimer = (TextView) findViewById(R.id.codetimer);
        securityanswer = (EditText) findViewById(R.id.securityanswer);
        String question = SavePasswordand_emailid.getSecurity_qes_ans(forgotPassword, "SECURITYQUESTION");
        if (question.equals("")) {
            findViewById(R.id.questionlayout).setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(R.id.securityquestion)).setText(question);
        }
        // A code sent earlier is still asked for until its time is up.
        After_codeInter_and_timeup(prefs.getLong("CODETIME", 0) + CODETIME > System.currentTimeMillis());

        sendcodebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendcode(emailid);
            }
        });
        findViewById(R.id.verifycodebutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chake(codeedittext.getText().toString().equals(prefs.getString("FORGOTCODE", "")));
            }
        });
        findViewById(R.id.verifyanswerbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chake(securityanswer.getText().toString().trim().equalsIgnoreCase(SavePasswordand_emailid.getSecurity_qes_ans(forgotPassword, "SECURITYANS")));
            }
        });
    }

    private void chake(boolean isright) {
        if (isright) {
            startActivity(new Intent(forgotPassword, LockOptionActivity.class));
            finish();
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.forgot_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    private void sendcode(final String emailid) {
        final String code = String.valueOf(100000 + new Random().nextInt(900000));
        prefs.edit().putString("FORGOTCODE", code).putLong("CODETIME", System.currentTimeMillis()).apply();
        After_codeInter_and_timeup(true);
        new Thread() {
            public void run() {
                boolean issent = true;
                try {
                    GMailSender sender = new GMailSender("sender@mail.example", "YOUR_MAIL_PASSWORD");
                    sender.sendMail("Lukko verification code", "Your Lukko verification code is " + code, "sender@mail.example", emailid);
                } catch (Exception e) {
                    e.printStackTrace();
                    issent = false;
                }
                final boolean sent = issent;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!sent) {
                            resetcodetimer();
                            After_codeInter_and_timeup(false);
                        }
                        Toast.makeText(getApplicationContext(), getResources().getString(sent ? R.string.forgot_code_sent : R.string.forgot_code_not_sent), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }.start();
    }

    /**
     * true: a code is out; the code field shows with the time left, and at time-up, while this
     * screen lives, the code is dropped. false: the send button shows again.
     */
    public void After_codeInter_and_timeup(boolean iscodesent) {
        sendcodebutton.setVisibility(iscodesent ? View.GONE : View.VISIBLE);
        codelayout.setVisibility(iscodesent ? View.VISIBLE : View.GONE);
        if (iscodesent) {
            countDownTimer = new CountDownTimer(prefs.getLong("CODETIME", 0) + CODETIME - System.currentTimeMillis(), 1000) {
                @Override
                public void onTick(long ms) {
                    codetimer.setText(String.format("%02d:%02d", ms / 60000, ms / 1000 % 60));
                }

                @Override
                public void onFinish() {
                    resetcodetimer();
                    After_codeInter_and_timeup(false);
                }
            }.start();
        }
    }

    public void resetcodetimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        prefs.edit().remove("FORGOTCODE").remove("CODETIME").apply();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Opens this app's own lock screen (pattern, DIY theme PIN or PIN, as the lock is now set) and
     * closes the recovery screen.
     */
    public static void blockActivity(Activity activity) {
        LoginScreen.isforgotopen = true;
        Class<?> lockscreen = Changepincode.class;
        if (Saveboolean.getbooleandata(activity, "LOCKTYPE")) {
            lockscreen = SampleConfirmPatternActivity.class;
        } else if (Saveboolean.get_theamtype(activity).equalsIgnoreCase("DIY")) {
            lockscreen = Pin_Theam.class;
        }
        Intent intent = new Intent(activity, lockscreen);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("PAKAGENAME", activity.getPackageName());
        activity.startActivity(intent);
        forgotPassword.finish();
        forgotPassword = null;
    }
}
