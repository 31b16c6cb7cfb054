/*
 * Non-instantiable holder whose checkFlags accepts its arguments and does nothing with them.
 */
package app.build2;

public final class FlagUtil {

    private FlagUtil() {}

    public static void checkFlags(int flags, boolean enabled, long timeout, boolean retry) {}
}
