package com.app.lukkoapp.nev.IntruderSelfe;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import com.app.lukkoapp.mallow.settings.Saveboolean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves an intruder's JPEG into the nevways_pic folder that GalleryExample pages through, records
 * it with the locked app's name in HackAppPakageDB and sets the SELFE flag that makes the home
 * screen's red dot blink until the photos are looked at.
 */
public class SaveImageTask extends AsyncTask<byte[], Void, Void> {

    Context context;
    String appname;

    public SaveImageTask(byte[] data, Context context, String appname) {
        this.context = context;
        this.appname = appname;
        execute(data);
    }

    @Override
    protected Void doInBackground(byte[]... data) {
        File dir = new File(Environment.getExternalStorageDirectory() + "/Android/data/nevways_pic");
        dir.mkdirs();
        String picname = System.currentTimeMillis() + ".jpg";
        try (FileOutputStream out = new FileOutputStream(new File(dir, picname))) {
            out.write(data[0]);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        new HackAppPakageDB(context).insertApp(appname, picname);
        Saveboolean.savebooleandata(context, "SELFE", true);
        return null;
    }
}
