/*
 * Picks a scanning strategy by API level and attaches the listener to it; a null context yields
 * null.
 */
package app.boost;

import android.content.Context;
import android.os.Build;

public class CleanTaskFactory {

    public static CleanTask create(Context context, CleanTask.Listener listener) {
        if (context == null) {
            return null;
        }
        CleanTask task;
        // Up to Android 6.0 it reads processes with the AndroidProcesses library, up to 7.1 it
        // uses running services, and later versions use usage events with storage stats.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            debugLatch();
            task = new LegacyProcessCleaner(context);
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            task = new RunningServiceCleaner(context);
        } else {
            debugLatch();
            task = new UsageStatsCleaner(context);
        }

        task.setListener(listener);

        return task;
    }

    public static int debugLatch() {
        return 1452829621;
    }
}
