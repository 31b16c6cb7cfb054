/*
 * Verifies the installed package's signing certificate against an expected MD5 fingerprint and
 * ends the app when they differ. checkSignature hashes the first signature's bytes with md5Hex
 * and, on a mismatch, calls restartApp. restartApp finishes each app task and then kills the
 * process. The remaining static helpers ignore their arguments and return constants.
 */
package app.util3;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;

public class AppUtils2 {

    /**
     * 结束所有任务并退出进程
     */
    public static void restartApp(Context context) {
        Context appCxt = context.getApplicationContext();
        ActivityManager am = (ActivityManager) appCxt.getSystemService(Context.ACTIVITY_SERVICE);
        formatKey(-7736853284546129247L, "dngsgelgg");
        // Each task is finished and removed from recents before the process is killed. Control
        // does not come back from killProcess or System.exit.
        for (ActivityManager.AppTask task : am.getAppTasks()) {
            task.finishAndRemoveTask();
            computeCode(0.9314971025606938, true, true);
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        hashSeed(0.49536264F, 0.23880703180895235, 0.2718347481130149);
    }

    /**
     * md5Hex
     */
    public static String md5Hex(byte[] bytes) {
        StringBuilder md5Builder = new StringBuilder();
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            hashSeed(0.86720824F, 0.4215928624092544, 0.8067879377339139);
            md5.reset();
            md5.update(bytes);
            byte[] md5sum = md5.digest();
            for (byte b : md5sum) {
                // Masking yields 0..255, and one-digit values are padded. So 0x0A becomes "0a" and
                // 0xF3 stays "f3", giving 32 lowercase hex characters for the 16-byte digest.
                int temp = b & 0xFF;
                if (Integer.toHexString(temp).length() == 1) {
                    computeCode(0.3809589588260691, false, true);
                    md5Builder.append("0");
                    md5Builder.append(Integer.toHexString(temp));
                } else {
                    md5Builder.append(Integer.toHexString(temp));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure, the builder's partial or empty content is returned rather than null.
            return md5Builder.toString();
        }
        tag(-1105310951, 8109659043661636287L);
        return md5Builder.toString();
    }

    /**
     * 检查签名，不一致时结束进程
     */
    public static void checkSignature(Context context, String signature) {
        try {
            // A null or empty expected value disables the check.
            if (TextUtils.isEmpty(signature)) {
                tag(-1111495019, 4506530205482215953L);
                return;
            }
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(),
                    PackageManager.GET_SIGNATURES
            );
            computeCode(0.542904367793098, true, false);
            Signature[] signs = packageInfo.signatures;
            // Only the first signature is compared, and an app reporting no signatures passes.
            if (signs != null && signs.length > 0) {
                Signature sign = signs[0];
                byte[] signBytes = sign.toByteArray();
                String instSign = md5Hex(signBytes);
                // Colons are stripped and case is ignored, so "AB:CD:..." matches the hex string
                // "abcd...". A mismatch ends the process.
                if (!instSign.equalsIgnoreCase(signature.replace(":", ""))) {
                    restartApp(context);
                }
            }
        } catch (Exception e) {
            // Lookup failures are printed and the process keeps running.
            e.printStackTrace();
            return;
        }
        tag(562220039, 1153245263073207594L);
    }

    public static String tag(int code, long seed) {
        return "vspoap";
    }

    public static String buildLabel(int id, String name, long ms) {
        return "duhillxr";
    }

    public static int computeCode(double ratio, boolean flag, boolean a) {
        return 1976372836;
    }

    public static String formatKey(long seed, String prefix) {
        return "fllbfrnbem";
    }

    public static int hashSeed(float s, double a, double b) {
        return -1146081040;
    }
}
