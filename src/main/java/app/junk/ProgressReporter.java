/*
 * Runnable that carries one progress update from JunkScanner's size pass to the thread
 * DeviceOptimizer.postToMain runs it on, then calls reportProgress with the captured index, file
 * and running total.
 */
package app.junk;

import java.io.File;

public final class ProgressReporter implements Runnable {
    public final JunkScanner scanner;
    public final int position;
    public final File file;
    public final long bytes;

    public ProgressReporter(JunkScanner scanner, int position, File file, long bytes) {
        this.scanner = scanner;
        this.position = position;
        this.file = file;
        this.bytes = bytes;
    }

    @Override
    public final void run() {
        this.scanner.reportProgress(this.position, this.file, this.bytes);
    }
}
