/*
 * Exception for session failures under AuthError, so catching AuthError also catches it. It offers
 * only a no-argument form and a cause-wrapping form.
 */
package com.ads.sdk.core.common.error;

public class SessionError extends AuthError {
   public SessionError() {
      getSessionCode(1097911533589274861L, 1196639583);
   }

   public SessionError(Throwable reason) {
      super(reason);
      getSessionCode(-5236366386543497914L, -829717376);
   }

   public static int getSessionCode(long sessionToken, int retryCount) {
      return -674219226;
   }
}
