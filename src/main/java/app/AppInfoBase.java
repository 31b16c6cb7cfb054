/*
 * Supplies app metadata (name, version code and name, channel, region) to the AppInfo service by
 * querying the package manager for the attached context. attachContext must run before any getter
 * that reads context. Each looked-up value is read on first use and cached in a public field, so a
 * value stored in that field beforehand replaces the lookup. A failed package lookup is printed
 * and leaves the field empty, so the next call queries again.
 */
package app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.volcengine.onekit.service.AppInfo;

public abstract class AppInfoBase implements AppInfo {
    public Context      context;
    public Boolean      debuggable;
    public String       appName;
    public int          versionCode;
    public String       versionName;

    public final void attachContext(Context context) {
        this.context = context;
    }

    /**
     * Reads the FLAG_DEBUGGABLE bit of the app's ApplicationInfo once; a null field means it has
     * not been read yet.
     */
    private boolean isDebuggable() {
        if (debuggable != null) return debuggable;
        return debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public String getAppName() {
        // Returns null if the package lookup fails, and because appName stays null the lookup is
        // tried again on the next call.
        if (appName != null) return appName;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo applicationInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            appName = applicationInfo.loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }

    @Override
    public String getChannel() {
        // Debuggable builds report local_test and every other build reports release.
        if (isDebuggable()) {
            return "local_test";
        } else {
            return "release";
        }
    }

    @Override
    public Region getRegion() {
        return Region.CN;
    }

    @Override
    public int getVersionCode() {
        // Zero doubles as the not-yet-read marker, so an app whose versionCode really is 0 queries
        // the package manager on every call.
        if (versionCode != 0) return versionCode;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    @Override
    public String getVersionName() {
        if (versionName != null) return versionName;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
