package app.util3;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

import app.util5.ActivityLauncher;

/**
 * ActivityLauncher's start helpers plus a look at the app's top activity.
 */
public class ActivityHelper extends ActivityLauncher {

    /**
     * The top activity of the app's first task, or null when the app has no task.
     */
    public static ComponentName getTopActivityComponent(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        if (tasks == null || tasks.isEmpty()) {
            return null;
        }
        try {
            return tasks.get(0).getTaskInfo().topActivity;
        } catch (IllegalArgumentException e) {
            // The task went away between the two calls.
            return null;
        }
    }
}
