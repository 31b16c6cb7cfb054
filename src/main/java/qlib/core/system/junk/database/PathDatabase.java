package qlib.core.system.junk.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.cache.CacheDao;

/**
 * Room database over the junk rule file "filepath.db", which JunkScanner copies from the assets
 * into the databases folder before the first query. Room builds PathDatabase_Impl, written out
 * next to this class in the form Room generates, on the app's own CacheDaoImpl.
 */
public abstract class PathDatabase extends RoomDatabase {

    public static final String DB_NAME = "filepath.db";

    private static volatile PathDatabase instance;

    public abstract CacheDao pathDao();

    public static PathDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (PathDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), PathDatabase.class, DB_NAME).build();
                }
            }
        }
        return instance;
    }
}
