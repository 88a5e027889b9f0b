/*
 * Keeps folder records in a SQLite file under a directory built from Utility.pathdata and
 * Utility.fldername. Each row holds a display name (FOLDERNAME), a key (FOLDER_N_CHANGE) and a
 * type. renamefolder and Delete_folder match on the key, and renamefolder writes the key back
 * unchanged, so it stays fixed while name and type change. get_allfoldername lists one type, and
 * is_folder_name_avlable checks a name within a type through getListDataByNumber.
 */
package com.app.lukkoapp.mallow.allarrylist;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.util.ArrayList;

public class FolderNmaeDatabase extends SQLiteOpenHelper {
    Context mcon;
    /**
     * Database name
     **/
    private static final String DATABASE_NAME = "VAULT_HIDE_FOLDERNAME";
    /**
     * Database version
     **/
    private static final int DATABASE_VERSION = 1;
    /**
     * Table name
     **/
    private static final String TABLE_NAME = "MALLOW_VALUT_FOLDER";
    /**
     * Column name of the table
     **/
    private static final String APP_ID = "id";
    private static final String FOLDERNAME = "o_i_p";
    private static final String FOLDER_N_CHANGE = "nochange";
    private static final String FOLDER_TYPE = "foldertype";
    private static final String TYPE_IM_V = "CLICK_POSS";

    public static String clickpo = "-1";

    public FolderNmaeDatabase(Context ctx) {
        // setDatbasePath must be static because it runs as an argument to super, before the
        // instance exists. The absolute path it returns makes SQLiteOpenHelper open that file
        // rather than one in the default database directory.
        super(ctx, setDatbasePath(), null, DATABASE_VERSION);


    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // By cursor index: 1 FOLDERNAME, 2 FOLDER_N_CHANGE, 3 FOLDER_TYPE, 4 TYPE_IM_V;
        // get_allfoldername reads indexes 1 and 2.
        db.execSQL("CREATE TABLE " + TABLE_NAME + "(" + APP_ID + " INTEGER PRIMARY KEY ," + FOLDERNAME + " TEXT," + FOLDER_N_CHANGE + " TEXT," + FOLDER_TYPE + " TEXT," + TYPE_IM_V + " INTEGER " + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        // Create tables again
        onCreate(db);
    }


    /**
     * Insert folder details in database
     */

    public void insertApp_Data(String unlock_app_name, String clickimage, String possion) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cvalus = new ContentValues();

        // TYPE_IM_V is not set and stays NULL, and nothing here stops the same name being added
        // twice within one type.
        cvalus.put(FOLDERNAME, unlock_app_name);
        cvalus.put(FOLDER_N_CHANGE, clickimage);
        cvalus.put(FOLDER_TYPE, possion);
        db.insert(TABLE_NAME, null, cvalus);
    }

    /**
     * Delete a folder by its unchanged name
     */

    public void Delete_folder(String app_name) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Matches the key column, not the display name.
        db.delete(TABLE_NAME, FOLDER_N_CHANGE + " =?", new String[]{String.valueOf(app_name)});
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
     * Get name and unchanged name of all folders of the given type
     */

    public ArrayList<String[]> get_allfoldername(String possition) {
        Cursor cursor = null;

        ArrayList<String[]> unlock_app_arrylist = new ArrayList<String[]>();
        try {
            SQLiteDatabase db = this.getWritableDatabase();

            // FOLDER_TYPE is TEXT, so matching is on exact text: "1" does not match "01".
            cursor = db.rawQuery("select * FROM " + TABLE_NAME + " where " + FOLDER_TYPE + " = ?", new String[]{String.valueOf(possition)});

            if (cursor.moveToFirst()) {
                do {
                    String foldername = cursor.getString(1);
                    String folder_n_change = cursor.getString(2);
                    // Each entry is {FOLDERNAME, FOLDER_N_CHANGE}.
                    String app[] = new String[]{foldername, folder_n_change};
                    unlock_app_arrylist.add(app);
                    System.out.println("" + unlock_app_arrylist);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close(); // Closing database connection
        } finally {
            if (cursor != null) {

                cursor.close();
            }
        }
        return unlock_app_arrylist;
    }


    public void renamefolder(String unlock_app_name, String clickimage, String possion) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues cvalus = new ContentValues();
        cvalus.put(FOLDERNAME, unlock_app_name);
        cvalus.put(FOLDER_N_CHANGE, clickimage);
        cvalus.put(FOLDER_TYPE, possion);

        // Example: renamefolder("Holiday", "k1", "2") sets the name "Holiday" and the type "2" on
        // every row keyed "k1". If no row is keyed "k1", nothing is written.
        database.update(TABLE_NAME, cvalus, FOLDER_N_CHANGE + " = ?", new String[]{String.valueOf(clickimage)});
    }

    private static String setDatbasePath() {
        // Example: a pathdata of "/storage/x" and a fldername of "Vault" give the directory
        // "/storage/x/Vault.Data", since File drops the trailing slash. The database path is then
        // "/storage/x/Vault.Data/VAULT_HIDE_FOLDERNAME".
        File dirFile = new File(Utility.pathdata + File.separator + Utility.fldername + ".Data/");
        // Creates any missing parent directories so SQLite can create the file; when the directory
        // already exists, this does nothing.
        dirFile.mkdirs();
        String databaseLocation = dirFile.getAbsolutePath() + "/" + DATABASE_NAME;


        return databaseLocation;

    }


    public boolean is_folder_name_avlable(String file_type, String fileName) {

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = getListDataByNumber(file_type, fileName);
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
     * Synchronized on this helper; the cursor is returned open for the caller to close.
     */
    public synchronized Cursor getListDataByNumber(String file_type, String fileName) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * " +
                        "FROM " + TABLE_NAME + " where " + FOLDER_TYPE + " = ?" + " AND " + FOLDERNAME + " = ?"
                , new String[]{String.valueOf(file_type), String.valueOf(fileName)});
        return cursor;
    }


}
