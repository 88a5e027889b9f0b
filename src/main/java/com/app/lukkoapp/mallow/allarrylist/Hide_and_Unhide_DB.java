/*
 * Records hidden files in a SQLite table, where each row links a file's original path to its
 * hidden path, the folder it was hidden into and a numeric type. The file sits in the same
 * Utility-built directory as FolderNmaeDatabase's. Rows are added by insertApp_Data and removed by
 * hidden path, by folder or all at once. Lookups return the first match, every match as
 * HidendataStore objects, or a count, and several of them also store their row count in
 * image_number_in_folder.
 */
package com.app.lukkoapp.mallow.allarrylist;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.util.ArrayList;

public class Hide_and_Unhide_DB extends SQLiteOpenHelper {
    /**
     * Database name
     **/
    private static final String DATABASE_NAME = "VAULT_HIDE";
    /**
     * Database version
     **/
    private static final int DATABASE_VERSION = 1;
    /**
     * Table name
     **/
    private static final String TABLE_NAME = "MALLOW_VALUT_HIDE";
    /**
     * Column name of the table
     **/
    private static final String APP_ID = "id";
    private static final String IMAGE_0rignal_PATH = "o_i_p";
    private static final String HIDE_IMAGE_PATH = "h_i_p";
    private static final String TYPE_IM_V = "CLICK_POSS";
    private static final String FOLDER_NAME = "foldername";
    /**
     * Static, so every instance shares it. getcoverpic, getcoverpic_otherfiles,
     * get_hideFile_Orignal_path and ge_image_orignal each overwrite it with the row count of their
     * own query, so it holds the count from whichever ran last.
     */
    public static int image_number_in_folder = 0;

    public static String clickpo = "-1";

    public Hide_and_Unhide_DB(Context ctx) {
        super(ctx, setDatbasePath(), null, DATABASE_VERSION);

    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // By cursor index: 1 original path, 2 hidden path, 3 FOLDER_NAME, 4 TYPE_IM_V; the readers
        // below depend on indexes 1 and 2.
        db.execSQL("CREATE TABLE " + TABLE_NAME + "(" + APP_ID + " INTEGER PRIMARY KEY ," + IMAGE_0rignal_PATH + " TEXT," + HIDE_IMAGE_PATH + " TEXT," + FOLDER_NAME + " TEXT," + TYPE_IM_V + " INTEGER " + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        // Create tables again
        onCreate(db);
    }


    /**
     * Insert hidden file details in database
     */

    public void insertApp_Data(String o_i_p, String h_i_p, String type, String folderName) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cvalus = new ContentValues();
        cvalus.put(IMAGE_0rignal_PATH, o_i_p);
        cvalus.put(HIDE_IMAGE_PATH, h_i_p);
        // TYPE_IM_V has INTEGER affinity, so a type string such as "2" is stored as the integer 2.
        // Queries bind the type as text, but SQLite applies numeric affinity when comparing
        // against this column, so "2" still matches.
        cvalus.put(TYPE_IM_V, type);
        cvalus.put(FOLDER_NAME, folderName);


        db.insert(TABLE_NAME, null, cvalus);
    }

    /**
     * Delete a hidden file by its hidden path
     */

    public void remove(String app_name) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Every row with this hidden path is removed.
        db.delete(TABLE_NAME, HIDE_IMAGE_PATH + " =?", new String[]{String.valueOf(app_name)});
        db.close();
    }


    public void remove_after_movefile(String app_name) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row of the folder, whatever its type.
        db.delete(TABLE_NAME, FOLDER_NAME + " =?", new String[]{String.valueOf(app_name)});
        db.close();
    }


    /**
     * Get all hidden files of the given type in a folder
     */

    public ArrayList<HidendataStore> getAllapps_lock_unlock(String ponumber, String foldername) {
        ArrayList<HidendataStore> unlock_app_arrylist = new ArrayList<HidendataStore>();
        SQLiteDatabase db = this.getWritableDatabase();
        // Select All Query
        Cursor cursor = getListDataByNumber(ponumber, foldername);

// looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {

                HidendataStore dstore = new HidendataStore();


                // Index 1 holds the original path and index 2 the hidden path, so each goes to the
                // setter for that path.
                String app_name = cursor.getString(1);
                String app_name1 = cursor.getString(2);

                dstore.setHiden_folder_path(app_name1);
                dstore.setImage_orignal_path(app_name);


                unlock_app_arrylist.add(dstore);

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
        db.delete(TABLE_NAME, null, null);
    }

    /**
     * Synchronized on this helper; returns an open cursor filtered on TYPE_IM_V and FOLDER_NAME,
     * which the caller must close.
     */
    public synchronized Cursor getListDataByNumber(String ponumber, String fname) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * " +
                        "FROM " + TABLE_NAME + " where " + TYPE_IM_V + " = ?" + " AND " + FOLDER_NAME + " = ?"
                , new String[]{String.valueOf(ponumber), String.valueOf(fname)});
        return cursor;
    }

    public String getcoverpic(String ponumber, String fname) {

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = getListDataByNumber(ponumber, fname);
        // An empty folder gives a count of 0, and the method then returns "".
        image_number_in_folder = cursor.getCount();
        String hideImage_Path = "";

        if (cursor.moveToFirst()) {
            // Takes the hidden path of the first row the cursor returns.
            hideImage_Path = cursor.getString(2);
            System.out.println("");
        }
        cursor.close();
        db.close(); // Closing database connection
        return hideImage_Path;
    }

    /**
     * Counts rows of one type across all folders. The cursor is closed before returning.
     */
    public int get_hide_image_size(String number) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * " +
                        "FROM " + TABLE_NAME + " where " + TYPE_IM_V + " = ?"
                , new String[]{String.valueOf(number)});
        cursor.getCount();

        // Counts rows of this type in every folder: three of type "1" in one folder and two in
        // another give 5.
        int h = cursor.getCount();
        cursor.close();
        System.out.println("");
        return h;
    }

    private static String setDatbasePath() {
        File dirFile = new File(Utility.pathdata + File.separator + Utility.fldername + ".Data/");
        dirFile.mkdirs();
        String databaseLocation = dirFile.getAbsolutePath() + "/" + DATABASE_NAME;


        return databaseLocation;

    }

    public String[] getcoverpic_otherfiles(String ponumber, String fname) {

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = getListDataByNumber(ponumber, fname);
        image_number_in_folder = cursor.getCount();
        // Both slots start as "", so a miss returns {"", ""}. On a match, slot 0 holds the hidden
        // path and slot 1 the original path, the reverse of the column order.
        String hideImage_Path[] = new String[]{"", ""};

        if (cursor.moveToFirst()) {
            hideImage_Path[0] = cursor.getString(2);
            hideImage_Path[1] = cursor.getString(1);
            System.out.println("");
        }
        cursor.close();
        db.close(); // Closing database connection
        return hideImage_Path;
    }


    public String get_hideFile_Orignal_path(String hide_path, String fname) {

        SQLiteDatabase db = this.getWritableDatabase();
        // Both the hidden path and the folder must match; the original path at index 1 is
        // returned, or "" when there is no match.
        Cursor cursor = this.getReadableDatabase().rawQuery("SELECT * FROM " + TABLE_NAME + " where " + HIDE_IMAGE_PATH + " = ?"
                + " AND " + FOLDER_NAME + " = ?", new String[]{String.valueOf(hide_path), String.valueOf(fname)});
        image_number_in_folder = cursor.getCount();
        String hideImage_Path = "";

        if (cursor.moveToFirst()) {
            hideImage_Path = cursor.getString(1);
            System.out.println("");
        }
        cursor.close();
        db.close(); // Closing database connection
        return hideImage_Path;
    }

    public String ge_image_orignal(String ponumber, String fname) {

        SQLiteDatabase db = this.getWritableDatabase();
        // Matches on type and hidden path but ignores the folder; returns the original path, or ""
        // when there is no match.
        Cursor cursor = this.getReadableDatabase().rawQuery("SELECT * FROM " + TABLE_NAME + " where " + TYPE_IM_V + " = ?"
                + " AND " + HIDE_IMAGE_PATH + " = ?", new String[]{String.valueOf(ponumber), String.valueOf(fname)});
        image_number_in_folder = cursor.getCount();
        String hideImage_Path = "";

        if (cursor.moveToFirst()) {
            hideImage_Path = cursor.getString(1);
        }
        cursor.close();
        db.close(); // Closing database connection
        return hideImage_Path;
    }

}
