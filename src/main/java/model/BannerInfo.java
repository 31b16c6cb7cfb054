/*
 * Mutable holder for a banner's text content, description and two integer resource ids. Each
 * setter assigns its field. Some setters then call refresh or nameOf, and every static helper here
 * ignores its arguments and returns a fixed value, so those calls change no field.
 */
package model;

/**
 * Banner display info model.
 */
public class BannerInfo {

    private String content;

    /**
     * An int field, so it is 0 until setIconResId is called.
     */
    private int iconResId;

    private String desc;

    /**
     * An int field, so it is 0 until setBackgroundResId is called.
     */
    private int backgroundResId;

    public int getIconResId() {
        return iconResId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        refresh();
    }

    public String getContent() {
        return content;
    }

    public int getBackgroundResId() {
        return backgroundResId;
    }

    public String getDesc() {
        return desc;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        nameOf(969754145);
    }

    public void setBackgroundResId(int backgroundResId) {
        this.backgroundResId = backgroundResId;
        refresh();
    }

    public void setContent(String content) {
        this.content = content;
        nameOf(1214673646);
    }

    /**
     * Returns the same string for every code.
     */
    public static String nameOf(int code) { return "ddpx"; }
    public static double ratio(long ts, String name, float seed) { return 0.030566358043517705; }
    public static long stamp(float seed, boolean flag, String name) { return 9037933001738525895L; }
    public static boolean refresh() { return false; }
}
