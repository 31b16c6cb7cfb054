package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import records.RecordStore;

/**
 * The database behind SqlStorageManager: one records table keyed by id.
 */
public class AppDatabase extends SQLiteOpenHelper {
    public AppDatabase(Context context) {
        super(context, "sql_storage.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + RecordStore.TABLE
                + " (id TEXT PRIMARY KEY NOT NULL, created_at INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + RecordStore.TABLE);
        onCreate(db);
    }
}
