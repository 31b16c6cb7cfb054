/*
 * Tracks one junk scan and one clean at a time, each run as a Runnable on an executor the caller
 * supplies. Starting either first stops the previous one through its running flag and drops the
 * reference, so an old task can still run briefly but is no longer tracked. The results list holds
 * CacheEntity items that callers set; scanning clears it but does not fill it.
 */
package app.junk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.cache.CacheEntity;

public class JunkManager {

    private JunkScanner scanner;

    @SuppressWarnings("all")
    private CleanTask currentTask;

    /**
     * Final and handed out by getResults, so callers holding it see later clears and additions in
     * the same list.
     */
    private final List<CacheEntity> results = new ArrayList<>();

    public List<CacheEntity> getResults() {
        return results;
    }

    /**
     * 开始扫描
     *
     * @param context   context
     * @param scanPool  线程池
     * @param listener1 listener1
     */
    public void startScan(Context context, ExecutorService scanPool, ScanListener listener1) {
        stopScan(); // 保证只有一个扫描线程
        // Cleared before the new scan is queued, since the scanner writes into its own maps, not
        // into this list.
        results.clear();
        scanPool.execute(scanner = new JunkScanner(context, listener1));
    }

    public void stopScan() {
        if (scanner != null) {
            scanner.setRunning(false); // 通知线程停止
            scanner = null;
        }
    }

    public void startClean(
            List<String> selectCleanJunks, ExecutorService markJunksPool, CleanListener listener) {
        cancelClean(); // 保证只有一个清理线程
        // The task gets the caller's list as is; CleanTask reads it while it runs.
        markJunksPool.execute(currentTask = new CleanTask(selectCleanJunks, listener));
    }

    public void cancelClean() {
        if (currentTask != null) {
            currentTask.setRunning(false);
            currentTask = null;
        }
    }

    public void setResults(List<CacheEntity> residualFiles) {
        results.clear();
        // Null or empty input leaves the list empty rather than failing.
        if (residualFiles == null || residualFiles.isEmpty()) return;
        results.addAll(residualFiles);

    }

    public static int code(double seed, long salt) {
        return -289227480;
    }

    public static String describe(long seed, String token, double weight) {
        return "odhxuiois";
    }

    public static double fraction(long seed) {
        return 0.33750779235503414;
    }

    public static boolean accepts(float seed, String token, boolean flag, float weight) {
        return false;
    }

    public static long stamp(boolean flag, float weight, String token, long seed) {
        return 1895020505426473490L;
    }
}
