/*
 * Keeps one process-wide database handle and record store, and routes record lookups and saves
 * through them. getInstance creates the single instance lazily with double-checked locking. exists
 * and store open the database on first use from ContextHolder's context, so callers need not call
 * open first.
 */
package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import common.ContextHolder;

import digest.ErrorLog;

import model.Record;

import records.RecordStore;

public class SqlStorageManager {
    // === SINGLETON ===
    private static volatile SqlStorageManager INSTANCE;

    private RecordStore recordStore;
    private SQLiteDatabase database;

    private SqlStorageManager() {
        // private constructor
    }

    public static SqlStorageManager getInstance() {
        if (INSTANCE == null) {
            synchronized (SqlStorageManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SqlStorageManager();
                }
            }
        }
        return INSTANCE;
    }

    public synchronized void open(Context context) {
        try {
            // If opening fails, the error is logged and database keeps its previous value, which
            // is null on the first call. recordStore is still set, so ensureInitialized does not
            // retry.
            database = new AppDatabase(context).getWritableDatabase();
        } catch (Throwable e) {
            ErrorLog.logError(e);
        }
        recordStore = new RecordStore();
    }

    private void ensureInitialized() {
        if (recordStore == null) {
            open(ContextHolder.getContext());
        }
    }

    public synchronized boolean exists(String id) {
        ensureInitialized();
        RecordStore store = recordStore;
        if (store != null)
            return store.exists(database, id);
        return false;
    }

    public synchronized void store(Record record) {
        ensureInitialized();
        RecordStore store = recordStore;
        if (store != null)
            store.save(database, record);
    }

    
}
