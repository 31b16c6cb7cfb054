package qlib.core.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.usage.StorageStats;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.util.ReflectionHelpers;

import com.scan.scanassistant.R;

import app.launcher.device.DeviceOptimizer;
import plib.core.audit.phone_optimize.PhoneTestSupport;
import qlib.core.system.boost.activity.QfqScanRamActivity;

/**
 * Job: memory boost — lists the apps that ran lately (from Android O the app reads them from the
 * usage events, sized by their cache bytes) and ends their background processes.
 */
public class MemoryBoostTest extends PhoneTestSupport {

    private static final String GAME = "com.example.game";
    private static final long GIB = 1L << 30;

    private ShadowActivityManager activityManager;

    @Before
    public void setUp() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4 * GIB;
        memory.availMem = GIB;
        activityManager = shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE));
        activityManager.setMemoryInfo(memory);

        long now = System.currentTimeMillis();
        installWithCache(GAME, 3 * 1024 * 1024);
        installWithCache("com.example.idle", 0);            // ran lately, no cache: not listed
        installWithCache("com.example.old", 1024 * 1024);   // cache, but ran 10 min ago: not listed
        UsageStatsManager usage = (UsageStatsManager) app().getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usage).addEvent(GAME, now - 60_000, UsageEvents.Event.ACTIVITY_RESUMED);
        shadowOf(usage).addEvent(GAME, now - 30_000, UsageEvents.Event.ACTIVITY_PAUSED);
        shadowOf(usage).addEvent("com.example.idle", now - 60_000, UsageEvents.Event.ACTIVITY_RESUMED);
        shadowOf(usage).addEvent("com.example.old", now - 10 * 60_000, UsageEvents.Event.ACTIVITY_RESUMED);
        shadowOf(usage).addEvent(app().getPackageName(), now - 1_000, UsageEvents.Event.ACTIVITY_RESUMED);
    }

    private static void installWithCache(String pkg, long cacheBytes) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.storageUuid = StorageManager.UUID_DEFAULT;
        shadowOf(app().getPackageManager()).installPackage(info);
        StorageStats stats = ReflectionHelpers.callConstructor(StorageStats.class);
        ReflectionHelpers.setField(stats, "cacheBytes", cacheBytes);
        shadowOf(app().getSystemService(android.app.usage.StorageStatsManager.class))
                .addStorageStats(StorageManager.UUID_DEFAULT, pkg, Process.myUserHandle(), stats);
    }

    private static void setUsageAccess(int mode) {
        shadowOf((AppOpsManager) app().getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app().getPackageName(), mode);
    }

    private static ActivityController<QfqScanRamActivity> openBoost() {
        DeviceOptimizer.getInstance().startScanRamActivity(app(), "feed", 1, "video", 0);
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals(QfqScanRamActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(QfqScanRamActivity.class, started).setup();
    }

    @Test
    public void boostListsTheAppsThatRanLatelyAndEndsThem() {
        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        ActivityController<QfqScanRamActivity> controller = openBoost();
        QfqScanRamActivity screen = controller.get();
        runUntil(screen::isBoostFinished);

        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        clickInRow(list, 0, 0);
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name);
        TextView size = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_size);
        assertEquals(GAME, name.getText().toString());
        assertEquals("3.00MB", size.getText().toString());
        assertEquals("3.00MB", ((TextView) screen.findViewById(R.id.tv_total)).getText().toString());
        String status = ((TextView) screen.findViewById(R.id.tv_status)).getText().toString();
        assertTrue(status, status.startsWith("加速完成，已结束 1 个应用，释放 "));
        assertEquals("its background processes were ended", GAME, activityManager.getBackgroundPackage());
        controller.pause().stop().destroy();
    }

    @Test
    public void boostWaitsForUsageAccessAndFreesLittleRightAfterABoost() {
        // Without usage access (a device's default) the screen asks for it and starts only when the
        // user comes back with it granted.
        setUsageAccess(AppOpsManager.MODE_DEFAULT);
        ActivityController<QfqScanRamActivity> first = openBoost();
        QfqScanRamActivity screen = first.get();
        assertEquals("请开启使用情况访问权限", ((TextView) screen.findViewById(R.id.tv_status)).getText().toString());
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, asked.intent.getAction());
        shadowOf(screen).receiveResult(asked.intent, android.app.Activity.RESULT_CANCELED, null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("请开启使用情况访问权限", ((TextView) screen.findViewById(R.id.tv_status)).getText().toString());
        assertNull(activityManager.getBackgroundPackage());
        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        shadowOf(screen).receiveResult(asked.intent, android.app.Activity.RESULT_OK, null);
        runUntil(screen::isBoostFinished);
        assertEquals(GAME, activityManager.getBackgroundPackage());
        first.pause().stop().destroy();

        // 4 GiB with 75 % in use: a first boost estimates 6.8–9.4 % of memory freeable; within 12 h of
        // a boost only a twentieth of that.
        double firstFreed = freedMb(screen);
        assertTrue(firstFreed + " MB", firstFreed >= 0.0679 * 4096 && firstFreed <= 0.0938 * 4096);
        ActivityController<QfqScanRamActivity> second = openBoost();
        runUntil(second.get()::isBoostFinished);
        double secondFreed = freedMb(second.get());
        assertTrue(secondFreed + " MB", secondFreed <= 0.0938 * 4096 * 0.05);
        second.pause().stop().destroy();
    }

    /** The memory the status line says was freed, in MB. */
    private static double freedMb(QfqScanRamActivity screen) {
        String status = ((TextView) screen.findViewById(R.id.tv_status)).getText().toString();
        Matcher m = Pattern.compile("释放 ([0-9.]+)(B|KB|MB|GB)$").matcher(status);
        assertTrue(status, m.find());
        double value = Double.parseDouble(m.group(1));
        switch (m.group(2)) {
            case "GB": return value * 1024;
            case "MB": return value;
            case "KB": return value / 1024;
            default: return value / 1024 / 1024;
        }
    }
}
