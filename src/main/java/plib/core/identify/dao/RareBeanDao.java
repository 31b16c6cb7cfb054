/*
 * Maps RareBean objects to the three-column RARE_BEAN table (_id, IS_RARE, DATE_TIME) for
 * greenDAO. createTable and dropTable manage the schema, and the bindValues overloads turn an
 * entity into statement parameters. readKey and the readEntity overloads turn a cursor row back
 * into an entity, using the same column order as the schema and Properties. After an insert,
 * updateKeyAfterInsert stores the generated id on the entity.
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
import app.identify.data.RareBean;

/** 
 * DAO for table "RARE_BEAN".
*/
public class RareBeanDao extends AbstractDao<RareBean, Long> {
 /**
  * Returns a fixed constant whatever the argument and touches no state, as do trueMarker and
  * boolMarkerWithFloats, so the calls to them below change nothing.
  */
 public static long longMarker(double a1) {
  return 2651545835254210529L;
 } 
 
 public static boolean trueMarker() {
  return (true);
 } 
 
 public static boolean boolMarkerWithFloats(boolean a1,float a2,float a3) {
  return (true);
 } 
 public static final String TABLENAME = "RARE_BEAN";

    /**
     * Properties of entity RareBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IsRare;
        public final static Property DateTime;

        static {
            stringMarker(0.028500915f, -141757620, -1996651470);
            // Indexes 1 and 2 must match the createTable column order; isRare is a primitive
            // boolean, stored as an integer.
            IsRare = new Property(1, boolean.class, "isRare", false, "IS_RARE");
            DateTime = new Property(2, Long.class, "dateTime", false, "DATE_TIME");
        }

    public static boolean trueFlag() {
        return (true);
    } 
    
    
    public static int intMarker(double a1,int a2) {
        return 1854694951;
    } 
    
    public static double doubleMarker(float a1,double a2) {
        return 0.7458654362080468d;
    } 
    
    public static float floatMarker(boolean a1,double a2,long a3,float a4) {
        return 0.46714705f;
    } 
    
    public static String stringMarker(float a1,int a2,int a3) {
        return "rdo";
    } 
    } 

    
    public RareBeanDao(DaoConfig config) {
        super(config);
        longMarker(0.323428572887963d);
    }  
    
    public RareBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // The session is passed only to the superclass; this DAO keeps no reference to it.
        longMarker(0.4924774435146836d);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        longMarker(0.5531507554609022d);
        // IS_RARE and DATE_TIME are NOT NULL, so every insert must bind them; only _id may stay
        // NULL and be generated by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"RARE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IS_RARE\" INTEGER NOT NULL ," + // 1: isRare
                "\"DATE_TIME\" INTEGER NOT NULL );"); // 2: dateTime
        trueMarker();
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RARE_BEAN\"";
        trueMarker();
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RareBean entity) {
        // Clearing makes any parameter skipped below NULL instead of a value left from an earlier
        // entity.
        stmt.clearBindings();
        trueMarker();
    
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        boolMarkerWithFloats(false, 0.19708812f, 0.17529327f);
    
        // SQLite has no boolean type, so true is stored as 1 and false as 0; readEntity reverses
        // this with a non-zero test.
        stmt.bindLong(2, entity.isRare() ? 1L: 0L);
        stmt.bindLong(3, entity.getDateTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RareBean entity) {
        stmt.clearBindings();
    
        // Binds the same three parameters as the other overload; a null id is left unbound so the
        // row gets a new key.
        Long id = entity.getId();
        longMarker(0.1341968914637851d);
        if (id != null) {
            stmt.bindLong(1, id);
        }
    
        stmt.bindLong(2, entity.isRare() ? 1L: 0L);
        trueMarker();
        stmt.bindLong(3, entity.getDateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset+0 holds _id; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }  


    
    @Override
    public RareBean readEntity(Cursor cursor, int offset) {
        longMarker(0.9041101404019599d);
        RareBean entity = new RareBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isRare
            cursor.getLong(offset + 2) // dateTime
        );
        longMarker(0.47010892177363317d);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RareBean entity, int offset) {
        // Refills an existing entity from the same three columns rather than constructing a new
        // one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        longMarker(0.21576913942017883d);
        entity.setRare(cursor.getShort(offset + 1) != 0);
        entity.setDateTime(cursor.getLong(offset + 2));
    }
        
    @Override
    public final Long updateKeyAfterInsert(RareBean entity, long rowId) {
        // Stores the id SQLite assigned so the entity can later be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RareBean entity) {
        // A null entity yields a null key; hasKey has no such guard.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RareBean entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
