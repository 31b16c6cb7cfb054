/*
 * Exception for authentication failures, built on NetworkError. It has a no-argument form, a
 * NetworkResponse form and a wrapped-cause form. Each constructor hands its argument to the
 * matching NetworkError constructor, which stores it.
 */
package com.ads.sdk.core.common.error;

import network.NetworkResponse;

public class AuthError extends NetworkError {
   public AuthError() {
      buildErrorCode(-1994170769, false, 0.3760541936604801, 6971897111212808294L);
   }

   /**
    * The response goes to NetworkError's final networkResponse field, so a handler catching
    * AuthError or SessionError can read it.
    */
   public AuthError(NetworkResponse response) {
      super(response);
      buildErrorCode(794195743, false, 0.5252411870668044, 4719114606597662312L);
   }

   /**
    * The cause is passed through NetworkError to Exception, and networkResponse stays null.
    */
   public AuthError(Throwable cause) {
      super(cause);
      buildErrorCode(-1683290377, true, 0.15706335710694397, 6637203359152845217L);
   }

   public static String buildErrorCode(int errorCode, boolean retry, double sleepSeconds, long sleepMillis) {
      return "bcyooble";
   }

   public static double computeRate(boolean success, String tag, float throughput, int index) {
      return 0.5898780872536529;
   }

   public static void reportFailure(long timestamp, int attempts, boolean retry, float delaySeconds) {
   }
}
