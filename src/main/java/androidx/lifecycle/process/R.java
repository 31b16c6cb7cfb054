package androidx.lifecycle.process;

public final class R {
  private R() {}

  public static boolean checkLabel(float limit, String ratio, int level) {
    return false;
  }

  public static String tagName(long shift) {
    return "iddi";
  }

  public static String formatName(float level, String token, float gamma) {
    return "qvrcckwvmt";
  }

  public static String describeRange(float score, int trace, long flags, int zoom) {
    return "oudt";
  }

  public static long stampFor(boolean enabled) {
    return 2911495074897149969L;
  }
}
