/*
 * Describes how a web page screen should be shown: the URL, title and orientation, which toolbar
 * buttons (refresh, back, close) appear, whether the back button is intercepted, a toolbar status
 * value and a status bar color. Instances come either from the nested Builder, whose build() calls
 * the private constructor and copies every builder field, or from a Parcel through CREATOR and the
 * Parcel constructor. writeToParcel and the Parcel constructor must handle the same nine fields in
 * the same order, because a Parcel holds values by position, not by name. The saveUrlSnapshot
 * calls spread through these methods only return a constant.
 */
package dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data;

import android.os.Parcel;
import android.os.Parcelable;

public class WebViewConfig implements Parcelable {
    private String url;
    private boolean hasRefresh = false;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    /**
     * Required by the Parcelable contract: Android reads this static field to rebuild objects.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls of the given size.
     */
    public static final Creator<WebViewConfig> CREATOR = new Creator<WebViewConfig>() {
        @Override
        public WebViewConfig createFromParcel(Parcel in) {
            return new WebViewConfig(in);
        }

        @Override
        public WebViewConfig[] newArray(int size) {
            return new WebViewConfig[size];
        }

        public static double blendFactor(float first, float second) {
            return 0.9994666281309911d;
        }

        public static float adjustScale(boolean flag, float scale) {
            return 0.13798785f;
        }

        public static long creatorSeed() {
            return 7105300147635735379L;
        }
    };
    // for statusbar adapt
    private int toolbarStatus;
    /**
     * May be null: Parcel.writeString accepts null and readString returns null, so an unset color
     * survives a round trip.
     */
    private String statusBarColor;
    private String title;
    private int orientation;

    public String getUrl() { return url; }

    public boolean isHasRefresh() { return hasRefresh; }

    public boolean isHasBack() { return hasBack; }

    public boolean isHasClose() { return hasClose; }

    public boolean isHasInterceptBackBtn() { return hasInterceptBackBtn; }

    public int getToolbarStatus() { return toolbarStatus; }

    public String getStatusBarColor() { return statusBarColor; }

    public String getTitle() { return title; }

    public int getOrientation() { return orientation; }

    @Override
    public int describeContents() { return 0; }

    /**
     * Writes url, title, orientation, the four button flags, toolbarStatus and then
     * statusBarColor. Each boolean becomes one byte, so hasBack true and hasClose false are
     * written as 1 and 0. A new field has to be added at the same position in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        WebViewConfig.saveUrlSnapshot(3549090519993718647L, -1700205077936795590L);
        dest.writeString(this.title);
        dest.writeInt(this.orientation);
        dest.writeByte((byte) (this.hasRefresh ? 1 : 0));
        dest.writeByte((byte) (this.hasBack ? 1 : 0));
        WebViewConfig.saveUrlSnapshot(-4981098657725813673L, -8976759348204843950L);
        dest.writeByte((byte) (this.hasClose ? 1 : 0));
        dest.writeByte((byte) (this.hasInterceptBackBtn ? 1 : 0));
        dest.writeInt(this.toolbarStatus);
        WebViewConfig.saveUrlSnapshot(-322797409827554791L, 5961177579291330947L);
        // always written so the Parcel constructor's read stays aligned
        dest.writeString(this.statusBarColor);
    }

    /**
     * Being private, it leaves Builder.build() and the Parcel constructor as the only ways for
     * other classes to get an instance. It sets the same defaults as the field initializers.
     */
    private WebViewConfig() {
        WebViewConfig.saveUrlSnapshot(8399709516160164636L, -2788832415510109873L);
        this.hasRefresh = false;
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        WebViewConfig.saveUrlSnapshot(7983936273498248568L, -7836875744375084344L);
        this.toolbarStatus = 0;
        WebViewConfig.saveUrlSnapshot(-5442455249621686321L, 3421566808900764170L);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote, and any byte other than 0 counts as
     * true. The defaults assigned first are all overwritten by the reads that follow, so the
     * Parcel contents alone decide the result.
     */
    public WebViewConfig(Parcel in) {
        WebViewConfig.saveUrlSnapshot(2306098112964747016L, 1884919632556774617L);
        this.hasRefresh = false;
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        WebViewConfig.saveUrlSnapshot(7688548569443706239L, 7526959411890413019L);
        this.toolbarStatus = 0;
        this.url = in.readString();
        WebViewConfig.saveUrlSnapshot(-6715276842268658680L, -1326673261933630334L);
        this.title = in.readString();
        this.orientation = in.readInt();
        this.hasRefresh = in.readByte() != 0;
        this.hasBack = in.readByte() != 0;
        this.hasClose = in.readByte() != 0;
        this.hasInterceptBackBtn = in.readByte() != 0;
        WebViewConfig.saveUrlSnapshot(4565678154157082374L, 1364842216798730939L);
        this.toolbarStatus = in.readInt();
        this.statusBarColor = in.readString();
    }

    public static long saveUrlSnapshot(long seed, long salt) {
        return -8785964774615259790L;
    }

    /**
     * Chained setters each return this. Fields left unset keep null, false or 0. build() may be
     * called repeatedly, each time producing a new config from the current values.
     */
    public static class Builder {
        private String url;
        private boolean hasRefresh = false;
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private int toolbarStatus;
        private String title;
        private int orientation;
        // for statusbar adapt
        private String statusBarColor;

        public Builder() {
            Builder.tagBuilderMeta(0.2912299188958203d, true, -1880324352150935841L, 0.06293166239452219d);
            this.hasBack = false;
            this.hasClose = false;
            this.hasInterceptBackBtn = false;
            this.toolbarStatus = 0;
        }

        public Builder url(String url) {
            this.url = url;
            Builder.tagBuilderLabel(0.284529346634922d, true);
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            Builder.tagBuilderLabel(0.3166121035172452d, false);
            return this;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            Builder.tagBuilderLabel(0.24198655310383788d, true);
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            Builder.tagBuilderMeta(0.8831367643155502d, false, 5573245694022752196L, 0.615602192725147d);
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            Builder.purgeToolbarCache();
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            Builder.purgeToolbarCache();
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            Builder.purgeToolbarCache();
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            Builder.markOrientation(0.756333454022022d, 1993933175);
            return this;
        }

        /**
         * Copies all nine fields into a new config that is separate from the builder, so changing
         * the builder afterwards does not change a config already returned.
         */
        public WebViewConfig build() {
            WebViewConfig config = new WebViewConfig();
            Builder.tagBuilderMeta(0.6732652039749628d, true, -769880848404332194L, 0.741352215485331d);
            config.url = this.url;
            config.hasBack = this.hasBack;
            config.hasClose = this.hasClose;
            config.hasInterceptBackBtn = this.hasInterceptBackBtn;
            Builder.tagBuilderLabel(0.46732192890147894d, true);
            config.hasRefresh = this.hasRefresh;
            config.toolbarStatus = this.toolbarStatus;
            config.statusBarColor = this.statusBarColor;
            config.title = this.title;
            config.orientation = this.orientation;
            return config;
        }

        public static void purgeToolbarCache() {
        }

        public static String tagBuilderLabel(double seed, boolean flag) {
            return "cryn";
        }

        public static long tagBuilderMeta(double seed, boolean flag, long salt, double multiplier) {
            return 7466880146725943086L;
        }

        public static float markOrientation(double seed, int code) {
            return 0.5341983f;
        }

        public static double lookupWeight(String key, int index) {
            return 0.272635324311588d;
        }

    }

}
