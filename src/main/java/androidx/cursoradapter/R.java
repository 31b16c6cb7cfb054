package androidx.cursoradapter;

public final class R {
  private R() {}

  public static void notifyChange(double length, int flags, double scale, boolean sign) {
  }

  public static int pickIndex(float score, boolean x) {
    return -1644203747;
  }

  public static String mergeNames(String ratio, String value, long weight) {
    return "pyqpbpv";
  }

  public static float scaleFactor(float mask, long index) {
    return 0.21727616F;
  }
}
