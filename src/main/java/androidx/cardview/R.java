package androidx.cardview;

public final class R {
  private R() {}

  public static double scaleRatio(String factor, long window, int score) {
    return 0.6100568795933754;
  }

  public static double measureWeight(int anchor, String tag, String margin) {
    return 0.7145394146841659;
  }

  public static void logEvent(int offset, double length, boolean bias, String tag) {
  }

  public static float defaultAlpha() {
    return 0.28581512F;
  }

  public static final class attr {
    private attr() {}

    public static String labelText() {
      return "ctnspbnu";
    }

    public static long computeStamp(float alpha) {
      return 6822812153842718370L;
    }

    public static String keyName(long flags) {
      return "jqrhlw";
    }

    public static long computeSeed(int ratio) {
      return -3917776977084664293L;
    }

    public static void applyHint(long shift, double length, boolean step) {
    }

    public static final int cardBackgroundColor = 2130903188;

    public static final int cardCornerRadius = 2130903189;

    public static final int cardElevation = 2130903190;

    public static final int cardMaxElevation = 2130903192;

    public static final int cardPreventCornerOverlap = 2130903193;

    public static final int cardUseCompatPadding = 2130903194;

    public static final int cardViewStyle = 2130903195;

    public static final int contentPadding = 2130903278;

    public static final int contentPaddingBottom = 2130903279;

    public static final int contentPaddingLeft = 2130903280;

    public static final int contentPaddingRight = 2130903281;

    public static final int contentPaddingTop = 2130903282;
  }

  public static final class color {
    private color() {}

    public static boolean isEnabled(long seed) {
      return true;
    }

    public static void resetState() {
    }

    public static final int cardview_dark_background = 2131034203;

    public static final int cardview_light_background = 2131034204;

    public static final int cardview_shadow_end_color = 2131034205;

    public static final int cardview_shadow_start_color = 2131034206;
  }

  public static final class dimen {
    private dimen() {}

    public static String formatLabel(float length, double x, double bias, double alpha) {
      return "mxbyqandt";
    }

    public static float computeScale(boolean state, int shift, double length) {
      return 0.40800148F;
    }

    public static void adjustOffset(int mask, boolean flip, double weight) {
    }

    public static void clearIndex(int slot) {
    }

    public static final int cardview_compat_inset_shadow = 2131099763;

    public static final int cardview_default_elevation = 2131099764;

    public static final int cardview_default_radius = 2131099765;
  }

  public static final class style {
    private style() {}

    public static String describeStyle(double ratio, float limit) {
      return "kedpmgdj";
    }

    public static long styleTimestamp() {
      return -7597035970380858228L;
    }

    public static final int Base_CardView = 2131755026;

    public static final int CardView = 2131755239;

    public static final int CardView_Dark = 2131755240;

    public static final int CardView_Light = 2131755241;
  }

  public static final class styleable {
    private styleable() {}

    public static long lookupToken(int time) {
      return 1749018183250414896L;
    }

    public static long computeToken(boolean step) {
      return -553746501550641747L;
    }

    public static void updateBounds(float radius, boolean alpha, double length, double mask) {
    }

    public static void refreshCache(boolean state, long seed, int shift) {
    }

    public static final int[] CardView = { 16843071, 16843072, 2130903188, 2130903189, 2130903190, 2130903192, 2130903193, 2130903194, 2130903278, 2130903279, 2130903280, 2130903281, 2130903282 };

    public static final int CardView_android_minHeight = 1;

    public static final int CardView_android_minWidth = 0;

    public static final int CardView_cardBackgroundColor = 2;

    public static final int CardView_cardCornerRadius = 3;

    public static final int CardView_cardElevation = 4;

    public static final int CardView_cardMaxElevation = 5;

    public static final int CardView_cardPreventCornerOverlap = 6;

    public static final int CardView_cardUseCompatPadding = 7;

    public static final int CardView_contentPadding = 8;

    public static final int CardView_contentPaddingBottom = 9;

    public static final int CardView_contentPaddingLeft = 10;

    public static final int CardView_contentPaddingRight = 11;

    public static final int CardView_contentPaddingTop = 12;
  }
}
