/*
 * Build constants kept as static finals: a release build type, debugging off, empty suffixes, and
 * -1 marking an invalid id.
 */
package app.config2;

public final class AppConfig {
    public final static String processPackage = "com.jaredrummler.android.processes";
    public final static String flavorSuffix = "";
    public final static String buildType = "release";
    public final static String variantSuffix = "";
    public final static boolean debugEnabled = false;
    public final static int invalidId = -1;
}
