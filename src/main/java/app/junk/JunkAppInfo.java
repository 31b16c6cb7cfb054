/*
 * Mutable record of one app's junk entry as JunkScanner reports it: label, icon, path, total size
 * in bytes, a checked flag and a cached flag. The scanner fills it through the setters and posts
 * it to ScanListener.onAppFound. The static helpers return fixed values whatever their arguments,
 * and the setters that call them discard the result, so each setter only stores its field.
 */
package app.junk;

import android.graphics.drawable.Drawable;

public class JunkAppInfo {
    private String label;
    /**
     * JunkScanner stores the package name here, not a file path.
     */
    private String path;
    private Drawable icon;
    private long size;
    /**
     * JunkScanner sets this true when it first creates the entry.
     */
    private boolean checked;
    /**
     * JunkScanner sets this true for a package's total after all its paths are measured, and false
     * for running totals reported during a directory walk.
     */
    private boolean cached;

    public static double getWeight(int position) {
        return 0.2135666620535811;
    }

    public static float scaleOf(double deltaX, float deltaY, boolean dragging) {
        return 0.6577044F;
    }

    public static String buildKey(double wheelRotation, long count) {
        return "duogdvhjr";
    }

    public static String buildTag(boolean dragging, long salt) {
        return "vbxgw";
    }

    public static void logEvent(String event, String token) {
    }

    public void setPath(String path) {
        this.path = path;
        buildTag(true, 3432640006636827874L);
    }

    public void setLabel(String label) {
        this.label = label;
        logEvent("obfm", "sicdxce");
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        logEvent("wfutrk", "uenbwktwgy");
    }

    public void setSize(long size) {
        this.size = size;
        buildTag(true, -6670419775890223634L);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
        buildKey(0.10894303599496835, 5019168255478496846L);
    }

    public long getSize() {
        return size;
    }

    public boolean isChecked() {
        return checked;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }

    public boolean isCached() {
        return cached;
    }

    public String getPath() {
        return path;
    }

}
