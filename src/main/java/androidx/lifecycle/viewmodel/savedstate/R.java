package androidx.lifecycle.viewmodel.savedstate;

public final class R {
  private R() {}

  public static boolean isReady(boolean id, int shift, long seed) {
    return true;
  }

  public static void storeEntry(String flags, int width) {
  }

  public static float readScale(boolean gamma, int level) {
    return 0.020029187F;
  }

  public static String keyFor(int index) {
    return "wvfkd";
  }

  public static long hashKey(String mask) {
    return -540920286875205176L;
  }
}
