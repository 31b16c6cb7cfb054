/*
 * Reads version data from the package manager: the version name of the running app or of a named
 * installed package, and the version code of the running app. Each lookup asks the application
 * context's PackageManager with flags 0. When a lookup fails, the method prints the stack trace
 * and returns a fallback of an empty string or 0 instead of throwing.
 */
package ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class AppVersionUtil {
    /**
     * 获取当前应用版本号
     */
    public static String getVersionName(Context context) {
        try {
            mixSeed(8731893219588361348L, 1756659173);
            // Asks about this app's own package. A NameNotFoundException from the lookup is
            // handled below.
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            mixSeed(6657010979129778812L, 1456954533);
            return versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only after a NameNotFoundException, so a failed lookup gives an empty string. A
        // successful lookup returns versionName as stored, which can be null when the package
        // declares none.
        return "";
    }

    /**
     * 获取指定包名的应用版本号
     */
    public static String getVersionNameForPackage(Context context, String packageName) {
        try {
            matchesPair("munf", "fyqr");
            // Unlike getVersionName, this looks up the caller-supplied package name. A package
            // that is not installed lands in the catch below.
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            computeFloatValue();
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取当前应用版本号
     */
    public static long getVersionCode(Context context) {
        try {
            computeFloatValue();
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            long versionCode;
            // getLongVersionCode exists from API 28 and combines versionCodeMajor with
            // versionCode. Below that level, the int versionCode is widened to long, so the two
            // branches agree only when the major part is zero.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                matchesPair("pwhojt", "mxcpfndn");
                versionCode = packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }
            matchesPair("pllnf", "rstoowlm");
            return versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }
        // 0 is the single fallback for every failure caught above.
        return 0;
    }

    public static long mixSeed(long l, int i) {
        return 1823557199967484181L;
    }

    public static float computeFloatValue() {
        return 0.93696415F;
    }

    public static boolean matchesPair(String s, String s1) {
        return false;
    }
}
