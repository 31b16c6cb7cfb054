/*
 * Gives one unit of work access to five DAOs sharing one database. The constructor copies each
 * DAO's configuration from DaoMaster's map, gives the copy an identity scope of the requested
 * type, builds the DAO on it and registers it under an entity class. The getters return those same
 * instances for the session's lifetime, and clear empties all five scopes together.
 */
package app.identify.data;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import plib.core.identify.dao.AICartoonHistoryDaoDao;
import plib.core.identify.dao.CountObjectHistoryDaoDao;
import plib.core.identify.dao.HistoryDaoDao;
import plib.core.identify.dao.RareBeanDao;
import plib.core.identify.dao.ResultBeanDao;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig aiCartoonHistoryDaoConfig;
    private final DaoConfig countObjectHistoryDaoConfig;
    private final DaoConfig historyDaoConfig;
    private final DaoConfig rareBeanDaoConfig;
    private final DaoConfig resultBeanDaoConfig;

    private final AICartoonHistoryDaoDao aiCartoonHistoryDao;
    private final CountObjectHistoryDaoDao countObjectHistoryDao;
    private final HistoryDaoDao historyDao;
    private final RareBeanDao rareBeanDao;
    private final ResultBeanDao resultBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope private to this session, so cached entities are not
        // shared with other sessions from the same DaoMaster; a class missing from the map throws
        // NullPointerException here.
        aiCartoonHistoryDaoConfig = daoConfigMap.get(AICartoonHistoryDaoDao.class).clone();
        aiCartoonHistoryDaoConfig.initIdentityScope(type);

        countObjectHistoryDaoConfig = daoConfigMap.get(CountObjectHistoryDaoDao.class).clone();
        countObjectHistoryDaoConfig.initIdentityScope(type);

        historyDaoConfig = daoConfigMap.get(HistoryDaoDao.class).clone();
        historyDaoConfig.initIdentityScope(type);

        rareBeanDaoConfig = daoConfigMap.get(RareBeanDao.class).clone();
        rareBeanDaoConfig.initIdentityScope(type);

        resultBeanDaoConfig = daoConfigMap.get(ResultBeanDao.class).clone();
        resultBeanDaoConfig.initIdentityScope(type);

        // Each DAO is built only after its config has a scope, and it gets this session as its
        // owner.
        aiCartoonHistoryDao = new AICartoonHistoryDaoDao(aiCartoonHistoryDaoConfig, this);
        countObjectHistoryDao = new CountObjectHistoryDaoDao(countObjectHistoryDaoConfig, this);
        historyDao = new HistoryDaoDao(historyDaoConfig, this);
        rareBeanDao = new RareBeanDao(rareBeanDaoConfig, this);
        resultBeanDao = new ResultBeanDao(resultBeanDaoConfig, this);

        // Maps an entity class to a DAO so the session's generic methods that take an entity
        // object can find the DAO from the object's class.
        registerDao(AICartoonHistory.class, aiCartoonHistoryDao);
        registerDao(CountObjectHistory.class, countObjectHistoryDao);
        registerDao(ResultEntity.class, historyDao);
        registerDao(RareBean.class, rareBeanDao);
        registerDao(History.class, resultBeanDao);
    }
    
    /**
     * Drops cached entity instances from every scope; the database rows stay, and later loads read
     * them again.
     */
    public void clear() {
        aiCartoonHistoryDaoConfig.clearIdentityScope();
        countObjectHistoryDaoConfig.clearIdentityScope();
        historyDaoConfig.clearIdentityScope();
        rareBeanDaoConfig.clearIdentityScope();
        resultBeanDaoConfig.clearIdentityScope();
    }

    public RareBeanDao getRareBeanDao() {
        return rareBeanDao;
    }

    public CountObjectHistoryDaoDao getCountObjectHistoryDao() {
        return countObjectHistoryDao;
    }

    public AICartoonHistoryDaoDao getAICartoonHistoryDao() {
        return aiCartoonHistoryDao;
    }

    public HistoryDaoDao getHistoryDao() {
        return historyDao;
    }

    public ResultBeanDao getResultBeanDao() {
        return resultBeanDao;
    }

}
