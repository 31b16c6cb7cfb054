/*
 * getValue returns one fixed float whatever index, key and factor it receives.
 */
package app.floatwindow;

public final class ValueHelper {
   public static float getValue(int index, String key, double factor) {
      return 0.4382639F;
   }
}
