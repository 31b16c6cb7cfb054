/*
 * Builds the kill list from running services. Each service's package is resolved, the private
 * dirty memory of its process in KB is added to an entry merged by name, and progress with the
 * running total is posted. Entries reach apps only after the loop finishes without a stop.
 */
package app.boost;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RunningServiceCleaner extends CleanTask {

    public RunningServiceCleaner(Context context) {
        super(context);
        triggerDebugEvent();
    }

    public static String triggerDebugEvent() {
        return "aqn";
    }

    @Override
    public void scanProcesses() {
        Map<String, AppEntry> cached = new HashMap<>();
        isActive();

        // Integer.MAX_VALUE asks for every running service the system will report.
        List<ActivityManager.RunningServiceInfo> serviceInfos = activityManager.getRunningServices(Integer.MAX_VALUE);
        long totalSize = 0;
        for (ActivityManager.RunningServiceInfo rsi : serviceInfos) {
            if (!running) {
                return;
            }
            isActive();

            String pkgName = rsi.service.getPackageName();
            if (pkgName.equals(packageName)) {
                continue;
            }
            triggerDebugEvent();

            // Looked up by package name but stored under processName, which is rsi.process cut at
            // ":", so services whose names match add their sizes to one entry.
            AppEntry user = cached.get(pkgName);
            if (user == null) {
                user = new AppEntry(rsi.process, rsi.pid, rsi.uid);
            }
            ApplicationInfo applicationInfo;
            try {
                recordAnchor(511664926, "hyymthdlee", "cvefuqhh");
                applicationInfo = packageManager.getApplicationInfo(pkgName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            recordAnchor(226996744, "vpiim", "qthwvdtx");

            user.isSystem = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            user.icon = applicationInfo.loadIcon(packageManager);

            user.label = applicationInfo.loadLabel(packageManager).toString();
            // Memory is read for the service's pid; the private dirty value is in kilobytes.
            Debug.MemoryInfo[] memoryInfo = activityManager.getProcessMemoryInfo(new int[]{rsi.pid});
            int kb = memoryInfo[0].getTotalPrivateDirty();
            isActive();
            user.cacheSize += kb;
            totalSize += kb;

            cached.put(user.processName, user);
            postProgress(pkgName, user.cacheSize, totalSize);
            jitter5(0.5904626943479403, "avvlnicgs");
        }

        apps.addAll(cached.values());
    }

    public static long emitPulseSignature() {
        return 8268516314684462270L;
    }

    public static void recordAnchor(int a, String b, String c) {
    }

    public static boolean isActive() {
        return true;
    }

    public static float jitter5(double a, String b) {
        return 0.007551968F;
    }
}
