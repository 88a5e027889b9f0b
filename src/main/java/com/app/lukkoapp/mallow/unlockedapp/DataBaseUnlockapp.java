/*
 * Keeps a SQLite table of apps, each row holding a display name, a package name and a status code.
 * Unlockapp_insertApp adds rows with status 1. getsettingpakage copies a row into DataBaseAdapter
 * and sets it to status 2, so the status-1 queries (getSelectedApps, getStatus, getAllunlockedapp)
 * stop returning it, while gettotalapp, getAllapps and getAllapps_lock_unlock still do. The
 * readers build Applications or UnlockAppData objects from column positions and skip fixed names.
 * Two methods append results to the shared static MainActivity.arrlist_Top list.
 */
package com.app.lukkoapp.mallow.unlockedapp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.app.lukkoapp.echessa.designdemo.Applications;
import com.app.lukkoapp.echessa.designdemo.DataBaseAdapter;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.nevways.thema.Theam_Utility;

import java.util.ArrayList;
import java.util.List;

public class DataBaseUnlockapp extends SQLiteOpenHelper {

    /**
     * Raising this makes onUpgrade run on existing installs, which drops the table and all its
     * rows.
     */
    private static final int DATABASE_VERSION = 1;
    // Database Name
    private static final String DATABASE_NAME = "Unlockappdbname";
    // Table Name
    private static final String TABLE_NAME = "unlockappdatabase";
    // Table columns
    private static final String APP_ID = "id";
    private static final String APP_NAME = "a_name";
    private static final String PACKAGE_NAME = "p_name";
    private static final String STATUS = "status";

    public DataBaseUnlockapp(Context context) {

        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Column order here fixes the indices the readers use: 0 id, 1 a_name, 2 p_name, 3 status.
        // id is INTEGER PRIMARY KEY and no insert supplies it, so SQLite assigns it.
        String CREATE_POLICY_TABLE = "CREATE TABLE " + TABLE_NAME + "("
                + APP_ID + " INTEGER PRIMARY KEY ," + APP_NAME + " TEXT,"
                + PACKAGE_NAME + " TEXT," + STATUS + " INTEGER " + ")";
        db.execSQL(CREATE_POLICY_TABLE);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);

        // Create tables again
        onCreate(db);

    }

    public void Unlockapp_insertApp(UnlockAppData unlockAppData) {

        // The row is skipped in three cases: its package is already stored with exactly that
        // spelling (islockapp), it equals either of two fixed package names ignoring case, or it
        // is listed in Theam_Utility.theam_pakage. Repeated calls for one package therefore insert
        // it only once.
        if(!islockapp(unlockAppData.getA_pakagename()) && !unlockAppData.getA_pakagename().equalsIgnoreCase("com.google.android.googlequicksearchbox")  &&!unlockAppData.getA_pakagename().equalsIgnoreCase("com.app.lukkoapp")&&
                !chakecustamtheam(unlockAppData.getA_pakagename())){

            System.out.println("unlockAppData"+unlockAppData.getName());

            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(APP_NAME, unlockAppData.getName()); // contain name
            values.put(PACKAGE_NAME, unlockAppData.getA_pakagename());// contain package name
            // Every new row starts at status 1, the value the filtered readers select.
            values.put(STATUS, 1);// contain status
            // Insert a new row , returning the primary key value of the new row
            db.insert(TABLE_NAME, null, values);

        }


    }

    // remove database using package name
    public void remove(String packgae_Name) {

        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes every row whose package matches exactly, whatever its status; nothing happens
        // when none matches.
        db.delete(TABLE_NAME, PACKAGE_NAME + " = ?", new String[]{String.valueOf(packgae_Name)});
        Log.i("Deleted", "Uninstalled App deleted from DataBase - " + packgae_Name);
        db.close();
    }

    // get all app name
    public List<String> getSelectedApps() {
        List<String> selectedApps = new ArrayList<String>();
        // Returns only status-1 rows, so rows moved on by getsettingpakage (status 2) are left
        // out.
        String selectQuery = "SELECT " + APP_NAME + " FROM " + TABLE_NAME + " WHERE " + STATUS + " = 1" ;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                selectedApps.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return selectedApps;
    }
    // get all status of apps
    public List<Integer> getStatus() {

        List<Integer> selectedStatus = new ArrayList<Integer>();
        // Because only status-1 rows are selected, the result holds one 1 per such row. For
        // example, three such rows give [1, 1, 1], so only its size carries information.
        String selectQuery = "SELECT " + STATUS + " FROM " + TABLE_NAME + " WHERE " + STATUS + " = 1" ;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                selectedStatus.add(cursor.getInt(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return selectedStatus;
    }

    public void update_lock_unlock_app(String unlockApp_Name,String Unlockapp_Package,int status) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(APP_NAME, unlockApp_Name);
        values.put(PACKAGE_NAME, Unlockapp_Package);
        values.put(STATUS, status);
        // Matching is by package, so every row for that package gets the new name and status. No
        // row is added when none matches.
        db.update(TABLE_NAME, values, PACKAGE_NAME + " = ?", new String[]{String.valueOf(Unlockapp_Package)});
    }

    /**
     * The argument is compared with the package column, not the name column, exactly and
     * case-sensitively under SQLite's default collation.
     */
    public boolean islockapp(String appName) {

        SQLiteDatabase db = this.getWritableDatabase();   //get writable db

        Cursor cur = db.rawQuery("select "+ PACKAGE_NAME+" from "+TABLE_NAME+ " where " +PACKAGE_NAME + " = ?" , new String[]{String.valueOf(appName)});
        // Returns true on the first match.
        boolean found = cur.moveToFirst();
        cur.close();
        db.close();
        return found;

    }

    public ArrayList<UnlockAppData> getAllunlockedapp() {

        ArrayList<UnlockAppData> app_name_list = new ArrayList<UnlockAppData>();


        // Select All Query
        String selectQuery = "select * FROM " + TABLE_NAME +" " + "where " + STATUS + " = '" + 1 + "'";


        SQLiteDatabase db = this.getWritableDatabase();   //get writable db

        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                UnlockAppData app = new UnlockAppData();

                // Rows named "ds" or "zzz" in any case are skipped. The rest become UnlockAppData
                // using the column order from onCreate.
                if(!cursor.getString(1).equalsIgnoreCase("ds") && !cursor.getString(1).equalsIgnoreCase("zzz")) {

                    app.setName(cursor.getString(1));
                    app.setA_pakagename(cursor.getString(2));
                    app.setStatus(cursor.getInt(3));

                    app_name_list.add(app);
                }

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return app_name_list;

    }

    /**
     * With isat true, each kept row is appended to the static MainActivity.arrlist_Top and that
     * same list is returned, so callers share and grow it. With isat false, a new list is
     * returned. If no row is kept, the new empty list is returned either way.
     */
    public ArrayList<Applications> getAllapps_lock_unlock(boolean isat,Context context) {

        ArrayList<Applications> app_name_list1 = new ArrayList<Applications>();

        try {

            // Select All Query
            String selectQuery = "SELECT  * FROM " + TABLE_NAME
                    + " ORDER BY " + APP_NAME + " " + "ASC";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    Applications app = new Applications();




                    // Besides "ds" and "zzz", five fixed names are left out here, though
                    // getAllapps keeps them.
                    if(!cursor.getString(1).equalsIgnoreCase("Play Store")&&!cursor.getString(1).equalsIgnoreCase("Settings")
                            && !cursor.getString(1).equalsIgnoreCase("Package installer") && !cursor.getString(1).equalsIgnoreCase("Incoming Call")&&
                            !cursor.getString(1).equalsIgnoreCase("Recent Task") && !cursor.getString(1).equalsIgnoreCase("ds")&& !cursor.getString(1).equalsIgnoreCase("zzz")){


                        app.setName(cursor.getString(1));
                        app.setA_pakagename(cursor.getString(2));
                        app.setStatus(cursor.getInt(3));
                        if(isat) {

                            MainActivity.arrlist_Top.add(app);
                            app_name_list1=MainActivity.arrlist_Top;

                        }else {

                            app_name_list1.add(app);

                        }
                    }

                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();

        }catch (NullPointerException ignored){

        }

        return app_name_list1;

    }

    public void getfive_uperapp(String name) {

        SQLiteDatabase db = this.getWritableDatabase();   //get writable db

        // Each row whose name matches exactly is appended to MainActivity.arrlist_Top without name
        // filtering. Calling twice for one name appends it twice.
        Cursor cursor = db.rawQuery("select * FROM unlockappdatabase where a_name = ?", new String[]{String.valueOf(name)});

        if (cursor.moveToFirst()) {

            do {


                Applications app = new Applications();

                app.setName(cursor.getString(1));
                app.setA_pakagename(cursor.getString(2));
                app.setStatus(cursor.getInt(3));

                MainActivity.arrlist_Top.add(app);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
    }

    public void clear_allunlockapp() {

        SQLiteDatabase db = this.getWritableDatabase();   //get writable db

        // A null where clause deletes every row regardless of status.
        db.delete(TABLE_NAME, null,null);
    }
    // getting selected app name from list and store in another table
    public void getsettingpakage(String name,Context context) {

        SQLiteDatabase db = this.getWritableDatabase();   //get writable db

        // Rows are looked up by display name, so every row sharing that name is moved.
        Cursor cursor = db.rawQuery("select * FROM unlockappdatabase where a_name = ?", new String[]{String.valueOf(name)});

        if (cursor.moveToFirst()) {

            do {

                DataBaseAdapter dataBaseAdapter=new DataBaseAdapter(context);
                // A new DataBaseAdapter is made per matching row, and the copy goes in with status
                // 1.
                dataBaseAdapter.insertApp(cursor.getString(1), cursor.getString(2), 1);

                // The row is set to status 2 rather than deleted. That drops it from the status-1
                // queries but keeps it visible to islockapp, so Unlockapp_insertApp will not add
                // the package again.
                update_lock_unlock_app(cursor.getString(1),cursor.getString(2),2);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
    }
    // getting the number of all apps in the table
    public int gettotalapp(){

        SQLiteDatabase db = this.getWritableDatabase();   //get writable db
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME
                + " ORDER BY " + APP_NAME + " " + "ASC";
        // Only the cursor's row count is used.
        Cursor c = db.rawQuery(selectQuery, null);
        // Counts rows of every status. For example, three apps of which one was moved still give
        // 3.
        int count = c.getCount();
        c.close();
        return count;
    }
    // checking custom theam name
    private boolean chakecustamtheam(String name){

        boolean isval=false;

        // Case-insensitive linear scan that stops at the first match.
        for (String aTheam_pakage : Theam_Utility.theam_pakage) {

            if (name.equalsIgnoreCase(aTheam_pakage)) {

                isval = true;
                break;

            }

        }

        return isval;

    }
    // getting all app in list
    public ArrayList<Applications> getAllapps(Context context) {

        ArrayList<Applications> app_name_list1 = new ArrayList<Applications>();

        try {

            // Select All Query
            String selectQuery = "SELECT  * FROM " + TABLE_NAME
                    + " ORDER BY " + APP_NAME + " " + "ASC";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    // Unlike getAllapps_lock_unlock, only "ds" and "zzz" are skipped here, and
                    // rows of every status are kept.
                    if (!cursor.getString(1).equalsIgnoreCase("ds")&& !cursor.getString(1).equalsIgnoreCase("zzz")) {

                        Applications app = new Applications();

                        app.setName(cursor.getString(1));
                        app.setA_pakagename(cursor.getString(2));
                        app.setStatus(cursor.getInt(3));

                        app_name_list1.add(app);

                    }

                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();

        }catch (NullPointerException ignored){

        }
        return app_name_list1;

    }

    // getting app name is avlable or not

    public boolean isappName_Avlable(String appName) {

        SQLiteDatabase db = this.getWritableDatabase();   //get writable db

        // Matches the name column exactly, so a stored name that differs only in case counts as
        // absent.
        Cursor cur = db.rawQuery("select "+ APP_NAME+" from "+TABLE_NAME+ " where " +APP_NAME + " = ?" , new String[]{String.valueOf(appName)});

        // Returns on the first match.
        boolean found = cur.moveToFirst();
        cur.close();

        db.close();
        return found;
    }

}
