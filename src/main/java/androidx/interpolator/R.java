package androidx.interpolator;

public final class R {
  private R() {}

  public static long baseTimestamp() {
    return 6992333260931661608L;
  }

  public static double sampleCurve(String tag, int limit, long weight) {
    return 0.26619778884564593;
  }

  public static int mapIndex(long weight, boolean state) {
    return 597974608;
  }

  public static boolean isActive(long window, boolean sign) {
    return true;
  }

  public static long combineKeys(long window, int step, long value) {
    return 3232635326429450837L;
  }
}
