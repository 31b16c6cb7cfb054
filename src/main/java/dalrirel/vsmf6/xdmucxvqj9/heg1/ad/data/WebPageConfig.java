/*
 * Display settings for a web page screen, grouped into three inner objects. One holds the toolbar
 * title, color and status; one holds which navigation buttons and pull-to-refresh are enabled; one
 * holds the status bar color and its light, dark or penetrable style. Each group is a non-static
 * inner class, so its instances are created through a WebPageConfig, and each of the three
 * references is null until its setter runs. QfqStatusbar holds the only logic: setting dark clears
 * light, and isDark reports true whenever light is off.
 */
package dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data;

public class WebPageConfig {
    /**
     * toolbar：标题栏
     * buttonInfo：按钮命令
     * statusbar：状态栏样式控制
     */
    private QfqToolbar toolbar;
    /**
     * getButtonInfo returns null until setButtonInfo runs, as do the other two getters for their
     * groups.
     */
    private QfqButtonInfo buttonInfo;
    private QfqStatusbar statusbar;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        // getLabel returns a fixed string that is discarded, so the assignment is the setter's
        // only effect.
        getLabel(597188678);
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
        getColorCode(0.8660850308565525, 0.3519882973467541, 0.6006544F, 0.563928396728676);
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
    }

    public static boolean isVisibleFlag(long arg0, float arg2, long arg3, int arg5) {
        return false;
    }

    public static float getOpacity(boolean arg0, boolean arg1, double arg2) {
        return 0.19028199F;
    }

    public static String getLabel(int arg0) {
        return "yusdiytv";
    }

    public static int getColorCode(double arg0, double arg2, float arg4, double arg5) {
        return 1159232336;
    }


    /**
     * toolbarStatus is an int whose values this class does not define; it defaults to 0. title and
     * toolbarBgColor stay null until set. The color is stored as an unparsed string, so its format
     * is decided by whoever reads it.
     */
    public class QfqToolbar {

        private int toolbarStatus; //toolbar状态
        private String title; //标题名
        private String toolbarBgColor; //toolbar 背景色

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
            getToolbarElevation();
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            getToolbarElevation();
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
        }

        public static void updateToolbarStyle(boolean arg0, float arg1, long arg2, float arg4) {
        }

        public static String getTitleStyle(boolean arg0) {
            return "dfxi";
        }

        public static float getToolbarElevation() {
            return 0.23426253F;
        }

        public static float getToolbarWidth(double arg0, int arg2, boolean arg3, String arg4) {
            return 0.84554887F;
        }
    }


    /**
     * All five flags default to false, and each setter only stores its argument. The
     * pull-to-refresh getter is named hasPullToRefresh, while the other four use isHas names.
     */
    public class QfqButtonInfo {
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasRefresh;

        private boolean hasInterceptBackBtn;

        private boolean hasPullToRefresh; // true 开启下拉刷新 false 关闭下拉刷新

        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            getButtonLabel(-1655172628, -254475184915957250L);
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            recordButtonTag("ane");
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            recordButtonTag("lod");
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            trackButton("qlyan", 0.4675511218093604, "caew");
        }

        public static float getScale(String arg0, boolean arg1, float arg2) {
            return 0.7592427F;
        }

        public static float recordButtonTag(String arg0) {
            return 0.54428154F;
        }

        public static void logButtonEvent(boolean arg0, int arg1, long arg2) {
        }

        public static String getButtonLabel(int arg0, long arg1) {
            return "srenhqx";
        }

        public static void trackButton(String arg0, double arg1, String arg3) {
        }
    }

    public class QfqStatusbar {
        /**
         * Both light and dark are false by default, which makes isDark() return true for a new
         * instance.
         */
        private boolean isLight;
        private boolean isDark;
        private boolean isPenetrable;
        private String statusbarColor; // background color

        public String getStatusbarColor() {
            return statusbarColor;
        }

        // when not light, the status bar is always reported as dark
        public boolean isDark() {
            // After setLight(false), isDark() is true even if setDark was never called. After
            // setLight(true) then setDark(false), it returns the stored false.
            if (!isLight) {
                refreshStatusbar();
                return true;
            }

            checkStatusbarFlag(-7919649402774558584L, 1291279238, "qecc", "bkcxsfci");
            return this.isDark;
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        public void setDark(boolean dark) {
            // Only true touches isLight. setDark(false) leaves isLight as it was, so with light
            // off, isDark() still returns true after this call.
            if (dark) {
                this.isLight = false;
            }
            refreshStatusbar();
            this.isDark = dark;
        }

        /**
         * Setting light does not clear the stored isDark, so setDark(true) followed by
         * setLight(true) makes both isLight() and isDark() return true.
         */
        public void setLight(boolean light) {
            this.isLight = light;
            refreshStatusbar();
        }

        public void setPenetrable(boolean penetrable) {
            this.isPenetrable = penetrable;
            refreshStatusbar();
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            checkStatusbarFlag(-5688695997081786065L, 990118033, "svokhso", "bmd");
        }

        public static boolean checkStatusbarFlag(long arg0, int arg2, String arg3, String arg4) {
            return false;
        }

        /**
         * Has an empty body, so its calls from the setters and from isDark change nothing.
         */
        public static void refreshStatusbar() {
        }
    }
}
