package app.compress;

import java.io.File;

/**
 * Told on the main thread when a compression starts, and then either the output file or the
 * failure.
 */
public interface ResultListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
