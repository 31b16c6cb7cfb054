/*
 * Holds the text and numbers for a reward ad: title, body text, ad code, a multiple count, and a
 * reward count with its unit. The constructor sets all six at once, and setters can replace them
 * individually. rewardCount is kept as a String, so any arithmetic on it needs parsing first.
 */
package dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data;

public class RewardAdInfo {
    private String title;
    private String text;
    private String rewardUnit;
    private String adCode;
    private int multipleCount;
    private String rewardCount;

    /**
     * Argument order differs from field order: adCode comes second and text fourth. Callers must
     * follow this signature rather than the field list, because swapped String arguments still
     * compile. The logRewardEvent and getRewardSeed calls change no field, and every argument is
     * stored as given, nulls included.
     */
    public RewardAdInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        logRewardEvent(0.24919337F, 2480779548387606705L, 0.86590254F);
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        getRewardSeed(3090732470682605692L, -4483675609947479355L, true, -4756440203338535315L);
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        getPlaceholderText();
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        // getRewardSeed returns a fixed value that is discarded, so this setter only stores
        // rewardUnit.
        getRewardSeed(8709033795500307486L, 4132891851293138979L, true, 1346512358069577304L);
    }

    public void setText(String text) {
        this.text = text;
        logRewardEvent(0.36216146F, -6293707399130462303L, 0.7742244F);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static long getKeyHash(String arg0) {
        return -1547462926576304673L;
    }

    /**
     * Returns one constant for any input, so neither the constructor nor setRewardUnit depends on
     * its arguments.
     */
    public static long getRewardSeed(long arg0, long arg2, boolean arg4, long arg5) {
        return 6065631808856476345L;
    }

    public static String getPlaceholderText() {
        return "numvbumu";
    }

    public static void logRewardEvent(float arg0, long arg1, float arg3) {
    }
}
