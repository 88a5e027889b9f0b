/*
 * SQLite helper whose table holds one row per stored path with its folder type and original path,
 * in a database file under Utility.pathdata instead of the app's default database folder. Rows are
 * added one at a time, removed by path or all together, and read per folder type on a background
 * thread that fills the returned list and then signals a Handler.
 */
package com.app.lukkoapp.nevways.recyleview;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;

import com.app.lukkoapp.mallow.allarrylist.Utility;

import java.io.File;
import java.util.ArrayList;

public class RecyleViewDataBase extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "VAULT_HIDE_RECYLEVIEW";
    public static String clickpo = "-1";
    // Table name
    private static final String TABLE_NAME = "MALLOW_VALUT_RECYLEVIEWIMAGE";
    Context mcon;

    // Table column names
    private static final String APP_ID = "id";
    private static final String IMAGEPATH = "imagepath";
    private static final String IMAGEPATH_ORG_PATH = "imageorignlpath";
    private static final String TYPE_IM_V = "CLICK_POSS";

    private static final String FOLDER_TYPE = "foldertype";


    public RecyleViewDataBase(Context context) {
        // setDatbasePath is static, so it runs before the super call and the directory exists
        // before the helper opens the file.
        super(context, setDatbasePath(), null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order is id, imagepath, foldertype, imageorignlpath, CLICK_POSS; get_allImagePath
        // reads indexes 1 to 3 by this order, so a new column must not be placed before them.
        String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_NAME + "("
                + APP_ID + " INTEGER PRIMARY KEY ,"
                + IMAGEPATH + " TEXT,"
                + FOLDER_TYPE + " TEXT,"
                + IMAGEPATH_ORG_PATH + " TEXT,"
                + TYPE_IM_V + " INTEGER" + ")";
        db.execSQL(CREATE_CONTACTS_TABLE);

    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);

        // Create tables again
        onCreate(db);

    }

    // Adding a new row
    public void insertApp_Data(String imgepath, String flodertype, String path) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(IMAGEPATH, imgepath);
        values.put(FOLDER_TYPE, flodertype);
        values.put(IMAGEPATH_ORG_PATH, path);
        // Inserting Row
        db.insert(TABLE_NAME, null, values);
        //2nd argument is String containing nullColumnHack
    }

    /**
     * Removes every row with that exact path, duplicates included, whatever their folder type.
     */
    public void Delete_folder(String imagpath) {

        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NAME, IMAGEPATH + " = ?", new String[]{String.valueOf(imagpath)});
    }

    /**
     * Empties the table for all folder types.
     */
    public void clear_allunlockapp() {
        SQLiteDatabase db = this.getWritableDatabase();

        db.delete(TABLE_NAME, null, null);

    }

    /**
     * Returns the list at once, still empty; a new thread fills it with {imagepath, foldertype,
     * original path} arrays and then sends message 0 to the handler. Callers should read the list
     * only after that message.
     */
    public ArrayList<String[]> get_allImagePath(String foldervideo, android.os.Handler getimage) {

        ArrayList<String[]> LockedAppDatalist = new ArrayList<String[]>();

        // Select All Query
        final SQLiteDatabase db = this.getWritableDatabase();


        // The query is started on the calling thread; the rows are read on the background thread
        // below.
        final Cursor cursor = db.rawQuery("select * FROM " + TABLE_NAME + " where " + FOLDER_TYPE + " = ?",
                new String[]{String.valueOf(foldervideo)});


        Thread thread = new Thread() {

            @Override
            public void run() {

                super.run();


                try {
                    // looping through all rows and adding to list
                    if (cursor.moveToFirst()) {
                        do {
                            // Indexes 1, 2 and 3 skip the id and match the column order in
                            // onCreate.
                            LockedAppDatalist.add(new String[]{cursor.getString(1), cursor.getString(2), cursor.getString(3)});
                            System.out.println("" + String.valueOf(LockedAppDatalist));
                        } while (cursor.moveToNext());
                    }
                } catch (Exception e) {

                } finally {
                    // The finally block closes the cursor and sends the message even if reading
                    // throws; any rows read before the error stay in the list.
                    cursor.close();
                    getimage.sendEmptyMessage(0);
                }

            }


        };
        thread.start();
        return LockedAppDatalist;
    }

    private static String setDatbasePath() {

        // The database lives in the directory pathdata/fldername.Data, created here if missing,
        // under the name VAULT_HIDE_RECYLEVIEW.
        File dbpath = new File(Utility.pathdata + File.separator + Utility.fldername + ".Data/");
        dbpath.mkdirs();
        String DATABASE_dir = dbpath.getAbsolutePath() + "/" + DATABASE_NAME;
        return DATABASE_dir;
    }


}
