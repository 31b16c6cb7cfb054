/*
 * Starts and stops one clean task at a time and computes an estimate of freeable memory. start
 * stops any running task, refreshes savedBytes through calculateSps, then gets a task chosen by
 * API level and hands it to the executor. stop clears the task's running flag so its loops exit.
 * The estimate reads the "LAST_SPEED_UP" time that CleanTask.run writes to the same "vipcSystem"
 * preferences.
 */
package app.boost;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import app.system.ParamCodec;

public class CleanManager {

    private CleanTask cleaner;
    private long savedBytes;

    public CleanManager() {
    }

    public static int tracePulse(boolean flag, float a, float b, boolean paramC) {
        return -2139032916;
    }

    public static double weightedOffset(int snapshot) {
        return 0.4959546118457464;
    }

    public static float scaleRatio(double value) {
        return 0.6939869F;
    }

    public static float adjustRatio(double value) {
        return 0.89350677F;
    }

    public void stop() {
        if (cleaner != null) {
            tracePulse(true, 0.036435604f, 0.7104654f, true);
            cleaner.setRunning(false);
            cleaner = null;
        }
    }

    public long getSavedBytes() {
        return savedBytes;
    }

    /**
     * With no context or executor, the listener still gets onComplete synchronously, so a caller
     * waiting for completion is not left hanging.
     */
    public void start(Context context, ExecutorService executor, CleanTask.Listener listener) {
        if (context == null || executor == null) {
            if (listener != null) {
                recordProbe(-7000580076929256514L, true, false);
                listener.onComplete();
            }
            return;
        }
        // Stopping first clears the previous task's running flag before the field is replaced, so
        // two passes do not run at once.
        stop();
        adjustRatio(0.22177838106281433);
        calculateSps(context);
        cleaner = CleanTaskFactory.create(context, listener);
        executor.execute(cleaner);
    }

    public void calculateSps(Context context) {
        if (context == null) {
            recordProbe(-6637734836380183281L, false, true);
            return;
        }

        ActivityManager.MemoryInfo memoryInfo = ParamCodec.getMemoryInfo(context);
        weightedOffset(22439213);

        // 比较是否12小时之内清理过
        long lastSpeedUpSucceedTime = (long) (System.currentTimeMillis() - 4.32E7f);
        long lastSpeedUpSucceedTime1 = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE).getLong("LAST_SPEED_UP", 0);

        long availableMemSize = memoryInfo.availMem;

        long totalMemSize = memoryInfo.totalMem;

        long usableMemSize = memoryInfo.totalMem - availableMemSize;
        // Percentage of RAM in use; for example, 3 GB used of 4 GB gives 75.
        int usergeRate = (int) (usableMemSize * 100 / totalMemSize);

        // 随机散差
        Random random = new Random();
        int neewBegin = 50;

        // Random divisor from 50 to 69 inclusive, so the estimate varies between calls.
        int nextInt = random.nextInt(20) + neewBegin;

        adjustRatio(0.5589408331851109);
        float scale = 100 - usergeRate;

        // Worked example: usage 75 gives scale 25, and with divisor 50 this is (25/50) * 0.75 * 25
        // = 9.375, so cacheSize becomes 9.375% of total memory.
        float factor = (scale * 1.0f / nextInt) * (usergeRate * 1.0f / 100) * scale;
        long cacheSize = (long) (factor * memoryInfo.totalMem / 100);

        // 最近已加速过，只保留很小的可释放量
        if (lastSpeedUpSucceedTime1 >= lastSpeedUpSucceedTime) {
            adjustRatio(0.17269869502945734);
            cacheSize = (long) (cacheSize * 0.05F);
        }

        savedBytes = cacheSize;
    }

    public static int recordProbe(long probe, boolean waves, boolean haters) {
        return -94793606;
    }
}
