/*
 * Keeps a SQLite table that links each captured intruder photo to the package that was being
 * opened. insertApp adds a row of package name and picture name. getAllLockedapp returns every row
 * as a two-element array of package then picture name, in reversed cursor order. remove deletes
 * rows by picture name, and clearDatabase empties the table. The status column is never written
 * here, so it stays NULL.
 */
package com.app.lukkoapp.nev.IntruderSelfe;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;

public class HackAppPakageDB extends SQLiteOpenHelper {

    private static final String TABLE_NAME ="HACK";
    private static final String APP_ID = "id";
    private static final String PACKAGE_NAME = "p_name";
    private static final String PICTURW_NAME = "pic_name";
    private static final String STATUS = "status";
    /**
     * Raising this version makes SQLiteOpenHelper run onUpgrade, which discards every stored row.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "HACKPAKAGE";

    public HackAppPakageDB(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is INTEGER PRIMARY KEY, so SQLite assigns it whenever an insert leaves it out, as
        // insertApp does.
        String CREATE_TABLE  = "CREATE TABLE " + TABLE_NAME
                + "(" + APP_ID + " INTEGER PRIMARY KEY ," + PACKAGE_NAME
                + " TEXT,"+PICTURW_NAME+" TEXT," + STATUS+" INTEGER )";
        db.execSQL(CREATE_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion,
                          int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        // Create tables again
        onCreate(db);
    }

    // code to add a new row
    public void insertApp(String title,String picturename) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(PACKAGE_NAME, title);
        values.put(PICTURW_NAME,picturename);

        // Inserting Row
        db.insert(TABLE_NAME, null, values);


    }

    /**
     * Deletes by picture name, not package name, whatever the parameter is called; every row
     * sharing that picture name is removed.
     */
    public void remove(String uninstalledPackageName) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NAME, PICTURW_NAME + " =?", new String[]{uninstalledPackageName});

        Log.i("Deleted", "Uninstalled App deleted from DataBase - " + uninstalledPackageName);
        db.close();
    }

    // code to get all rows, newest first
    public ArrayList<String[]> getAllLockedapp() {

        ArrayList<String[]> lockedApp= new ArrayList<String[]>();

        // Select All Query
        String selectQuery = "select  * from  "+TABLE_NAME;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);



        if (cursor.moveToFirst()) {
            do {
                String[] appdetailp= new String[2];

                // Columns 1 and 2 are p_name and pic_name, in table-creation order; GalleryExample
                // reads [0] as the app name and [1] as the picture name.
                appdetailp[0] =cursor.getString(1);
                appdetailp[1] =cursor.getString(2);




                lockedApp.add(appdetailp);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        // Reverses the cursor order, so index 0 holds the last row the query returned.
        Collections.reverse(lockedApp);

        return lockedApp;
    }

    // Delete All Rows
    public void clearDatabase() {
        String clearDBQuery = "DELETE FROM "+TABLE_NAME;
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(clearDBQuery);
    }

}
