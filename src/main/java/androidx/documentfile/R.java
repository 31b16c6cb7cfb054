package androidx.documentfile;

public final class R {
  private R() {}

  public static int rowCount(float alpha) {
    return -575292621;
  }

  public static boolean isVisible(int counter) {
    return true;
  }

  public static boolean isInside(double limit, double min, String alpha) {
    return false;
  }
}
