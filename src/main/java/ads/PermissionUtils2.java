/*
 * Reports whether the phone-state and external-storage write permissions are granted. Each check
 * asks ContextCompat.checkSelfPermission and returns true only for PERMISSION_GRANTED; a denied
 * permission returns false.
 */
package ads;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtils2 {

    // ✅ Проверка READ_PHONE_STATE
    public static boolean hasPhoneStatePermission(Context context) {
        int permissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
        // Any result other than PERMISSION_GRANTED, including denial, yields false.
        boolean result = (permissionCheck == PackageManager.PERMISSION_GRANTED);
        return result;
    }

    // ✅ Проверка WRITE_EXTERNAL_STORAGE
    public static boolean hasStoragePermission(Context context) {
        int permissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean result = (permissionCheck == PackageManager.PERMISSION_GRANTED);
        return result;
    }

    public static String getLabel(double seed, boolean useVariant) {
        return "xbcp";
    }

    public static long computeToken(int iteration, long base, double ratio, boolean rotate) {
        return -4412391764493432470L;
    }

    public static void reportDelay(long delayMs) {
    }
}
