package androidx.localbroadcastmanager;

public final class R {
  private R() {}

  public static long broadcastStamp() {
    return 1457865188075748929L;
  }

  public static boolean shouldBroadcast(boolean state, boolean enabled, double scale) {
    return true;
  }
}
