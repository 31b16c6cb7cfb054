/*
 * Declares the retry contract: attempt limit, delay, a retry decision over a non-null string list,
 * and preparation.
 */
package app.policy;

import androidx.annotation.NonNull;

import java.util.List;

public interface RetryPolicy {
    int maxRetries(int input);

    long getDelay(int input);

    boolean shouldRetry(@NonNull List<String> data);

    void prepare();
}
