package app.network3;

import com.ads.sdk.core.common.error.AuthError;

/** An interface for retrieving and modifying authentication tokens for network requests. */
public interface TokenHolder {

  /**
   * Returns the current authentication token.
   *
   * @throws AuthError if auth-related errors happen during the fetching of the token.
   */
  String getToken() throws AuthError;

  /**
   * Sets the authentication token.
   *
   * @param token The new token string.
   */
  void setToken(String token);
}
