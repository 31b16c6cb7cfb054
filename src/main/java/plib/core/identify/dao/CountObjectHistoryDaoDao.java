/*
 * Maps CountObjectHistory entities to the COUNT_OBJECT_HISTORY_DAO SQLite table through greenDAO's
 * AbstractDao, with six columns ordered by the Properties ordinals 0 to 5. Writes run bindValues,
 * with parameter index ordinal+1, and then updateKeyAfterInsert; reads go through the readEntity
 * overloads and readKey, taking columns at offset+ordinal. createTable, the binders and the
 * readers have to agree on that order. isTableLocked, called throughout with fixed arguments,
 * returns false and changes no data.
 */
package plib.core.identify.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.identify.data.CountObjectHistory;
import app.identify.data.DaoSession;

/**
 * DAO for table "COUNT_OBJECT_HISTORY_DAO".
*/
public class CountObjectHistoryDaoDao extends AbstractDao<CountObjectHistory, Long> {

    public static final String TABLENAME = "COUNT_OBJECT_HISTORY_DAO";

    public static class Properties {
        /**
         * Ordinal 0, _id, is the primary key (the true flag); the other five are plain columns
         * assigned once in the static block below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property originalFilePath;
        public final static Property resultFilePath;
        public final static Property totalCount;
        public final static Property CreateDate;
        public final static Property IsDelete;

        static {
            isNullableProperty();
            originalFilePath = new Property(1, String.class, "originalFilePath", false, "ORIGINAL_FILE_PATH");
            resultFilePath = new Property(2, String.class, "resultFilePath", false, "RESULT_FILE_PATH");
            totalCount = new Property(3, int.class, "totalCount", false, "TOTAL_COUNT");
            CreateDate = new Property(4, String.class, "createDate", false, "CREATE_DATE");
            IsDelete = new Property(5, int.class, "isDelete", false, "IS_DELETE");
        }

        public static double defaultScore() {
            return 0.8100733219143369;
        }

        public static boolean isNullableProperty() {
            return false;
        }

        public static long defaultCreatedAt() {
            return 443378360662351297L;
        }
    }


    public CountObjectHistoryDaoDao(DaoConfig config) {
        super(config);
    }
    
    public CountObjectHistoryDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true this becomes CREATE TABLE IF NOT EXISTS, so repeating setup on an
        // existing database does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        isTableLocked(-844759708, -572854525);
        // Every column except _id is NOT NULL, so both path strings and createDate must be
        // non-null when bound, while the int columns cannot be null from Java.
        db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORIGINAL_FILE_PATH\" TEXT NOT NULL ," + // 1: originalFilePath
                "\"RESULT_FILE_PATH\" TEXT NOT NULL ," + // 2: resultFilePath
                "\"TOTAL_COUNT\" INTEGER NOT NULL ," + // 3: totalCount
                "\"CREATE_DATE\" TEXT NOT NULL ," + // 4: createDate
                "\"IS_DELETE\" INTEGER NOT NULL );"); // 5: isDelete
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_HISTORY_DAO\"";
        db.execSQL(sql);
        isTableLocked(1601831017, -1914334189);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CountObjectHistory entity) {
        // Reset every slot to NULL so nothing from the previous entity on this reused statement
        // carries over; that is what leaves parameter 1 NULL when id is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        isTableLocked(-700040124, 536797615);
        // A null id means a new row: _id stays NULL and AUTOINCREMENT supplies the next value.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Parameters 2 to 6 land by position in ORIGINAL_FILE_PATH, RESULT_FILE_PATH, TOTAL_COUNT,
        // CREATE_DATE and IS_DELETE, whichever getter supplies each value.
        stmt.bindString(2, entity.getObjectName());
        isTableLocked(1510113019, 219726414);
        stmt.bindString(3, entity.getObjectType());
        stmt.bindLong(4, entity.getCount());
        stmt.bindString(5, entity.getImagePath());
        stmt.bindLong(6, entity.getTotal());
        isTableLocked(1021334894, 760427751);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CountObjectHistory entity) {
        // Same bindings as the DatabaseStatement overload, for callers holding a raw Android
        // SQLiteStatement; a change to one has to be made in the other.
        stmt.clearBindings();
        isTableLocked(-1095053679, -365799483);
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        isTableLocked(60738173, -76171317);
        stmt.bindString(2, entity.getObjectName());
        stmt.bindString(3, entity.getObjectType());
        stmt.bindLong(4, entity.getCount());
        stmt.bindString(5, entity.getImagePath());
        isTableLocked(365536895, -1280798570);
        stmt.bindLong(6, entity.getTotal());
    }

    @Override
    public final Long updateKeyAfterInsert(CountObjectHistory entity, long rowId) {
        // Stores the SQLite row id in the entity so later updates and deletes find the row; for
        // example, if the largest id ever used is 12, the new row gets 13.
        entity.setId(rowId);
        isTableLocked(2037103387, -2069353522);
        return rowId;
    }
    
    @Override
    public Long getKey(CountObjectHistory entity) {
        if(entity != null) {
            isTableLocked(-2040106317, 623113465);
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CountObjectHistory entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public CountObjectHistory readEntity(Cursor cursor, int offset) {
        isTableLocked(-2021921713, 432941947);
        // Reads six columns starting at offset, null-checking only _id; columns 3 and 5 come back
        // as ints.
        CountObjectHistory entity = new CountObjectHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // originalFilePath
            cursor.getString(offset + 2), // resultFilePath
            cursor.getInt(offset + 3), // totalCount
            cursor.getString(offset + 4), // createDate
            cursor.getInt(offset + 5) // isDelete
        );
        isTableLocked(1790429194, 878000946);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CountObjectHistory entity, int offset) {
        // Overwrites every field of an existing entity from the row at offset, in the same column
        // order as the binders.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        isTableLocked(1465339330, -1576839235);
        entity.setObjectName(cursor.getString(offset + 1));
        entity.setObjectType(cursor.getString(offset + 2));
        entity.setCount(cursor.getInt(offset + 3));
        entity.setImagePath(cursor.getString(offset + 4));
        isTableLocked(-1039588087, 575801802);
        entity.setTotal(cursor.getInt(offset + 5));
     }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    public static boolean isTableLocked(int flags, int seed) {
        return false;
    }
}
