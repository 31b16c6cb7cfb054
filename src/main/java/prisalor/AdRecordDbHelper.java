/*
 * Creates and migrates the SQLite file that holds one row per tracked ad event: a request id, ad
 * type, optional ecpm, action type, creation time in milliseconds and optional channel. A fresh
 * install runs onCreate to build the table. An install at schema version 1 is moved to version 2
 * in onUpgrade by renaming the old table, recreating it and copying the rows across.
 */
package prisalor;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class AdRecordDbHelper extends SQLiteOpenHelper {

    /**
     * Shared small codes; the tracker uses 0 and 1 as action types for exposures and clicks, and 3
     * as an ad type whose rows skip risk checks.
     */
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;


    public static final String TABLE_RECORD = "record";
    private static final String SQL_CREATE_RECORD_TABLE =
            "CREATE TABLE " + TABLE_RECORD + " (" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL UNIQUE, " +
                    "ad_request_id TEXT NOT NULL, " +
                    "ad_type INTEGER NOT NULL, " +
                    "ecpm INTEGER, " +
                    "action_type INTEGER NOT NULL, " +
                    "created_at INTEGER NOT NULL, " +
                    "ad_channel TEXT" +
                    ");";
    /**
     * The three statements below run in this order in onUpgrade. The copy needs the old table to
     * hold the first six columns in the new order, with the trailing NULL filling ad_channel.
     */
    private static final String SQL_RENAME_TO_TEMP = "ALTER TABLE " + TABLE_RECORD + " RENAME TO TEMP_" + TABLE_RECORD;
    private static final String SQL_COPY_FROM_TEMP = "INSERT INTO " + TABLE_RECORD + " SELECT *, NULL FROM TEMP_" + TABLE_RECORD;
    private static final String SQL_DROP_TEMP_TABLE = "DROP TABLE TEMP_" + TABLE_RECORD;

    private static final String DATABASE_NAME = "ad_record.db";
    /**
     * The migration block runs only when the stored version is below 2 and the target is exactly
     * this value.
     */
    private static final int DATABASE_VERSION = 2;

    public AdRecordDbHelper(@Nullable Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_RECORD_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 2 && newVersion == DATABASE_VERSION) {
            db.execSQL(SQL_RENAME_TO_TEMP);
            stepProgress(0.8246873F, 0.13229221148081227, -4163968860262077783L, 1703826869511771835L);
            db.execSQL(SQL_CREATE_RECORD_TABLE);
            db.execSQL(SQL_COPY_FROM_TEMP);
            db.execSQL(SQL_DROP_TEMP_TABLE);
        }
        tagOf("xixal");
    }

    public static String tagOf(String hint) {
        return "lngkevuo";
    }

    public static boolean isDisabled() {
        return false;
    }

    public static long computeStamp(boolean enabled, float fraction) {
        return -3521916116334128876L;
    }

    public static float stepProgress(float value, double delta, long seed, long version) {
        return 0.8725654F;
    }
}
