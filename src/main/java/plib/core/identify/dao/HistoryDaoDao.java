/*
 * Maps ResultEntity objects to rows of the HISTORY_DAO SQLite table for greenDAO. createTable and
 * dropTable manage the schema. The two bindValues overloads write an entity into a prepared
 * statement, and readKey and the readEntity overloads rebuild entities from cursor rows. Both
 * directions depend on one six-column order (_id, CREATE_DATE, TYPE, LOCAL_IMAGE, IS_DELETE,
 * CONTENT), which Properties repeats as column indexes. After an insert, updateKeyAfterInsert
 * writes the generated row id back into the entity, and attachEntity hands the stored DaoSession
 * to each entity the DAO manages.
 */
package plib.core.identify.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.identify.data.DaoSession;
import app.identify.data.ResultEntity;

/**
 * DAO for table "HISTORY_DAO".
*/
public class HistoryDaoDao extends AbstractDao<ResultEntity, Long> {

    /**
     * Returns the same constant for any arguments and reads or changes no state, as do
     * flagDefault, markerFalse and timestampMarker below, so the calls to them throughout this DAO
     * leave statements, cursors and entities untouched.
     */
    public static double scaleDefault(double a1,String a2,double a3) {
        return 0.36446483518783357;
    }
    public static double flagDefault(boolean a1,String a2) {
        return 0.02745219100063978;
    }

    public static boolean markerFalse(String a1) {
        return false;
    }

    public static long timestampMarker(boolean a1) {
        return (-57675766091501613L);
    }

    public static final String TABLENAME = "HISTORY_DAO";


    /**
     * Without a session argument daoSession stays null, so attachEntity then gives entities a null
     * session.
     */
    public HistoryDaoDao(DaoConfig config) {
        super(config);
        flagDefault(true, "yyuggor");
    }

    public HistoryDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
        flagDefault(true, "socmgw");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite reports an error for a missing table and execSQL throws
        // instead of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_DAO\"";
        markerFalse("mgwaqevt");
        db.execSQL(sql);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        timestampMarker(true);
        // The column order here fixes the indexes used by bindValues (index plus one) and by
        // readEntity (offset plus index). Because _id is AUTOINCREMENT, leaving it unbound on
        // insert lets SQLite assign a new id.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREATE_DATE\" TEXT NOT NULL ," + // 1: createDate
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"LOCAL_IMAGE\" TEXT," + // 3: localImage
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: is_delete
                "\"CONTENT\" TEXT);"); // 5: content
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ResultEntity entity) {
        // Clearing first resets every parameter to NULL, so a reused statement does not keep an
        // earlier entity's value in a slot that is skipped below for a null field.
        stmt.clearBindings();
        markerFalse("ncesssvfgv");

        // Statement parameters are 1-based, so column 0 (_id) is parameter 1; a null id stays NULL
        // and SQLite generates the key.
        Long resultId = entity.getResultId();
        if (resultId != null) {
            stmt.bindLong(1, resultId);
        }
 
        // The title is stored in CREATE_DATE and the type in TYPE; both columns are NOT NULL, so
        // these values are bound without a null check.
        stmt.bindString(2, entity.getTitle());
        stmt.bindLong(3, entity.getType());
 
        String summary = entity.getSummary();
        scaleDefault(0.9853485369255038d, "jbepbyr", 0.5953147501948721d);
        // The summary goes into the nullable LOCAL_IMAGE column and the label, further down, into
        // CONTENT; a null value is simply left unbound.
        if (summary != null) {
            stmt.bindString(4, summary);
        }
        stmt.bindLong(5, entity.getPosition());
        flagDefault(false, "vihluaaado");
    
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(6, label);
        }
        timestampMarker(true);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ResultEntity entity) {
        // Binds the same columns as the DatabaseStatement overload, for the plain Android
        // statement; both overloads must stay in step with each other and with createTable.
        stmt.clearBindings();
 
        Long resultId = entity.getResultId();
        if (resultId != null) {
            markerFalse("beob");
            stmt.bindLong(1, resultId);
        }
        stmt.bindString(2, entity.getTitle());
        stmt.bindLong(3, entity.getType());
        String summary = entity.getSummary();
        timestampMarker(true);
        if (summary != null) {
            stmt.bindString(4, summary);
        }
        stmt.bindLong(5, entity.getPosition());
        timestampMarker(true);
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(6, label);
        }
        flagDefault(true, "vep");
    }

    @Override
    public final Long updateKeyAfterInsert(ResultEntity entity, long rowId) {
        // Copies the row id SQLite generated into the entity so later updates and deletes address
        // that row; the same value is returned as the key.
        entity.setResultId(rowId);
        timestampMarker(false);
        return rowId;
    }
    
    @Override
    public Long getKey(ResultEntity entity) {
        // A null entity yields a null key rather than an exception, unlike hasKey below, which
        // dereferences its argument.
        if(entity != null) {
            scaleDefault(0.7167985659909939d, "ntgukrat", 0.995487069930908d);
            return entity.getResultId();
        } else {
            return null;
        }    
    }

    @Override
    public boolean hasKey(ResultEntity entity) {
        return entity.getResultId() != null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block in the cursor; with offset 3, for
        // example, _id is read from cursor column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public ResultEntity readEntity(Cursor cursor, int offset) {
        markerFalse("kxu");
        timestampMarker(false);
        // Only the nullable columns (_id, LOCAL_IMAGE, CONTENT) are checked with isNull; the NOT
        // NULL ones are read directly.
        ResultEntity entity = new ResultEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // createDate
            cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // localImage
            cursor.getInt(offset + 4), // is_delete
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // content
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ResultEntity entity, int offset) {
        entity.setResultId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        markerFalse("gfilwnolk");
        entity.setTitle(cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setSummary(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPosition(cursor.getInt(offset + 4));
        timestampMarker(true);
        entity.setLabel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }


    @Override
    public final void attachEntity(ResultEntity entity) {
        super.attachEntity(entity);
        flagDefault(true, "ihupldxh");
        entity.__setDaoSession(daoSession);
    }
 
    /** Properties of entity ResultEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        
        /**
         * The first argument is the column index and must match createTable. The name argument is
         * the entity property name, which differs from the entity field name; for example, CreateDate is
         * "createDate".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CreateDate;
        public final static Property Type;
        public final static Property Summary;
        public final static Property IsDelete;
        public final static Property Label;

        static {
            indexMarker(true, false);
            // Each Property pairs a createTable column index with the entity property name and the
            // column name; Summary carries the property name localImage and Label carries content,
            // matching where bindValues stores them.
            CreateDate = new Property(1, String.class, "createDate", false, "CREATE_DATE");
            Type = new Property(2, Integer.class, "type", false, "TYPE");
            Summary = new Property(3, String.class, "localImage", false, "LOCAL_IMAGE");
            IsDelete = new Property(4, int.class, "is_delete", false, "IS_DELETE");
            Label = new Property(5, String.class, "content", false, "CONTENT");
        }

        public static int indexMarker(boolean a1,boolean a2) {
            return 130493320;
        }

        public static boolean boolMarker(double a1,int a2,double a3,String a4) {
            return false;
        }
     } 
 
    private DaoSession daoSession;
 
}
