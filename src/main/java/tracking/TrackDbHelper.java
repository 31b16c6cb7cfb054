/*
 * Opens the Amiibo.db database at schema version 1 and defines its single table, track_info_table.
 * Instances come only from create(). Any version change, up or down, drops and recreates the
 * table, so every stored track row is lost.
 */
package tracking;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TrackDbHelper extends SQLiteOpenHelper {
    private TrackDbHelper(Context context) {
        super(context, "Amiibo.db", null, 1);
    }

    public static TrackDbHelper create(Context context) {
        return new TrackDbHelper(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Because log_id is unique and not null, a second insert with the same log_id is rejected,
        // which TrackInfoDao.insertTrack reports as false.
        db.execSQL("CREATE TABLE track_info_table ( _id INTEGER PRIMARY KEY AUTOINCREMENT, ad_id TEXT not null, log_id CHAR(32) unique not null, track_type TINYINT not null, track_link TEXT not null, create_time BIGINT not null )");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS track_info_table");
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A downgrade is handled like an upgrade: the table is dropped and recreated empty.
        onUpgrade(db, oldVersion, newVersion);
    }
}
