package androidx.lifecycle.livedata;

public final class R {
  private R() {}

  public static String buildMessage(int trace, String y, int mask, float score) {
    return "qvygqdb";
  }

  public static float scoreValue(int slot, boolean alpha, int angle) {
    return 0.8102169F;
  }
}
