/*
 * Stores in-app notifications and liked-photo paths in an SQLite database whose two tables are
 * created the first time it is opened. saveNotifications swaps in the server's notifications
 * inside one transaction, getNotifications reads back the logged-in member's rows in stored order,
 * and updateReadStatus marks rows read and then returns that fresh list. Photo paths are appended,
 * listed in insertion order and cleared all at once. Every method opens the database itself
 * through the helper, so calling openDB first is not required.
 */
package com.brinora.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brinora.config.Constants;
import com.brinora.data.model.NotificationModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's local SQLite store: the in-app notifications (kept in the order they came) and the
 * paths of the photos of profiles liked in daily matches.
 */
public class DatabaseConnectionHelper extends SQLiteOpenHelper {

    private static final String NOTIFICATIONS = "notifications";
    private static final String PHOTOS = "photos";
    /**
     * Listed in the same order as the values array built in saveNotifications; the two are paired
     * by index, so a new text column must be added to both at the same position.
     */
    private static final String[] TEXT_COLUMNS = {"NGRPPID", "TITLE", "NOTIFICATION_DETAILS", "NOTIFICATION_TYPE", "MESSAGE_TYPE",
            "MESSAGE_ID", "SENDER_ID", "SENDER_NAME", "RECEIVERID", "CTA1_ACTION", "CTA2_ACTION"};

    public DatabaseConnectionHelper(Context context) {
        // Database version 1; SQLiteOpenHelper calls onCreate only when the file is first created,
        // so edits to onCreate do not change a file that already exists.
        super(context, "community.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + NOTIFICATIONS + " (NGRPPID TEXT PRIMARY KEY, TITLE TEXT, NOTIFICATION_DETAILS TEXT,"
                + " NOTIFICATION_TYPE TEXT, MESSAGE_TYPE TEXT, MESSAGE_ID TEXT, SENDER_ID TEXT, SENDER_NAME TEXT, RECEIVERID TEXT,"
                + " CTA1_ACTION TEXT, CTA2_ACTION TEXT, READ_STATUS INTEGER, TYPE INTEGER, CLUBBED_STATUS INTEGER)");
        db.execSQL("CREATE TABLE " + PHOTOS + " (PATH TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void openDB() {
        getWritableDatabase();
    }

    public void closeDB() {
        close();
    }

    /** Replaces the server's notifications (TYPE not 0) with these; the device's own stay. */
    public void saveNotifications(List<NotificationModel> notifications) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // Clearing before inserting means that a server notification missing from the new list
            // disappears, while TYPE 0 rows are left alone.
            db.delete(NOTIFICATIONS, "TYPE <> ?", new String[]{"0"});
            for (NotificationModel n : notifications) {
                String[] values = {n.NGRPPID, n.TITLE, n.NOTIFICATION_DETAILS, n.NOTIFICATION_TYPE, n.MESSAGE_TYPE, n.MESSAGE_ID,
                        n.SENDER_ID, n.SENDER_NAME, n.RECEIVERID, n.CTA1_ACTION, n.CTA2_ACTION};
                ContentValues row = new ContentValues();
                for (int i = 0; i < TEXT_COLUMNS.length; i++) {
                    row.put(TEXT_COLUMNS[i], values[i]);
                }
                row.put("READ_STATUS", n.READ_STATUS);
                row.put("TYPE", n.TYPE);
                row.put("CLUBBED_STATUS", n.CLUBBED_STATUS);
                // REPLACE on the NGRPPID primary key: a duplicate id within the list, or one
                // matching a kept TYPE 0 row, overwrites that row, and SQLite gives the new row a
                // new rowid, so it moves to the end of the rowid order.
                db.insertWithOnConflict(NOTIFICATIONS, null, row, SQLiteDatabase.CONFLICT_REPLACE);
            }
            // If anything throws before this point, endTransaction rolls back the delete as well,
            // leaving the previous notifications in place.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The logged-in member's notifications (RECEIVERID), of all that the device holds. */
    public ArrayList<NotificationModel> getNotifications(Context context) {
        ArrayList<NotificationModel> list = new ArrayList<>();
        // Reads Constants.MATRIID at call time, so rows stored for another member stay in the
        // table but are not returned; rowid order is insertion order, and a replaced row counts
        // from its reinsertion.
        try (Cursor c = getReadableDatabase().query(NOTIFICATIONS, null, "RECEIVERID = ?", new String[]{Constants.MATRIID}, null, null, "rowid")) {
            while (c.moveToNext()) {
                NotificationModel n = new NotificationModel();
                n.NGRPPID = c.getString(c.getColumnIndexOrThrow("NGRPPID"));
                n.TITLE = c.getString(c.getColumnIndexOrThrow("TITLE"));
                n.NOTIFICATION_DETAILS = c.getString(c.getColumnIndexOrThrow("NOTIFICATION_DETAILS"));
                n.NOTIFICATION_TYPE = c.getString(c.getColumnIndexOrThrow("NOTIFICATION_TYPE"));
                n.MESSAGE_TYPE = c.getString(c.getColumnIndexOrThrow("MESSAGE_TYPE"));
                n.MESSAGE_ID = c.getString(c.getColumnIndexOrThrow("MESSAGE_ID"));
                n.SENDER_ID = c.getString(c.getColumnIndexOrThrow("SENDER_ID"));
                n.SENDER_NAME = c.getString(c.getColumnIndexOrThrow("SENDER_NAME"));
                n.RECEIVERID = c.getString(c.getColumnIndexOrThrow("RECEIVERID"));
                n.CTA1_ACTION = c.getString(c.getColumnIndexOrThrow("CTA1_ACTION"));
                n.CTA2_ACTION = c.getString(c.getColumnIndexOrThrow("CTA2_ACTION"));
                n.READ_STATUS = c.getInt(c.getColumnIndexOrThrow("READ_STATUS"));
                n.TYPE = c.getInt(c.getColumnIndexOrThrow("TYPE"));
                n.CLUBBED_STATUS = c.getInt(c.getColumnIndexOrThrow("CLUBBED_STATUS"));
                list.add(n);
            }
        }
        return list;
    }

    /**
     * Marks the notification read, with its new details (kept when empty) and CTAs; an empty id
     * marks every notification read. Returns the list as it now stands.
     */
    public ArrayList<NotificationModel> updateReadStatus(Context context, String ngrppid, String details, String cta1, String cta2) {
        ContentValues row = new ContentValues();
        row.put("READ_STATUS", 1);
        // ngrppid must not be null, and details must not be null unless ngrppid is empty, since
        // isEmpty is called on them; the empty-id case updates every row in the table, other
        // members' too.
        if (ngrppid.isEmpty()) {
            getWritableDatabase().update(NOTIFICATIONS, row, null, null);
        } else {
            if (!details.isEmpty()) {
                row.put("NOTIFICATION_DETAILS", details);
            }
            // The CTAs are written whatever their value, so passing "" or null clears the stored
            // action.
            row.put("CTA1_ACTION", cta1);
            row.put("CTA2_ACTION", cta2);
            getWritableDatabase().update(NOTIFICATIONS, row, "NGRPPID = ?", new String[]{ngrppid});
        }
        return getNotifications(context);
    }

    public void addPhotoPath(String path) {
        ContentValues row = new ContentValues();
        row.put("PATH", path);
        // PATH has no key, so adding the same path twice stores it twice.
        getWritableDatabase().insert(PHOTOS, null, row);
    }

    public ArrayList<String> getPhotoPaths() {
        ArrayList<String> paths = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(PHOTOS, new String[]{"PATH"}, null, null, null, null, "rowid")) {
            while (c.moveToNext()) {
                // Index 0 is PATH, the only column asked for.
                paths.add(c.getString(0));
            }
        }
        return paths;
    }

    public void deletePhotoPahts() {
        // Removes every row at once, since the photos table has no member column to narrow by.
        getWritableDatabase().delete(PHOTOS, null, null);
    }
}
