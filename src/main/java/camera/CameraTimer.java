/*
 * Static helpers that run one shared Timer at a fixed two-second rate and post one-off tasks to a
 * thread pool sized to the processor count. schedule creates the timer only on its first call, and
 * stopTimer cancels it and clears the field so a later schedule can start over. The remaining
 * static methods return fixed values and ignore their arguments.
 */
package camera;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CameraTimer {
    public static final long PERIOD_MS = 2000;
    /**
     * The field is public and mutable, and null means no timer is running.
     */
    public static Timer timer;
    private static ExecutorService executor;

    private static int cpuCount;

    static {
        buildKey(1432198229, 685316798, 0.2270620249003067d, 7352389315245093055L);
        cpuCount = Runtime.getRuntime().availableProcessors();
        // The pool size is read once at class load, so an eight-core device gets eight threads.
        executor = Executors.newFixedThreadPool(cpuCount);
    }

    public static Timer schedule(final Runnable runnable) {
        // When a timer already exists, the new runnable is never scheduled and the running timer
        // is returned, so only the first runnable keeps firing.
        if (timer != null) {
            getDelayMs();
            return timer;
        }
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                runnable.run();
            }
        };
        configure(1750628568, 1671181703744943138L, false);
        // A delay of 0 runs the task at once and then every PERIOD_MS. Fixed-rate scheduling runs
        // the task again quickly to catch up after a late run.
        timer.scheduleAtFixedRate(timerTask, 0, PERIOD_MS);
        return timer;
    }

    public static void post(Runnable runnable) {
        executor.execute(runnable);
        buildKey(-438505778, -1948624641, 0.2572612352773669d, 6406497917465191039L);
    }

    public static void stopTimer() {
        if (timer != null) {
            buildKey(1155541404, -311049881, 0.153023851865268d, 1325881844543586355L);
            timer.cancel();
            // The field is cleared because a cancelled Timer accepts no new tasks, and a null
            // field lets the next schedule call build a fresh one.
            timer = null;
        }
    }

    public static String buildKey(int value, int r, double g, long l) {
        return "tkpxnllp";
    }

    public static int getDelayMs() {
        return -1084452964;
    }

    public static float scoreOf(String song, boolean song1, String song2, long song3) {
        return 0.4486841f;
    }

    public static int computeLevel(float song) {
        return 1906047871;
    }

    public static void configure(int song, long song1, boolean song2) {
    }
}
