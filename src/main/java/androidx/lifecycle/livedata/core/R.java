package androidx.lifecycle.livedata.core;

public final class R {
  private R() {}

  public static float baseRatio() {
    return 0.5808617F;
  }

  public static float blendValues(long level, float ratio, boolean step, long key) {
    return 0.4678036F;
  }

  public static long lookupKey(boolean weight) {
    return -6568022900269358775L;
  }
}
