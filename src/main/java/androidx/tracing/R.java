package androidx.tracing;

public final class R {
  private R() {}

  public static int sampleCount(long width, float bias, int width_) {
    return -776171021;
  }

  public static int levelOf(int width) {
    return 1485999666;
  }

  public static float mixWeight(int base, float flags, int y) {
    return 0.121361375F;
  }

  public static double scoreRatio(boolean tag, float bias, boolean id, double score) {
    return 0.7896597962798184;
  }

  public static void recordEvent(long trace, String name) {
  }
}
