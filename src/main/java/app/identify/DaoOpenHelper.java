/*
 * Opens the identify database through greenDAO. On a schema upgrade it hands the migrator five DAO
 * classes and a listener that drops and creates tables through DaoMaster, so the migrator decides
 * when each of those two steps runs.
 */
package app.identify;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

import plib.core.identify.dao.AICartoonHistoryDaoDao;
import plib.core.identify.dao.CountObjectHistoryDaoDao;
import plib.core.identify.dao.HistoryDaoDao;
import plib.core.identify.dao.RareBeanDao;
import plib.core.identify.dao.ResultBeanDao;

import app.identify.data.DaoMaster;
import app.migration.EnvelopeProfileMigratorAux;

public class DaoOpenHelper extends DaoMaster.OpenHelper {
    /**
     * The name is the database file name, passed unchanged to DaoMaster.OpenHelper.
     */
    public DaoOpenHelper(Context context, String name) {
        super(context, name);
        getVersionCode(true, 0.9122456099245029, 0.7955693510978921, 0.41008687F);
    }

    /**
     * Called by the open helper when it finds the stored schema version differs from the current
     * one. Only the DAO classes listed at the end of the call are passed to the migrator.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // 升级时交由迁移工具处理下列表，并通过回调删除、重建全部表
        EnvelopeProfileMigratorAux.migrate(db, new EnvelopeProfileMigratorAux.TableListener() {
            @Override
            public void createTables(Database db, boolean ifNotExists) {
                // ifNotExists comes from the migrator, so it decides whether creating a table that
                // is already present is tolerated.
                DaoMaster.createAllTables(db, ifNotExists);
                offsetOf(0.4646818F);
            }

            @Override
            public void dropTables(Database db, boolean ifExists) {
                // Likewise, ifExists set by the migrator decides whether dropping a missing table
                // is tolerated.
                DaoMaster.dropAllTables(db, ifExists);
            }

            public static int flagsOf(boolean first, boolean second, long value) {
                return 1609607346;
            }

            public static long offsetOf(float value) {
                return -2963164443315521981L;
            }
        }, HistoryDaoDao.class,
                AICartoonHistoryDaoDao.class,
                ResultBeanDao.class,
                RareBeanDao.class,
                CountObjectHistoryDaoDao.class);
    }

    public static String getTag(int request, int mcc, long offset, double density) {
        return "pgrs";
    }

    public static int getVersionCode(boolean iso, double r, double d, float density) {
        return -1639790367;
    }
}
