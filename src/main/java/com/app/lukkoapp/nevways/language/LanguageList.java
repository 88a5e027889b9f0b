/*
 * Language picker screen: it applies the theme and toolbar, reads the device's system language
 * into the static systamlanguage, then wraps each localized language name in a FeddProperties and
 * hands the list to CardViewDataAdapter. getDevicelanguage must run before initContrls because the
 * adapter's constructor copies systamlanguage into its first code slot. The static languageList
 * field exposes the newest instance to other code.
 */
package com.app.lukkoapp.nevways.language;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.KillAllActivity;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

import java.util.ArrayList;

public class LanguageList extends AppCompatActivity {

    private RecyclerView recyclerView;
    private ArrayList<FeddProperties> os_versions;
    private CardViewDataAdapter mAdapter;
    /**
     * Stays "" until getDevicelanguage succeeds; if the lookup fails it keeps its earlier value,
     * so the adapter's first code may be empty.
     */
    public static String systamlanguage = "";
    /**
     * Set first in onCreate and passed to KillAllActivity, the theme utility and the adapter.
     */
    public static LanguageList languageList;

    String[] versions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        languageList = this;
        KillAllActivity.kill_activity(LanguageList.languageList);
        AppThemeUtility.settheme(languageList);
        setContentView(R.layout.language_recyleview);


        // Fourteen display names matching, index for index, the fourteen codes in
        // CardViewDataAdapter; entry 0 stands for the device's own language.
        versions = new String[]{
                getResources().getString(R.string.SyatamLanguage),
                getResources().getString(R.string.English),
                getResources().getString(R.string.german),
                getResources().getString(R.string.Espanlo),
                getResources().getString(R.string.French),
                getResources().getString(R.string.Portugese),
                getResources().getString(R.string.Russian),
                getResources().getString(R.string.Italian),
                getResources().getString(R.string.indonesian),
                getResources().getString(R.string.Hindi),
                getResources().getString(R.string.Arabic),
                getResources().getString(R.string.korean),
                getResources().getString(R.string.chinese),
                getResources().getString(R.string.Japanese),
        };


        // Order matters: the language must be read before initContrls builds the adapter from it.
        actiobar();
        getDevicelanguage();
        initContrls();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled, as back; true is returned for every item, so
        // none reaches the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return true;
    }

    private void initContrls() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        os_versions = new ArrayList<>();
        // One item per name, in array order, which keeps row indexes aligned with the adapter's
        // codes.
        for (String versions1 : versions) {
            FeddProperties obj = new FeddProperties();
            obj.setTitle(versions1);
            os_versions.add(obj);
        }
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new CardViewDataAdapter(os_versions, languageList);
        recyclerView.setAdapter(mAdapter);


    }


    private void actiobar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.Lnaguage));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The status bar colour is set only above KitKat, where setStatusBarColor exists; the
        // translucent flag is cleared and the draw-backgrounds flag added so the colour shows.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);


            // finally change the color
            window.setStatusBarColor(AppThemeUtility.getststuscolor(languageList));

        }
    }


    private void getDevicelanguage() {
        try {
            // Reads the locale of the system "android" package's resources rather than this app's,
            // giving a two-letter code such as "en".
            String language = getPackageManager()
                    .getResourcesForApplication("android")
                    .getConfiguration().locale.getLanguage();
            systamlanguage = language;
            System.out.println();

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
