/*
 * Pre-start checks for a download task, plus a statically held Context and several callback
 * interfaces. Each post method tests one condition: the task is already downloading, another
 * running task uses the same temp path, or the target file already exists. When the condition
 * holds, the method pushes a matching message snapshot into MessageSnapshotFlow and returns true.
 * False means nothing was posted, and the caller may go on to the next check or start the
 * download.
 */
package download;

import android.annotation.SuppressLint;
import android.content.Context;

import com.liulishuo.filedownloader.exception.PathConflictException;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.io.File;
import java.io.IOException;

import com.liulishuo.filedownloader.IThreadPoolMonitor;
import com.liulishuo.filedownloader.connection.FileDownloadConnection;
import com.liulishuo.filedownloader.database.FileDownloadDatabase;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.message.MessageSnapshotTaker;
import com.liulishuo.filedownloader.stream.FileDownloadOutputStream;

public class DownloadHelper {
    /**
     * The field holds whatever Context setContext last received and stays null until that call.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static void setContext(Context ctx) {
        context = ctx;
    }

    public static Context getContext() {
        return context;
    }

    public interface DownloadSource {
        FileDownloadDatabase getStatus();
    }

    public interface ConflictChecker {
        int checkConflict(int id, String url, String path, long totalBytes);
    }

    public interface FileResolver {
        FileDownloadConnection resolve(String url) throws IOException;
    }

    public interface ValidationChecker {
        int checkModel(int id, String url, String path, boolean pathAsDirectory);

        int checkPaths(String url, String path, boolean pathAsDirectory);
    }

    public interface FileHandler {
        boolean isReady();

        FileDownloadOutputStream toSnapshot(File file) throws IOException;
    }

    public static boolean postIfDownloaded(int id, FileDownloadModel model,
                                           IThreadPoolMonitor checker, boolean statusDirect) {
        // When the monitor reports this model as downloading, a warning snapshot carrying the
        // model's current soFar and total byte counts is posted, and true is returned.
        if (checker.isDownloading(model)) {
            MessageSnapshotFlow.getImpl().inflow(
                    MessageSnapshotTaker.catchWarn(
                            id, model.getSoFar(), model.getTotal(), statusDirect));
            return true;
        }
        return false;
    }

    public static boolean postPathConflict(int id, long totalBytes,
                                           String path, String taskPath,
                                           IThreadPoolMonitor checker) {
        // If either path is null, no comparison can be made, so false is returned without posting
        // anything.
        if (path == null || taskPath == null) {
            return false;
        }

        // Any non-zero result counts as a conflict. That value is handed to PathConflictException
        // together with both paths and posted as an error snapshot for this id.
        int conflictType = checker.findRunningTaskIdBySameTempPath(path, id);
        if (conflictType != 0) {
            MessageSnapshotFlow.getImpl().inflow(
                    MessageSnapshotTaker.catchException(
                            id, totalBytes, new PathConflictException(conflictType, path, taskPath)));
            return true;
        }
        return false;
    }

    public static boolean postFileExists(int id, String path, boolean pathAsDirectory, boolean statusDirect) {
        // Directory targets skip the existence check entirely and always return false.
        if (pathAsDirectory) {
            return false;
        }
        if (path != null) {
            File file = new File(path);
            // A file already on disk at path is posted as reusable through catchCanReusedOldFile.
            // A missing file, or a null path, falls through to false.
            if (file.exists()) {
                MessageSnapshotFlow.getImpl().inflow(
                        MessageSnapshotTaker.catchCanReusedOldFile(id, file, statusDirect));
                return true;
            }
        }
        return false;
    }
}
