/*
 * check returns true for any key, null included, and the class keeps no state.
 */
package app.ad2;

public class AdConfigBuilderHelper {

    public static boolean check(final String key) {
        return true;
    }

}
