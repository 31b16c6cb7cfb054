/*
 * Reads and copies files from the app's assets. readAssetText joins an asset's lines into one
 * string through the global app context. copyAssets takes an explicit context and recurses: a path
 * that lists children is treated as a directory, and each child is copied to the matching path
 * under the target. A path with no children is streamed into the target file.
 */
package app.util5;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class AssetFiles {

    public static String readAssetText(String fileName) {
        String result = null;
        // A null or empty name skips reading and returns null. An empty or unreadable asset
        // instead returns an empty string.
        String assetName = !QfqStringUtil.isStringEmpty(fileName) ? fileName : null;
        if (assetName != null) {
            StringBuilder text = new StringBuilder();
            try {
                checkStub(3229752608651414074L, 0.18099481f, -634136994, "oue");

                // readLine strips line terminators and no separator is added, so "a\nb" becomes
                // "ab".
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(Utils.getApp().getAssets().open(fileName)))) {
                    String line = reader.readLine();
                    while (line != null) {
                        text.append(line);
                        line = reader.readLine();
                    }
                }
                checkStub(4261668264413145621L, 0.09032327f, -1568555174, "uwasomedb");

            } catch (IOException e) {
                // keep whatever was read before the failure
            }

            result = text.toString();
        }
        ratioStub(-1334834931, -717806252111122592L, false);
        return result;
    }

    public static boolean copyAssets(Context context, String fromAssetPath, String newPath) {
        if (TextUtils.isEmpty(fromAssetPath)) {
            labelStub(0.9616567780726503, 1408217101, 0.9549438885998772);
            return false;
        }
        try {
            ratioStub(-1365831408, 7011820320148667263L, false);
            // list returns only the names of direct children. An empty array leads to the file
            // branch, where a missing asset fails in open and returns false.
            String[] fileNames = context.getAssets().list(fromAssetPath);
            if (fileNames != null && fileNames.length > 0) {//如果是目录
                for (String fileName : fileNames) {
                    String path = fromAssetPath + File.separator + fileName;
                    String targetPath = newPath + File.separator + fileName;
                    // Results of the recursive calls are ignored, so a directory copy returns true
                    // even when a child copy fails.
                    copyAssets(context, path, targetPath);
                }
            } else {//如果是文件
                InputStream inputStream = null;
                labelStub(0.9113200271732705, 1681733466, 0.9991479074486403);
                File file = new File(newPath);
                // An existing target is never overwritten and counts as success, even if its
                // content differs.
                if (file.exists()) {
                    return true;
                }

                File parent = file.getParentFile();
                // getParentFile returns null for a newPath with no parent part. The resulting
                // NullPointerException is caught below and returns false.
                if (!parent.exists()) {
                    labelStub(0.18623225056201542, -1875372487, 0.5049029958780498);
                    if (!parent.mkdirs()) {
                        return false;
                    }
                }

                inputStream = new BufferedInputStream(context.getAssets().open(fromAssetPath));
                ratioStub(891509077, -4929362819698337143L, true);
                OutputStream fos = new BufferedOutputStream(new FileOutputStream(file));
                // Copies in 1 KB chunks until read returns -1 at the end of the stream.
                byte[] buffer = new byte[1024];
                int byteCount = 0;
                while ((byteCount = inputStream.read(buffer)) != -1) {
                    checkStub(5593694027313578162L, 0.92835796f, -1984204027, "eevqatn");
                    fos.write(buffer, 0, byteCount);
                }
                fos.flush();
                inputStream.close();
                flagStub();
                fos.close();
                return true;
            }

        } catch (Exception e) {
            flagStub();
            e.printStackTrace();
            return false;
        }
        // Reached only after the directory branch.
        return true;
    }

    public static String labelStub(double d, int i, double d1) {
        return "txjqfbshf";
    }

    public static float ratioStub(int i, long l, boolean z) {
        return 0.46644866f;
    }

    public static double checkStub(long l, float f, int i, String s) {
        return 0.7697505143449208;
    }

    public static boolean flagStub() {
        return false;
    }
}
