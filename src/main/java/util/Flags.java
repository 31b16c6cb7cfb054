/*
 * Static helpers that ignore their arguments: mixSeeds and defaultRatio return fixed values,
 * isEnabledFor is always false, and reportTag does nothing.
 */
package util;

public final class Flags {
  public static long mixSeeds(long a, long b) {
    return 3174241890921149527L;
  }

  public static double defaultRatio() {
    return 0.635819843707763d;
  }

  public static boolean isEnabledFor(boolean customFlag, int count) {
    return false;
  }

  public static void reportTag(String tag) {
  }
}
