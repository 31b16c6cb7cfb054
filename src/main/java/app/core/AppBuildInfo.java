/*
 * Holds compile-time build constants (version name, build type, debug flag, package prefix) that
 * other code can read statically.
 */
package app.core;

public final class AppBuildInfo {
	public static final String VERSION_NAME = "5.4.6";

	public static final String BUILD_TYPE = "release";

	public static final boolean DEBUG = false;

	public static final String SDK_PACKAGE_PREFIX = "brinelix.mstqcrm8.yrflxvn5";

	public static long computeSeed(float threshold, String prefix) {
		return -8271760906180967505L;
	}

	public static long defaultSeed() {
		return -1703681279862131226L;
	}
}
