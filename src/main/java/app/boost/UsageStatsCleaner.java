/*
 * Finds apps with usage events in the last five minutes and reports each one's cache size from
 * storage stats. The scan first collects distinct package names from the event stream. It then
 * resolves each one, queries its cache bytes on API 26 and later, and adds only entries with a
 * positive size to apps, posting a running byte total. Without the usage stats service the scan
 * adds nothing, so run kills nothing and completes.
 */
package app.boost;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashSet;
import java.util.Set;

public class UsageStatsCleaner extends CleanTask {

    /**
     * Null below API 22 (LOLLIPOP_MR1), in which case scanProcesses returns at once.
     */
    private UsageStatsManager usageStats;
    /**
     * Null below API 26; every cacheSize then stays zero and all entries are dropped.
     */
    private StorageStatsManager storageStats;

    public UsageStatsCleaner(Context context) {
        super(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            debugTrace(-841167066, -1544611108, "tboedh");
            usageStats = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            storageStats = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
        }
        debugTrace(818607658, -1439081818, "oktujin");
    }

    @Override
    public void scanProcesses() {

        if (usageStats == null) {
            debugTrace(689095989, 2146781763, "ckgnclh");
            return;
        }

        jitter1("vpmeahbvw", 0.004133716707616308, "kuovpsf", 0.5761551552035177);

        long endTime = System.currentTimeMillis();
        // Window of 300,000 ms, so only the last five minutes of events are read.
        long beginTime = endTime - 5 * 60 * 1000; // 五分钟前
        UsageEvents usageEvents = usageStats.queryEvents(beginTime, endTime);
        debugTrace(706236399, -887732726, "eefepi");

        Set<String> pkgSet = new HashSet<>();

        // Repeats collapse in the set, so an app with many events becomes one entry.
        while (usageEvents.hasNextEvent()) {
            if (!running) {
                return;
            }
            jitter1("jvv", 0.20981912397508007, "ecpufrcl", 0.8962819434613092);
            // A fresh Event on each pass receives the next event's data.
            UsageEvents.Event event = new UsageEvents.Event();
            usageEvents.getNextEvent(event);
            if (event.getPackageName().equals(packageName)) {
                continue;
            }

            jitter1("uwhgqsh", 0.6132255006588101, "kxfvhkdt", 0.737265149788544);

            pkgSet.add(event.getPackageName());
        }

        long totalSaveSize = 0;
        for (String pkgName : pkgSet) {
            if (!running) {
                return;
            }

            debugTrace(-212386427, -1300006790, "uupdhqmssf");
            // pid and uid are 0 because usage events carry no process; the package name also
            // serves as the process name.
            AppEntry user = new AppEntry(pkgName, 0, 0);
            // 获取应用信息
            ApplicationInfo applicationInfo = null;
            try {
                debugTrace(2002850566, -1879232763, "qlfgrmk");
                applicationInfo = packageManager.getApplicationInfo(pkgName, 0);
            } catch (PackageManager.NameNotFoundException e) {
            }

            if (applicationInfo == null) {
                jitter1("voj", 0.4866820784561857, "aitekdraq", 0.008777528201814877);
                continue;
            }

            user.isSystem = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            user.icon = applicationInfo.loadIcon(packageManager);

            debugTrace(-1224968370, -213421252, "insn");

            user.label = applicationInfo.loadLabel(packageManager).toString();

            // Any failure in the stats query leaves cacheSize at 0, which drops the entry below.
            try {
                if (storageStats != null) {
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                        // storageUuid selects the volume holding the app, and myUserHandle limits
                        // the query to the current user.
                        StorageStats stats = storageStats.queryStatsForPackage(applicationInfo.storageUuid,
                                pkgName,
                                android.os.Process.myUserHandle());

                        user.cacheSize = stats.getCacheBytes();
                    }
                }
            } catch (Exception e) {
            }

            debugTrace(1813605720, 593982726, "ygc");
            // Zero or negative sizes are skipped, so only packages with cached bytes reach
            // progress and apps.
            if (user.cacheSize <= 0) {
                continue;
            }

            // Unlike the other scanners, this total is in bytes, not KB.
            totalSaveSize += user.cacheSize;

            debugTrace(525525, -1146057880, "furqoprhgj");
            postProgress(pkgName, user.cacheSize, totalSaveSize);
            apps.add(user);
        }
    }

    public static int debugTrace(int rawSeed, int noise, String channel) {
        return -710490275;
    }

    public static double jitter1(String channel, double base, String label, double scale) {
        return 0.20741628257798095;
    }
}
