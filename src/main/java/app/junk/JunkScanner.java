/*
 * Scans installed apps for junk paths, measures their size and reports progress, per-app sizes and
 * the total to a ScanListener through DeviceOptimizer.postToMain. run does two passes in order.
 * First, scanInstalledPackages copies filepath.db from assets when absent, loads each package's
 * path rules through PathDatabase, and adds one more path prefixed with the external storage root
 * if that path exists, filling junkMap and fileCount. Then calculateSizes walks every collected
 * path, writing each size into its CacheEntity and keeping one JunkAppInfo per package in
 * appInfoMap. The volatile running flag, set true by run and false by setRunning, lets another
 * thread stop either pass.
 */
package app.junk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qlib.core.system.junk.database.PathDatabase;

import app.cache.CacheEntity;
import app.launcher.device.DeviceOptimizer;

public class JunkScanner implements Runnable {

    private final Context context;
    private final ScanListener listener;


    /**
     * Package name to the paths to measure; database rules and the extra path found on storage
     * share one list per package.
     */
    private final Map<String, List<CacheEntity>> junkMap = new HashMap<>(); // appPkgName ->  List<CacheEntity>
    /**
     * One JunkAppInfo per package, created on its first non-zero size and then updated in place.
     */
    private final Map<String, JunkAppInfo> appInfoMap = new HashMap<>(); // appPkgName -> JunkAppInfo

    private volatile boolean running = false;
    private PackageManager packageManager;
    /**
     * Progress denominator, raised once per database rule and once per added path;
     * dispatchProgress divides by it, so progress is only posted while it is above zero.
     */
    private int fileCount;

    public JunkScanner(Context context, ScanListener listener) {
        // Only the application context is kept; if it is null, packageManager stays null and no
        // packages are scanned.
        this.context = context.getApplicationContext();
        this.listener = listener;
        if (this.context != null) {
            packageManager = this.context.getPackageManager();
        }
    }

    private void dispatchProgress(int fileScannedCount, File currentFile, long currentSize) {
        // Example: with fileCount 8, the third measured path gives 3 * 100 / 8 = 37 by integer
        // division, and the eighth gives 100.
        listener.onProgress(fileScannedCount * 100 / fileCount, currentFile.getAbsolutePath(), currentSize);
    }

    private void dispatchTotalSize(long totalSize) {
        listener.onTotalSize(totalSize);
    }

    private void dispatchAppInfo(JunkAppInfo appInfo) {
        listener.onAppFound(appInfo);
    }

    @Override
    public void run() {
        running = true;
        // Order matters: calculateSizes only reads junkMap and fileCount, which
        // scanInstalledPackages fills.
        scanInstalledPackages();
        calculateSizes();
    }

    private void scanInstalledPackages() { // Scanning
        try {
            // A failed copy is only logged; the scan still goes on to the database lookup.
            copyDatabase(context);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (packageManager == null) return;
        // GET_UNINSTALLED_PACKAGES also lists packages that were uninstalled but kept their data
        // directory.
        List<ApplicationInfo> packages = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        for (ApplicationInfo info : packages) {
            // Stopping here leaves junkMap partly filled; calculateSizes then returns at its first
            // package check, posting no total unless junkMap is empty.
            if (!running) return;

            if (context.getPackageName().equals(info.packageName)) continue;

            // Each database rule counts toward fileCount even if its path does not exist;
            // calculateFileSize gives 0 for a missing path.
            List<CacheEntity> localRules = PathDatabase.getInstance(context).pathDao().findByPackage(info.packageName);
            if (localRules != null && !localRules.isEmpty()) {
                junkMap.put(info.packageName, localRules);
                fileCount += localRules.size();
            }
            CacheEntity cacheFile = new CacheEntity(info.packageName);
            // 以外部存储根目录为前缀拼出完整路径
            cacheFile.setFilePath(Environment.getExternalStorageDirectory().getAbsolutePath() + cacheFile.getFilePath());

            // Only a path that exists is added, and addJunkItem drops it if that package's list
            // already holds the same path.
            if (isValidPath(cacheFile.getFilePath())) addJunkItem(junkMap, cacheFile);
        }
    }

    /**
     * 遍历文件
     */
    private void calculateSizes() {
        // fileIndex counts paths across all packages, so it runs from 1 up to fileCount as the
        // progress numerator.
        int fileIndex = 0;
        long total = 0L;

        for (String packageName : junkMap.keySet()) {

            if (!running) return;

            List<CacheEntity> appJunks = junkMap.get(packageName);
            if (appJunks == null || appJunks.isEmpty()) continue;

            long accumulate = 0L; //该应用缓存大小叠加
            for (CacheEntity file : appJunks) {

                // break rather than return: the sizes measured so far for this package are still
                // reported by updateAppSize, and if this was the last package the total is still
                // posted.
                if (!running) break;

                fileIndex++;
                File currentFile = new File(file.getFilePath());
                // accumulate is passed so a directory walk can report this package's running size;
                // the returned value is this path's size alone.
                long filesSize = calculateFileSize(packageName, currentFile, accumulate);
                // The path's size in bytes is written into the entity's timestamp field.
                file.setTimestamp(filesSize);
                accumulate += filesSize;
                total += filesSize;

                if (listener != null && fileCount > 0) {
                    // Copied into final locals for the posted Runnable; currentSize is the overall
                    // total so far, not this file's size.
                    final int index = fileIndex;
                    final long currentSize = total;
                    DeviceOptimizer.getInstance().postToMain(new ProgressReporter(this, index, currentFile,
                            currentSize));
                }
            }

            // hasChecked true marks this as the package's finished size, after all its paths were
            // measured.
            updateAppSize(packageName, accumulate, true);

        }

        if (listener != null) {
            // Example: two packages of 100 and 250 bytes post a total of 350, queued after every
            // per-package update.
            long total2 = total;
            DeviceOptimizer.getInstance().postToMain(() -> dispatchTotalSize(total2));
        }
    }


    /**
     * 递归计算文件/文件夹大小
     */
    public long calculateFileSize(String packageName, File root, long accumulate) {
        // A missing path gives 0 and a file gives File.length; a directory sums its children
        // recursively, and an unreadable one (listFiles null) counts as 0.
        if (root == null || !root.exists()) return 0L;
        if (!root.isDirectory()) {
            return root.length();
        }
        long size = 0L;
        File[] children = root.listFiles();
        if (children == null) return 0L;

        for (File child : children) {
            // Stopping returns the partial sum measured so far.
            if (!running) break;

            // The child gets size + accumulate as its base so nested walks report the package's
            // running total. After each child, accumulate + size is posted with hasChecked false.
            // Example: accumulate 500 and children of 40 and 60 bytes post 540, then 600.
            size += calculateFileSize(packageName, child, size + accumulate);

            updateAppSize(packageName, accumulate + size, false);
        }


        return size;
    }

    /**
     * 添加垃圾item,来源:sd卡遍历
     */
    private void addJunkItem(Map<String, List<CacheEntity>> map, CacheEntity file) {
        if (file == null) return;

        List<CacheEntity> cacheFiles = map.get(file.getPackageName());
        // A package with no database rules gets a new list, which is put into the map only after
        // the duplicate check.
        if (cacheFiles == null) cacheFiles = new ArrayList<>();

        if (cacheFiles.isEmpty()) {
            cacheFiles.add(file);
        } else {
            boolean alreadyContains = false;

            //去重
            for (CacheEntity existFile : cacheFiles) {
                // Duplicates are matched by exact path string, so two differently written paths to
                // the same file are both kept.
                if (file.getFilePath().equals(existFile.getFilePath())) {
                    alreadyContains = true;
                    break;
                }
            }

            if (alreadyContains) return;
            cacheFiles.add(file);
        }

        map.put(file.getPackageName(), cacheFiles);

        // fileCount also counts the rules loaded from the database, so progress ends at 100.
        fileCount++;
    }

    /**
     * 更新应用缓存大小
     */
    private void updateAppSize(String packageName, long appSize, boolean hasChecked) {
        // A zero size creates no JunkAppInfo and sends no callback.
        if (appSize == 0) return;
        JunkAppInfo appInfo = appInfoMap.get(packageName);
        if (appInfo == null) {
            appInfo = new JunkAppInfo();
            // A newly found package starts checked.
            appInfo.setChecked(true);
            appInfoMap.put(packageName, appInfo);
        }
        // Label and icon are reloaded on every update; if the package cannot be found, the
        // exception is ignored and the entry keeps its earlier or null label and icon.
        if (packageManager != null)
            try {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                if (applicationInfo != null) {
                    appInfo.setLabel(applicationInfo.loadLabel(packageManager).toString());
                    appInfo.setIcon(applicationInfo.loadIcon(packageManager));
                }
            } catch (Exception ignored) {
            }

        appInfo.setPath(packageName);
        appInfo.setCached(hasChecked);
        appInfo.setSize(appSize);
        if (listener != null) {
            JunkAppInfo finalAppInfo = appInfo;
            // The same JunkAppInfo instance is posted on each update, so a listener holding it sees
            // later sizes written into it.
            DeviceOptimizer.getInstance().postToMain(() -> dispatchAppInfo(finalAppInfo));
        }
    }

    public boolean isExistingFile(File file) {
        return file != null && file.exists();
    }

    /**
     * A null or empty string is rejected before any File is built.
     */
    public boolean isValidPath(String path) {
        return !TextUtils.isEmpty(path) && isExistingFile(new File(path));
    }

    private void copyDatabase(Context context) throws IOException {
        File dbFile = context.getDatabasePath("filepath.db");
        // An existing database file is kept as is, so the asset is copied only when the file is
        // absent.
        if (dbFile.exists()) return;

        File parentDir = dbFile.getParentFile();
        if (!parentDir.exists()) {
            boolean success = parentDir.mkdirs();
            // If the directory cannot be created, the copy is skipped without an error.
            if (!success) return;
        }

        InputStream inputStream = context.getAssets().open("filepath.db");
        BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
        FileOutputStream fileOutputStream = new FileOutputStream(dbFile);
        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);

        // 将assets中的数据库文件拷贝到应用数据库目录
        byte[] buffer = new byte[2048];
        int len = 0;
        while ((len = bufferedInputStream.read(buffer)) != -1) {
            bufferedOutputStream.write(buffer, 0, len);
        }
        bufferedOutputStream.flush();
        bufferedInputStream.close();
        bufferedOutputStream.close();
    }

    /**
     * Called by ProgressReporter on the thread postToMain runs it on.
     */
    public void reportProgress(int fileIndex, File currentFile, long currentSize) {
        dispatchProgress(fileIndex, currentFile, currentSize);
    }

    /**
     * Called from another thread by JunkManager.stopScan; both passes check the flag between
     * packages, between paths and between directory children.
     */
    public void setRunning(boolean running) {
        this.running = running;
    }

    /**
     * The static helpers from here on return fixed values and ignore their arguments; tick and
     * trace do nothing.
     */
    public static String label(int seed, int salt) {
        return "qlrialw";
    }

    public static double ratio(int seed, String token) {
        return 0.896075402786329;
    }

    public static void tick() {}

    public static void trace(String tag, boolean first, boolean second, String message) {}
}
