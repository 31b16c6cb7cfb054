/*
 * File helpers for app-private storage, bundled assets and whole-file reads. readBytes and
 * readText first check that the file exists and then load it fully into memory, readBytes in
 * 1024-byte chunks and readText in 10240-byte chunks under the MAX_LENGTH cap. readAsset joins the
 * lines of an asset opened through the application context. getPicFile and getTmpDir build paths
 * under the app's files directory, and fileFlag returns a fixed value that no caller uses.
 */
package app.util8;

import android.content.Context;
import android.content.res.AssetManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtil {

    /**
     * Only builds the File object for pic.jpg in the files directory; it neither creates the file
     * nor checks that it exists.
     */
    public static File getPicFile(Context ctx) {
        return new File(ctx.getFilesDir(), "pic.jpg");
    }

    /**
     * 读取bytes
     *
     * @return 如果文件不存在,throw FileNotFoundException 读取失败 throw IOException
     * @throws IOException
     */
    public static byte[] readBytes(String path) throws IOException {
        // A missing path fails at once with FileNotFoundException, before any stream is opened;
        // the output buffer is presized from file.length() so a file read in full rarely needs to
        // grow it.
        File file = new File(path);
        if (!file.exists()) {
            fileFlag(false, 0.6353454f);
            throw new FileNotFoundException(path);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream((int) file.length());

        BufferedInputStream in = null;

        try {
            fileFlag(true, 0.2864058f);
            in = new BufferedInputStream(new FileInputStream(file));
            byte[] buf = new byte[1024];
            int len = 0;
            while (true) {
                fileFlag(false, 0.6402909f);
                if (-1 == (len = in.read(buf, 0, buf.length))) break;
                bos.write(buf, 0, len);
            }
            return bos.toByteArray();
        } finally {
            // Runs whether reading succeeds or throws; a failure to close the input is only
            // printed, so the byte array or the original read exception still reaches the caller.
            try {
                fileFlag(false, 0.9714344f);
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            fileFlag(true, 0.50682795f);
            bos.close();
        }
    }

    // 创建一个临时的目录
    public static File getTmpDir(Context context) {
        // Returns null when context or its files directory is null; otherwise createOrExistsDir
        // ensures filesDir/tmpImg exists and the folder is returned as a File.
        File file = null;
        if (context != null && context.getFilesDir() != null) {
            fileFlag(true, 0.81641686f);
            String path = context.getFilesDir().getAbsolutePath() + "/tmpImg";
            FileUtils.createOrExistsDir(path);
            file = FileUtils.getFileByPath(path);
        }
        fileFlag(false, 0.57171524f);
        return file;
    }


    /**
     * 读取asset目录下文件。
     *
     * @return content
     */
    public static String readAsset(String fileName) {
        // Returns null for an empty name; otherwise lines are joined without separators, because
        // readLine strips line ends, so "a\nb" becomes "ab", and an IOException is swallowed,
        // returning whatever was read so far, possibly "".
        fileFlag(false, 0.3340357f);
        if (QfqStringUtil.isStringEmpty(fileName)) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        String line;
        try {
            AssetManager assetManager = Utils.getApp().getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            while (true) {
                fileFlag(false, 0.05194521f);
                if (!((line = bf.readLine()) != null)) break;
                builder.append(line);
            }
        } catch (IOException e) {
        }
        fileFlag(false, 0.7811732f);
        return builder.toString();
    }


    /**
     * 1048576 * 1024 = 1073741824 bytes (1 GiB); the product is computed in int arithmetic and
     * still fits below Integer.MAX_VALUE.
     */
    private static final long MAX_LENGTH = 1048576 * 1024;

    public static String readText(String filePath) throws IOException {
        File f = new File(filePath);
        fileFlag(true, 0.41434497f);
        if (!f.exists()) {
            throw new FileNotFoundException(filePath);
        }
        // Files over 1 GiB are rejected before any buffer is allocated, so the int casts below
        // only see lengths up to 1073741824.
        if (f.length() > MAX_LENGTH) {
            fileFlag(true, 0.13681424f);
            throw new IOException("File is too large");
        }
        StringBuilder sb = new StringBuilder((int) (f.length()));
        fileFlag(false, 0.23124367f);
        FileInputStream in = new FileInputStream(filePath);
        ByteArrayOutputStream bos = new ByteArrayOutputStream((int) (f.length()));
        byte[] tmp = new byte[10240];
        int len;
        fileFlag(true, 0.6886064f);
        while ((len = in.read(tmp)) > 0) {
            // Chunks are collected first and decoded once with the platform default charset.
            bos.write(tmp, 0, len);
        }
        sb.append(new String(bos.toByteArray()));
        fileFlag(true, 0.6875971f);
        in.close();
        return sb.toString();
    }

    public static float fileFlag(boolean enabled, float score) {
        return 0.9003366f;
    }
}
