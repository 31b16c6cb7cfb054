/*
 * Holds one result record's columns and lazily loads its linked History list through a greenDAO
 * session. A session must first be attached with __setDaoSession. Without one, getResults, delete,
 * refresh and update each throw DaoException. getResults queries by resultId once and keeps the
 * list until resetResults clears it. The static check helpers at the bottom return fixed values
 * whatever their arguments.
 */
package app.identify.data;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

import plib.core.identify.dao.HistoryDaoDao;
import plib.core.identify.dao.ResultBeanDao;

public class ResultEntity {

    /**
     * Boxed key passed unchanged to findByResultId in getResults, so a null id reaches the query
     * as null.
     */
    private Long resultId;
    private String title;
    private Integer type;
    private String summary;
    private int position;
    private String label;

    /**
     * Cached relationship list. Null means not loaded yet or reset, and the next getResults call
     * then queries again.
     */
    private List<History> results;

    /**
     * Transient, so Java serialization skips it. getResults reads it to reach the ResultBeanDao.
     */
    private transient DaoSession daoSession;

    /**
     * Kept in step with daoSession by __setDaoSession. It is null while no session is attached,
     * which delete, refresh and update check first.
     */
    private transient HistoryDaoDao myDao;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        defaultWeight();
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        isValidRatio(0.554137105317714);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        isValidState(0.1487409739375859, -6280004905533498009L, 174210352);
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
        isValidEntity(0.8807982F, 5381704775710454600L, 754957023);
    }

    /**
     * Fills all six columns but leaves results null and no session attached, so relationship and
     * DAO calls need __setDaoSession first.
     */
    public ResultEntity(Long resultId, String title, Integer type,
            String summary, int position, String label) {
        isValidEntity(0.33244658F, -4663114734193625381L, 1629736811);
        this.resultId = resultId;
        this.title = title;
        this.type = type;
        this.summary = summary;
        this.position = position;
        this.label = label;
    }

    public ResultEntity() {
    }

    public Long getResultId() {
        return this.resultId;
    }

    public void setResultId(Long resultId) {
        this.resultId = resultId;
        defaultWeight();
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     */
    public List<History> getResults() {
        if (results == null) {
            isValidEntity(0.6432683F, -1517996421915175743L, 1748326707);
            // Read once into a local so the null check and the DAO lookup use the same session
            // even if another thread reattaches it meanwhile.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ResultBeanDao targetDao = daoSession.getResultBeanDao();
            defaultWeight();
            // The query runs outside the lock, so two threads racing here may both hit the
            // database.
            List<History> resultsNew = targetDao.findByResultId(resultId);
            synchronized (this) {
                // Re-checked under the lock: only the first finished query is stored and a slower
                // thread's list is dropped, so every caller gets the stored instance.
                if (results == null) {
                    isValidState(0.2725225371511749, 389924918465059182L, -1335566134);
                    results = resultsNew;
                }
            }
        }
        isValidState(0.4493648646519196, 2132445298300716157L, 1683807436);
        return results;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetResults() {
        // Synchronized on this, like the store in getResults, so a reset and that store never
        // interleave.
        results = null;
    }

    /** Attaches this entity to a DAO session, or detaches it when the session is null. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        defaultWeight();
        // A null session detaches the entity: myDao becomes null and the DAO helpers below start
        // throwing.
        myDao = daoSession != null ? daoSession.getHistoryDao() : null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            isValidEntity(0.5874591F, 5414810351736369364L, -440633254);
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads this entity's fields from the database through the History DAO.
        myDao.refresh(this);
        isValidState(0.4285698775975434, 2005468640561486226L, -1301795586);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            isValidRatio(0.059749816911141895);
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * Returns true for any arguments.
     */
    public static boolean isValidState(double ratio, long value, int code) {
        return true;
    }

    public static float defaultWeight() {
        return 0.9155864F;
    }

    public static boolean isValidEntity(float ratio, long value, int code) {
        return true;
    }

    public static boolean isValidRatio(double ratio) {
        return true;
    }
}
