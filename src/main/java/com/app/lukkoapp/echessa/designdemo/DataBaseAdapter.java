/*
 * Keeps the set of locked apps in a single SQLite table, one row per app with a name, a package
 * name and an int status, and uses the package name as the lookup key. insertApp guards against
 * duplicate packages by calling islockapp first, remove deletes by package, and
 * getAllLockappPakge, getAllLockedapp and isTotalappLoked each read the whole table ordered by
 * name. islockapp also records each queried package in a static field shared by all instances.
 */
package com.app.lukkoapp.echessa.designdemo;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.app.lukkoapp.mallow.lockedapps.LockedAppData;

import java.util.ArrayList;

public class DataBaseAdapter extends SQLiteOpenHelper {

    /**
     * Column order in the CREATE statement is id 0, name 1, package 2 and status 3; the readers
     * below fetch columns by these indices.
     */
    private static final String APP_ID="id";
    private static final String APP_NAME="a_name";
    private static final String PACKAGE_NAME="p_name";
    private static final String STATUS="status";
    /**
     * Static, shared across instances, and overwritten with the package named in each islockapp
     * call.
     */
    public static String pakagename="";
    private static final String DATABASE_NAME = "sample_applock1";
    /**
     * The constructor passes the literal 1, so changing this constant alone does not change the
     * version the helper sees or trigger onUpgrade.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_NAME = "applock_scr1";
    SQLiteDatabase sqLiteDatabase;

    public DataBaseAdapter(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        sqLiteDatabase=db;
        // The package column has no UNIQUE constraint, so duplicate packages are prevented only by
        // insertApp's check. SQLite assigns id as the INTEGER PRIMARY KEY.
        db.execSQL("CREATE TABLE " + TABLE_NAME + "(" +
                APP_ID + " INTEGER PRIMARY KEY ," +
                APP_NAME + " TEXT," +
                PACKAGE_NAME + " TEXT," +
                STATUS + " INTEGER " +


                ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops every stored locked entry and recreates an empty table.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    // add app to the locked table if not already there
    public void insertApp(String name, String packagename,int status){
        if(!islockapp(packagename)){
            SQLiteDatabase sqLiteDatabase =  getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(APP_NAME, name);
            values.put(PACKAGE_NAME, packagename);
            values.put(STATUS, status);
            // status is stored exactly as given; the adapter passes 1.
            sqLiteDatabase.insert(TABLE_NAME, null, values);
        }

    }

    // update locked and unlocked
    public void update_status(String name, String packagename,int status){
        // Matches rows by package and rewrites name and status on every matching row. If no row
        // matches, nothing changes.
        SQLiteDatabase sqLiteDatabase =  getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(APP_NAME, name);
        values.put(PACKAGE_NAME, packagename);
        values.put(STATUS, status);
        sqLiteDatabase.update(TABLE_NAME, values, PACKAGE_NAME + " = ?", new String[]{packagename});

    }

    // delete app from the locked table
    public void remove(String packageName) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        // Deletes every row with this package; a package not in the table is a no-op.
        sqLiteDatabase.delete(TABLE_NAME,PACKAGE_NAME +" = ?", new String[]{packageName});
        Log.i("Deleted", "Uninstalled App deleted from DataBase - " + packageName);
        sqLiteDatabase.close();

    }


    Cursor resultSet;

    public boolean islockapp(String packgename) {
        try {
            pakagename=packgename;
            SQLiteDatabase sqLitedatabase = getWritableDatabase();
            // The package is passed as a bound argument rather than joined into the SQL text.
            resultSet = sqLitedatabase.rawQuery("select " + PACKAGE_NAME + " from " + TABLE_NAME + " where " + PACKAGE_NAME + " = ?", new String[]{pakagename});
            // Returns true if at least one row has this package. The finally block closes the
            // cursor on both paths.
            if (resultSet.moveToFirst()) {
                return true;
            } else{
                sqLitedatabase.close();
                return false;
            }


        } finally {
            if (resultSet != null) {
                resultSet.close();
            }
        }
    }


    /**
     * An instance field, so the cursor from the last getAllLockedapp call is held on the helper.
     */
    Cursor cursor_all=null;

    public ArrayList<LockedAppData> getAllLockedapp() {
        try {
            ArrayList<LockedAppData> pList = new ArrayList<LockedAppData>();
            SQLiteDatabase db = this.getWritableDatabase();
            String selectQuery = "SELECT  * FROM " + TABLE_NAME + " ORDER BY " + APP_NAME;
            cursor_all = db.rawQuery(selectQuery, null);
              if (cursor_all.moveToFirst()) {
                do {
                        LockedAppData  applocapp = new LockedAppData();
                            applocapp.setName(cursor_all.getString(1));  // get package label
                            applocapp.setA_pakagename(cursor_all.getString(2)); // get package name
                        // Every returned entry is marked locked, whatever the stored status column
                        // holds.
                        applocapp.setStatus(true); // locked app
                        pList.add(applocapp);
                } while (cursor_all.moveToNext());
               }

            cursor_all.close();
            db.close();
            return pList;
        } finally {
            if (cursor_all != null) {
                cursor_all.close();
            }
        }}

    // number of locked apps

    public int isTotalappLoked(){
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT  * FROM " + TABLE_NAME + " ORDER BY " + APP_NAME;
        Cursor cursor_all = db.rawQuery(selectQuery, null);
        // The count is taken from a full query ordered by name; the cursor is closed before
        // returning.
        int count = cursor_all.getCount();
        cursor_all.close();
        return   count;
    }



    public ArrayList<String> getAllLockappPakge() {

        ArrayList<String> pList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT  * FROM " + TABLE_NAME + " ORDER BY " + APP_NAME;
        Cursor cursor_all = db.rawQuery(selectQuery, null);
        // An empty table returns an empty list. Because of the ORDER BY, package names come back
        // sorted by app name, not by package.
        if (cursor_all.moveToFirst()) {
            do {

                //  get package name
                pList.add(cursor_all.getString(2));

            } while (cursor_all.moveToNext());
        }
        cursor_all.close();
        db.close();
        return pList;

    }



}
