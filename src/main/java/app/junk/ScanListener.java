/*
 * Callbacks JunkScanner posts: percent progress, per-app sizes and the final total.
 */
package app.junk;

public interface ScanListener {

    void onProgress(int progress, String currentFile, long currentSize);

    void onTotalSize(long totalSize);

    void onAppFound(JunkAppInfo appInfo);
}
