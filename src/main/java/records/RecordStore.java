package records;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import model.Record;

/**
 * Reads and writes the records table (id, created_at). A null database (it failed to open) finds
 * nothing and stores nothing.
 */
public class RecordStore {
    public static final String TABLE = "records";

    public boolean exists(SQLiteDatabase db, String id) {
        if (db == null || id == null) {
            return false;
        }
        try (Cursor cursor = db.query(TABLE, new String[]{"id"}, "id = ?", new String[]{id}, null, null, null)) {
            return cursor.moveToFirst();
        } catch (Exception e) {
            return false;
        }
    }

    public void save(SQLiteDatabase db, Record record) {
        if (db == null || record == null || record.getId() == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("id", record.getId());
        values.put("created_at", System.currentTimeMillis());
        try {
            db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception ignored) {
        }
    }
}
