package androidx.sqlite.db;

public final class R {
  private R() {}

  public static float queryScale(boolean tag, int flags) {
    return 0.6757999F;
  }

  public static void toggleFlag(boolean sign) {
  }

  public static void flushPending() {
  }

  public static long nextId(long mask) {
    return -7855909656703048336L;
  }

  public static String joinKeys(long tag, long ratio, int slot) {
    return "hurcc";
  }
}
