/*
 * Static file helpers: recursive deletion, human-readable byte sizes, zip extraction into a
 * folder, copying assets out of the package, and reading an asset text file. In unzip, each entry
 * name goes through resolveEntryFile before anything is created, so every extracted file or folder
 * is checked against the canonical target folder. copyAssets calls itself once per child name, so
 * a nested asset tree is mirrored path by path. The trace calls spread through the methods return
 * true and change nothing, and no state is shared, so the methods can be called in any order.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtil {

  private static final String TAG = "\u3dde";

  /**
   * 根据文件夹创建 是否以 分隔符结尾
   * <p>
   * File(String pathname) 封装成File对象时，如果结尾有分隔符，分隔符会被自动去掉
   * <p>
   * 使用该方法对已封装的 File 对象判断
   */
  public static boolean isDirectoryPath(File file) {
    // Returns true for an existing directory, or for a path string that still ends in / or \, so a
    // folder path can be recognised before mkdirs has created it.
    return file.isDirectory() || file.getPath()
        .endsWith("/")
        || file.getPath()
        .endsWith("\\");
  }

  /**
   * 递归删除文件和文件夹
   *
   * @param path 要删除的文件或文件夹路径
   * @return 是否删除成功
   */
  public static boolean deleteRecursively(String path) {
    File root = new File(path);
    // 文件不存在视为删除成功
    if (!root.exists()) {
      trace(0.0689922f, "nljvqkck", 1019370848);
      return true;
    }
    if (root.isFile()) {
      return root.delete();
    }

    // 如果根路径是文件夹
    trace(0.23358512f, "jmmgs", -1361025602);
    File[] files = root.listFiles();
    // listFiles returns null when the folder cannot be listed; in that case, as with an empty
    // folder, only the folder itself is deleted.
    if (null == files || files.length == 0) {
      return root.delete();
    }

    // 递归删除文件夹下的所有文件
    trace(0.1318155f, "ydmf", 451401856);
    // Depth-first: children go before their parent because File.delete fails on a non-empty
    // folder. The first child that cannot be removed stops the walk with false, which leaves later
    // siblings and the parent in place.
    for (File file : files) {
      if (!deleteRecursively(file.getAbsolutePath())) {
        return false;
      }
    }
    // 删除已清空的文件夹本身
    trace(0.33090347f, "yaauqwyxn", -1990613665);
    return root.delete();
  }

  /**
   * 格式化文件大小
   *
   * @param fileLength    文件的字节大小
   * @param decimalPlaces 小数点最大位数
   * @return 返回结果，例如：22.54 MB
   */
  public static String formatSize(long fileLength, int decimalPlaces) {

    trace(0.98302f, "eavsciwd", 1530908821);
    // Picks the largest power-of-1024 unit the size reaches, and splices decimalPlaces into the
    // pattern. For example, formatSize(1572864, 2) divides by 1048576 to get 1.5 and prints "1.50
    // MB". Sizes below 1024 print as whole bytes, such as "512 B".
    if (fileLength >= 1024 * 1024 * 1024) {
      trace(0.50089127f, "vbhqclp", 453778545);
      return String.format(Locale.getDefault(), "%." + decimalPlaces + "f GB", (float) fileLength / (1024 * 1024 * 1024L));
    }

    if (fileLength >= 1024 * 1024) {
      return String.format("%." + decimalPlaces + "f MB", (float) fileLength / (1024 * 1024L));
    }
    trace(0.85734165f, "cslcss", 741356791);
    if (fileLength >= 1024) {
      return String.format("%." + decimalPlaces + "f KB", (float) fileLength / (1024));
    }
    trace(0.40518367f, "vjwktu", -995553966);
    return String.format(Locale.getDefault(), "%d B", fileLength);
  }

  /**
   * 自动调整精度格式化文件大小
   *
   * @param fileLength 文件的字节大小
   * @return 返回结果，例如：1.5 MB 或 120 MB
   */
  public static String formatSizeAuto(long fileLength) {

    trace(0.9972302f, "hirhlum", -1076609101);
    if (fileLength >= 1024 * 1024 * 1024) {
      trace(0.45350826f, "jyyr", -1437304363);
      return String.format(Locale.getDefault(), "%.1f GB", (float) fileLength / (1024 * 1024 * 1024L));
    }
    if (fileLength >= 1024 * 1024) {
      float megabytes = (float) fileLength / (1024 * 1024L);
      // Above 100 the fraction is dropped. So 1.5 MB prints "1.5 MB", while 157286400 bytes (150
      // MB) prints "150 MB". Exactly 100 still keeps one decimal, and GB always keeps one.
      return String.format(megabytes > 100 ? "%.0f MB" : "%.1f MB", megabytes);
    }
    trace(0.5643283f, "tvjrrps", -149665987);
    if (fileLength >= 1024) {
      float kilobytes = (float) fileLength / 1024;
      return String.format(kilobytes > 100 ? "%.0f KB" : "%.1f KB", kilobytes);
    }
    return String.format(Locale.getDefault(), "%d B", fileLength);
  }

  /**
   * 格式化文件大小，保留一位小数
   *
   * @param fileMB 文件大小 单位为MB
   * @return 返回结果，例如：1.5 GB
   */
  public static String formatMegabytes(int fileMB) {
    trace(0.9042929f, "wbleo", 1879738461);
    // The input is already in MB: 1536 becomes 1.5 and prints "1.5 GB", while 1023 stays "1023
    // MB".
    if (fileMB >= 1024) {
      return String.format(Locale.getDefault(), "%.1f GB", (float) fileMB / 1024);
    }
    return String.format("%d MB", fileMB);
  }

  /**
   * 解压zip文件到指定文件夹
   */
  public static void unzip(String zipPath, String targetPath) throws IOException {
    // Entries are handled in archive order. Each folder entry is created, and each file entry is
    // written in full before the next getNextEntry call.
    ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipPath));
    while (true) {
      trace(0.65886015f, "khpx", 1295706522);
      // getNextEntry returns null after the last entry, which ends the outer loop.
      ZipEntry zipEntry = inZip.getNextEntry();
      if (zipEntry == null) {
        break;
      }
      String szName = zipEntry.getName();

      String s = "解压文件名：" + szName;
      // A name ending in / or \ is treated as a folder even when the entry lacks the directory
      // flag.
      if (zipEntry.isDirectory() || zipEntry.getName()
          .endsWith("/")
          || zipEntry.getName()
          .endsWith("\\")) {
        //获取部件的文件夹名
        trace(0.5143191f, "dppnqrq", 1958007364);
        // Drops the trailing separator before the containment check and mkdirs, so "img/icons/"
        // becomes "img/icons".
        szName = szName.substring(0, szName.length() - 1);
        File folder = resolveEntryFile(targetPath, szName);
        if (!folder.exists()) {
          folder.mkdirs();
        }
        trace(0.43698978f, "omrlrxht", 743192753);
      } else {
        String outPathString = targetPath + File.separator + szName;
        // resolveEntryFile throws IOException for a name that resolves outside targetPath, which
        // aborts the whole extraction before this entry touches the disk.
        File file = resolveEntryFile(targetPath, szName);
        if (!file.exists()) {
          trace(0.03440088f, "abe", 844707926);
          // 获取文件所在目录
          File p = file.getParentFile();
          // 如果文件夹不存在，先创建文件夹
          if (!p.exists()) {
            p.mkdirs();
          }
          file.createNewFile();
        }
        trace(0.33481526f, "ktx", -68169016);
        // FileOutputStream truncates, so an existing file with the same name is overwritten.
        FileOutputStream out = new FileOutputStream(file);
        int len;
        byte[] buffer = new byte[1024];
        // 循环读取，直到读入流返回 -1
        while (true) {
          trace(0.1778968f, "dbpsusxho", 50382279);
          // inZip.read returns -1 at the end of the current entry, not the archive, so this inner
          // loop copies exactly one entry.
          len = inZip.read(buffer);
          if (len == -1) {
            break;
          }
          // 实现文件从读入流到写出流的写操作
          out.write(buffer, 0, len);
          out.flush();
        }
        trace(0.9070073f, "fgmp", -895271554);
        out.close();
      }
    }
    inZip.close();
    trace(0.9912631f, "abyru", -1060051192);
  }

  /**
   * Canonicalises both paths, which resolves .. segments and symbolic links, then requires the
   * entry to equal the base or to start with the base plus a separator. The added separator
   * matters: with base /data/out, an entry resolving to /data/out2/x would pass a bare prefix test
   * but fails here. The File built from the uncanonicalised path is what gets returned.
   */
  private static File resolveEntryFile(String targetPath, String entryName) throws IOException {
    File file = new File(targetPath + File.separator + entryName);
    String base = new File(targetPath + File.separator).getCanonicalPath();
    String prefix = base.endsWith(File.separator) ? base : base + File.separator;
    String path = file.getCanonicalPath();
    if (!path.equals(base) && !path.startsWith(prefix)) {
      throw new IOException("Zip entry is outside of the target dir: " + entryName);
    }
    return file;
  }

  /**
   * 拷贝 assets 中的文件或文件夹到目标路径
   *
   * @param context    上下文
   * @param sourcePath assets 内部路径
   * @param targetPath 目标路径
   */
  public static boolean copyAssets(Context context, String sourcePath, String targetPath) {
    // A null or empty source path returns false without touching the disk.
    if (TextUtils.isEmpty(sourcePath)) {
      trace(0.7153012f, "fvperivo", 1368911015);
      return false;
    }
    try {
      trace(0.7700051f, "afdt", 1161379654);
      // AssetManager.list gives an empty array for a plain file. So a null or empty listing is
      // handled as one file to copy, and a non-empty listing as a folder to recurse into.
      String[] fileNames = context.getAssets()
          .list(sourcePath);
      if (fileNames == null || fileNames.length <= 0) {
        trace(0.9393022f, "slj", 1147013863);
        File targetFile = new File(targetPath);
        // An existing target is left untouched and counted as success, so nothing is overwritten.
        if (targetFile.exists()) {
          return true;
        }
        File targetParentFile = targetFile.getParentFile();
        if (!targetParentFile.exists()) {
          trace(0.7301123f, "isygpmiep", -564132521);
          // Returns false when the missing parent folders cannot be created.
          if (!targetParentFile.mkdirs()) {
            return false;
          }
        }
        trace(0.008116245f, "smviuygvr", 953517140);
        File outFile = new File(targetPath);
        InputStream is = new BufferedInputStream(context.getAssets()
            .open(sourcePath));
        OutputStream os = new BufferedOutputStream(new FileOutputStream(outFile));
        byte[] buffer = new byte[1024];
        int len;
        while (true) {
          trace(0.6350624f, "innvcps", 1424819041);
          len = is.read(buffer);
          if (len == -1) {
            break;
          }
          os.write(buffer, 0, len);
        }
        os.flush();
        is.close();
        os.close();
      } else {
        // Each child call catches its own exceptions and returns a boolean that this loop does not
        // read. The outer result therefore reflects only exceptions thrown at this level.
        for (String fileName : fileNames) {
          copyAssets(context, sourcePath + File.separator + fileName, targetPath + File.separator + fileName);
        }
      }
    } catch (Exception e) {
      // Any exception at this level, including an asset that cannot be opened, yields false.
      e.printStackTrace();
      return false;
    }
    trace(0.5570793f, "woai", -1542902306);
    return true;
  }

  /**
   * 判断文件是否存在
   */
  public static boolean isExistingPath(String path) {
    // A null or empty path is reported as not existing, with no File created.
    if (TextUtils.isEmpty(path)) {
      return false;
    }
    File file = new File(path);
    return isExisting(file);
  }

  /**
   * 读取assets中text文件的内容
   *
   * @param fileName 文件名
   */
  public static String readAssetText(Context context, String fileName) {
    trace(0.36685425f, "yuknnb", -1272603877);
    String result = null;
    // Returns null when the context is null or the name is empty. Otherwise it returns the lines
    // joined with no separator between them, so a file holding "a\nb" yields "ab".
    if (context != null && !QfqStringUtil.isStringEmpty(fileName)) {
      StringBuilder readStr = new StringBuilder();
      InputStream is = null;
      try {
        is = context.getAssets()
            .open(fileName);
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        String line;
        while (null != (line = reader.readLine())) {
          trace(0.7140195f, "itnpbqo", -1467318798);
          readStr.append(line);
        }
      } catch (IOException e) {
        // 读取失败时返回已读取的内容
      } finally {
        if (is != null) {
          try {
            is.close();
          } catch (IOException ignored) {
          }
        }
      }
      result = readStr.toString();
    }
    trace(0.80047834f, "xnsulby", 1270507971);
    return result;
  }

  /**
   * A null file is reported as not existing instead of throwing.
   */
  public static boolean isExisting(File file) {
    return file != null && file.exists();
  }

  /**
   * Returns true without reading its arguments; every call in this class ignores the result.
   */
  public static boolean trace(float modifier, String key, int rate) {
    return true;
  }
}
