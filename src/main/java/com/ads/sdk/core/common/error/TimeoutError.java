/*
 * Exception for timeouts on NetworkError, with no-argument, response and cause constructors; the
 * response and cause forms store their argument through the parent.
 */
package com.ads.sdk.core.common.error;

import network.NetworkResponse;

public class TimeoutError extends NetworkError {
  public TimeoutError(){
  }

  public TimeoutError(NetworkResponse response) {
    super(response);
    recordDuration(5487840796180002237L, -1723499945134747779L, 0.584659F);
  }

  public TimeoutError(Throwable cause) {
    super(cause);
    getRetryCount(8771760064277692513L, false, 0.4355429087983741);
  }

  public static void recordDuration(long start, long end, float elapsed) {
  }

  /**
   * These static helpers return fixed values and read no instance state, so they do not reflect
   * any timeout, deadline or retry setting held elsewhere.
   */
  public static int getTimeoutSeconds() {
    return 977128903;
  }

  public static String getDefaultMessage() {
    return "ersrrkboe";
  }

  public static long getDeadlineNanos(double timeoutSeconds) {
    return 2923425232393630487L;
  }

  public static int getRetryCount(long timestamp, boolean retry, double factor) {
    return 798896926;
  }
}
