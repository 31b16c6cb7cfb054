package app.util3;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import vch.qqf.common.utils.QfqSystemUtil;

import java.util.List;

/**
 * Process, package and clipboard helpers used by the start-up code.
 */
public class AppUtils3 {

    /**
     * The main process carries the package name; a process whose name can't be read counts as
     * main.
     */
    public static boolean isMainProcess(Context context) {
        String processName = QfqSystemUtil.getProcessName(context);
        return processName == null || processName.equals(context.getPackageName());
    }

    /**
     * True when the app has a task: the caller is a live activity or the system lists a task.
     */
    public static boolean hasRunningTask(Context context) {
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            return true;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        return tasks != null && !tasks.isEmpty();
    }

    /**
     * The application meta-data value as text; empty when the key is absent.
     */
    public static String getMetaData(Context context, String key) {
        return QfqSystemUtil.getMetaData(context, key);
    }

    /**
     * The trimmed text of the clipboard's first item, or an empty string.
     */
    public static String getClipboardCode(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return TextUtils.isEmpty(text) ? "" : text.toString().trim();
    }

    public static String getVersionName(Context context) {
        return QfqSystemUtil.getVersionName(context);
    }

    /**
     * True while any activity of the app is started.
     */
    public static boolean isAppForeground(Context context) {
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    /**
     * True on a preview (pre-release) Android build.
     */
    public static boolean isPreReleaseSdk() {
        return Build.VERSION.PREVIEW_SDK_INT != 0;
    }
}
