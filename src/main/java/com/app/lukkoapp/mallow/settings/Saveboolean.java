/*
 * Stores and reads the app's single-value settings in Android SharedPreferences through pairs of
 * static getters and setters. Most values live in the "PROJECT_NAME" file, the relock timer lives
 * in "SplashScreen_sportGuru", and two timestamps live in "ChatFullAdd". Each setter opens the
 * file, puts one key and commits at once. Each getter returns the stored value or a fixed default
 * when the key is absent. A getter and its setter are tied only by sharing the same file name and
 * key string, so renaming one side silently breaks the pair.
 */
package com.app.lukkoapp.mallow.settings;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.JsonParsing;
import com.google.gson.Gson;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static except get_relocktimer, which needs an instance even though the class
 * keeps no fields.
 */
public class Saveboolean {
    /**
     * Writes any boolean key into "PROJECT_NAME". getbooleandata reads these keys back, but only
     * the keys it lists get a stored value; any other key saved here always reads back as false
     * through that method.
     */
    public static void savebooleandata(Context con, String Key, boolean value) {
        SharedPreferences sh;
        SharedPreferences.Editor edit;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        edit = sh.edit();
        edit.putBoolean(Key, value);
        // commit() writes synchronously and its success result is ignored. Every setter in this
        // class works the same way, so each call blocks the calling thread until the preferences
        // file is written.
        edit.commit();
    }

    /**
     * Returns 0 when nothing is saved. Timerpoup saves 15000 for its "15 Second" row and 60000 for
     * "1 Minute", so stored values follow that scale.
     */
    public int get_relocktimer(Context context) {
        SharedPreferences sh;
        sh = context.getSharedPreferences("SplashScreen_sportGuru", MODE_PRIVATE);
        return sh.getInt("RELOCK_TIMER", 0);
    }

    public static void save_relocktimer(Context context, int Key) {
        SharedPreferences sh;
        SharedPreferences.Editor edit;
        // Unlike the other setters, this goes through the application context. Preferences are
        // looked up by file name, so get_relocktimer still reads the same value whatever context
        // it is given.
        sh = context.getApplicationContext().getSharedPreferences("SplashScreen_sportGuru", MODE_PRIVATE);
        edit = sh.edit();
        edit.putInt("RELOCK_TIMER", Key);
        edit.commit();
    }

    /**
     * The "HIDE" flag defaults to false when it has never been saved; saveiconhidebollan writes
     * the same key.
     */
    public static boolean get_iconhideboolan(Context con) {
        SharedPreferences sh;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        return sh.getBoolean("HIDE", false);
    }
    public static void saveiconhidebollan(Context con, boolean value) {
        SharedPreferences sh;
        SharedPreferences.Editor edit;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        edit = sh.edit();
        edit.putBoolean("HIDE", value);
        edit.commit();
    }

    /**
     * Returns "ONE" until savetheamtype has stored another string under "THEAMTYPE".
     */
    public static String get_theamtype(Context con) {
        SharedPreferences sh;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        return sh.getString("THEAMTYPE", "ONE");
    }

    public static void savetheamtype(Context con, String value) {
        SharedPreferences sh;
        SharedPreferences.Editor edit;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        edit = sh.edit();
        edit.putString("THEAMTYPE", value);
        edit.commit();
    }

    /**
     * Defaults to 1000, the same default get_diy_no_of_thema uses for its own key "DIYTHEAM". The
     * two values are stored separately.
     */
    public static int get_classic_no_theam(Context con) {
        SharedPreferences sh;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        return sh.getInt("CT", 1000);
    }

    public static void saveclassic_no_theam(Context con, int value) {
        SharedPreferences sh;
        SharedPreferences.Editor edit;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        edit = sh.edit();
        edit.putInt("CT", value);
        edit.commit();
    }


    public static int get_color_no_theam(Context con) {
        SharedPreferences sh;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        return sh.getInt("COLORNOTHEAM", 0);
    }

    public static void savecolor_no_theam(Context con, int value) {
        SharedPreferences sh;
        SharedPreferences.Editor edit;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        edit = sh.edit();
        edit.putInt("COLORNOTHEAM", value);
        edit.commit();
    }




    /**
     * Reads from the separate "ChatFullAdd" file and returns 0 when no time has been saved.
     * Callers comparing against the current time therefore see an unset value as very old.
     */
    public static long getLast_time_showpoup(Context con) {
        SharedPreferences sh;
        sh = con.getSharedPreferences("ChatFullAdd", MODE_PRIVATE);
        return sh.getLong("lastTime", 0);
    }


    public static void saveLast_time_showpoup(Context con, long value) {
        SharedPreferences sh;
        SharedPreferences.Editor edit;
        sh = con.getSharedPreferences("ChatFullAdd", MODE_PRIVATE);
        edit = sh.edit();
        edit.putLong("lastTime", value);
        edit.commit();
        getLast_time_showpoup(con);
    }

    /**
     * Stored under "COLOR". getcolor returns 0 until this has been called once.
     */
    public static void savecolor(Context con, int value) {
        SharedPreferences sh;
        SharedPreferences.Editor edit;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        edit = sh.edit();
        edit.putInt("COLOR", value);
        edit.commit();
    }

    public static int getcolor(Context con) {
        SharedPreferences sh;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        return sh.getInt("COLOR", 0);
    }


    /**
     * Timerpoup resets this flag to false whenever a fixed delay is chosen. Its "until the screen
     * is locked" row leaves the flag untouched.
     */
    public static boolean get_untilscreenoff(Context con) {
        SharedPreferences sh;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        return sh.getBoolean("untilscreen", false);
    }


    public static void saveuntilscreenoff(Context con, boolean value) {
        SharedPreferences sh;
        SharedPreferences.Editor edit;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        edit = sh.edit();
        edit.putBoolean("untilscreen", value);
        edit.commit();
    }


    /**
     * The "SETTING" position defaults to 0 in getsetting_position when it has never been saved.
     */
    public static void savesettingpossition(Context con, int value) {
        SharedPreferences sh;
        SharedPreferences.Editor edit;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        edit = sh.edit();
        edit.putInt("SETTING", value);
        edit.commit();
    }


    public static int getsetting_position(Context con) {
        SharedPreferences sh;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        return sh.getInt("SETTING", 0);
    }



    public static int get_diy_no_of_thema(Context con) {
        SharedPreferences sh;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        return sh.getInt("DIYTHEAM", 1000);
    }

    public static void save_Diy_no_theam(Context con, int value) {
        SharedPreferences sh;
        SharedPreferences.Editor edit;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        edit = sh.edit();
        edit.putInt("DIYTHEAM", value);
        edit.commit();
    }

    /**
     * Unlike most numeric settings here, the theme number falls back to 11 rather than 0.
     */
    public static int get_apptheme(Context con) {
        SharedPreferences sh;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        return sh.getInt("APPTHEMAENUMBER", 11);
    }



    public static void save_Apptheme(Context con, int value) {
        SharedPreferences sh;
        SharedPreferences.Editor edit;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        edit = sh.edit();
        edit.putInt("APPTHEMAENUMBER", value);
        edit.commit();
    }


    /**
     * The "NATIVEADD" long defaults to 0 in getnative_add, so a first read before any save returns
     * 0.
     */
    public static void save_nativeadd(Context con, long value) {
        SharedPreferences sh;
        SharedPreferences.Editor edit;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        edit = sh.edit();
        edit.putLong("NATIVEADD", value);
        edit.commit();
    }

    public static long getnative_add(Context con) {
        SharedPreferences sh;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        return sh.getLong("NATIVEADD", 0);
    }

    /**
     * The count is only stored, never changed here. Raising it means a get_incorrectpass read, an
     * add and a save, and those separate calls are not atomic together.
     */
    public static void save_incorrectpass(Context con, int value) {
        SharedPreferences sh;
        SharedPreferences.Editor edit;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        edit = sh.edit();
        edit.putInt("IPASS", value);
        edit.commit();
    }
    public static int get_incorrectpass(Context con) {
        SharedPreferences sh;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        return sh.getInt("IPASS", 0);
    }


    /**
     * Returns 0 until SplashAddCount stores a value. Counting works by read, add and save, as with
     * the password count.
     */
    public static int get_SplashAddCount(Context con) {
        SharedPreferences sh;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        return sh.getInt("COUNTERFULLADD", 0);
    }

    public static void SplashAddCount(Context con, int value) {
        SharedPreferences sh;
        SharedPreferences.Editor edit;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        edit = sh.edit();
        edit.putInt("COUNTERFULLADD", value);
        edit.commit();
    }


    /**
     * Defaults to "en"; get_Contury pairs with this and defaults to "US".
     */
    public static String get_language(Context con) {
        SharedPreferences sh;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        return sh.getString("LANGUAGE_CODE", "en");
    }


    public static void Language(Context con, String value) {
        SharedPreferences sh;
        SharedPreferences.Editor edit;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        edit = sh.edit();
        edit.putString("LANGUAGE_CODE", value);
        edit.commit();
    }

    public static String get_Contury(Context con) {
        SharedPreferences sh;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        return sh.getString("LANGUAGE_COUNTERY", "US");
    }

    public static void saveContury(Context con, String value) {
        SharedPreferences sh;
        SharedPreferences.Editor edit;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        edit = sh.edit();
        edit.putString("LANGUAGE_COUNTERY", value);
        edit.commit();
    }

    /**
     * Returns the stored "NOADS" flag, which is false when never saved. It returns true when the
     * context is null or reading preferences throws a NullPointerException.
     */
    public static boolean get_IsAds(Context con) {
        boolean ads = true;
        try {
            if (con != null)
                ads = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE).getBoolean("NOADS", false);

        } catch (NullPointerException e) {
            // Any NullPointerException during the lookup gives the same result as a missing
            // context.
            ads = true;
        }
        return ads;
    }

    public static void saveAds(Context con, boolean value) {
        SharedPreferences sh;
        SharedPreferences.Editor edit;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        edit = sh.edit();
        edit.putBoolean("NOADS", value);
        edit.commit();
    }


    /**
     * Returns a per-key default when the key has not been stored, for example true for
     * "Lock_new_App" and false for "FINGERPRINT". A null Key throws at the first comparison.
     */
    public static boolean getbooleandata(Context con, String Key) {
        SharedPreferences sh;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        // Keys are matched ignoring case to choose the default, but the lookup itself uses Key
        // exactly as passed. SharedPreferences keys are case-sensitive, so "app_lock_servics" gets
        // this branch's default while reading a different stored entry.
        if (Key.equalsIgnoreCase("APP_LOCK_SERVICS")) {
            return sh.getBoolean(Key, true);
        } else if (Key.equalsIgnoreCase("Lock_new_App")) {
            return sh.getBoolean(Key, true);
        } else if (Key.equalsIgnoreCase("NOTIFACTION")) {
            return sh.getBoolean(Key, false);
        } else if (Key.equalsIgnoreCase("LOCKTYPE")) {
            return sh.getBoolean(Key, false);
        } else if (Key.equalsIgnoreCase("PREVENTINSTALLER")) {
            return sh.getBoolean(Key, false);
        } else if (Key.equalsIgnoreCase("SAVERMADE")) {
            return sh.getBoolean(Key, false);
        } else if (Key.equalsIgnoreCase("ASSIBILITY_POUP")) {
            return sh.getBoolean(Key, true);
        } else if (Key.equalsIgnoreCase("VISIBLE_PTNER")) {
            return sh.getBoolean(Key, false);
        } else if (Key.equalsIgnoreCase("VIBRATION_ON_OFF")) {
            return sh.getBoolean(Key, false);
        } else if (Key.equalsIgnoreCase("FINGERPRINT")) {
            return sh.getBoolean(Key, false);
        } else if (Key.equalsIgnoreCase("DILOG")) {
            return sh.getBoolean(Key, true);
        } else if (Key.equalsIgnoreCase("RATE_DILOG")) {
            return sh.getBoolean(Key, true);
        } else if (Key.equalsIgnoreCase("RANDOM_KEYBOARD")) {
            return sh.getBoolean(Key, false);
        } else if (Key.equalsIgnoreCase("CHARGINGTIMEING")) {
            return sh.getBoolean(Key, true);
        } else if (Key.equalsIgnoreCase("INTRUDERSELFE")) {
            return sh.getBoolean(Key, true);
        } else if (Key.equalsIgnoreCase("CLICKSOUND")) {
            return sh.getBoolean(Key, false);
        } else if (Key.equalsIgnoreCase("SELFE")) {
            return sh.getBoolean(Key, false);
        } else if (Key.equalsIgnoreCase("LANGUAGE")) {
            return sh.getBoolean(Key, true);
        } else if (Key.equalsIgnoreCase("INCOMINGALL")) {
            return sh.getBoolean(Key, false);
        } else if (Key.equalsIgnoreCase("VIDEOALERT")) {
            return sh.getBoolean(Key, true);
        } else if (Key.equalsIgnoreCase("IMAGEALERT")) {
            return sh.getBoolean(Key, true);
        } else if (Key.equalsIgnoreCase("VIDEOTETROIAL")) {
            return sh.getBoolean(Key, true);
        } else if (Key.equalsIgnoreCase("ISTC")) {
            return sh.getBoolean(Key, false);
        } else if (Key.equalsIgnoreCase("DONT_ASK_AGAIN_ICON_HIDE_PERMATION")) {
            return sh.getBoolean(Key, false);
        } else if (Key.equalsIgnoreCase("DONT_ASK_AGAIN_ACCOUNT_PERMATION")) {
            return sh.getBoolean(Key, false);
        } else if (Key.equalsIgnoreCase("IS_MI_FOUR_FIRST_TIME")) {
            return sh.getBoolean(Key, true);
        }

        // Keys that are not listed return false without reading the preferences at all, even if
        // savebooleandata stored true under them.
        return false;
    }



    /**
     * The fallback is read from the app's string resources on every call, so it follows the
     * current resource locale until a name is saved.
     */
    public static String get_language_Fullname(Context con) {
        SharedPreferences sh;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        return sh.getString("LNAME", con.getResources().getString(R.string.SyatamLanguage));
    }

    public static void SaveFullLanguageName(Context con, String value) {
        SharedPreferences sh;
        SharedPreferences.Editor edit;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        edit = sh.edit();
        edit.putString("LNAME", value);
        edit.commit();
    }


    public static void savekeyboardcolor(Context con, int value) {
        SharedPreferences sh;
        SharedPreferences.Editor edit;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        edit = sh.edit();
        edit.putInt("keyboard_color", value);
        edit.commit();
    }

    public static int getcolorkeyboard(Context con) {
        SharedPreferences sh;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        // The default is parsed from "#ffffff", which gives opaque white (0xFFFFFFFF, which is -1
        // as an int).
        return sh.getInt("keyboard_color", Color.parseColor("#ffffff"));
    }

    public static void savecolorprogress(Context con, int value) {
        SharedPreferences sh;
        SharedPreferences.Editor edit;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        edit = sh.edit();
        edit.putInt("progress", value);
        edit.commit();
    }

    public static int getcolorprogress(Context con) {
        SharedPreferences sh;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        return sh.getInt("progress", 0);
    }


    /**
     * Stored under "FakeCover". The getter getFaveCover reads the same key and defaults to 0.
     */
    public static void saveFakeCover(Context con, int value) {
        SharedPreferences sh;
        SharedPreferences.Editor edit;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        edit = sh.edit();
        edit.putInt("FakeCover", value);
        edit.commit();
    }

    public static int getFaveCover(Context con) {
        SharedPreferences sh;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        return sh.getInt("FakeCover", 0);
    }


    /**
     * The update count defaults to 0; saveUpdateCount overwrites it with whatever value the caller
     * passes.
     */
    public static int get_update_count(Context con) {
        SharedPreferences sh;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        return sh.getInt("UPDATECOUNT", 0);
    }


    public static void saveUpdateCount(Context con, int value) {
        SharedPreferences sh;
        SharedPreferences.Editor edit;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        edit = sh.edit();
        edit.putInt("UPDATECOUNT", value);
        edit.commit();
    }


    public static int get_rate_count(Context con) {
        SharedPreferences sh;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        return sh.getInt("RC", 0);
    }


    public static void Save_rate_Count(Context con, int value) {
        SharedPreferences sh;
        SharedPreferences.Editor edit;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        edit = sh.edit();
        edit.putInt("RC", value);
        edit.commit();
    }


    /**
     * Shares the "ChatFullAdd" file with the popup timestamp but uses its own key "SERVERCALL",
     * which is 0 when unset.
     */
    public static long getLastServerCall(Context con) {
        SharedPreferences sh;
        sh = con.getSharedPreferences("ChatFullAdd", MODE_PRIVATE);
        return sh.getLong("SERVERCALL", 0);
    }


    public static void saveLastServerCall(Context con, long value) {
        SharedPreferences sh;
        SharedPreferences.Editor edit;
        sh = con.getSharedPreferences("ChatFullAdd", MODE_PRIVATE);
        edit = sh.edit();
        edit.putLong("SERVERCALL", value);
        edit.commit();
        getLastServerCall(con);
    }


    /**
     * Stores the object's text form, so a null value throws before anything is written.
     */
    public static void Save_AdsJson(Context con, JSONObject value) {
        SharedPreferences sh;
        SharedPreferences.Editor edit;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        edit = sh.edit();
        edit.putString("ADJSON", value.toString());
        edit.commit();
    }


    /**
     * Returns the saved JSON text, or, when nothing is saved, the text of the JSON that
     * JsonParsing builds from the app's assets.
     */
    public static String get_AdsJson(Context con) throws IOException, JSONException {
        SharedPreferences sh;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        String planid = null;
        Gson gson = new Gson();
        // Java evaluates the fallback argument before getString runs, so the asset JSON is parsed
        // on every call. Its IOException or JSONException can be thrown even when "ADJSON" is
        // already stored.
        planid = sh.getString("ADJSON", JsonParsing.parser_json_From_assect(con).toString());
        return planid;
    }

    /**
     * The "lanpo" position defaults to 0, matching savelan_possition's key.
     */
    public static int get_lan_possition(Context con) {
        SharedPreferences sh;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        return sh.getInt("lanpo", 0);
    }


    public static void savelan_possition(Context con, int value) {
        SharedPreferences sh;
        SharedPreferences.Editor edit;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        edit = sh.edit();
        edit.putInt("lanpo", value);
        edit.commit();
    }



    /**
     * The "timelock" flag reads false until saveTimeLock stores true.
     */
    public static boolean getTimeLock(Context con) {
        SharedPreferences sh;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        return sh.getBoolean("timelock", false);
    }

    public static void saveTimeLock(Context con, boolean value) {
        SharedPreferences sh;
        SharedPreferences.Editor edit;
        sh = con.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        edit = sh.edit();
        edit.putBoolean("timelock", value);
        edit.commit();
    }

}
