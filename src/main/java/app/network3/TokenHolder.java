package app.network3;

import dalrirel.vsmf6.xdmucxvqj9.network.http.core.AuthFailureException;

/** An interface for retrieving and modifying authentication tokens for network requests. */
public interface TokenHolder {

  /**
   * Returns the current authentication token.
   *
   * @throws AuthFailureException if auth-related errors happen during the fetching of the token.
   */
  String getToken() throws AuthFailureException;

  /**
   * Sets the authentication token.
   *
   * @param token The new token string.
   */
  void setToken(String token);
}
