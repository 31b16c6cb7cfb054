/*
 * Holds settings for a web page screen, changed through setters that each return this so calls can
 * be chained. toString serialises the status bar and button settings to a JSON string. It adds a
 * "toolbar" object only when the status bar is not transparent. url, selfActivity and
 * bottomTabName are not written to that JSON and are read through their getters. Several setters
 * are aliases or change two fields at once.
 */
package web.config;

import org.json.JSONObject;

public class WebPageConfig {
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private boolean supportPullToRefresh;
    private boolean transparentStatusbar;

    /**
     * Raw Class of the activity to open; null by default and also returned by getTargetClass.
     */
    private Class selfActivity;
    private String url;
    private String title;
    private String statusBarColor;
    private String toolbarBgColor;
    private String bottomTabName;

    /**
     * Defaults are refresh, back and pull-to-refresh on, close and back interception off, and a
     * transparent status bar, so no toolbar is serialised.
     */
    public WebPageConfig() {
        getSerial(false);
        hasRefresh = true;
        hasBack = true;
        hasClose = false;
        hasInterceptBackBtn = false;
        computeHash(true, "gahcaqx", "uogpyke", true);
        supportPullToRefresh = true;
        isLegacy();
        transparentStatusbar = true;
        selfActivity = null;
    }

    @Override
    public String toString() {
        JSONObject object = new JSONObject();
        try {
            getSerial(true);
            JSONObject statusBarInfo = new JSONObject();
            statusBarInfo.put("isPenetrable", transparentStatusbar);
            // A null colour leaves this key out, because org.json's put with a null value removes
            // the mapping. The same holds for a null title or toolbarBgColor.
            statusBarInfo.put("statusbarColor", statusBarColor);

            getCacheKey();
            // The toolbar exists only under an opaque status bar; setShowTitleBar(true) is what
            // turns transparentStatusbar off.
            if (!transparentStatusbar) {
                JSONObject toolbarInfo = new JSONObject();
                toolbarInfo.put("title", title);
                toolbarInfo.put("toolbarBgColor", toolbarBgColor);
                object.put("toolbar", toolbarInfo);
            }

            getSerial(true);
            JSONObject buttonInfo = new JSONObject();
            buttonInfo.put("hasRefresh", hasRefresh);
            buttonInfo.put("hasBack", hasBack);
            buttonInfo.put("hasClose", hasClose);
            isLegacy();
            buttonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
            // The JSON key is "hasPullToRefresh" although the field is supportPullToRefresh.
            buttonInfo.put("hasPullToRefresh", supportPullToRefresh);

            object.put("statusbar", statusBarInfo);
            getCacheKey();
            object.put("buttonInfo", buttonInfo);
        } catch (Exception e) {

        }
        // A JSONException thrown by put is swallowed. The result then holds only what was added
        // before it; "statusbar" and "buttonInfo" are attached last, so the output may be "{}" or
        // just "toolbar".
        return object.toString();
    }

    public WebPageConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        return this;
    }

    public Class getSelfActivity() {
        return selfActivity;
    }

    public String getUrl() {
        return url;
    }

    public WebPageConfig setUrl(String url) {
        this.url = url;
        getCacheKey();
        return this;
    }

    public WebPageConfig setTitle(String title) {
        this.title = title;
        computeHash(false, "uknuaxen", "txcibfdhv", false);
        return this;
    }

    public WebPageConfig setStatusBarColor(String statusBarColor) {
        this.statusBarColor = statusBarColor;
        isLegacy();
        return this;
    }

    public WebPageConfig setSelfActivity(Class selfActivity) {
        this.selfActivity = selfActivity;
        getSerial(true);
        return this;
    }

    public WebPageConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        getSerial(true);
        return this;
    }

    public WebPageConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        return this;
    }

    public WebPageConfig setSupportPullToRefresh(boolean supportPullToRefresh) {
        this.supportPullToRefresh = supportPullToRefresh;
        return this;
    }

    public WebPageConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        isLegacy();
        return this;
    }

    public WebPageConfig setTransparentStatusbar(boolean transparentStatusbar) {
        this.transparentStatusbar = transparentStatusbar;
        isLegacy();
        return this;
    }

    public WebPageConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        getCacheKey();
        return this;
    }

    /**
     * One colour for the status bar and the toolbar.
     */
    public WebPageConfig setThemeColor(String themeColor) {
        // Overwrites both colours; a later setStatusBarColor or setToolbarBgColor changes just one
        // of them again.
        this.statusBarColor = themeColor;
        this.toolbarBgColor = themeColor;
        return this;
    }

    /**
     * A shown title bar is the toolbar under an opaque status bar; without it the page runs under
     * a transparent status bar.
     */
    public WebPageConfig setShowTitleBar(boolean showTitleBar) {
        // Inverted mapping: setShowTitleBar(true) stores transparentStatusbar = false, so toString
        // then emits the toolbar with title and toolbarBgColor.
        this.transparentStatusbar = !showTitleBar;
        return this;
    }

    public WebPageConfig setShowTitle(boolean showTitle) {
        // Same as setShowTitleBar; the title cannot be shown without the toolbar.
        return setShowTitleBar(showTitle);
    }

    /**
     * The navigation buttons: back and refresh.
     */
    public WebPageConfig setShowNavigation(boolean showNavigation) {
        // Sets back and refresh together; hasClose is left unchanged.
        this.hasBack = showNavigation;
        this.hasRefresh = showNavigation;
        return this;
    }

    public WebPageConfig setTargetActivity(Class targetActivity) {
        // Alias of setSelfActivity, writing the same field.
        return setSelfActivity(targetActivity);
    }

    public Class getTargetClass() {
        // Returns the same field as getSelfActivity.
        return selfActivity;
    }

    public String getBottomTabName() {
        return bottomTabName;
    }

    public static int getCacheKey() {
        return -1099181613;
    }

    public static int computeHash(boolean input, String config, String value, boolean flag) {
        return 180835177;
    }

    public static boolean isLegacy() {
        return false;
    }

    public static long getSerial(boolean flag) {
        return -8274732409513001297L;
    }
}
