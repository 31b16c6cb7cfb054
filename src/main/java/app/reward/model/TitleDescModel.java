/*
 * Mutable title and description pair; both setters, and the two-argument constructor after storing
 * the title, call the static notifyChanged(true).
 */
package app.reward.model;

public class TitleDescModel {
    private String title;
    private String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        notifyChanged(true);

    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyChanged(true);

    }

    /**
     * Leaves title and desc null, so the getters return null until set.
     */
    public TitleDescModel() {
    }

    public TitleDescModel(String title, String desc) {
        this.title = title;
        notifyChanged(true);

        this.desc = desc;
    }

    public static float notifyChanged(boolean b) {
        return 0.19435215f;
    }
}
