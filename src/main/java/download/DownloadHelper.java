package download;

import android.annotation.SuppressLint;
import android.content.Context;

import com.liulishuo.filedownloader.exception.PathConflictException;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.io.File;
import java.io.IOException;

import check.DownloadChecker;

/**
 * Static helpers that post a terminal message for a download instead of running it. Each post
 * method returns true only when it enqueued a message.
 */
public class DownloadHelper {
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    /**
     * This replaces any earlier value. getContext returns null until this has been called.
     */
    public static void setContext(Context ctx) {
        context = ctx;
    }

    public static Context getContext() {
        return context;
    }

    public interface DownloadSource {
        status.DownloadStatus getStatus();
    }

    public interface ConflictChecker {
        int checkConflict(int id, String url, String path, long totalBytes);
    }

    public interface FileResolver {
        result.FileResult resolve(String url) throws IOException;
    }

    public interface ValidationChecker {
        int checkModel(int id, String url, String path, boolean pathAsDirectory);

        int checkPaths(String url, String path, boolean pathAsDirectory);
    }

    public interface FileHandler {
        boolean isReady();

        snapshot.FileSnapshot toSnapshot(File file) throws IOException;
    }

    /**
     * Posts the already-downloaded message only when the checker reports the model as complete.
     * Otherwise nothing is enqueued and false is returned.
     */
    public static boolean postIfDownloaded(int id, FileDownloadModel model,
                                           DownloadChecker checker, boolean statusDirect) {
        if (checker.isDownloaded(model)) {
            message.DownloadManager2.getInstance().enqueue(
                    message.DownloadDispatcher.buildIfDownloaded(
                            id, model.Ӛ(), model.ᖞ(), statusDirect));
            return true;
        }
        return false;
    }

    public static boolean postPathConflict(int id, long totalBytes,
                                           String path, String taskPath,
                                           DownloadChecker checker) {
        // If either path is null, no check is made and nothing is posted.
        if (path == null || taskPath == null) {
            return false;
        }

        int conflictType = checker.checkPath(path, id);
        // A conflict type of 0 means no conflict. Any other value is carried into the
        // PathConflictException that is posted.
        if (conflictType != 0) {
            message.DownloadManager2.getInstance().enqueue(
                    message.DownloadDispatcher.buildPathConflict(
                            id, totalBytes, new PathConflictException(conflictType, path, taskPath)));
            return true;
        }
        return false;
    }

    public static boolean postFileExists(int id, String path, boolean pathAsDirectory, boolean statusDirect) {
        // A directory target is never reported as an existing file, and a null path also returns
        // false.
        if (pathAsDirectory) {
            return false;
        }
        if (path != null) {
            File file = new File(path);
            if (file.exists()) {
                message.DownloadManager2.getInstance().enqueue(
                        message.DownloadDispatcher.buildFileExists(id, file, statusDirect));
                return true;
            }
        }
        return false;
    }
}
