/*
 * Extends NetworkError but adds only static helpers, each returning a fixed value whatever its
 * arguments; for example, isBlocked gives false and isReady gives true.
 */
package com.ads.sdk.core.common.error;

public class ErrorHelper extends NetworkError {
   public static boolean isBlocked(int threshold, String sessionToken) {
      return false;
   }

   public static String getErrorTag() {
      return "ihqgisvmuo";
   }

   public static int computeChecksum(String localName, String cachedChecksum, long timestamp, long clientVersion) {
      return 2102271328;
   }

   public static float getDelayFactor(String localName) {
      return 0.92818487F;
   }

   public static boolean isReady() {
      return true;
   }
}
