package com.app.lukkoapp.add.com;

import android.app.Activity;
import android.content.Context;

import com.app.lukkoapp.mallow.settings.Saveboolean;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;

/**
 * Ad settings and update info: the copy stored by Saveboolean ("ADJSON"), or else the asset
 * adsettings.json. FullAdd is "FB", "AB" or "ST", NativeAdd "NFB" or "NAB", UpdateApp
 * "versionCode/F" (forced) or "versionCode/x".
 */
public class JsonParsing {
    static String fulladdtype = "";
    static String nativeaddtype = "";
    static String updateapp = "";

    public static JSONObject parser_json_From_assect(Context context) throws IOException, JSONException {
        InputStream inputStream = context.getAssets().open("adsettings.json");
        byte[] buffer = new byte[inputStream.available()];
        inputStream.read(buffer);
        inputStream.close();
        return new JSONObject(new String(buffer, "UTF-8"));
    }

    public static void jsonparser(Activity activity) {
        try {
            JSONObject jsonObject = new JSONObject(Saveboolean.get_AdsJson(activity));
            fulladdtype = jsonObject.getString("FullAdd");
            nativeaddtype = jsonObject.getString("NativeAdd");
            updateapp = jsonObject.getString("UpdateApp");
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    public static String getFullAddType() {
        return fulladdtype;
    }

    public static String getNativeAddType() {
        return nativeaddtype;
    }

    public static String getUpdateApp() {
        return updateapp;
    }
}
