package process;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.List;

/**
 * Names of the current process, for telling the main process apart and for per-process files.
 */
public final class ParamCodec {

    private ParamCodec() {
    }

    /**
     * The current process name; the package name when it can't be read.
     */
    public static String getProcessName(Application application) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && Application.getProcessName() != null) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == Process.myPid()) {
                        return info.processName;
                    }
                }
            }
        }
        return application.getPackageName();
    }

    /**
     * Empty for the main process, else the process name's part after ':' (e.g. "channel"), so
     * each process keeps its own preference file.
     */
    public static String getPrefsSuffix(Application application) {
        String name = getProcessName(application);
        int index = name.indexOf(':');
        return index < 0 ? "" : name.substring(index + 1);
    }
}
