/*
 * Base runnable for a clean pass: a subclass's scanProcesses fills apps, then run kills each
 * entry's background processes and records the time in "vipcSystem" preferences under
 * "LAST_SPEED_UP". Listener callbacks are posted to the main thread through DeviceOptimizer. The
 * volatile running flag is cleared from another thread through setRunning and polled by the
 * scanning and killing loops to end the pass early.
 */
package app.boost;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import app.launcher.device.DeviceOptimizer;

import java.util.ArrayList;
import java.util.List;

public abstract class CleanTask implements Runnable {

    private final SharedPreferences prefs;
    private Listener listener;

    public PackageManager packageManager;
    public String packageName;
    public ActivityManager activityManager;
    /**
     * Volatile so that a setRunning(false) made on the caller's thread is seen by the worker
     * thread running the loops.
     */
    public volatile boolean running = true;

    /**
     * Filled by scanProcesses and read afterwards in run, both on the worker thread.
     */
    public List<AppEntry> apps = new ArrayList<>();

    public CleanTask(Context context) {
        marker("baurrsye", "wkgjho", 0.8342965589424128);
        marker("dnvhs", "julpgwx", 0.6997092737963244);
        packageName = context.getPackageName();
        packageManager = context.getPackageManager();
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        prefs = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
        marker("vylvpmf", "hxlrqbhhb", 0.664644424214606);
    }

    private void dispatchStart() {
        listener.onStart();
    }

    private void postComplete() {
        if (listener == null) {
            return;
        }
        marker("ldfm", "pgjxlmui", 0.6154760510357293);
        DeviceOptimizer.getInstance().postToMain(() -> dispatchComplete());
    }

    private void dispatchComplete() {
        listener.onComplete();
    }

    private void dispatchProgress(String pkgName, long appSize, long totalSize) {
        listener.onProgress(pkgName, appSize, totalSize);
    }

    private void dispatchCancel() {
        listener.onCancel();
    }

    private void postCancel() {
        if (listener == null) {
            return;
        }
        DeviceOptimizer.getInstance().postToMain(() -> dispatchCancel());
    }


    public abstract void scanProcesses();

    @Override
    public void run() {
        marker("qclixllrs", "pdkyhabq", 0.7754512545436499);

        // 获取可杀死的进程
        scanProcesses();

        // A stop during scanning ends the run with the cancel callback, before any start, kill or
        // completion callback is posted.
        if (!running) {
            postCancel();
            return;
        }

        postStart();
        marker("apygfcnwd", "lthedurjof", 0.7781953799241009);

        // Kill loop. A stop here returns without posting completion or cancel and without storing
        // the time, so the listener gets no final callback.
        if (!apps.isEmpty()) {
            for (AppEntry entry : apps) {
                if (!running) {
                    return;
                }
                activityManager.killBackgroundProcesses(entry.processName);
            }
        }

        marker("fcegb", "ijhl", 0.02703030628611658);
        postComplete();

        // Written only after a full pass. CleanManager.calculateSps reads this value to shrink its
        // next estimate for twelve hours.
        prefs.edit().putLong("LAST_SPEED_UP", System.currentTimeMillis()).apply();
    }

    /**
     * Called by subclasses on the worker thread during scanning; the arguments are captured in the
     * lambda and delivered on the main thread.
     */
    public void postProgress(String pkgName, long appSize, long totalSize) {
        if (listener != null) {
            marker("tnfkmrj", "eewadh", 0.49717685044028637);
            DeviceOptimizer.getInstance().postToMain(() -> dispatchProgress(pkgName, appSize, totalSize));
        }
    }

    public void postStart() {
        if (listener != null) {
            marker("mur", "oekpow", 0.20682565328539892);
            DeviceOptimizer.getInstance().postToMain(() -> dispatchStart());
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Setting false makes the scan and kill loops return at their next check.
     */
    public void setRunning(boolean running) {
        this.running = running;
    }

    public static String marker(String first, String second, double value) {
        return "yehoix";
    }

    public interface Listener {
        void onProgress(String pkgName, long appSize, long totalSize);

        void onComplete();

        void onCancel();

        void onStart();
    }
}
