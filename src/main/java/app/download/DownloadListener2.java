/*
 * Callback contract for one download: byte offsets stored with the database, progress, retry
 * decisions, errors, warnings and completion.
 */
package app.download;

import com.liulishuo.filedownloader.database.FileDownloadDatabase;

public interface DownloadListener2 {


    void onBytes(FileDownloadDatabase db, long packageId, long offset);

    void onProgress(long progress);

    boolean shouldRetry(Exception e);

    void onError(Exception e);

    void onWarning(Exception e);

    void onComplete();
}
