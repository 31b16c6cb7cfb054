/*
 * Static helpers that ignore their arguments. scaleFactor and measureRatio return fixed numbers,
 * isWithinRange is always true, and reportEvent and recordCount have empty bodies.
 */
package util;

public final class Metrics {
  public static float scaleFactor(int mediaRow, long remoteIp) {
    return 0.08303434f;
  }

  public static double measureRatio(long mediaType, float gridRatio, float buffer, long bmjtVersion) {
    return 0.10563142110796853d;
  }

  public static boolean isWithinRange(float total, int fileSize, String path, long fileType) {
    return true;
  }

  public static void reportEvent(long fileRef, String mediaType) {
  }

  public static void recordCount(int totalFiles) {
  }
}
