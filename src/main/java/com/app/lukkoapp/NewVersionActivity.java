/*
 * Update prompt screen. It fills the updatedialog layout with fixed texts. The download button
 * opens the "link" extra with ACTION_VIEW, and the skip text starts MainActivity instead. Both
 * paths finish this screen, so back does not return to the prompt.
 */
package com.app.lukkoapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.lukkoapp.add.com.KillAllActivity;
import com.app.lukkoapp.echessa.designdemo.MainActivity;

/**
 * Shown by SplashScreen when the update server names a link to a newer version: the button opens
 * that link, Skip goes on to the main screen.
 */
public class NewVersionActivity extends AppCompatActivity {
    public static NewVersionActivity newVersionActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newVersionActivity = this;
        KillAllActivity.kill_activity(newVersionActivity);
        setContentView(R.layout.updatedialog);
        // Read once here and kept final so the button listener can capture it; the link is only
        // used when the button is tapped.
        final String link = getIntent().getStringExtra("link");
        ((TextView) findViewById(R.id.textView1)).setText(R.string.Nev_privacy_needs_update);
        ((TextView) findViewById(R.id.textView2)).setText(R.string.Please_update_the_app);
        TextView skip = (TextView) findViewById(R.id.skiptext);
        skip.setText(R.string.Skip);
        // The layout's cancelbutton1 view is relabelled here and serves as the download action.
        Button update = (Button) findViewById(R.id.cancelbutton1);
        update.setText(R.string.download_Text);
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                // Finishing after handing the link to another app keeps this prompt out of the
                // back stack.
                finish();
            }
        });
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NewVersionActivity.this, MainActivity.class));
                finish();
            }
        });
    }
}
