package ad;

import android.app.Activity;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * What a screen asks the ad service for: the hosting activity, the ad code (position) and the
 * options of the chosen format. Setters return this, so calls can be chained.
 */
public class AdParams {
    private final WeakReference<Activity> activityRef;
    private String adCode;
    private ViewGroup container;
    private int adType;
    private int interactionType;
    private int slotType;
    private boolean cleanView;
    private int expectedWidth;
    private int expectedHeight;
    private String extraKey;
    private String extraValue;
    private boolean showImmediately;
    private boolean vertical = true;
    private boolean retryOnFail;
    private boolean fullScreen;
    private boolean mixVideo;
    private String mixType;
    private int dialogType;
    private String preDesc;
    private int number;
    private String unit;
    private String text1;
    private String text2;
    private int cpuType;
    private String cpuCode;
    private boolean podConfig = true;
    private boolean autoClose;
    private boolean cacheable;
    private boolean closeOnDismiss;
    private boolean skipable = true;

    public AdParams(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public AdParams(Activity activity, String adCode) {
        this(activity);
        this.adCode = adCode;
    }

    /** True when there is no live activity to show an ad on. */
    public boolean isInvalid() {
        Activity activity = getActivity();
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Switches to the backup codes a failed load named (kept as the extra key and value) and
     * turns the retry off, so the retry happens once.
     */
    public AdParams useBackupCode(String backupAdCode, String backupPartnerCode) {
        this.extraKey = backupAdCode;
        this.extraValue = backupPartnerCode;
        this.retryOnFail = false;
        return this;
    }

    public Activity getActivity() {
        return activityRef.get();
    }

    public String getAdCode() {
        return adCode;
    }

    public AdParams setCodeId(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public AdParams setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public int getAdType() {
        return adType;
    }

    public AdParams setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public AdParams setInteractionType(int interactionType) {
        this.interactionType = interactionType;
        return this;
    }

    /** The native-ad layout (style) to bind the ad into. */
    public int getSlotType() {
        return slotType;
    }

    public AdParams setSlotType(int slotType) {
        this.slotType = slotType;
        return this;
    }

    /** Whether a click on a native ad clears the container. */
    public boolean isCleanView() {
        return cleanView;
    }

    public AdParams setCleanView(boolean cleanView) {
        this.cleanView = cleanView;
        return this;
    }

    public int getExpectedWidth() {
        return expectedWidth;
    }

    public int getExpectedHeight() {
        return expectedHeight;
    }

    public AdParams setExpectedSize(int width, int height) {
        this.expectedWidth = width;
        this.expectedHeight = height;
        return this;
    }

    public String getExtraKey() {
        return extraKey;
    }

    public String getExtraValue() {
        return extraValue;
    }

    public AdParams setExtra(String key, String value) {
        this.extraKey = key;
        this.extraValue = value;
        return this;
    }

    /** The flag passed on to the ad's load or show (show as soon as it is ready). */
    public boolean getUserToken() {
        return showImmediately;
    }

    public AdParams setShowLoading(boolean showImmediately) {
        this.showImmediately = showImmediately;
        return this;
    }

    public boolean isVertical() {
        return vertical;
    }

    public AdParams setVertical(boolean vertical) {
        this.vertical = vertical;
        return this;
    }

    public boolean isRetryOnFail() {
        return retryOnFail;
    }

    public AdParams setRetryOnFail(boolean retryOnFail) {
        this.retryOnFail = retryOnFail;
        return this;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public AdParams setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public boolean isMixVideo() {
        return mixVideo;
    }

    /** The full-screen video code mixed with the reward video code (adCode). */
    public String getMixType() {
        return mixType;
    }

    public AdParams setMixVideo(String fullScreenAdCode) {
        this.mixVideo = fullScreenAdCode != null && !fullScreenAdCode.isEmpty();
        this.mixType = fullScreenAdCode;
        return this;
    }

    public int getDialogType() {
        return dialogType;
    }

    public AdParams setDialogType(int dialogType) {
        this.dialogType = dialogType;
        return this;
    }

    public String getPreDesc() {
        return preDesc;
    }

    public int getNumber() {
        return number;
    }

    public String getUnit() {
        return unit;
    }

    /** Dialog type 1: "condition, number, unit". */
    public AdParams setTextInfo(String preDesc, int number, String unit) {
        this.preDesc = preDesc;
        this.number = number;
        this.unit = unit;
        return this;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    /** Dialog type 2: two lines of text. */
    public AdParams setTexts(String text1, String text2) {
        this.text1 = text1;
        this.text2 = text2;
        return this;
    }

    public int getCpuType() {
        return cpuType;
    }

    public String getCpuCode() {
        return cpuCode;
    }

    /** The content channel and app id of a content feed. */
    public AdParams setCpu(int cpuType, String cpuCode) {
        this.cpuType = cpuType;
        this.cpuCode = cpuCode;
        return this;
    }

    /** For a preload: whether the video to preload is a vertical (full-screen) one. */
    public boolean getPodConfig() {
        return podConfig;
    }

    public AdParams setPodConfig(boolean vertical) {
        this.podConfig = vertical;
        return this;
    }

    public boolean isAutoClose() {
        return autoClose;
    }

    /** For an interstitial: whether it opens on its own page (AdLaunchActivity) that closes with it. */
    public AdParams setCloseable(boolean autoClose) {
        this.autoClose = autoClose;
        return this;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public AdParams setCacheFirst(boolean cacheable) {
        this.cacheable = cacheable;
        return this;
    }

    public boolean isCloseOnDismiss() {
        return closeOnDismiss;
    }

    public AdParams setCloseOnDismiss(boolean closeOnDismiss) {
        this.closeOnDismiss = closeOnDismiss;
        return this;
    }

    /** Whether the video may be skipped; kept with the request (no ad SDK call here takes a skip option). */
    public AdParams setSkipable(boolean skipable) {
        this.skipable = skipable;
        return this;
    }
}
