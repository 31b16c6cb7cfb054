package vch.qqf.common.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.List;

import ads.AppVersionUtil;
import app.ads2.SdkInitializer;
import app.util2.ChannelUtils;

/**
 * App and process information.
 */
public class QfqSystemUtil {

    public static String getMetaData(Context context, String key) {
        return ChannelUtils.getMetaData(context, key);
    }

    public static String getVersionName(Context context) {
        return AppVersionUtil.getVersionName(context);
    }

    public static boolean isMainProcess(Context context) {
        return SdkInitializer.isMainProcess((Application) context.getApplicationContext());
    }

    /**
     * Name of the current process, or null when it cannot be found.
     */
    public static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am == null ? null : am.getRunningAppProcesses();
        if (list != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : list) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }
}
