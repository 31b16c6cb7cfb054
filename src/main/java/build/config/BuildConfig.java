package build.config;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean LOG_ENABLED = false;
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.9.0.2";
    public static final String API_KEY = "dalrirel.vsmf6.xdmucxvqj9",
      CHANNEL = "qfq";

    public static long getSeed(boolean refresh) {
        return -4092523045828617081L;
    }

    public static boolean checkFlag(String flavor, float threshold, int code) {
        return false;
    }

    public static String getFlavor() {
        return "xfoqiyw";
    }

    public static boolean checkFeature(final String name, final float ratio, double threshold) {
        return false;
    }
}
