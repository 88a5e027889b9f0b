/*
 * Keeps a single SQLite table of app entries, keyed by an auto-assigned integer id and holding an
 * app name, a package name and an integer status. Each method opens the helper's database itself,
 * so callers need nothing beyond the constructor. Inserts, deletes and lookups all match on the
 * a_name column, and the whole table can be read back in name order or wiped.
 */
package com.app.lukkoapp.play.lockscre;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class relockapp extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "Relockappname";
    private static final String TABLE_NAME = "relockppdatabase";
    private static final int DATABASE_VERSION = 1;
    private static final String APP_NAME = "a_name";
    private static final String PACKAGE_NAME = "p_name";
    private static final String APP_ID = "id";
    private static final String STATUS = "status";


    public relockapp(Context context) {
        // A null cursor factory gives the default cursors; version 1 means onUpgrade runs only
        // when DATABASE_VERSION is raised.
        super(context, DATABASE_NAME , null, DATABASE_VERSION);
    }



    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is declared INTEGER PRIMARY KEY, so SQLite fills it in when an insert leaves it out,
        // as Relock_insertApp does.
        db.execSQL("CREATE TABLE " + TABLE_NAME + "(" + APP_ID + " INTEGER PRIMARY KEY ," + APP_NAME + " TEXT," + PACKAGE_NAME + " TEXT," + STATUS + " INTEGER )");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading drops every stored row and rebuilds an empty table rather than migrating data.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    public void  Relock_insertApp(String name) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();  //Write to Database.
        ContentValues contentValues = new ContentValues();
        // Only a_name is set, so p_name and status stay NULL for rows added here.
        contentValues.put(APP_NAME, name);
        sqLiteDatabase.insert(TABLE_NAME, null, contentValues);
    }

    //REMOVE APP FROM DATABASE.
    public void remove (String n){
        SQLiteDatabase db = this.getWritableDatabase();
        // Every row whose a_name equals n is deleted, so duplicates go all at once; no match
        // deletes nothing.
        db.delete(TABLE_NAME, APP_NAME + " = ?", new String[]{n});
        Log.i("Deleted", "Uninstalled App deleted from DataBase - " + n);
        db.close();
    }

    //GET ALL THE SELECTED APPS.
    public List<String> getSelectedApps() {
        List<String> appNames = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT a_name FROM relockppdatabase WHERE status = "+ 1;
        Cursor cursor = db.rawQuery(selectQuery, null);
        // moveToFirst returns false on an empty result, which skips the loop and yields an empty
        // list.
        if (cursor.moveToFirst()) {
            do {
                appNames.add(cursor.getString(0));
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return appNames;
    }


    public boolean islockapp(String pkg){
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        String selectQuery = "select "+PACKAGE_NAME+" from "+TABLE_NAME+" where "+APP_NAME+" = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery,new String[]{pkg});
        // Returns true as soon as at least one row has a_name equal to the argument; the selected
        // p_name value itself is never read.
        if (cursor.moveToFirst() == true){
            cursor.close();
            sqLiteDatabase.close();
            return true;
        }
        cursor.close();
        sqLiteDatabase.close();
        return false;
    }


    public ArrayList<String> getAllLockedapp(){
        ArrayList<String> unlock_app_list = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        String selectQuery =  "SELECT  * FROM " + TABLE_NAME
                + " ORDER BY " +
                APP_NAME;

        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                // The column is found by name because SELECT * returns all four columns; rows
                // arrive sorted by a_name, with NULL names first in SQLite ordering.
                unlock_app_list.add(cursor.getString(cursor.getColumnIndex(APP_NAME)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return unlock_app_list;

    }

    public void clear_allunlockapp(){
        SQLiteDatabase sq = getWritableDatabase();
        // A null where clause deletes every row in the table.
        sq.delete(TABLE_NAME, null, null);
    }



}
