/*
 * Keeps a list of name strings in one SQLite table. insertApp_Data adds a name, isimageclick tests
 * whether it is stored, remove deletes it, getAllapps_lock_unlock returns all names sorted, and
 * clear_allunlockapp empties the table.
 */
package com.app.lukkoapp.mallow.allarrylist;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DataBaseUnlockapp extends SQLiteOpenHelper {
    /**
     * Database name
     **/
    private static final String DATABASE_NAME = "VAULT";
    /**
     * Database version
     **/
    private static final int DATABASE_VERSION = 1;
    /**
     * Table name
     **/
    private static final String TABLE_NAME = "MALLOW_VALUT";
    /**
     * Column name of the table
     **/
    private static final String APP_ID = "id";
    private static final String IMAGE_PATH = "a_name";
    private static final String CLICK_IMAGE = "p_name";
    private static final String CLICK_POSS = "CLICK_POSS";

    public static String clickpo = "-1";

    public DataBaseUnlockapp(Context ctx) {
        // The plain DATABASE_NAME places the file in the app's default database directory.
        super(ctx, DATABASE_NAME, null, DATABASE_VERSION);

    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // This class only ever writes IMAGE_PATH, which sits at cursor index 1 after id;
        // CLICK_IMAGE and CLICK_POSS stay NULL.
        db.execSQL("CREATE TABLE " + TABLE_NAME + "(" + APP_ID + " INTEGER PRIMARY KEY ," + IMAGE_PATH + " TEXT," + CLICK_IMAGE + " TEXT," + CLICK_POSS + " INTEGER " + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        // Create tables again
        onCreate(db);
    }


    /**
     * Insert unlock apps details in database
     */

    public void insertApp_Data(String unlock_app_name) {
        System.out.println("ppppppp==" + unlock_app_name);
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cvalus = new ContentValues();
        cvalus.put(IMAGE_PATH, unlock_app_name);
        // There is no uniqueness check, so adding a name twice stores two rows and the returned
        // list then holds it twice.
        db.insert(TABLE_NAME, null, cvalus);
    }

    /**
     * Delete particular app
     */

    public void remove(String app_name) {
        SQLiteDatabase db = this.getWritableDatabase();
        // All rows holding this name are deleted, duplicates included.
        db.delete(TABLE_NAME, IMAGE_PATH + " =?", new String[]{String.valueOf(app_name)});
        db.close();
    }


    /**
     * Check click image or not
     */

    public boolean isimageclick(String app_name) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("select " + IMAGE_PATH + " from " + TABLE_NAME + " where " + IMAGE_PATH + " = ?", new String[]{String.valueOf(app_name)});
        if (cursor.moveToFirst()) {
            cursor.close();
            return true;
        } else {
            cursor.close();
            db.close(); // Closing database connection
            return false;
        }
    }

    /**
     * get All lock apps which had been unlock
     */

    public ArrayList<String> getAllapps_lock_unlock() {
        ArrayList<String> unlock_app_arrylist = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME + " ORDER BY " + IMAGE_PATH;
        Cursor cursor = db.rawQuery(selectQuery, null);

// looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                // Index 1 is IMAGE_PATH, given SELECT * and the column order set in onCreate.
                String app_name = cursor.getString(1);
                unlock_app_arrylist.add(app_name);
                System.out.println("" + app_name);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close(); // Closing database connection
        return unlock_app_arrylist;
    }


    /**
     * Clear whole table
     */

    public void clear_allunlockapp() {
        SQLiteDatabase db = this.getWritableDatabase();

        // Deletes every row but keeps the table and leaves the database open.
        db.delete(TABLE_NAME, null, null);
    }


}
