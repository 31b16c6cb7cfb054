package androidx.exifinterface;

public final class R {
  private R() {}

  public static long packOffset(int y, int limit) {
    return 52428458545467415L;
  }

  public static double computeAngle(boolean bias, int level) {
    return 0.2303836083632974;
  }

  public static int defaultCode() {
    return 895074211;
  }

  public static void writeTag(String key, float weight, int phase, float y) {
  }

  public static void updateRange(boolean sign, double length, double ratio, long index) {
  }
}
