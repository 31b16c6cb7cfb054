/*
 * Sets up the SQLite schema for five DAO tables and hands out DaoSession objects over it.
 * createAllTables and dropAllTables call each DAO's static table method in a fixed order.
 * OpenHelper builds the tables when a new file is created, and DevOpenHelper rebuilds them on any
 * version change. newDevSession chains the steps: helper, writable database, master, session.
 */
package app.identify.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import plib.core.identify.dao.AICartoonHistoryDaoDao;
import plib.core.identify.dao.CountObjectHistoryDaoDao;
import plib.core.identify.dao.HistoryDaoDao;
import plib.core.identify.dao.RareBeanDao;
import plib.core.identify.dao.ResultBeanDao;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helper compares this with the version stored in the database file; raising it sends
     * an existing file through onUpgrade.
     */
    public static final int SCHEMA_VERSION = 6;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AICartoonHistoryDaoDao.createTable(db, ifNotExists);
        CountObjectHistoryDaoDao.createTable(db, ifNotExists);
        HistoryDaoDao.createTable(db, ifNotExists);
        RareBeanDao.createTable(db, ifNotExists);
        ResultBeanDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        AICartoonHistoryDaoDao.dropTable(db, ifExists);
        CountObjectHistoryDaoDao.dropTable(db, ifExists);
        HistoryDaoDao.dropTable(db, ifExists);
        RareBeanDao.dropTable(db, ifExists);
        ResultBeanDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Passes false because onCreate runs only for a new database file, where none of the
            // tables exist yet.
            createAllTables(db, false);
        }
    }
    
    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            // Drops with ifExists true, so tables absent from the old schema do not stop the
            // upgrade; every stored row is lost before onCreate recreates empty tables.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's Database interface and reuses the other
        // constructor.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds a DaoConfig to daoConfigMap, and DaoSession looks up all five by
        // class, so leaving one out makes that lookup return null.
        registerDaoClass(AICartoonHistoryDaoDao.class);
        registerDaoClass(CountObjectHistoryDaoDao.class);
        registerDaoClass(HistoryDaoDao.class);
        registerDaoClass(RareBeanDao.class);
        registerDaoClass(ResultBeanDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Creates a new helper and master on every call; getWritableDb creates or upgrades the file
     * first, so the session sees the current schema.
     */
    public static DaoSession newDevSession(Context context, String name) {
        DevOpenHelper dev = new DevOpenHelper(context, name);
        Database db = dev.getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
}
