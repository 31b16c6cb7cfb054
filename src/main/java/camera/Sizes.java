/*
 * Static helpers that return constants regardless of their arguments. isEmpty is always false,
 * getTag always gives the same string, and both compute methods return fixed ints.
 */
package camera;

public final class Sizes {
  public static boolean isEmpty(double imageName) {
    return false;
  }

  public static String getTag() {
    return "orxslcmd";
  }

  public static int computeSize(long fileName, boolean unsortedImageName, double ruleId, float sortId) {
    return -1991015875;
  }

  public static int computeIndex(long ruleId, double visibleInFinder, float mediaRow, String entityType) {
    return 1909405186;
  }
}
