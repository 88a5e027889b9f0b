/*
 * A fake device media store: a ContentProvider registered under the "media" authority and backed
 * by an in-memory SQLite table named files. Tests install it and call addPhoto or addVideo, which
 * write real files under DCIM/<album> and insert matching rows. The app then queries and deletes
 * through content URIs. builder turns a URI's path segments into media-type and _id filters used
 * by both query and delete. count and uriOf read the table directly for assertions. hold and held
 * let a test pause delete calls: each call sets held and then blocks on the semaphore until the
 * test releases a permit.
 */
package com.app.lukkoapp.photo;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Semaphore;

/**
 * The host's part: the device's media store ("media" authority) over an in-memory table, and
 * photo files on external storage that a test puts in it.
 */
public class DeviceGallery extends ContentProvider {
    /**
     * These are MediaStore column names, so app code that queries the media store by those names
     * reads these columns.
     */
    static final String COLUMNS = "_id INTEGER PRIMARY KEY, _data TEXT, bucket_id INTEGER, bucket_display_name TEXT,"
            + " datetaken INTEGER, width INTEGER, height INTEGER, media_type INTEGER, mime_type TEXT";
    SQLiteDatabase db;
    /**
     * Counter for datetaken. Each added photo gets the next value (first 1, second 2), so later
     * additions count as newer.
     */
    long taken;
    /** While set, the gallery answers a delete only after a release, so a test can act in the middle of a batch. */
    public volatile Semaphore hold;
    /**
     * Set by delete just before it blocks. volatile lets a polling test thread see the change.
     */
    public volatile boolean held;

    public static DeviceGallery install() {
        ProviderInfo info = new ProviderInfo();
        info.authority = "media";
        return Robolectric.buildContentProvider(DeviceGallery.class).create(info).get();
    }

    /** Writes a small JPEG-named file in DCIM/&lt;album&gt; and lists it as that bucket's newest photo. */
    public String addPhoto(String album, String name) throws IOException {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), album);
        // The mkdirs result is ignored; a directory that already exists is fine.
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // The content is "photo <name>" as bytes, not image data. Files with different names
            // therefore differ in content.
            out.write(("photo " + name).getBytes());
        }
        ContentValues v = new ContentValues();
        v.put("_data", f.getAbsolutePath());
        // bucket_id is the hash of the lower-cased album directory path, so every file in one
        // album shares a bucket id.
        v.put("bucket_id", dir.getAbsolutePath().toLowerCase().hashCode());
        v.put("bucket_display_name", album);
        v.put("datetaken", ++taken);
        v.put("width", 640);
        v.put("height", 480);
        v.put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        v.put("mime_type", "image/jpeg");
        // The INTEGER PRIMARY KEY column assigns _id on insert.
        db.insert("files", null, v);
        return f.getAbsolutePath();
    }

    /** Same as addPhoto, listed as an MP4 video. */
    public String addVideo(String album, String name) throws IOException {
        // Inserts the row as an image first, then changes its type by path. If two rows share that
        // path, both become videos.
        String path = addPhoto(album, name);
        ContentValues v = new ContentValues();
        v.put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        v.put("mime_type", "video/mp4");
        db.update("files", v, "_data = ?", new String[]{path});
        return path;
    }

    public int count(String where) {
        // where is pasted into the SQL as is; count("1") counts every row.
        try (Cursor c = db.rawQuery("SELECT * FROM files WHERE " + where, null)) {
            return c.getCount();
        }
    }

    public Uri uriOf(String path) {
        try (Cursor c = db.rawQuery("SELECT _id FROM files WHERE _data = ?", new String[]{path})) {
            // Expects a row for the path. Without one, moveToFirst finds nothing and reading
            // column 0 throws.
            c.moveToFirst();
            // Always builds an Images URI, even when the row was changed to a video.
            return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0));
        }
    }

    @Override
    public boolean onCreate() {
        // A null path makes an in-memory database that lives only as long as this provider.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (" + COLUMNS + ")");
        return true;
    }

    private SQLiteQueryBuilder builder(Uri uri) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("files");
        List<String> seg = uri.getPathSegments();
        if (seg.contains("images")) qb.appendWhere("media_type = " + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        if (seg.contains("video")) qb.appendWhere("media_type = " + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        String last = uri.getLastPathSegment();
        // Collection URIs end in a non-numeric segment such as "media", so they get no _id filter.
        if (last != null && last.matches("\\d+")) {
            // appendWhere joins pieces without a separator, so " AND " is added only when a
            // media-type filter comes before the id.
            if (seg.contains("images") || seg.contains("video")) qb.appendWhere(" AND ");
            qb.appendWhere("_id = " + last);
        }
        return qb;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // The caller's selection is combined with the builder's URI filter, so a type or id in the
        // URI narrows the result.
        return builder(uri).query(db, projection, selection, args, null, null, sortOrder);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // The check comes before any row is touched, so a test sees held while nothing of this
        // call is deleted yet. Each call takes one permit.
        if (hold != null) {
            held = true;
            hold.acquireUninterruptibly();
        }
        // A null selection becomes "1", which matches every row the URI's filter allows.
        String where = selection == null ? "1" : selection;
        // Selects matching ids through builder, then deletes each by _id and sums the counts, so
        // URI filters apply to deletes as well.
        try (Cursor c = builder(uri).query(db, new String[]{"_id"}, where, args, null, null, null)) {
            int n = 0;
            while (c.moveToNext()) n += db.delete("files", "_id = ?", new String[]{c.getString(0)});
            return n;
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Inserts and updates through the resolver store nothing; rows come only from addPhoto and
        // addVideo.
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
