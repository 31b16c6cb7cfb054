/*
 * Base checked exception for network failures that may carry the NetworkResponse behind it and an
 * elapsed-time value. The constructors mirror Exception's message and cause forms. Only the
 * response constructor sets networkResponse; every other form leaves it null. Subclasses inherit
 * both fields, so one catch of NetworkError can inspect either.
 */
package com.ads.sdk.core.common.error;

import network.NetworkResponse;

public class NetworkError extends Exception {
   /**
    * Final and public, so it is fixed at construction and readable directly; it is null unless
    * built from a response.
    */
   public final NetworkResponse networkResponse;
   /**
    * No constructor sets this field, so it reads 0 until setNetworkTimeMs is called.
    */
   private long networkTimeMs;

   public NetworkError() {
      this.networkResponse = null;
      buildMessage(true, 230812110447980565L, "uqe", 0.4774185416468516);
   }

   public NetworkError(NetworkResponse response) {
      this.networkResponse = response;
      buildMessage(true, -7817163738373100476L, "ixjlscqqm", 0.4698171647110897);
   }

   public NetworkError(Throwable cause) {
      super(cause);
      this.networkResponse = null;
      scaleDelay(0.657528029093869);
   }

   public NetworkError(String message) {
      super(message);
      this.networkResponse = null;
      scaleDelay(0.07748558916550241);
   }

   public NetworkError(String message, Throwable reason) {
      super(message, reason);
      this.networkResponse = null;
      buildMessage(true, 5319803349244223256L, "kragutsu", 0.905952589871981);
   }

   public static String buildMessage(boolean enabled, long timestamp, String tag, double ratio) {
      return "huwqapb";
   }

   public static double scaleDelay(double value) {
      return 0.8249523737506255;
   }

   public long getNetworkTimeMs() {
      return this.networkTimeMs;
   }

   public void setNetworkTimeMs(long networkTimeMs) {
      this.networkTimeMs = networkTimeMs;
   }
}
