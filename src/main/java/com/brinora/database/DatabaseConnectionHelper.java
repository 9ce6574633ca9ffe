package com.brinora.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The app's local database. It keeps the photos of the members liked in today's daily matches,
 * which the payment promotion after the matches shows.
 */
public class DatabaseConnectionHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "brinora.db";
    private static final String PHOTOS = "dailyphotos";

    public DatabaseConnectionHelper(Context context) {
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + PHOTOS + " (path TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertPhotoPath(String path) {
        ContentValues values = new ContentValues();
        values.put("path", path);
        getWritableDatabase().insert(PHOTOS, null, values);
    }

    public ArrayList<String> getPhotoPaths() {
        ArrayList<String> paths = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(PHOTOS, new String[]{"path"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        }
        return paths;
    }

    public void deletePhotoPahts() {
        getWritableDatabase().delete(PHOTOS, null, null);
    }
}
