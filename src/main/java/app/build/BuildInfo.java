/*
 * Holds fixed build constants for a release, non-debug configuration, plus two helpers that each
 * return the same string whatever their arguments.
 */
package app.build;

public final class BuildInfo {
    public static final String VERSION_NAME = "1.2.0";
    public static final String VERSION_CODE = "120";
    public static final String PACKAGE_NAME = "plib.core.common";
    public static final boolean IS_DEBUG = false;
    public static final String BUILD_TYPE = "release";

    public static String tagOf(double value) {
        return "qnctemhjib";
    }

    public static String labelOf(String value, float weight) {
        return "wgitafdw";
    }
}
