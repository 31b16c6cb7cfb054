/*
 * Callback interface with a start notice and an error notice, each carrying one String.
 */
package util;

public interface Listener {
  void onStart(String bitRate);

  void onError(String bitRate);
}
