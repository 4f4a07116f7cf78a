/*
 * Gives tests a working media store at MediaStore.AUTHORITY. insert adds an image row to an
 * in-memory SQLite table and returns a content uri ending in the row id, and query reads rows
 * back. openFile opens the file named by that row's _data. register must run before the app first
 * resolves the authority. No row is ever deleted, and update changes nothing.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * The host's media store, which Robolectric lacks: image rows in SQLite, each row's file at _data.
 */
public class MediaStoreProvider extends ContentProvider {
    private SQLiteDatabase db;

    static MediaStoreProvider register() {
        return Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        // With a null path, create makes an in-memory database, so rows last only as long as this
        // provider instance.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, date_added INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        return db.query("images", projection, selection, args, null, null, sort);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues();
        // With no _data given, the row gets a new cache-dir file name built from nanoTime. The
        // file is not made here; opening it for writing through openFile creates it.
        row.put("_data", values.containsKey("_data") ? values.getAsString("_data")
                : new File(getContext().getCacheDir(), System.nanoTime() + ".jpg").getPath());
        row.put("date_added", values.getAsLong("date_added"));
        // The insert uri with the row id appended is returned, e.g. row 5 gives a uri ending in
        // /5. If SQLite fails, insert yields -1 and the uri ends in /-1.
        return ContentUris.withAppendedId(uri, db.insert("images", null, row));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The last path segment of the uri is taken as the row id.
        try (Cursor cursor = db.query("images", new String[]{"_data"}, "_id = ?",
                new String[]{uri.getLastPathSegment()}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                // An unknown id throws FileNotFoundException, which is what ContentResolver
                // callers expect for a missing file.
                throw new FileNotFoundException(uri.toString());
            }
            // parseMode turns the mode string into flags; w, for example, means write-only with
            // create and truncate.
            return ParcelFileDescriptor.open(new File(cursor.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Reports 1 row updated without changing the table.
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }
}
