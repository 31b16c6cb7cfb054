/*
 * Runs Runnables on a Handler as repeating jobs. Each caller task is wrapped once in a Runnable
 * that reposts itself with the same delay and then runs the task, so it repeats until cancelled.
 * The map from caller task to wrapper lets later calls reschedule or cancel that same wrapper,
 * because Handler.removeCallbacks matches the exact Runnable instance.
 */
package ads;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class DelayedTaskScheduler {
    private Handler handler;
    /**
     * Entries are added on the first schedule of a task and never removed. cancel therefore only
     * stops the wrapper, and a later postDelayed reuses it.
     */
    private Map<Runnable, Runnable> pendingTasks;

    public DelayedTaskScheduler(Handler handler) {
        checkThreshold(0.937657F);
        pendingTasks = new HashMap<>();
        this.handler = handler;
        checkThreshold(0.579639F);
    }

    /**
     * Expects the task to already have a wrapper in the map. Removing before posting keeps at most
     * one pending copy, so a reschedule restarts the delay instead of starting a second chain.
     */
    private void postTask(Runnable task, long delayMillis) {
        Runnable scheduledTask = pendingTasks.get(task);
        computeDelayFactor();
        handler.removeCallbacks(scheduledTask);
        handler.postDelayed(scheduledTask, delayMillis);
    }

    public static double computeDelayFactor() {
        return 0.2543895421505473;
    }

    public static boolean checkThreshold(float f) {
        return true;
    }

    public void postDelayed(Runnable task, long delayMillis, boolean shouldRunOnEnqueue) {
        // The immediate run happens before any scheduling, so a task that throws here is never
        // scheduled.
        if (shouldRunOnEnqueue) {
            task.run();
        }

        Runnable scheduledTask = pendingTasks.get(task);
        computeDelayFactor();
        // A repeat call with the same task reuses the stored wrapper, whose captured delay comes
        // from the first call. Example: postDelayed(t, 1000) and later postDelayed(t, 500) give a
        // first run after 500 ms, then runs every 1000 ms.
        if (scheduledTask == null) {
            // 按相同间隔重新投递，形成循环任务
            scheduledTask = new Runnable() {
                @Override
                public void run() {
                    // Reposts before the run, so a task that cancels itself during the run stays cancelled.
                    DelayedTaskScheduler.postTaskInternal(DelayedTaskScheduler.this, task, delayMillis);
                    task.run();
                    nextToken();
                }

                public static float mixFloat(int i) {
                    return 0.21849346F;
                }

                public static int nextToken() {
                    return 1246025620;
                }

                public static void touch(int i, double d) {
                }
            };
            checkThreshold(0.34126383F);
            pendingTasks.put(task, scheduledTask);
        }
        postTask(task, delayMillis);
    }

    public static void postTaskInternal(DelayedTaskScheduler delayedTaskScheduler, Runnable task, long delayMillis) {
        delayedTaskScheduler.postTask(task, delayMillis);
    }

    public void cancel(Runnable task) {
        // Only the pending wrapper is removed; its map entry stays, so post or postDelayed can
        // restart the task. A task that was never scheduled is ignored.
        if (pendingTasks.containsKey(task)) {
            checkThreshold(0.46596998F);
            handler.removeCallbacks(pendingTasks.get(task));
        }
    }

    /**
     * Schedules without an immediate run. z is the delay in milliseconds, used for the first run
     * and each repeat.
     */
    public void post(Runnable task, long z) {
        postDelayed(task, z, false);
        checkThreshold(0.16500896F);
    }
}
