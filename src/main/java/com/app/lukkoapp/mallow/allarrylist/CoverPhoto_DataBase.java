/*
 * Keeps a SQLite table that ties a folder name and folder type to a cover image path and a
 * position value. insertApp_Data adds rows, update_cover_pic rewrites them, and the Delete methods
 * remove them by folder name or by cover path. getListDataByNumber filters on type and name and
 * returns an open cursor, which get_coverpic turns into {position, path} pairs before closing it.
 */
package com.app.lukkoapp.mallow.allarrylist;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class CoverPhoto_DataBase extends SQLiteOpenHelper {
    Context mcon;
    /**
     * Database name
     **/
    private static final String DATABASE_NAME = "VAULT_HIDE_COVERNAME";
    /**
     * Database version
     **/
    private static final int DATABASE_VERSION = 1;
    /**
     * Table name
     **/
    private static final String TABLE_NAME = "MALLOW_VALUT_COVERPIC";
    /**
     * Column name of the table
     **/
    private static final String APP_ID = "id";
    private static final String FOLDERNAME = "o_i_p";
    private static final String FOLDER_TYPE = "foldertype";
    private static final String POSSITION = "possition";
    private static final String COVER_PIC_PATH = "nochange";

    public static String clickpo = "-1";

    /**
     * Nothing is opened until the first getWritableDatabase or getReadableDatabase call, which
     * runs onCreate when the database file is new.
     */
    public CoverPhoto_DataBase(Context ctx) {
        super(ctx, DATABASE_NAME, null, DATABASE_VERSION);


    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // After id, the columns by cursor index are 1 FOLDERNAME, 2 COVER_PIC_PATH, 3 FOLDER_TYPE
        // and 4 POSSITION; get_coverpic reads indexes 2 and 4, so reordering this statement
        // changes what it returns.
        db.execSQL("CREATE TABLE " + TABLE_NAME + "(" + APP_ID + " INTEGER PRIMARY KEY ," + FOLDERNAME + " TEXT," + COVER_PIC_PATH + " TEXT," + FOLDER_TYPE + " TEXT," + POSSITION + " TEXT " + ")");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change throws away every stored cover row before the empty table is created
        // again.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }


    /**
     * Insert cover pic details of a folder in database
     */

    public void insertApp_Data(String unlock_app_name, String clickimage, String possion, String cover_pic) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cvalus = new ContentValues();

        // Values go to columns by argument position, not by parameter name: first to FOLDERNAME,
        // second to COVER_PIC_PATH, third to FOLDER_TYPE, fourth to POSSITION. For example
        // ("Trip", "/pics/a.jpg", "1", "3") stores type "1" and position "3".
        cvalus.put(FOLDERNAME, unlock_app_name);
        cvalus.put(COVER_PIC_PATH, clickimage);
        cvalus.put(FOLDER_TYPE, possion);
        cvalus.put(POSSITION, cover_pic);
        // Nothing is unique apart from the auto-assigned id, so inserting the same folder twice
        // leaves two rows.
        db.insert(TABLE_NAME, null, cvalus);

    }

    /**
     * Delete cover pic rows of a folder
     */

    public void Delete_folder(String app_name) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NAME, FOLDERNAME + " =?", new String[]{String.valueOf(app_name)});
        db.close();
    }

    public void Delete_coverpath(String cover_pic_path) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Every row that uses this cover path is removed, so an image that covers several folders
        // stops covering all of them.
        db.delete(TABLE_NAME, COVER_PIC_PATH + " =?", new String[]{String.valueOf(cover_pic_path)});
        db.close();
    }


    /**
     * Clear whole table
     */

    public void clear_allunlockapp() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NAME, null, null);
    }

    /**
     * Get position and cover pic path of a folder
     */

    public ArrayList<String[]> get_coverpic(String possition, String foldername) {
        ArrayList<String[]> unlock_app_arrylist = new ArrayList<>();
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // The first argument is matched against FOLDER_TYPE and the second against FOLDERNAME.
            Cursor cursor = getListDataByNumber(possition, foldername);

            if (cursor.moveToFirst()) {
                do {
                    // Index 4 is POSSITION and index 2 is COVER_PIC_PATH, so each entry is
                    // {position, cover path}.
                    String possition1 = cursor.getString(4);
                    String covepicpath = cursor.getString(2);
                    String app[] = new String[]{possition1, covepicpath};
                    unlock_app_arrylist.add(app);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close(); // Closing database connection
        } catch (Exception ex) {
            System.out.println("");
        }
        return unlock_app_arrylist;
    }


    public boolean is_folder_name_avlable(String fileName) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("select * FROM " + TABLE_NAME + " where " + FOLDERNAME + " = ?", new String[]{String.valueOf(fileName)});
        boolean found = cursor.moveToFirst();
        cursor.close();
        if (found) {
            return true;
        } else {
            db.close(); // Closing database connection
            return false;
        }
    }

    public boolean is_Coverpath_avlable(String cover_pic_path) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("select * FROM " + TABLE_NAME + " where " + COVER_PIC_PATH + " = ?", new String[]{String.valueOf(cover_pic_path)});
        boolean found = cursor.moveToFirst();
        cursor.close();
        if (found) {
            return true;
        } else {
            db.close(); // Closing database connection
            return false;
        }
    }


    /**
     * Update cover pic when delete image
     */

    public void update_cover_pic(String unlock_app_name, String clickimage, String possion, String cover_pic) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues cvalus = new ContentValues();
        cvalus.put(FOLDERNAME, unlock_app_name);
        cvalus.put(COVER_PIC_PATH, clickimage);
        cvalus.put(FOLDER_TYPE, possion);
        cvalus.put(POSSITION, cover_pic);

        // Matching is on FOLDERNAME alone, so every row with that name, across all types, receives
        // the new type, path and position. When no row matches, nothing is written, because update
        // never inserts.
        database.update(TABLE_NAME, cvalus, FOLDERNAME + " = ?", new String[]{String.valueOf(unlock_app_name)});
    }


    /**
     * Synchronized on this helper; the returned cursor is still open and the caller must close it.
     * String.valueOf turns a null argument into the text "null", which then only matches that
     * literal text.
     */
    public synchronized Cursor getListDataByNumber(String ponumber, String fname) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * " +
                        "FROM " + TABLE_NAME + " where " + FOLDER_TYPE + " = ?" + " AND " + FOLDERNAME + " = ?"
                , new String[]{String.valueOf(ponumber), String.valueOf(fname)});
        return cursor;
    }
}
