package com.app.lukkoapp.echessa.designdemo;

import android.app.ActionBar;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.lukkoapp.NewVersionActivity;
import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.KillAllActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreen extends AppCompatActivity {
    public static SplashScreen splashScreen;
    private RequestQueue queue;


    /**
     * Update check endpoint; its reply is expected to be JSON with a "link" field. The system
     * property "update.url" replaces it (a run points it at the update server on this machine).
     */
    private String URL = System.getProperty("update.url", "https://updates.example/api/newappurl?app_name=lukko");
    private String link = "";
    RelativeLayout ralLayout;
    TextView appname_orverson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashScreen = this;
        // Runs before the layout is set, with this splash instance passed in.
        KillAllActivity.kill_activity(splashScreen);
        setContentView(R.layout.splashscreen);
        final ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        ralLayout = (RelativeLayout) findViewById(R.id.sp);
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/aqa.otf");
        TextView txtviewCustomFont = (TextView) findViewById(R.id.textView1);

        final TextView txtviewCustomFont2 = (TextView) findViewById(R.id.textView2);
        txtviewCustomFont2.setText("Lukko");
        txtviewCustomFont2.setTypeface(myCustomFont);

        // Spans 0 to 7 cover "Lukko V", which is enlarged 1.5 times and greyed, leaving the
        // version number plain.
        SpannableString ss1 = new SpannableString("Lukko V " + getversionname());
        ss1.setSpan(new RelativeSizeSpan(1.5f), 0, 7, 0);
        ss1.setSpan(new ForegroundColorSpan(Color.parseColor("#717171")), 0, 7, 0);

        txtviewCustomFont.setText(ss1);

        queue = Volley.newRequestQueue(this);
        // An empty "link" means no newer version is available
        final StringRequest stringRequest = new StringRequest(Request.Method.GET, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // A reply without a "link" field, or one that is not JSON, logs a
                        // trace and opens the main screen.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            link = jsonObject.getString("link");
                            if (link.equalsIgnoreCase("")) {

                                Intent i = new Intent(SplashScreen.this, MainActivity.class);
                                startActivity(i);
                                overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);

                                // The splash is closed so that Back from the main screen does not
                                // return to it.
                                finish();
                            } else {
                                // A non-empty link sends the user to the update screen, which
                                // receives the link as an extra.
                                Intent i = new Intent(SplashScreen.this, NewVersionActivity.class);
                                i.putExtra("link", link);
                                startActivity(i);
                                finish();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            startActivity(new Intent(SplashScreen.this, MainActivity.class));
                            finish();
                        }


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure is logged, and the app moves on to the main screen.
                Log.d("error", error.toString());
                startActivity(new Intent(SplashScreen.this, MainActivity.class));
                finish();
            }
        });

        stringRequest.setTag(this);
        queue.add(stringRequest);


    }

    /**
     * If the package lookup fails, pInfo stays null and the return line throws.
     */
    private String getversionname() {
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return pInfo.versionName;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The splash finishes whenever it loses focus, and its pending request is cancelled so
        // that no late response starts the next screen after the user has left.
        queue.cancelAll(this);
        finish();
    }
}
