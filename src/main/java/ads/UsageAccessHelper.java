package ads;

import android.app.Activity;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.velnelin.sdk.core.data.model.AppOpenInfo;

import java.lang.ref.WeakReference;

import ads2.HostContext;
import app.launcher.device.DeviceOptimizer;
import registry.CallbackRegistry;

/**
 * Tells a web page whether the app it opened (AppOpenInfo.pkgName) has run in the foreground since
 * AppOpenInfo.timestamp (seconds): the host runs AppOpenInfo.callback('1') or ('0').
 * Without usage access it opens the usage-access settings for result REQUEST_CODE; the hosts call
 * again from onActivityResult, and a second call for the same info without access answers '0'.
 */
public class UsageAccessHelper {

    public static final int REQUEST_CODE = 17;

    private static WeakReference<AppOpenInfo> lastRequested = new WeakReference<>(null);

    public static void checkAppRunning(AppOpenInfo info, HostContext host) {
        if (info == null || host == null || host.getActivity2() == null) {
            return;
        }
        Activity activity = host.getActivity2();
        if (!DeviceOptimizer.getInstance().hasUsageStatsPermission(activity)) {
            if (lastRequested.get() != info) {
                lastRequested = new WeakReference<>(info);
                requestUsageAccess(host, activity);
                return;
            }
            answer(info, host, false);
            return;
        }
        answer(info, host, hasRunSince(activity, info.pkgName, info.timestamp * 1000L));
    }

    private static void requestUsageAccess(HostContext host, Activity activity) {
        Fragment fragment = host.getFragment();
        if (fragment != null && fragment.isAdded()) {
            try {
                fragment.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_CODE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            DeviceOptimizer.getInstance().requestUsageAccess(activity, REQUEST_CODE);
        }
    }

    private static void answer(AppOpenInfo info, HostContext host, boolean running) {
        if (!TextUtils.isEmpty(info.callback)) {
            host.showMessage(info.callback, running ? 1 : 0);
        }
    }

    /**
     * Whether the package moved to the foreground between sinceMillis and now; the activity it
     * showed is handed to the callback registered for the package, if any.
     */
    private static boolean hasRunSince(Context context, String packageName, long sinceMillis) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null) {
            return false;
        }
        UsageEvents events = manager.queryEvents(Math.max(sinceMillis, 0L), System.currentTimeMillis());
        UsageEvents.Event event = new UsageEvents.Event();
        String shownActivity = null;
        while (events != null && events.hasNextEvent()) {
            events.getNextEvent(event);
            if (packageName.equals(event.getPackageName())
                    && event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                shownActivity = event.getClassName();
            }
        }
        if (shownActivity == null) {
            return false;
        }
        CallbackRegistry.dispatch(packageName, shownActivity);
        return true;
    }
}
