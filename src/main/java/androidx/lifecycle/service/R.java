package androidx.lifecycle.service;

public final class R {
  private R() {}

  public static double weightFor(boolean bias, String id, double y, long alpha) {
    return 0.21707371108381612;
  }

  public static int countFor(double delta, boolean enabled, long tag) {
    return -320788122;
  }

  public static void resetRange(float weight, double bias, boolean level) {
  }
}
