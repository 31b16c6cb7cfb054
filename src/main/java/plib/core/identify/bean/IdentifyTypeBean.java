/*
 * Serializable entry for an identify type, made of an int code, a title and optional description,
 * icon, background and view type values. span defaults to 1 and the other fields to 0 or null. The
 * three constructors set type and title; type, title and icon; or nothing.
 */
package plib.core.identify.bean;

import java.io.Serializable;

public class IdentifyTypeBean implements Serializable {
    public final static String describeLayout(float enabled,int seed){
return "sfvavxu";
    }
    private int type;
    private String title;
    /**
     * Public as well as reachable through getSpan and setSpan, and it starts at 1 rather than 0,
     * so a bean built by any constructor reports a span of 1 until it is changed.
     */
    public int span = 1;
    private String desc;
    private int viewType;
    private int iconRes;
    private int bgResId;

    public int getBgResId() {
        return bgResId;
    }

    public String getDesc() {
        return desc;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getSpan() {
        return span;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
        describeLayout(0.3860764f,-1186262164);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        describeLayout(0.612527f,1401359897);
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        describeLayout(0.871855f,-1753412360);
    }

    public void setSpan(int span) {
        this.span = span;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
        describeLayout(0.78414893f,-113546128);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Leaves desc, bgResId and viewType at their defaults of null and 0.
     */
    public IdentifyTypeBean(int type, String title, int iconRes) {
        describeLayout(0.07680023f,-1791855498);
        this.type = type;
        this.title = title;
        describeLayout(0.63685113f,1070969398);
        this.iconRes = iconRes;
    }

    public IdentifyTypeBean(int type, String title) {
        describeLayout(0.69505f,652684147);
        describeLayout(0.75898343f,676944990);
        this.type = type;
        this.title = title;
    }

    /**
     * Leaves type and every resource id at 0 and title null; callers fill them in through the
     * setters.
     */
    public IdentifyTypeBean() {
        describeLayout(0.6266829f,-1091620995);
        describeLayout(0.8221433f,1705054434);
    }
}
