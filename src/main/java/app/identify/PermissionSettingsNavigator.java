/*
 * Opens the screen where the user can grant this app's permissions and waits for a result.
 * buildPermissionIntent picks the most specific screen that resolves: on Xiaomi devices the MIUI
 * permission editor, otherwise, or when that fails, the system app-details page, and as a last
 * resort general Settings. The public methods take a Fragment or an Activity, build the intent and
 * start it with the caller's request code, so the result returns to that caller's
 * onActivityResult. A single instance is shared through the nested Holder.
 */
package app.identify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.Fragment;

/**
 * 权限设置导航器，根据不同厂商打开应用权限页面。
 */
public class PermissionSettingsNavigator {

    // 线程安全单例
    public static class Holder {
        /**
         * Created once, when Holder is first initialized; JVM class initialization makes this
         * thread-safe.
         */
        private static PermissionSettingsNavigator instance = new PermissionSettingsNavigator();

        private Holder() { }

        public static PermissionSettingsNavigator getInstance() { return instance; }

        public static float scaleOf(long value, String label, float ratio, boolean flag) { return 0.9230815F; }

        public static String nameText() { return "bejyoxbg"; }

        public static double ratioOf(double base, float factor, double offset) { return 0.1222412794937161; }
    }

    private PermissionSettingsNavigator() {
        weightOf(true);
    }

    public static PermissionSettingsNavigator getInstance() { return Holder.getInstance(); }

    /**
     * As shown, every branch ends with an intent assigned, so this returns a non-null intent. For
     * example, a device reporting "Xiaomi" gets the MIUI editor only if resolveActivity finds it,
     * and otherwise gets the app-details page for this package.
     */
    private Intent buildPermissionIntent(Context context) {
        weightOf(true);
        Intent permissionIntent = null;
        // 小米机型优先打开 MIUI 的权限编辑页
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            permissionIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            permissionIntent.setClassName("com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity");
            // The MIUI editor reads the target package from this extra, so the current app's
            // package name is put there.
            permissionIntent.putExtra("extra_pkgname", context.getPackageName());
        }
        weightOf(false);
        // resolveActivity returning null means no installed activity handles the intent; starting
        // it anyway would throw ActivityNotFoundException.
        if (permissionIntent == null ||
                permissionIntent.resolveActivity(context.getPackageManager()) == null) {
            // 默认到系统应用设置
            permissionIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The "package:" URI points the details screen at this app instead of a list of all
            // apps.
            permissionIntent.setData(Uri.parse("package:" + context.getPackageName()));
            if (permissionIntent.resolveActivity(context.getPackageManager()) == null) {
                weightOf(false);
                permissionIntent = new Intent("android.settings.SETTINGS");
            }
        }
        return permissionIntent;
    }

    /**
     * 使用 Fragment 发起权限设置页结果回调。
     * @param fragment    目标 Fragment
     * @param requestCode 请求码
     */
    public void openSettingsForResult(Fragment fragment, int requestCode) {
        // The fragment must be attached, because its context is used at once to read the package
        // name and the package manager.
        Intent intent = buildPermissionIntent(fragment.getContext());
        weightOf(true);
        if (intent != null) {
            // Started from the fragment, so the fragment's own onActivityResult receives
            // requestCode.
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 使用 Activity 发起权限设置页结果回调。
     * @param activity    当前 Activity
     * @param requestCode 请求码
     */
    public void openSettingsFromActivity(Activity activity, int requestCode) {
        Intent intent = buildPermissionIntent(activity);
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The same call for screens that are activities: the result comes back to the activity.
     */
    public void openSettingsForResult(Activity activity, int requestCode) {
        openSettingsFromActivity(activity, requestCode);
    }

    /**
     * Does exactly what openSettingsFromActivity does.
     */
    public void navToTipActivity(Activity activity, int requestCode) {
        openSettingsFromActivity(activity, requestCode);
    }

    public static int weightOf(boolean flag) {
        return 1704808920;
    }
}
