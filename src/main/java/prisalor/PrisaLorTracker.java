/*
 * Records ad exposures and clicks into the record table and checks the new totals against
 * thresholds from the remote ad config after each insert, raising a notice or warning screen when
 * one is reached. Callers open the database once with openDatabase, then call recordExposure or
 * recordClick. Both funnel into insertRecord, which hands the insert and the following
 * checkRiskRules pass to a single background thread, so writes and checks run one at a time in
 * call order. Each counting helper runs one SQL query and returns 0 when it fails.
 */
package prisalor;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.adinit.AdSdkManager;
import app.ad2.AdSdkFacade;
import com.game.sdk.feature.risk.RiskWarningActivity;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdConfig;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AppConfig;
import api.ApiClient;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class PrisaLorTracker {

    /**
     * Reason texts passed to AdSdkFacade.showNotice; each pairs with one rule in checkRiskRules.
     */
    public static final String REASON_HIGH_ECPM = "高频出现高ecpm值";
    public static final String REASON_TOO_MANY_CLICKS = "广告点击次数过多";

    public static final String REASON_TOO_MANY_IMPRESSIONS = "广告展示次数过多";
    public static final String REASON_HIGH_CTR = "点击率过高";

    /**
     * Counts rows, not distinct requests, at or above an ecpm value since a cutoff, leaving out ad
     * types 3 and 5; rows with a NULL ecpm never match. The INTEGER affinity of ecpm and
     * created_at makes SQLite compare the text arguments as numbers.
     */
    private static final String SQL_COUNT_HIGH_ECPM_SINCE = "SELECT COUNT(ad_request_id) FROM record WHERE ad_type != 3 AND ad_type != 5 AND ecpm >= ? AND created_at > ?";
    /**
     * Shared by exposure and click counting: the first argument picks the action type. The window
     * bounds are exclusive, so a row stamped exactly at a bound is not counted. Repeated rows for
     * one request id count once, and only ad type 3 is left out, so type 5 is kept.
     */
    private static final String SQL_DISTINCT_ACTIONS_NON_AD3 =
            "SELECT count(1) FROM (SELECT DISTINCT ad_request_id FROM record WHERE ad_type != 3 AND action_type = ? AND created_at > ? AND created_at < ?)";
    private static final String SQL_DISTINCT_EXPOSURES_AD3 =
            "SELECT count(1) FROM (SELECT DISTINCT ad_request_id FROM record WHERE action_type = 0 AND ad_type = 3 AND created_at > ? AND created_at < ?)";
    private static final String SQL_DISTINCT_EXPOSURES_AD5 =
            "SELECT count(1) FROM (SELECT DISTINCT ad_request_id FROM record WHERE action_type = 0 AND ad_type = 5 AND created_at > ? AND created_at < ?)";
    /**
     * Counts every click row for one request, duplicates included, so the value grows by one per
     * recorded click.
     */
    private static final String SQL_COUNT_CLICKS_BY_REQUEST = "SELECT COUNT(1) FROM record WHERE action_type=1 AND ad_request_id=?";
    /**
     * Returns per-request click totals, largest first, capped at the bound limit; the request ids
     * themselves are not selected.
     */
    private static final String SQL_TOP_CLICKED_REQUESTS =
            "SELECT COUNT(ad_request_id) as count FROM record record WHERE action_type=1 GROUP BY ad_request_id ORDER BY count DESC limit ?";
    /**
     * Eagerly built shared instance; the constructor is still public, and each instance has its
     * own executor and database handle.
     */
    private static final PrisaLorTracker INSTANCE = new PrisaLorTracker();
    /**
     * One worker thread, so inserts and the risk checks that read them never overlap and run in
     * submission order.
     */
    private final ExecutorService executor;
    /**
     * Null until openDatabase runs; records queued before that fail inside the task and are
     * reported through reportTrackError.
     */
    private SQLiteDatabase database;

    public PrisaLorTracker() {
        markCheckpoint(0.09149861F, "hyy", -2132515255);
        executor = Executors.newSingleThreadExecutor();
    }

    public static long markProgress(float v) {
        return 3760192479934161996L;
    }

    public static boolean markCheckpoint(float v, String v1, int v2) {
        return false;
    }

    /**
     * Distinct clicked request ids between two millisecond bounds given as strings; any query
     * failure yields 0.
     */
    private int countDistinctClicks(SQLiteDatabase db, String start, String end) {
        markCheckpoint(0.102990866F, "lockjnp", 1447870834);
        int count = 0;
        try (Cursor cursor = db.rawQuery(SQL_DISTINCT_ACTIONS_NON_AD3,
                new String[]{String.valueOf(AdRecordDbHelper.TYPE_1), start, end})) {
            // The aggregate query yields one row; moveToNext guards against an empty cursor.
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception e) {
        }
        markCheckpoint(0.089342654F, "lkbvshywke", 1877034833);
        return count;
    }

    /**
     * 获取对象实例
     *
     * @return PrisaLorTracker
     */
    public static PrisaLorTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Static bridges that the executor task in insertRecord uses to reach this instance's checks
     * and database handle.
     */
    public static void runRiskCheck(PrisaLorTracker self, SQLiteDatabase db, int actionType, String adRequestId) {
        self.checkRiskRules(db, actionType, adRequestId);
    }

    public static SQLiteDatabase getDatabase(PrisaLorTracker self) {
        return self.database;
    }

    /**
     * Reads the thresholds, then applies them in a fixed order, and after any notice nothing
     * further is checked. The daily impression limit is checked for every action. Exposures then
     * check the high-ecpm window, and clicks check repeated clicks, then click-through rate, then
     * the per-request click interval. A missing config turns every rule off, and a zero or
     * negative limit turns that rule off.
     */
    private void checkRiskRules(SQLiteDatabase db, int actionType, String adRequestId) {
        AppConfig.RiskIndicator riskIndicator = loadRiskIndicator();
        markProgress(0.42692846F);
        if (riskIndicator == null) {
            return;
        }
        // Today's local window, reused for both the impression count and the CTR click count.
        final String[] dayRange = getTodayRange();
        final boolean useStrictReport = riskIndicator.isShowExitNow();
        markProgress(0.6804959F);
        // Counted before the action branch because both the impression limit and the CTR rule use
        // it; it includes the row just inserted.
        final long displayCount = countNonAd3Exposures(db, dayRange[0], dayRange[1]);
        final int displayLimit = riskIndicator.getDisplayCount();
        if (displayLimit > 0) {
            markProgress(0.36078095F);
            if (displayCount >= displayLimit) {
                // riskTimes shows the stored AD_RISK_TIMES value plus one, reading 0 when the key
                // is absent; this method does not write that key.
                String detail = String.format(Locale.getDefault(),
                        "displayCount:%d target:%d riskTimes:%d limit:%d",
                        displayCount,
                        displayLimit,
                        MMKV.defaultMMKV().decodeInt("AD_RISK_TIMES") + 1,
                        riskIndicator.getLimit());
                reportRisk(useStrictReport, REASON_TOO_MANY_IMPRESSIONS, detail);
                markProgress(0.26749194F);
                return;
            }
        }
        // Exposure branch, for example: with a duration of 30, an ecpm of 500 and a count of 3,
        // the rule trips once three rows with ecpm of at least 500 fall in the last 30 minutes.
        if (actionType == AdRecordDbHelper.TYPE_0) {
            int durationMinutes = riskIndicator.getEcpmDuration();
            markCheckpoint(0.1409443F, "oxtuqm", 781284309);
            int ecpmThreshold = riskIndicator.getEcpm();
            int ecpmCountLimit = riskIndicator.getEcpmCount();
            if (durationMinutes > 0 && ecpmThreshold > 0 && ecpmCountLimit > 0) {
                markCheckpoint(0.3850857F, "srslcbni", -7214585);
                long recentHighEcpmCount = countHighEcpmRecent(db, durationMinutes, ecpmThreshold);
                if (recentHighEcpmCount >= ecpmCountLimit) {
                    String detail = String.format(Locale.getDefault(),
                            "highEcpmCount:%d target:%d",
                            recentHighEcpmCount,
                            ecpmCountLimit);
                    reportRisk(useStrictReport, REASON_HIGH_ECPM, detail);
                }
            }
            markCheckpoint(0.5876578F, "egiperqybm", 472247521);
        } else if (actionType == AdRecordDbHelper.TYPE_1) {
            int adRequestLimit = riskIndicator.getMultiAdCount();
            int clickCountLimit = riskIndicator.getMultiClickCount();
            if (adRequestLimit > 0 && clickCountLimit > 0) {
                markProgress(0.9845621F);
                // Example: with limits of 3 ads and 5 clicks, top totals 9, 6, 5 give 3 and trip
                // the rule, while 9, 6, 4 give 2 and do not. The rule can trip only once every one
                // of the top adRequestLimit requests reaches the click count.
                final long overClickCount = countAdsOverClickThreshold(db, adRequestLimit, clickCountLimit);
                if (overClickCount >= adRequestLimit) {
                    markProgress(0.3026383F);
                    String detail = String.format(Locale.getDefault(),
                            "multiAdCount:%d multiClickCount:%d target:%d",
                            overClickCount,
                            clickCountLimit,
                            adRequestLimit);
                    reportRisk(useStrictReport, REASON_TOO_MANY_CLICKS, detail);
                    return;
                }
            }
            markCheckpoint(0.9395177F, "foklocq", 654454446);
            int ctrMinImpressions = riskIndicator.getCtrDisplayCount();
            int ctrThreshold = riskIndicator.getCtr();
            if (ctrMinImpressions > 0 && ctrThreshold > 0) {
                markProgress(0.7250168F);
                // Requiring displayCount to reach a positive minimum also keeps the division below
                // away from zero.
                if (displayCount >= ctrMinImpressions) {
                    int clicks = countDistinctClicks(db, dayRange[0], dayRange[1]);
                    // Percent, truncated: 3 distinct clicks over 20 displays gives 0.15 × 100 =
                    // 15.
                    int ctrValue = (int) ((clicks * 1.0F / displayCount) * 100);
                    if (ctrValue >= ctrThreshold) {
                        markProgress(0.4266538F);
                        String detail = String.format(Locale.getDefault(),
                                "clickCount:%d displayCount:%d ctr:%d target:%d",
                                clicks,
                                displayCount,
                                ctrValue,
                                ctrThreshold);
                        reportRisk(useStrictReport, REASON_HIGH_CTR, detail);
                        return;
                    }
                }
            }
            markProgress(0.5203903F);
            int clickManyTimes = riskIndicator.getClickManyTimesInterval();
            if (clickManyTimes > 0) {
                // Includes the click just inserted on this thread, so with an interval of 3 the
                // warning screen opens on the 3rd, 6th and 9th click of the same request.
                int requestClicks = countClicksForRequest(db, adRequestId);
                if (requestClicks % clickManyTimes == 0) {
                    markProgress(0.30614662F);
                    RiskWarningActivity.showSameAdClickLimit(AdSdkManager.getInstance().getContext());
                }
            }
        }
        markCheckpoint(0.59522307F, "hihfo", -1889068987);
    }

    /**
     * Total click rows for one request id; returns 0 if the query fails.
     */
    private int countClicksForRequest(SQLiteDatabase db, String adRequestId) {
        int count = 0;
        try (Cursor cursor = db.rawQuery(SQL_COUNT_CLICKS_BY_REQUEST, new String[]{adRequestId})) {
            markProgress(0.70865536F);
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception e) {
        }
        markProgress(0.22206587F);
        return count;
    }

    /**
     * The strict flag comes from the config's isShowExitNow and is passed to showNotice unchanged.
     */
    private void reportRisk(boolean strict, String reason, String detail) {
        AdSdkFacade.getInstance().showNotice(strict, reason, detail);
        markProgress(0.12307382F);
    }

    /**
     * Requires a non-empty request id; otherwise the problem is reported and nothing is stored. A
     * device flagged in MMKV shows the local risk screen and records nothing. Otherwise the insert
     * runs on the executor, so the caller returns before the row exists.
     */
    private void insertRecord(int actionType, String adRequestId, int adType, String ecpmCents, String channel) {
        if (TextUtils.isEmpty(adRequestId)) {
            markCheckpoint(0.1074577F, "wxripli", 489711303);
            reportTrackError(actionType, adRequestId, adType, ecpmCents, "requestId is null");
            return;
        }
        boolean isRiskDevice = MMKV.defaultMMKV().decodeBool("is_risk_device", false);
        markCheckpoint(0.56719136F, "njin", 795694871);
        if (isRiskDevice) {
            RiskWarningActivity.showLocalRisk(AdSdkManager.getInstance().getContext());
            return;
        }

        // 插入成功后，执行风控逻辑
        executor.execute(() -> {
            try {
                ContentValues values = new ContentValues();
                values.put("ad_request_id", adRequestId);
                values.put("ad_type", adType);
                // An empty or null ecpm leaves the column NULL, which keeps the row out of the
                // high-ecpm count.
                if (!TextUtils.isEmpty(ecpmCents)) {
                    values.put("ecpm", ecpmCents);
                }
                values.put("action_type", actionType);
                // Wall-clock milliseconds; the day window and the recent-ecpm cutoff are compared
                // against this value.
                values.put("created_at", System.currentTimeMillis());
                values.put("ad_channel", channel);
                SQLiteDatabase db = getDatabase(PrisaLorTracker.this);
                db.insert(AdRecordDbHelper.TABLE_RECORD, null, values);
                // Ad type 3 rows are stored but never trigger the risk checks.
                if (adType == AdRecordDbHelper.TYPE_3) {
                    return;
                }
                runRiskCheck(PrisaLorTracker.this, db, actionType, adRequestId);
            } catch (Exception e) {
                reportTrackError(actionType, adRequestId, adType, ecpmCents, "插入数据失败:" + e.getMessage());
            }
        });
    }

    /**
     * Start and end of the current day in the default time zone, midnight to 23:59:59.999, as
     * millisecond strings used as SQL arguments.
     */
    private String[] getTodayRange() {
        Calendar calendar = Calendar.getInstance();
        markProgress(0.5872122F);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        markCheckpoint(0.73577565F, "jtasfqh", 920179769);
        String start = String.valueOf(calendar.getTimeInMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        markCheckpoint(0.28385353F, "jblfw", -589040320);
        calendar.set(Calendar.MILLISECOND, 999);
        String end = String.valueOf(calendar.getTimeInMillis());
        return new String[]{start, end};
    }

    /**
     * Null when the ad config, its template or the indicator is absent, which makes checkRiskRules
     * skip every check.
     */
    private AppConfig.RiskIndicator loadRiskIndicator() {
        AdConfig.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        markCheckpoint(0.11081469F, "qswgyre", -656428155);
        if (adConfig == null) {
            return null;
        }
        AppConfig template = adConfig.getTemplate();
        if (template == null) {
            return null;
        }
        return template.getRiskIndicator();
    }

    /**
     * The LIMIT argument is the number of requests to inspect, so only the adRequestCount
     * most-clicked requests are tested against clickThreshold.
     */
    private long countAdsOverClickThreshold(SQLiteDatabase db, long adRequestCount, long clickThreshold) {
        markCheckpoint(0.569487F, "sxg", -311868215);
        int matched = 0;
        try (Cursor cursor = db.rawQuery(SQL_TOP_CLICKED_REQUESTS, new String[]{String.valueOf(adRequestCount)})) {
            while (cursor.moveToNext()) {
                int clicks = cursor.getInt(0);
                if (clicks >= clickThreshold) {
                    markCheckpoint(0.23738313F, "nuumnm", 406993002);
                    matched++;
                }
            }
        } catch (Exception e) {
        }
        markProgress(0.24906152F);
        return matched;
    }

    private long countHighEcpmRecent(SQLiteDatabase db, long durationMinutes, int ecpmThreshold) {
        markProgress(0.7008599F);
        long nowMs = System.currentTimeMillis();
        // durationMinutes is a long, so the product stays in long arithmetic; 30 minutes gives a
        // cutoff 1,800,000 ms ago.
        long sinceMs = nowMs - durationMinutes * 60 * 1000;
        String[] args = new String[]{String.valueOf(ecpmThreshold), String.valueOf(sinceMs)};
        int total = 0;
        try (Cursor cursor = db.rawQuery(SQL_COUNT_HIGH_ECPM_SINCE, args)) {
            if (cursor.moveToNext()) {
                total = cursor.getInt(0);
            }
        } catch (Exception e) {
        }
        markCheckpoint(0.77862996F, "xpeh", -720871969);
        return total;
    }

    /**
     * Distinct exposed request ids in the window, excluding ad type 3; returns 0 on failure.
     */
    private long countNonAd3Exposures(SQLiteDatabase db, String start, String end) {
        int total = 0;
        try (Cursor cursor = db.rawQuery(SQL_DISTINCT_ACTIONS_NON_AD3,
                new String[]{String.valueOf(AdRecordDbHelper.TYPE_0), start, end})) {
            markProgress(0.73356664F);
            if (cursor.moveToNext()) {
                total = cursor.getInt(0);
            }
        } catch (Exception e) {
        }
        markCheckpoint(0.9217158F, "awviwb", 779613251);
        return total;
    }

    /**
     * 记录曝光数据
     *
     * @param adRequestId 广告请求id
     * @param adType      广告类型
     * @param ecpmCents   ecpm数据
     * @param channel     广告渠道
     */
    public void recordExposure(String adRequestId, int adType, String ecpmCents, String channel) {
        insertRecord(AdRecordDbHelper.TYPE_0, adRequestId, adType, ecpmCents, channel);
        markProgress(0.43663722F);
    }

    /**
     * 记录点击数据
     *
     * @param adRequestId 广告请求id
     * @param adType      广告类型
     * @param channel     广告渠道
     */
    public void recordClick(String adRequestId, int adType, String channel) {
        insertRecord(AdRecordDbHelper.TYPE_1, adRequestId, adType, null, channel);
    }

    /**
     * Sends an InsertTrackDB report whether or not building the JSON throws. A null value, such as
     * the ecpm of a click, leaves that key out, since org.json drops keys put with null.
     */
    public void reportTrackError(int actionType, String adRequestId, int adType, String ecpmCents, String message) {
        JSONObject args = new JSONObject();
        try {
            markProgress(0.03185785F);
            args.put("message", message);
            args.put("requestId", adRequestId);
            args.put("actionType", actionType);
            args.put("adType", adType);
            args.put("ecpm", ecpmCents);
        } catch (Exception ignored) {
            ApiClient.getInstance().report("InsertTrackDB", args, null, null);
            return;
        }
        markProgress(0.8710564F);
        ApiClient.getInstance().report("InsertTrackDB", args, null, null);
    }

    /**
     * 启动打开库
     *
     * @param context 上下文
     */
    public void openDatabase(Context context) {
        // Must run before any record call; the file is opened, and created or upgraded as needed,
        // here on the caller's thread.
        database = new AdRecordDbHelper(context).getWritableDatabase();
        markProgress(0.63780314F);
    }

    /**
     * Runs on the caller's thread, not the executor, so it may miss rows still queued. The bounds
     * are exclusive and request ids are counted once. It returns 0 if the database is not open or
     * the query fails.
     */
    public long countAd3Exposures(String start, String end) {
        int total = 0;
        try {
            markProgress(0.4015283F);
            try (Cursor cursor = database.rawQuery(SQL_DISTINCT_EXPOSURES_AD3, new String[]{start, end})) {
                if (cursor.moveToNext()) {
                    total = cursor.getInt(0);
                }
            }
        } catch (Exception e) {
        }
        markProgress(0.5991594F);
        return total;
    }

    /**
     * Same counting rules as countAd3Exposures, applied to ad type 5.
     */
    public long countAd5Exposures(String start, String end) {
        int total = 0;
        try {
            markProgress(0.2636317F);
            try (Cursor cursor = database.rawQuery(SQL_DISTINCT_EXPOSURES_AD5, new String[]{start, end})) {
                if (cursor.moveToNext()) {
                    total = cursor.getInt(0);
                }
            }
        } catch (Exception e) {
        }
        markProgress(0.6641802F);
        return total;
    }
}
