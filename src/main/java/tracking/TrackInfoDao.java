/*
 * Keeps a single DAO over TrackDbHelper for reading, adding and pruning rows in track_info_table.
 * insertTrack stamps each row with the current time in milliseconds. getRecentTracks returns rows
 * newer than 24 hours, and deleteExpired removes rows older than that, so both share the same
 * cutoff. Every database exception is logged and turned into an empty list, false or 0 instead of
 * being thrown.
 */
package tracking;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.track.TrackDbInfo;
import logging.Logger;

public class TrackInfoDao {
    private final TrackDbHelper dbHelper;
    /**
     * Maps the current cursor row to a TrackDbInfo. A column missing from the query has index -1,
     * and its field is left unset. create_time is selected but not copied.
     */
    private TrackDbInfo cursor2(Cursor cursor) {
        TrackDbInfo trackInfo;
        trackInfo = new TrackDbInfo();
        int logIdColumn = cursor.getColumnIndex("log_id");
        int idColumn = cursor.getColumnIndex("ad_id");
        int trackLinkColumn = cursor.getColumnIndex("track_link");
        int trackTypeColumn = cursor.getColumnIndex("track_type");
        if (logIdColumn >= 0) {
            trackInfo.setLogId(cursor.getString(logIdColumn));
        }
        if (idColumn >= 0) {
            trackInfo.setAdId(cursor.getString(idColumn));
        }
        if (trackLinkColumn >= 0) {
            trackInfo.setTrackLink(cursor.getString(trackLinkColumn));
        }
        if (trackTypeColumn >= 0) {
            trackInfo.setTrackType(cursor.getInt(trackTypeColumn));
        }
        return trackInfo;
    }

    private static TrackInfoDao instance;

    /**
     * The instance is created lazily on the first call and reused after that, so only the first
     * caller's context is used to build the helper.
     */
    public static TrackInfoDao getInstance(Context context) {
        if (instance == null)
            instance = new TrackInfoDao(context);
        return instance;
    }

    private TrackInfoDao(Context context) {
        this.dbHelper = TrackDbHelper.create(context);
    }

    public List<TrackDbInfo> getRecentTracks() {
        List<TrackDbInfo> allTrackInfo = new ArrayList<>();
        try {
            // 86400000 ms is 24 hours, so with a current time of 100,000,000 the cutoff is
            // 13,600,000 and only rows created after it are returned.
            Cursor cursor = dbHelper.getReadableDatabase().query("track_info_table", COLUMNS, "create_time > ?", new String[]{System.currentTimeMillis() - 86400000L + ""}, null, null, null);
            while (cursor.moveToNext()) {
                allTrackInfo.add(cursor2(cursor));
            }
            cursor.close();
        } catch (Exception e) {
        Logger.log(e);
        }
        return allTrackInfo;
    }

    public boolean insertTrack(TrackDbInfo trackInfo) {
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            ContentValues info = new ContentValues();
            info.put("log_id", trackInfo.getLogId());
            info.put("ad_id", trackInfo.getAdId());
            info.put("track_type", trackInfo.getTrackType());
            info.put("track_link", trackInfo.getTrackLink());
            info.put("create_time", System.currentTimeMillis());
            // SQLiteDatabase.insert returns -1 on failure, for example a duplicate log_id, so a
            // duplicate yields false.
            return db.insert("track_info_table", null, info) != -1L;
        } catch (Exception e) {
        Logger.log(e);
        }
        return false;
    }

    public boolean deleteByLogId(String logId) {
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // The delete count is never negative, so this returns true even when no row matched;
            // false comes only from an exception.
            return db.delete("track_info_table", "log_id = ?", new String[]{logId}) >= 0;
        } catch (Exception e) {
        Logger.log(e);
        }
        return false;
    }

    public int deleteExpired() {
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // Uses the same 24-hour cutoff as getRecentTracks with the opposite comparison. A row
            // stamped exactly at the cutoff matches neither query.
            return db.delete("track_info_table", "create_time < ?", new String[]{System.currentTimeMillis() - 86400000L + ""});
        } catch (Exception e) {
        Logger.log(e);
        }
        return 0;
    }

    /**
     * The projection shared by getRecentTracks and cursor2; cursor2 looks up columns by name, so
     * their order does not matter.
     */
    private static final String[] COLUMNS = new String[]{"ad_id", "track_link", "track_type", "create_time", "log_id"};
}
