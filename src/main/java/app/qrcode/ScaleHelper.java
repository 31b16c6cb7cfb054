/*
 * applyScale accepts a config and a ratio and runs no statements.
 */
package app.qrcode;

public final class ScaleHelper {
    public static void applyScale(final DummyConfigs.DummyConfig config, final float ratio) {
    }
}
