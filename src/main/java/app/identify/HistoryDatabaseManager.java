/*
 * Keeps one process-wide greenDAO session over history-db.db and exposes its DAOs for
 * identification history, cartoon history, object-count history and rare-item records.
 * initDatabase has to run first, since every DAO getter returns null while no session is set and
 * the helpers then do nothing, return null or false. The two grouped-history methods work in two
 * phases: a raw SQL query lists the distinct creation dates, and a query builder then loads each
 * date's rows that are not flagged deleted.
 */
package app.identify;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

import app.identify.data.AICartoonHistory;
import app.identify.data.CountObjectHistory;
import app.identify.data.DaoMaster;
import app.identify.data.DaoSession;
import app.identify.data.RareBean;
import app.identify.data.ResultEntity;
import model.SearchResult;
import model.SectionItem;
import plib.core.identify.dao.AICartoonHistoryDaoDao;
import plib.core.identify.dao.CountObjectHistoryDaoDao;
import plib.core.identify.dao.HistoryDaoDao;
import plib.core.identify.dao.RareBeanDao;
import plib.core.identify.dao.ResultBeanDao;

public class HistoryDatabaseManager {

    private static final String LOG_TAG = "HistoryDatabaseManager";

    /**
     * Every DAO getter reads this field; volatile makes a session set by initDatabase on one
     * thread visible to reads on other threads.
     */
    private volatile DaoSession daoSession;

    public static HistoryDatabaseManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Like the other DAO getters, this returns null rather than throwing until initDatabase or
     * setDaoSession has supplied a session.
     */
    public ResultBeanDao getResultBeanDao() {
        if (getDaoSession() != null) {
            return getDaoSession().getResultBeanDao();
        }
        return null;
    }

    public HistoryDaoDao getHistoryDao() {
        if (getDaoSession() != null) {
            HistoryDaoDao historyDao = getDaoSession().getHistoryDao();
            return historyDao;
        }
        return null;
    }

    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * Opens the database only while no session exists, so later calls reuse the first session. It
     * goes through getInstance, which for this singleton is the same object as this.
     */
    public void initDatabase(Context context) {
        if (HistoryDatabaseManager.getInstance().getDaoSession() == null) {
            // 初始化数据库信息
            DaoOpenHelper devOpenHelper = new DaoOpenHelper(context, "history-db.db");
            Database database = devOpenHelper.getWritableDb();
            DaoMaster daoMaster = new DaoMaster(database);
            HistoryDatabaseManager.getInstance().setDaoSession(daoMaster.newSession());
        }
    }

    /**
     * Writes the entity over the row with the same key. Does nothing while the session is unset.
     */
    public void updateHistory(ResultEntity resultEntity) {
        HistoryDaoDao historyDao = getHistoryDao();
        if (historyDao != null) {
            historyDao.update(resultEntity);
        }
    }

    /**
     * Builds one SectionItem per creation date, newest date first, each holding that date's
     * non-deleted entries with the highest id first. Returns null when the DAO is unavailable or
     * the table has no dates. A date whose rows are all flagged deleted gets no section, so the
     * list can be empty.
     */
    @SuppressLint("Range")
    public List<SectionItem> getHistoryGroups() {
        HistoryDaoDao historyDao = getHistoryDao();
        if (historyDao == null) {
            return null;
        }

        // Grouping by the date column yields each distinct date once: rows dated A, A, B give two
        // groups, sorted descending as text. Deleted rows still count here; the second phase
        // filters them out.
        String sql = "select " + HistoryDaoDao.Properties.CreateDate.columnName + " from HISTORY_DAO "
                + " group by " + HistoryDaoDao.Properties.CreateDate.columnName
                + " order by " + HistoryDaoDao.Properties.CreateDate.columnName + " desc";
        Cursor result_groups = getHistoryDao().getDatabase().rawQuery(sql, null);

        List<String> groups = null;
        if (result_groups != null) {
            groups = new ArrayList<>();
            while (result_groups.moveToNext()) {
                String createTime =
                        result_groups.getString(result_groups.getColumnIndex(HistoryDaoDao.Properties.CreateDate.columnName));

                groups.add(createTime);
            }
            result_groups.close();
        }
        if (groups != null && groups.size() > 0) {

            List<SectionItem> list = new ArrayList<>();
            for (String createDate : groups) {
                // 这里是实际的数据库操作
                QueryBuilder<ResultEntity> queryBuilder = getHistoryDao().queryBuilder();
                // Only rows with IsDelete equal to 0 are shown. Rows with any other value are
                // hidden from the history.
                queryBuilder.where(HistoryDaoDao.Properties.IsDelete.eq(0));
                queryBuilder.where(HistoryDaoDao.Properties.CreateDate.eq(createDate));
                queryBuilder.orderDesc(HistoryDaoDao.Properties.Id);
                List<ResultEntity> historyList = queryBuilder.build().list();

                // A date with no remaining rows is skipped, so no section is created with an empty
                // result list.
                if (historyList != null && historyList.size() > 0) {
                    SectionItem objectSectionItem = new SectionItem();
                    objectSectionItem.setCreateTime(createDate);
                    objectSectionItem.setResultList(historyList);
                    list.add(objectSectionItem);
                }
            }
            return list;
        } else {
            return null;
        }
    }

    public AICartoonHistoryDaoDao getAICartoonHistoryDao() {
        if (getDaoSession() != null) {
            AICartoonHistoryDaoDao aiCartoonHistoryDao = getDaoSession().getAICartoonHistoryDao();
            return aiCartoonHistoryDao;
        }
        return null;
    }

    /**
     * 删除单条历史数据
     */
    public void deleteAICartoonHistory(AICartoonHistory aiCartoonHistory) {
        // Removes the row matching this entity's key. The DAO is used without a null check, so
        // initDatabase must already have run.
        getAICartoonHistoryDao().delete(aiCartoonHistory);
    }

    /**
     * Returns one page of non-deleted cartoon history, highest HistoryId first, with pages counted
     * from 1: pageNum 3 and pageSize 20 give offset 40, which is rows 41 to 60. Any exception,
     * including one from a missing session, is printed and the method returns null.
     */
    public List<AICartoonHistory> getAICartoonHistoryPage(int pageNum, int pageSize) {
        List<AICartoonHistory> histories = null;
        try {
            // 这里是实际的数据库操作
            QueryBuilder<AICartoonHistory> queryBuilder = getAICartoonHistoryDao().queryBuilder();
            queryBuilder.where(AICartoonHistoryDaoDao.Properties.IsDelete.eq(0))
                    .offset((pageNum - 1) * pageSize)
                    .limit(pageSize)
                    .orderDesc(AICartoonHistoryDaoDao.Properties.HistoryId);
            histories = queryBuilder.build().list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return histories;
    }

    /**
     * 清空表中数据
     */
    public void deleteAllAICartoonHistory() {
        AICartoonHistoryDaoDao aiCartoonHistoryDao = getAICartoonHistoryDao();
        // Physically deletes every row, whatever its IsDelete flag, rather than setting the flag
        // that the page query filters on.
        aiCartoonHistoryDao.deleteAll();
    }

    public CountObjectHistoryDaoDao getCountObjectHistoryDao() {
        if (getDaoSession() != null) {
            CountObjectHistoryDaoDao countObjectHistoryDao = getDaoSession()
                    .getCountObjectHistoryDao();
            return countObjectHistoryDao;
        }
        return null;
    }

    public RareBeanDao getRareBeanDao() {
        if (getDaoSession() != null) {
            RareBeanDao rareBeanDao = getDaoSession()
                    .getRareBeanDao();
            return rareBeanDao;
        }
        return null;
    }

    /**
     * Returns true only when the two records with the latest DateTime are both not rare. With
     * fewer than two records, or when either of the two is rare, it returns false.
     */
    public boolean isLastTwoRareAbsent() {
        boolean allRare = false;
        if (getRareBeanDao() != null) {
            QueryBuilder<RareBean> queryBuilder = getRareBeanDao().queryBuilder();
            queryBuilder.orderDesc(RareBeanDao.Properties.DateTime);
            queryBuilder.limit(2);
            List<RareBean> rareBeans = queryBuilder.build().list();
            // The size check makes an empty table or a single record return false, because there
            // is no pair to compare.
            if (rareBeans != null && rareBeans.size() == 2) {
                int tempCount = 0;
                for (RareBean rareBean : rareBeans) {
                    if (rareBean.isRare()) {
                        tempCount++;
                    }
                }
                if (tempCount == 0) {
                    allRare = true;
                }
            }
        }
        return allRare;
    }

    /**
     * Counts today's rare records in the device's default time zone and returns true at 10 or
     * more. With no session, or on any exception, it returns false.
     */
    public boolean isTodayRareLimitReached() {
        boolean isLimitReached = false;

        try {
            if (getRareBeanDao() != null) {
                // 获取当前日期（去掉时间部分）
                String nowString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
                // Formatting the current time as a date and parsing it back drops the time of day,
                // which gives today's midnight in milliseconds.
                long l = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");
                // One day is 86,400,000 ms, so the window runs from today's midnight to the next
                // midnight.
                long endTime = l + 24 * 60 * 60 * 1000;


                QueryBuilder<RareBean> queryBuilder = getRareBeanDao().queryBuilder();
                queryBuilder.where(RareBeanDao.Properties.IsRare.eq(true));
                // between is inclusive at both ends, so a record stamped exactly at the next
                // midnight also counts for today.
                queryBuilder.where(RareBeanDao.Properties.DateTime.between(l, endTime));
                List<RareBean> rareBeans = queryBuilder.build().list();

                // 当天稀有记录达到10条及以上，则说明已达上限
                if (rareBeans != null && rareBeans.size() >= 10) {
                    isLimitReached = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isLimitReached;
    }

    /**
     * Writes the bean over the row with the same key. It is skipped silently while the session is
     * unset.
     */
    public void updateCountObjectHistory(CountObjectHistory bean) {
        CountObjectHistoryDaoDao objectHistoryDao = getCountObjectHistoryDao();
        if (objectHistoryDao != null) {
            objectHistoryDao.update(bean);
        }
    }

    /**
     * Uses the same two-phase grouping as getHistoryGroups on the count-object table and returns
     * SearchResult sections. Returns null when the DAO is missing or no date is found.
     */
    @SuppressLint("Range")
    public List<SearchResult> getCountObjectHistoryGroups() {
        CountObjectHistoryDaoDao historyDao = getCountObjectHistoryDao();
        if (historyDao == null) {
            return null;
        }

        String sql = "select " + CountObjectHistoryDaoDao.Properties.CreateDate.columnName + " from COUNT_OBJECT_HISTORY_DAO "
                + " group by " + HistoryDaoDao.Properties.CreateDate.columnName
                + " order by " + HistoryDaoDao.Properties.CreateDate.columnName + " desc";
        Cursor result_groups = getCountObjectHistoryDao().getDatabase().rawQuery(sql, null);

        List<String> groups = null;
        if (result_groups != null) {
            groups = new ArrayList<>();
            while (result_groups.moveToNext()) {
                String createTime =
                        result_groups.getString(result_groups.getColumnIndex(CountObjectHistoryDaoDao.Properties.CreateDate.columnName));

                groups.add(createTime);
            }
            result_groups.close();
        }
        if (groups != null && groups.size() > 0) {

            List<SearchResult> list = new ArrayList<>();
            for (String createDate : groups) {
                // 这里是实际的数据库操作
                QueryBuilder<CountObjectHistory> queryBuilder = getCountObjectHistoryDao().queryBuilder();
                queryBuilder.where(CountObjectHistoryDaoDao.Properties.IsDelete.eq(0));
                queryBuilder.where(CountObjectHistoryDaoDao.Properties.CreateDate.eq(createDate));
                queryBuilder.orderDesc(CountObjectHistoryDaoDao.Properties.Id);
                List<CountObjectHistory> historyList = queryBuilder.build().list();

                if (historyList != null && historyList.size() > 0) {
                    SearchResult objectSectionItem = new SearchResult();
                    objectSectionItem.setCreateTime(createDate);
                    objectSectionItem.setResultList(historyList);
                    list.add(objectSectionItem);
                }
            }
            return list;
        } else {
            return null;
        }
    }


    //静态内部类方式实现单例模式
    public static class SingletonHolder {
        /**
         * Created when the JVM first initializes SingletonHolder, at the first getInstance call.
         * Class initialization runs only once, so only one instance is ever created.
         */
        private static HistoryDatabaseManager INSTANCE = new HistoryDatabaseManager();

        public static HistoryDatabaseManager getInstance() {
            return INSTANCE;
        }

        /**
         * Both helpers return fixed values and ignore their arguments.
         */
        public static long stubLong() {
            return 2346282020556380759L;
        }

        public static long stubLongOf(String text, String other, int number) {
            return -4630844943536184168L;
        }
    }

    private HistoryDatabaseManager() {
    }

    /**
     * These static helpers return fixed values regardless of their arguments.
     */
    public static float stubFloat() {
        return 0.053043842F;
    }

    public static int stubInt(int first, long value, boolean flag, int second) {
        return 1380119271;
    }

    public static boolean stubBoolean(float value, String text) {
        return false;
    }
}
