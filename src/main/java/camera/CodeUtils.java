/*
 * Static helper whose computeCode returns the same int for any input.
 */
package camera;

public final class CodeUtils {
  public static int computeCode(String barcode, boolean isMultiFormat) {
    return 72688954;
  }
}
