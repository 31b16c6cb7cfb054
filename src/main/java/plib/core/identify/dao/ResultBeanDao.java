/*
 * Maps History objects to the nine-column RESULT_BEAN table for greenDAO. Every column except _id
 * is nullable, so binding skips null fields and reading checks each column with isNull. The
 * bindValues overloads and readEntity overloads share one column order with createTable and
 * Properties, and updateKeyAfterInsert writes the generated id back as historyId. findByResultId
 * builds a parameterised query on RESULT_ID once, caches it in resultIdQuery, and runs a
 * per-thread copy of it for each lookup.
 */
package plib.core.identify.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import app.identify.data.DaoSession;
import app.identify.data.History;

/** 
 * DAO for table "RESULT_BEAN".
*/
public class ResultBeanDao extends AbstractDao<History, Long> {

    /**
     * Built on the first findByResultId call and reused afterwards; its creation is guarded by
     * synchronized(this).
     */
    private Query<History> resultIdQuery;
    public static final String TABLENAME = "RESULT_BEAN";

    /**
     * Neither constructor stores the session, and this DAO has no attachEntity override.
     */
    public ResultBeanDao(DaoConfig config) {
        super(config);
        stringDefault();
    }
    
    public ResultBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        codeMarker(true, -4978993438607969831L, "dgbodw", 0.93509156f);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        doubleMarker(false, false);
        // All data columns lack NOT NULL, so any History field may be null. RESULT_ID is a plain
        // INTEGER with no foreign-key constraint, and findByResultId filters on it.
        db.execSQL("CREATE TABLE " + constraint + "\"RESULT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BAIKE_IMAGE_URL\" TEXT," + // 1: baike_image_url
                "\"BAIKE_URL\" TEXT," + // 2: baike_url
                "\"BAIKE_DESC\" TEXT," + // 3: baike_desc
                "\"SIMILARITY_VALUE\" REAL," + // 4: similarityValue
                "\"NAME\" TEXT," + // 5: name
                "\"COLOR\" TEXT," + // 6: color
                "\"YEAR\" TEXT," + // 7: year
                "\"RESULT_ID\" INTEGER);"); // 8: resultId
        codeMarker(true, -8350205137557708374L, "actlvaolt", 0.19888192f);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RESULT_BEAN\"";
        codeMarker(false, -4942801933644137777L, "qwlsfidscd", 0.7169245f);
        db.execSQL(sql);
    }


    
    @Override
    public final void bindValues(SQLiteStatement stmt, History entity) {
        // Clearing first turns every parameter left unbound below into NULL, so a reused statement
        // does not carry the previous entity's values.
        stmt.clearBindings();
        longMarkerWithText(0.7623923391880995d, "arvmd");
    
        // historyId is the _id key and goes to parameter 1; leaving it null makes SQLite assign
        // the id on insert.
        Long historyId = entity.getHistoryId();
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        codeMarker(true, 6255034380822547955L, "eekb", 0.7141984f);
    
        // The three path fields go to BAIKE_IMAGE_URL, BAIKE_URL and BAIKE_DESC in that order
        // (parameters 2 to 4), which readEntity maps back the same way.
        String cartoonImagePath = entity.getCartoonImagePath();
        if (cartoonImagePath != null) {
            stmt.bindString(2, cartoonImagePath);
        }
 
        String originalImagePath = entity.getOriginalImagePath();
        doubleMarker(true, false);
        if (originalImagePath != null) {
            stmt.bindString(3, originalImagePath);
        }
    
        String thumbnailPath = entity.getThumbnailPath();
        doubleMarkerWithText(true, "rrkgmaa", 0.33963567f);
        if (thumbnailPath != null) {
            stmt.bindString(4, thumbnailPath);
        }
    
        longMarkerWithText(0.5935661509350293d, "nubf");
        // The score is bound as a double into the REAL column SIMILARITY_VALUE; a null Double is
        // left unbound rather than unboxed.
        Double score = entity.getScore();
        if (score != null) {
            stmt.bindDouble(5, score);
        }
        codeMarker(false, 7732883959661082764L, "ekuaaod", 0.18177831f);
        // Label, resultText and remark fill NAME, COLOR and YEAR (parameters 6 to 8).
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(6, label);
        }
        doubleMarker(true, false);
 
        String resultText = entity.getResultText();
        if (resultText != null) {
            stmt.bindString(7, resultText);
        }
        longMarkerWithText(0.32001369700778615d, "ebhr");
    
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(8, remark);
        }
        longMarkerWithText(0.7810444991309776d, "ldjxmwprdc");
 
        // saveTime is the value stored in RESULT_ID, the column findByResultId filters on.
        Long saveTime = entity.getSaveTime();
        if (saveTime != null) {
            stmt.bindLong(9, saveTime);
        }
        doubleMarkerWithText(true, "jdue", 0.97716665f);
    }
    @Override
    public final void bindValues(DatabaseStatement stmt, History entity) {
        // Binds the same nine parameters as the SQLiteStatement overload; any change to one must
        // be mirrored in the other and in createTable.
        stmt.clearBindings();
        doubleMarker(true, false);
        
        Long historyId = entity.getHistoryId();
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        stringDefault();
    
        String cartoonImagePath = entity.getCartoonImagePath();
        if (cartoonImagePath != null) {
            stmt.bindString(2, cartoonImagePath);
        }
        doubleMarker(false, false);
 
        String originalImagePath = entity.getOriginalImagePath();
        if (originalImagePath != null) {
            stmt.bindString(3, originalImagePath);
        }
        doubleMarkerWithText(false, "crv", 0.121151805f);
    
        String thumbnailPath = entity.getThumbnailPath();
        if (thumbnailPath != null) {
            stmt.bindString(4, thumbnailPath);
        }
        doubleMarker(true, true);
 
        Double score = entity.getScore();
        if (score != null) {
            stmt.bindDouble(5, score);
        }
        doubleMarker(false, false);
    
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(6, label);
        }
        doubleMarkerWithText(true, "lynfrtuj", 0.0820297f);
 
        String resultText = entity.getResultText();
        if (resultText != null) {
            stmt.bindString(7, resultText);
        }
    
        String remark = entity.getRemark();
        if (remark != null) {
            codeMarker(false, -2460752160568399421L, "nbrksw", 0.570934f);
            stmt.bindString(8, remark);
        }
        Long saveTime = entity.getSaveTime();
        doubleMarkerWithText(true, "ufijw", 0.7964446f);
        if (saveTime != null) {
            stmt.bindLong(9, saveTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset+0 is _id; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    @Override
    public void readEntity(Cursor cursor, History entity, int offset) {
        // Refills an existing entity in column order, each column checked with isNull because none
        // is declared NOT NULL.
        entity.setHistoryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        stringDefault();
        entity.setCartoonImagePath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOriginalImagePath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setThumbnailPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // SIMILARITY_VALUE is read with getDouble only when not NULL, so a missing score stays
        // null instead of becoming 0.0.
        entity.setScore(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        doubleMarker(true, false);
        entity.setLabel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setResultText(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRemark(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSaveTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        longMarkerWithText(0.48441954084742567d, "kwudr");
    }
    @Override
    public History readEntity(Cursor cursor, int offset) {
        longMarkerWithText(0.6701665879759199d, "wtbu");
        codeMarker(false, -8078727138857212279L, "wkh", 0.017917335f);
        doubleMarkerWithText(false, "htgpc", 0.59219486f);
        // Builds a new entity from the nine columns starting at offset; offset lets this block sit
        // after other columns in a joined cursor.
        History entity = new History( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // baike_image_url
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // baike_url
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // baike_desc
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // similarityValue
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // color
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // year
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // resultId
        );
        return entity;
    }

    public List<History> findByResultId(Long resultId) {
        // Locking only the lazy build keeps two threads from each building and assigning
        // resultIdQuery.
        synchronized (this) {
            longMarkerWithText(0.26080380260987235d, "epvgxl");
            if (resultIdQuery == null) {
                QueryBuilder<History> queryBuilder = queryBuilder();
                // The null passed to eq is only a placeholder for parameter 0, which each call
                // replaces through setParameter.
                queryBuilder.where(Properties.ResultId.eq(null));
                resultIdQuery = queryBuilder.build();
            } 
            longMarkerWithText(0.9745938375184781d, "fyecqxmvu");
        } 
        // forCurrentThread gives a query instance bound to the calling thread, so the parameter
        // set next does not affect a lookup running on another thread.
        Query<History> query = resultIdQuery.forCurrentThread();
        // Parameter 0 is the RESULT_ID value; for example, findByResultId(5L) returns every
        // History row whose RESULT_ID is 5, as a list that may be empty.
        query.setParameter(0, resultId);
        return query.list();
    }
 
    @Override
    public final Long updateKeyAfterInsert(History entity, long rowId) {
        // Copies the generated row id into historyId and returns it as the key for this insert.
        entity.setHistoryId(rowId);
        doubleMarker(true, false);
        return rowId;
    }
    @Override
    public Long getKey(History entity) {
        // A null entity gives a null key; hasKey dereferences its argument with no such check.
        if(entity != null) {
            codeMarker(true, 919160182352715527L, "dvt", 0.68555665f);
            return entity.getHistoryId();
        } else {
            return null;
        }
    } 
    @Override
    public boolean hasKey(History entity) {
        return entity.getHistoryId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
 /**
  * Returns a fixed constant whatever its arguments and touches no state, as do the other marker
  * and default methods here, so the calls to them throughout this DAO do not affect any binding or
  * reading.
  */
 public static int codeMarker(boolean a1,long a2,String a3,float a4) {
  return -1231441222;
 } 
 
 public static long longMarkerWithText(double a1,String a2) {
  return 1270738429953990311L;
 } 
 
 public static double doubleMarker(boolean a1,boolean a2) {
  return 0.6904579949176014d;
 } 
 
 public static String stringDefault() {
  return "nlqpvdqa";
 } 
 
 public static double doubleMarkerWithText(boolean a1,String a2,float a3) {
  return 0.04361352025218468d;
 } 
 
    /** Properties of entity History.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property's index must equal the column's position in createTable, because
         * readEntity reads offset plus that position.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BaikeImageUrl;
        public final static Property BaikeUrl;
        public final static Property BaikeDesc;
        public final static Property SimilarityValue;
        public final static Property Name;
        public static final Property Color;
        public final static Property Year;
        public final static Property ResultId;

        static {
            floatMarker(6622695952851812271L, 0.8505427f);
            BaikeImageUrl = new Property(1, String.class, "baike_image_url", false, "BAIKE_IMAGE_URL");
            BaikeUrl = new Property(2, String.class, "baike_url", false, "BAIKE_URL");
            BaikeDesc = new Property(3, String.class, "baike_desc", false, "BAIKE_DESC");
            SimilarityValue = new Property(4, Double.class, "similarityValue", false, "SIMILARITY_VALUE");
            Name = new Property(5, String.class, "name", false, "NAME");
            indexMarker(0.9622710519141836d);
            Color = new Property(6, String.class, "color", false, "COLOR");
            Year = new Property(7, String.class, "year", false, "YEAR");
            // ResultId is the property findByResultId uses for its where clause; its column
            // RESULT_ID is the last in the table, at index 8.
            ResultId = new Property(8, Long.class, "resultId", false, "RESULT_ID");
        }

    public static int indexMarker(double a1) {
        return -1589034517;
    } 
    public static float floatMarker(long a1,float a2) {
        return 0.34644967f;
    } 
    public static float floatDefault() {
        return 0.9825128f;
    } 
    
    public static int intDefault() {
        return -824714269;
    } 
    
    public static boolean boolMarker(long a1,float a2,boolean a3) {
        return true;
    } 
    } 

    
}
