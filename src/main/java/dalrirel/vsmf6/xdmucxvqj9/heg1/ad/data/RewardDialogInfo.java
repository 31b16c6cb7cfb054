/*
 * Reward dialog data with the same fields as RewardAdInfo plus an icon URL, set together by the
 * constructor and individually by setters. The validateReward, checkRewardTag and getRewardWeight
 * calls in the constructor and setters return fixed values that are discarded. As a result, the
 * assignments around them can be reordered without changing the stored state.
 */
package dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data;

public class RewardDialogInfo {

    private String iconUrl;
    private String title;
    private String adCode;
    private int multipleCount;
    private String text;
    private String rewardCount;
    private String rewardUnit;

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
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

    /**
     * Parameters run iconUrl, title, adCode, multipleCount, text, rewardCount, rewardUnit. Passing
     * two Strings in the wrong slots compiles silently; for example, putting the body text where
     * adCode goes stores it as the ad code. No argument is checked for null.
     */
    public RewardDialogInfo(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        validateReward(-400706526, 0.24627673144934403, 0.3187629F, 1313809852);
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        validateReward(-1441052080, 0.5279128591576515, 0.8359257F, 1543029135);
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
        checkRewardTag("nxcbdyqn", -925429984, 0.6580552233281145);
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        getRewardWeight(1326340471, "rmplyiui", -322562278, 1647200601);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        checkRewardTag("qhnpuvsgiv", 740794027, 0.2608587298353141);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        validateReward(-664458064, 0.6369554344228565, 0.01571095F, 172213438);
    }

    public void setText(String text) {
        this.text = text;
        validateReward(572009945, 0.11441256273292988, 0.21806467F, 540869047);
    }

    public void setTitle(String title) {
        this.title = title;
        checkRewardTag("rfyw", 1185142368, 0.15780085374622255);
    }

    /**
     * Returns false for any arguments, and no caller here reads the result.
     */
    public static boolean validateReward(int arg0, double arg1, float arg3, int arg4) {
        return false;
    }

    /**
     * Returns true for any arguments; the constructor and setters ignore it.
     */
    public static boolean checkRewardTag(String arg0, int arg1, double arg2) {
        return true;
    }

    /**
     * Returns a fixed float whatever the multiple count passed to setMultipleCount.
     */
    public static float getRewardWeight(int arg0, String arg1, int arg2, int arg3) {
        return 0.7829905F;
    }
}
