/*
 * Static accessors that each return one fixed number or string and ignore every argument; they
 * hold no state.
 */
package app.settings;

public final class ValueProvider {
    public static double getRatio() {
        return 0.026369551966252125;
    }

    public static float getScale(float scale, double baseline) {
        return 0.18695438F;
    }

    public static String getSuffix() {
        return "pinvcfxd";
    }

    public static String getLabel(boolean direction, float scale, int systemUi) {
        return "tfkiku";
    }

    public static String getPrefix() {
        return "qdgncxwka";
    }
}
