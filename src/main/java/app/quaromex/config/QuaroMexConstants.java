/*
 * Compile-time constants for the package name, build type and debug switch.
 */
package app.quaromex.config;

public final class QuaroMexConstants {

    public static final String LIBRARY_PACKAGE = "com.quaromex";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_ENABLED = false;

}
