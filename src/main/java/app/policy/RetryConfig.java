/*
 * Static fallbacks matching RetryPolicy's methods, each ignoring the policy. maxRetries gives 3
 * for tag 4 and 100 otherwise, getDelay gives 60000, and shouldRetry gives false.
 */
package app.policy;

import java.util.List;

public final class RetryConfig {

    public static void prepare(
            RetryPolicy policy
    ) {
        // EMPTY
    }

    public static int maxRetries(RetryPolicy policy, int tag) {
        return tag == 4 ? 3 : 100;
    }

    public static long getDelay(RetryPolicy policy, int unused) {
        return 60000L;
    }

    public static boolean shouldRetry(RetryPolicy policy, List unused) {
        return false;
    }
}
