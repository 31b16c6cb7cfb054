package vch.qqf.common.dto;

import java.util.Map;

/**
 * One entry of the navigation config: a bottom tab and the module behind it. Read with Gson from
 * the config's item maps, so the field names are the JSON keys.
 */
public class QfqModuleConfig {
    /**
     * Module name, e.g. QFQ_IDENTIFY; picks the module class.
     */
    private String name;
    private String title;
    private String url;
    /**
     * Module-specific extras (style, typeIds, page config, ...).
     */
    private Map<String, Object> ext;
    /**
     * 0 shows the module as a tab page; 1 makes the tab a button that only opens something.
     */
    private int action;
    private boolean protruding;
    private boolean showTabDot;
    private String selectedColor;
    private String normalColor;
    private String selectedImg;
    private String normalImg;
    private boolean useIconTint;
    /**
     * 1 creates the page before its tab is first chosen, 0 does not, -1 is unset.
     */
    private int supportPreloading = -1;
    private boolean darkTheme;
    /**
     * Position in the tab bar, set when the bar is built.
     */
    private transient int tmpPos = -1;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public int getAction() {
        return action;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public boolean isShowTabDot() {
        return showTabDot;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public String getNormalColor() {
        return normalColor;
    }

    public String getSelectedImg() {
        return selectedImg;
    }

    public String getNormalImg() {
        return normalImg;
    }

    public boolean isUseIconTint() {
        return useIconTint;
    }

    public int getSupportPreloading() {
        return supportPreloading;
    }

    public void setSupportPreloading(int supportPreloading) {
        this.supportPreloading = supportPreloading;
    }

    public boolean isSupportPreloading() {
        return supportPreloading == 1;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public int getTmpPos() {
        return tmpPos;
    }

    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }
}
