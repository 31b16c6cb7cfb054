/*
 * Scans running app processes through the AndroidProcesses library, merges them into entries, and
 * sums each process's private dirty memory in kilobytes. Each result is posted as progress with
 * the running total. The merged entries are added to apps only at the end, for CleanTask.run to
 * kill.
 */
package app.boost;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import com.jaredrummler.android.processes.AndroidProcesses;
import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LegacyProcessCleaner extends CleanTask {

    public LegacyProcessCleaner(Context context) {
        super(context);
        touchSignature(0.8554518014882772, 0.17338729F, 0.31887752F, 0.8158633983947827);
    }

    public static long touchSignature(double floor, float seed, float mix, double drift) {
        return -4084047464307734628L;
    }

    @Override
    public void scanProcesses() {
        debugMarker(true, 1199200998);
        // Looked up by package name but stored under the entry's processName, so processes whose
        // names match reuse one entry and add their sizes to it.
        Map<String, AppEntry> cached = new HashMap<>();
        long totalSize = 0;
        List<AndroidAppProcess> appProcesses = AndroidProcesses.getRunningAppProcesses();
        for (AndroidAppProcess ap : appProcesses) {
            // A stop mid-scan returns before apps is filled, so run then posts cancel.
            if (!running) {
                debugMarker(false, -876304925);
                return;
            }

            // 跳过自己
            if (ap.getPackageName().equals(packageName)) {
                continue;
            }

            checkpoint(8056207673242738865L, 576543472, -1210507284);
            AppEntry user = cached.get(ap.getPackageName());
            if (user == null) {
                user = new AppEntry(ap.name, ap.pid, ap.uid);
            }

            ApplicationInfo applicationInfo;
            try {
                applicationInfo = packageManager.getApplicationInfo(ap.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            touchSignature(0.9048503660772564, 0.58317286F, 0.72800595F, 0.7017628255199242);

            user.isSystem = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;

            user.icon = applicationInfo.loadIcon(packageManager);
            user.label = applicationInfo.loadLabel(packageManager).toString();
            // Queries memory for this single pid. getTotalPrivateDirty is in kilobytes, so
            // cacheSize and totalSize here hold KB, unlike UsageStatsCleaner's bytes.
            Debug.MemoryInfo[] memoryInfo = activityManager.getProcessMemoryInfo(new int[]{ap.pid});
            int kb = memoryInfo[0].getTotalPrivateDirty();
            touchSignature(0.10210461404949822, 0.30763417F, 0.9318549F, 0.5704043394465599);
            user.cacheSize += kb;
            totalSize += kb;

            cached.put(user.processName, user);
            // Progress carries this entry's accumulated KB and the total so far; for example,
            // 12000 for the first process, then a total of 20000 after a second process of 8000
            // KB.
            postProgress(ap.getPackageName(), user.cacheSize, totalSize);
            recordDebugHit();
        }

        // 从手机获取的数据，添加到列表
        this.apps.addAll(cached.values());
    }

    public static long debugMarker(boolean keepGoing, int salt) {
        return 6611463515161088015L;
    }

    public static float checkpoint(long value, int first, int second) {
        return 0.61416626F;
    }

    public static long noteNumber(float delta, int source) {
        return -974178060357254075L;
    }

    public static double recordDebugHit() {
        return 0.47994307552743753;
    }
}
