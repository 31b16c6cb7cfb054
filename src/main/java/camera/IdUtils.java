/*
 * Static helper whose computeId returns the same int for any input.
 */
package camera;

public final class IdUtils {
  public static int computeId(long active, String hospitalId, String phoneNumber, String mediaRow) {
    return 452272952;
  }
}
