/*
 * Maps AICartoonHistory entities to rows of the AICARTOON_HISTORY_DAO SQLite table through
 * greenDAO's AbstractDao. The Properties ordinals 0 to 4 fix the column order; createTable, both
 * bindValues overloads and both readEntity overloads follow it, with bind index ordinal+1 and
 * cursor column offset+ordinal. Inserts run bindValues, then greenDAO calls updateKeyAfterInsert
 * with the new row id. The static helpers called along the way are empty or return constants.
 */
package plib.core.identify.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.identify.data.AICartoonHistory;
import app.identify.data.DaoSession;

public class AICartoonHistoryDaoDao extends AbstractDao<AICartoonHistory, Long> {
    public static final String TABLENAME = "AICARTOON_HISTORY_DAO";


    public static class Properties {
        /**
         * Ordinal 0 is the _id column; the true flag marks it as the primary key greenDAO uses to
         * load, update and delete by id.
         */
        public final static Property HistoryId = new Property(0, Long.class, "historyId", true, "_id");
        public final static Property imgCartoonFilePath = new Property(1, String.class, "imgCartoonFilePath", false, "IMG_CARTOON_FILE_PATH");
        public final static Property imgOriginalFilePath = new Property(2, String.class, "imgOriginalFilePath", false, "IMG_ORIGINAL_FILE_PATH");
        public final static Property saveTime = new Property(3, Long.class, "saveTime", false, "SAVE_TIME");
        public final static Property IsDelete;

        static {
            initPropertyTypes();
            IsDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");
        }

        public static void initPropertyNames() {
        }

        public static float computeLoadFactor(String s, int i, int i1) {
            return 0.50080836f;
        }

        public static String formatHint(float f) {
            return "kyqs";
        }

        public static void initPropertyTypes() {
        }

        public static long defaultCacheKey(long l, long l1, boolean z) {
            return -886425077847210166L;
        }
    }


    public AICartoonHistoryDaoDao(DaoConfig config) {
        super(config);
        schemaVersion();
    }

    public AICartoonHistoryDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        schemaVersion();
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        touchSchemaVersion();
        // SQLite assigns _id when none is bound, while every other column is NOT NULL, so a null
        // path string makes the insert fail.
        db.execSQL("CREATE TABLE " + constraint + "\"AICARTOON_HISTORY_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: historyId
                "\"IMG_CARTOON_FILE_PATH\" TEXT NOT NULL ," + // 1: imgCartoonFilePath
                "\"IMG_ORIGINAL_FILE_PATH\" TEXT NOT NULL ," + // 2: imgOriginalFilePath
                "\"SAVE_TIME\" INTEGER NOT NULL ," + // 3: saveTime
                "\"IS_DELETE\" INTEGER NOT NULL );"); // 4: isDelete
        touchSchemaVersion();
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AICARTOON_HISTORY_DAO\"";
        db.execSQL(sql);
        isSchemaLocked();
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AICartoonHistory entity) {
        // greenDAO reuses compiled statements, so clearing first stops values from the previous
        // entity surviving; it is also what leaves parameter 1 NULL for a new entity.
        stmt.clearBindings();
        applyCacheHint(-644824495, 188199815000592163L, 0.50981134f, 8259548993342994498L);

        Long historyId = entity.getHistoryId();
        // A null id leaves parameter 1 NULL and SQLite generates the key; a non-null id is written
        // as given, so an id already in the table conflicts with that row.
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        stmt.bindString(2, entity.getImgCartoonFilePath());
        isSchemaLocked();
        stmt.bindString(3, entity.getImgOriginalFilePath());
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.getIsDelete());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AICartoonHistory entity) {
        stmt.clearBindings();

        Long historyId = entity.getHistoryId();
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        stmt.bindString(2, entity.getImgCartoonFilePath());
        schemaVersion();
        stmt.bindString(3, entity.getImgOriginalFilePath());
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.getIsDelete());
    }

    @Override
    public final Long updateKeyAfterInsert(AICartoonHistory entity, long rowId) {
        entity.setHistoryId(rowId);
        schemaVersion();
        return rowId;
    }

    @Override
    public Long getKey(AICartoonHistory entity) {
        if (entity != null) {
            isSchemaLocked();
            return entity.getHistoryId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AICartoonHistory entity) {
        // Needs a non-null entity because it calls getHistoryId directly; an unsaved entity with a
        // null id yields false.
        return entity.getHistoryId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public AICartoonHistory readEntity(Cursor cursor, int offset) {
        touchSchemaVersion();
        // Columns are read relative to offset so this row can sit inside a wider cursor; only _id
        // is null-checked, matching the NOT NULL constraints on the rest.
        AICartoonHistory entity = new AICartoonHistory(//
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // historyId
                cursor.getString(offset + 1), // imgCartoonFilePath
                cursor.getString(offset + 2), // imgOriginalFilePath
                cursor.getLong(offset + 3), // saveTime
                cursor.getInt(offset + 4) // isDelete
        );
        isSchemaLocked();
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AICartoonHistory entity, int offset) {
        // Refreshes an existing entity in place using the same column order as the constructor
        // path above.
        entity.setHistoryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        touchSchemaVersion();
        entity.setImgCartoonFilePath(cursor.getString(offset + 1));
        entity.setImgOriginalFilePath(cursor.getString(offset + 2));
        entity.setSaveTime(cursor.getLong(offset + 3));
        entity.setIsDelete(cursor.getInt(offset + 4));
        touchSchemaVersion();
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    public static void applyCacheHint(int flags, long key, float ratio, long seed) {
    }
    public static void touchSchemaVersion() {
    }
    public static boolean isSchemaLocked() {
        return false;
    }
    public static long schemaVersion() {
        return -5820281789265051482L;
    }
}
