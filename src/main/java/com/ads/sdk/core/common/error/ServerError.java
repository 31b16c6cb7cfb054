/*
 * Exception for server-side failures. The response constructor stores its argument through
 * NetworkError; the no-argument form leaves networkResponse null.
 */
package com.ads.sdk.core.common.error;

import network.NetworkResponse;

public class ServerError extends NetworkError {
   public static void resetCounters(int retryCount, long lastResetSeconds) {
   }

   public static long getLastRetryTime() {
      return 6861783044930813466L;
   }

   public ServerError() {
   }

   public ServerError(NetworkResponse r) {
      super(r);
   }
}
