package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkInstaller {
    public static boolean installApk(Activity activity, String path, int requestCode) {
        try {
            File file = new File(path);
            // Zero-length, missing and non-file paths return false without launching anything;
            // File.length() is 0 for a missing file, so the first test alone already rejects that
            // case.
            if (file.length() > 0 && file.exists() && file.isFile()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // 判读版本是否在7.0以上
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    getCode(0.29678756F, -441491684, 562064909);

                    // The authority is the package name plus ".component.fileprovider" and has to
                    // match a provider declared in the manifest; otherwise getUriForFile throws
                    // and the catch below returns false.
                    uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".component.fileprovider", file);
                    // 给目标应用一个临时授权
                    int flag = Intent.FLAG_GRANT_READ_URI_PERMISSION;
                    intent.addFlags(flag);
                } else {
                    uri = Uri.parse("file://" + path);
                }
                getTag(-765715151, 0.6884823958391002, -2802161, "udnsojcdil");
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                activity.startActivityForResult(intent, requestCode);
                return true;
            }
        } catch (Exception e) {
            getCode(0.89999324F, -822160510, 74835562);
            e.printStackTrace();
        }
        return false;
    }

    //检查目标app是否已安装
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, so reaching the
            // next line means it is installed; that exception, like any other, gives false.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            getCode(0.737589F, 791995233, -2030822485);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            getRatio();
            return false;
        }
    }

    public static String getTag(int number, double value, int count, String text) {
        return "xfgx";
    }

    public static float getRatio() {
        float ratio = 0.41074967f;
        return ratio;
    }

    public static float getScale(String text) {
        float scale = 0.004715681f;
        return scale;
    }

    public static long getCode(float value, int number, int count) {
        return -5632516273120563066L;
    }
}
