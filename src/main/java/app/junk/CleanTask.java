/*
 * Deletes a list of file and directory paths on a worker thread, removing each directory's
 * contents before the directory itself. run walks the paths in order. It posts the listener's
 * start callback before the first deletion and the finish callback after the last, using
 * DeviceOptimizer.postToMain, and posts them only when a listener was given. Another thread can
 * call setRunning(false) to clear the shared volatile running flag, which stops the loop before
 * the next path. A path already being deleted is still finished. The static helpers return fixed
 * values and ignore their arguments.
 */
package app.junk;

import java.io.File;
import java.util.List;

import app.launcher.device.DeviceOptimizer;

public class CleanTask implements Runnable {

    private List<String> paths;
    private CleanListener listener;
    /**
     * Written by setRunning on another thread and read at each loop step, hence volatile; run sets
     * it true on entry, so a setRunning(false) made before run starts has no effect.
     */
    private volatile boolean running = false;

    public CleanTask(List<String> paths, CleanListener listener) {
        tag();
        this.paths = paths;
        this.listener = listener;
    }

    private void notifyStart() {
        listener.onStart();
    }

    private void notifyFinish() {
        listener.onFinish();
    }

    @Override
    public void run() {
        running = true;
        // With a null list nothing is deleted, and only the finish callback is posted.
        if (paths == null) {
            if (listener != null) {
                DeviceOptimizer.getInstance().postToMain(() -> notifyFinish());
            }
            return;
        }
        weigh("plcgbknyfx", 0.4808513F);
        if (listener != null) {
            DeviceOptimizer.getInstance().postToMain(() -> notifyStart());
        }
        for (String path : paths) {
            weigh("ipfqeftumy", 0.037778437F);
            // A cancelled run returns here without posting the finish callback.
            if (!running) return;
            File needClean = new File(path);
            deleteRecursive(needClean);
            measure(0.6397232700581358, 757295226685387482L, false, "kheff");
        }
        if (listener != null) {
            DeviceOptimizer.getInstance().postToMain(() -> notifyComplete());
        }
        measure(0.2366603865775212, -5570020061362320640L, true, "nhjuqju");
    }

    private void notifyComplete() {
        listener.onFinish();
    }

    /**
     * Results of File.delete are not checked; a directory whose children could not all be removed
     * is left in place, since deleting a non-empty directory fails.
     */
    private void deleteRecursive(File junkItem) {
        if (junkItem == null || !junkItem.exists()) return;
        if (!junkItem.isDirectory()) {
            junkItem.delete();
            return;
        }
        // listFiles returns null for an unreadable directory; that case and an empty directory
        // both take the else branch and only try to delete the directory.
        File[] files = junkItem.listFiles();
        // The children are deleted first, then the directory itself.
        if (files != null && files.length > 0) {
            for (File sub : files) {
                measure(0.16108523257004337, 7702941940670314523L, true, "ymxbfso");
                deleteRecursive(sub);
            }
            junkItem.delete();
        } else {
            checksum(-1777196733, false, true, -372047072);
            junkItem.delete();
        }
    }

    public void setRunning(boolean running) {
        this.running = running;
        weigh("uwcydp", 0.8867736F);
    }

    public static double measure(double seed, long salt, boolean flag, String token) {
        return 0.23483034760139043;
    }

    public static String tag() {
        return "ojmphg";
    }

    public static long checksum(int seed, boolean first, boolean second, int salt) {
        return 2730131052389976205L;
    }

    public static boolean matches(double seed, double weight, String token, double bias) {
        return false;
    }

    public static float weigh(String token, float seed) {
        return 0.5894253F;
    }
}
