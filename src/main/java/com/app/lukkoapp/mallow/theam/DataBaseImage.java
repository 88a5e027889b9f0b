/*
 * Stores named images as BLOBs in one SQLite table and reads them back. addContact inserts a row
 * and deleteContact removes rows by name. getAllContacts returns the images sorted by name and, as
 * a side effect, fills imagename with the matching names in the same order. Each method opens the
 * database itself, and all except getContactsCount close it again.
 */
package com.app.lukkoapp.mallow.theam;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DataBaseImage extends SQLiteOpenHelper
{
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "imagedb";
    private static final String TABLE_CONTACTS = "contacts";
    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";
    private static final String KEY_IMAGE = "image";
    /**
     * Null until getAllContacts runs; entry i names the blob at index i of that call's returned
     * list.
     */
    List<String> imagename;
    public DataBaseImage(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public void onCreate(SQLiteDatabase SQLiteDatabase) {
        // getAllContacts reads columns by position through SELECT *, so name must stay at index 1
        // and image at index 2.
        SQLiteDatabase.execSQL("CREATE TABLE " + TABLE_CONTACTS + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_NAME + " TEXT," + KEY_IMAGE + " BLOB" + ")");
    }

    public void onUpgrade(SQLiteDatabase SQLiteDatabase, int i, int i2) {
        // Any version change discards every stored image before recreating the empty table.
        SQLiteDatabase.execSQL("DROP TABLE IF EXISTS contacts");
        onCreate(SQLiteDatabase);
    }

    /**
     * Names are not unique, so adding the same name twice creates two rows; the id comes from the
     * INTEGER PRIMARY KEY column.
     */
    public void addContact(byte[] logo, String name) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, name);
        values.put(KEY_IMAGE, logo);

        db.insert(TABLE_CONTACTS, null, values);
        db.close();
    }

    public List<byte[]> getAllContacts() {
        List<byte[]> contactList = new ArrayList<>();
        // Replaced on every call so names never drift out of step with the blobs returned.
        imagename= new ArrayList<String>();
        String selectQuery = "SELECT  * FROM " + TABLE_CONTACTS + " ORDER BY " + KEY_NAME;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // On an empty table moveToFirst returns false, giving two empty lists.
        if (cursor.moveToFirst()) {
            do {
                imagename.add(cursor.getString(1));
                contactList.add(cursor.getBlob(2));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        // return contact list

        return contactList;
    }

    public void deleteContact(String pgname) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row with this name, duplicates included.
        db.delete(TABLE_CONTACTS, KEY_NAME +" = ?", new String[]{String.valueOf(pgname)});
        Log.i("Deleted", "Uninstalled App deleted from DataBase - "+pgname);
        db.close();
    }

    public int getContactsCount() {
        String countQuery = "SELECT  * FROM " + TABLE_CONTACTS;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        // The row count comes from running the full select over all rows.
        int count = cursor.getCount();
        cursor.close();
        return count;
    }
}
