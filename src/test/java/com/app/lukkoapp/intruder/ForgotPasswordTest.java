/*
 * Covers the two ways back from a forgotten PIN: a code sent by mail and a security question. A
 * GreenMail server receives the app's mail, and GMailSender finds it through the mail.smtp.host
 * and mail.smtp.port system properties. Every test starts with PIN 1234 stored. The tests walk the
 * screens through Host, read the code back from the received message, and check where each path
 * leads and what is stored afterwards.
 */
package com.app.lukkoapp.intruder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.loginscreen.LockOptionActivity;
import com.app.lukkoapp.mallow.loginscreen.SavePasswordand_emailid;
import com.app.lukkoapp.mallow.loginscreen.Setpassword;
import com.app.lukkoapp.mallow.settings.ForgotPassword;
import com.app.lukkoapp.mallow.settings.Settings;
import com.app.lukkoapp.mallow.settings.UpdateSecurityQuestion;
import com.app.lukkoapp.play.lockscre.Changepincode;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import javax.mail.internet.MimeMessage;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    /**
     * dynamicPort lets GreenMail take a free port, which mailServer reads back for the system
     * property.
     */
    GreenMail mail = new GreenMail(ServerSetupTest.SMTP.dynamicPort());

    @Before
    public void mailServer() {
        // Creates the account on the mail server before it starts.
        mail.setUser("sender@mail.example", "YOUR_MAIL_PASSWORD");
        mail.start();
        // Set before any activity is built, because GMailSender reads these properties in its
        // constructor.
        System.setProperty("mail.smtp.host", "127.0.0.1");
        System.setProperty("mail.smtp.port", String.valueOf(mail.getSmtp().getPort()));
        Host.pinSet("1234");
    }

    @After
    public void stop() {
        mail.stop();
    }

    @Test
    public void forgottenPinIsResetThroughTheMailedCodeAndTheLockOpensAgain() throws Exception {
        Changepincode lock = Host.lockScreen(Changepincode.class);
        // The forgot button opens a popup whose first list item leads to ForgotPassword.
        lock.findViewById(R.id.forgtpass480).performClick();
        ListView menu = shadowOf(Host.app()).getLatestPopupWindow().getContentView().findViewById(R.id.listview);
        shadowOf(menu).performItemClick(0);
        ForgotPassword forgot = Host.next(lock, ForgotPassword.class);

        forgot.findViewById(R.id.sendcodebutton).performClick();
        // Waits up to 10 s for exactly one message before reading it.
        assertTrue(mail.waitForIncomingEmail(10000, 1));
        MimeMessage sent = mail.getReceivedMessages()[0];
        assertEquals("me@mail.example", sent.getAllRecipients()[0].toString());
        ((EditText) forgot.findViewById(R.id.codeedittext)).setText(GreenMailUtil.getBody(sent).replaceAll("\\D", ""));
        // Verifies the code typed just above, which is the mail body with every non-digit removed.
        // Any other digit in the body would become part of the code.
        forgot.findViewById(R.id.verifycodebutton).performClick();

        LockOptionActivity option = Host.next(forgot, LockOptionActivity.class);
        option.findViewById(R.id.passwortype).performClick();
        Setpassword set = Host.next(option, Setpassword.class);
        // Setpassword takes the new PIN twice, typing and pressing OK each time, before it saves.
        for (int i = 0; i < 2; i++) {
            Host.type(set, "5678", IntruderSelfieTest.PIN);
            set.findViewById(R.id.okbtn).performClick();
        }
        assertEquals("5678", SavePasswordand_emailid.getPassword(set));
        // FORGOTCODE is emptied once the reset is done.
        assertEquals("", set.getSharedPreferences("SplashScreen_sportGuru", 0).getString("FORGOTCODE", ""));
        Changepincode again = Host.next(set, Changepincode.class);
        // The lock shown after a reset names this app itself in PAKAGENAME.
        assertEquals(again.getPackageName(), again.getIntent().getStringExtra("PAKAGENAME"));

        // a later change of PIN from Settings opens no lock screen
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        RecyclerView rows = settings.findViewById(R.id.recycler_view);
        rows.scrollToPosition(7);
        // Row 7 opens Setpassword for a PIN change.
        Host.tapRow(rows, 7);
        Setpassword change = Host.next(settings, Setpassword.class);
        for (int i = 0; i < 2; i++) {
            Host.type(change, "4321", IntruderSelfieTest.PIN);
            change.findViewById(R.id.okbtn).performClick();
        }
        Host.idle();
        assertEquals("4321", SavePasswordand_emailid.getPassword(change));
        // Changing the PIN from Settings starts no further activity.
        assertNull(shadowOf(Host.app()).getNextStartedActivity());
    }

    @Test
    public void mailedCodeIsRefusedOnceItsTimeIsUp() throws Exception {
        ForgotPassword forgot = Robolectric.buildActivity(ForgotPassword.class).setup().get();
        forgot.findViewById(R.id.sendcodebutton).performClick();
        assertTrue(mail.waitForIncomingEmail(10000, 1));
        // After five minutes of looper time the send button is visible again, and the mailed code
        // is then refused, so nothing starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals(View.VISIBLE, forgot.findViewById(R.id.sendcodebutton).getVisibility());
        ((EditText) forgot.findViewById(R.id.codeedittext)).setText(GreenMailUtil.getBody(mail.getReceivedMessages()[0]).replaceAll("\\D", ""));
        forgot.findViewById(R.id.verifycodebutton).performClick();
        assertNull(shadowOf(forgot).getNextStartedActivity());
    }

    @Test
    public void securityQuestionSavedInSettingsOpensTheNewLockChoiceOnlyForItsAnswer() {
        // The question and answer are typed into the oldgmail and newgmail fields of
        // UpdateSecurityQuestion and saved.
        UpdateSecurityQuestion update = Robolectric.buildActivity(UpdateSecurityQuestion.class).setup().get();
        ((EditText) update.findViewById(R.id.oldgmail)).setText("First pet?");
        ((EditText) update.findViewById(R.id.newgmail)).setText("Rex");
        update.findViewById(R.id.savebutton).performClick();

        ForgotPassword forgot = Robolectric.buildActivity(ForgotPassword.class).setup().get();
        assertEquals("First pet?", ((TextView) forgot.findViewById(R.id.securityquestion)).getText().toString());
        EditText answer = forgot.findViewById(R.id.securityanswer);
        answer.setText("Max");
        forgot.findViewById(R.id.verifyanswerbutton).performClick();
        // A wrong answer starts nothing.
        assertNull(shadowOf(forgot).getNextStartedActivity());
        // Differs from the saved answer in case and by a trailing space, yet still opens
        // LockOptionActivity, so the check ignores both.
        answer.setText("rex ");
        forgot.findViewById(R.id.verifyanswerbutton).performClick();
        assertEquals(LockOptionActivity.class.getName(), shadowOf(forgot).getNextStartedActivity().getComponent().getClassName());
    }
}
