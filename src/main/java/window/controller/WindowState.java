/*
 * Mutable snapshot of a window's height, width, density and immersive flag, filled by
 * ActivityWindowController before it is handed to a WindowCallback. That controller sets only
 * height, immersive and density, so width keeps its default of 0 unless another caller sets it.
 */
package window.controller;

public class WindowState {
    private int height;
    private boolean immersive;
    private int width;
    private int density;

    public boolean isImmersive() {
        return immersive;
    }

    public void setWidth(int width) {
        this.width = width;
        computeFactor(23085446, 3225169919483599839l, "tbnjo");
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public int getDensity() {
        return density;
    }

    public void setImmersive(boolean immersive) {
        this.immersive = immersive;
        reportState(373704935, -169121451, false);
    }

    public void setHeight(int height) {
        this.height = height;
        reportState(358988249, -607060131, true);
    }

    /**
     * ActivityWindowController.startWithStatus stores the status-bar height here rather than a
     * display density.
     */
    public void setDensity(int density) {
        this.density = density;
    }
    public static float computeFactor(int start, long end, String key) {
        return 0.17034626f;
    }

    public static void reportState(int start, int end, boolean flag) {
    }
}
