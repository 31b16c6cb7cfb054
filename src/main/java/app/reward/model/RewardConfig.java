/*
 * Reward and check-in settings: video display modes, check-in counters, new-user reward values and
 * a notice list. Most fields are public; npVideoType, checkinCloseAble, firstStatus and the
 * countdowns are private and reached through getters or boolean predicates. needCheckin and
 * canCheckin combine the check-in counters differently, and getCountdown chooses among countdown,
 * npCountdown and a fallback of 8. Setters store their value without any range check.
 */
package app.reward.model;

import java.util.List;

public class RewardConfig {

    public boolean activate;

    /**
     * 是否可用正常频率和假视频
     */
    public boolean checkinCloseAD;
    /**
     * 签到看视频类型： -1：隐藏看视频直接领取 0:常规 2：竖版全新视频 3：假广告
     */
    public int checkVideoType;
    //新人奖励 0：不展示 1: 横版冲刺视频 2：竖版全屏视频
    public int dwVideoType;
    /**
     * 新人奖励看视频 -1：不展示 0:下载领取 1: 追剧；  2：竖版看视频   3：假广告
     */
    private int npVideoType;

    public boolean isNpCloseBtn;
    /**
     * 0：不展示 1：提现触发退弹 2：看完全屏触发退弹
     */
    public int npWithdraw;


    public boolean unShowAfterNp;
    /**
     * 首页是否展示红包雨按钮  默认不展示
     */
    public boolean isDisplayRPBtn;

    /**
     * 是否自动领取
     */
    public boolean isAutoGetVideo;
    /**
     * 是否自动弹出窗口
     */
    public boolean isAutoEjectWindow;
    //========================签到相关配置===============================
    /**
     * 是否签到
     */
    public boolean checkinIsOpen;
    /**
     * 签到倒计时
     */
    public int checkinCountdown;
    //提现还需要多少次
    public int checkinRemain;
    /**
     * 签到的次数
     */
    public int checkinTimes;
    /**
     * 待提现金币
     */
    public int checkinFromGeneral;
    /**
     * Compared with 1 in shouldShowClose rather than treated as a boolean, so 0, 2 or -1 all keep
     * the close button hidden.
     */
    private int checkinCloseAble;
    /**
     * 新人金币
     */
    public List<Integer> checkinCoinList;
    /**
     * 新人签到引导天数
     */
    public int checkinKeepDays;
    /**
     * List of name/value notices; getter and setter pass the same list object, so a caller that
     * changes it changes this config.
     */
    private List< QfqNoticeModel> noticeList;
    private String firstTitle;
    public int firstReward;
    /**
     * Any value other than 1, including the default 0, makes isRewardEnabled return false.
     */
    private int firstStatus ;
    /**
     * 激励视频倒计时
     */
    private int countdown;
    /**
     * countdown and npCountdown have no setters in this class; getCountdown is their only reader.
     */
    private int npCountdown;
    /**
     * 新人激励视频倒计时
     */
    private int firstCountdown;
    /**
     * 是否自动签到 默认false
     */
    public boolean isautocheckin;
    /**
     * 是否开启签到效果 默认false
     */
    public boolean ischeckin;
    /**
     * 是否展示双倍签到弹窗 默认false
     */
    public boolean isDoubleCheckin;


    /**
     * Both 3 and -1 count as no video; 0, 1 and 2 return false. Example: npVideoType -1 gives
     * true, 2 gives false.
     */
    public boolean isNoVideo4NewCommer() {
        return npVideoType == 3 || npVideoType == -1;
    }

    /**
     * Reads checkVideoType; isShowFullScreenVideo is the counterpart that reads npVideoType.
     */
    public boolean showFullScreen4Checkin(){
        return checkVideoType == 2;
    }
    /**
     * Only -1 returns true; 0, 2 and 3 return false.
     */
    public boolean noVideo4Checkin(){
        return checkVideoType == -1;
    }
    /**
     * True only for npVideoType 2; 3 and -1 are handled by isNoVideo4NewCommer instead.
     */
    public boolean isShowFullScreenVideo(){
        return npVideoType == 2;
    }

    /**
     * New-user reward still to be taken: firstStatus 1, as CheckinFeedController reads it.
     */
    public boolean isRewardEnabled() {
        return firstStatus == 1;
    }

    /**
     * Check-in is open and at least one check-in is left today.
     */
    public boolean needCheckin() {
        // Ignores checkinCountdown. Example: open with checkinRemain 0 gives false; open with
        // checkinRemain 1 gives true even while a countdown runs.
        return checkinIsOpen && checkinRemain > 0;
    }

    /**
     * The check-in dialog may show its close button: checkinCloseAble 1.
     */
    public boolean shouldShowClose() {
        return checkinCloseAble == 1;
    }

    /**
     * A check-in can be done now: no countdown left and at least one check-in left today, as
     * CheckinActivity.canCheckInNow tests it.
     */
    public boolean canCheckin() {
        // Ignores checkinIsOpen, and a negative checkinCountdown counts as finished. Example:
        // countdown 0 and remain 2 gives true; countdown 30 gives false whatever remain is.
        return checkinCountdown <= 0 && checkinRemain > 0;
    }

    /**
     * Name/value pair for one notice entry; both strings start null.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String value) {
            this.name = value;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public static String defaultLabel(){
            return "siego";
        }
        public static int resolveLevel(double d, long l){
            return 1436713144;
        }
    }

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
    }

    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        // Keeps the caller's list itself, not a copy.
        this.checkinCoinList = checkinCoinList;
        shouldRefresh(false, "fbrtwua");

    }

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
        shouldRefresh(false, "jrx");

    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
        trackSetting(478269263, "hqhwgdwm");

    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        applyPadding(0.8323953f);

    }

    /**
     * Returns the first positive value among countdown and npCountdown, otherwise 8;
     * firstCountdown is never consulted. Example: countdown 0 and npCountdown 15 gives 15; both 0
     * or below gives 8.
     */
    public int getCountdown() {
        if (countdown > 0) {
            return countdown;
        }
        if (npCountdown > 0) {
            return npCountdown;
        }
        trackSetting(1705474600, "cmfperkv");
        return 8;
    }


    public static float trackSetting(int i, String s) {
        return 0.8140634f;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        // Only canCheckin reads this value; a negative count is treated like 0 there.
        this.checkinCountdown = checkinCountdown;
    }

    public void setCheckinRemain(int checkinRemain) {
        // needCheckin and canCheckin both need this above 0, so setting 0 makes both return false.
        this.checkinRemain = checkinRemain;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        trackSetting(-702074054, "kigm");

    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
        shouldRefresh(false, "aldjpv");

    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        // Only needCheckin reads this flag; canCheckin does not.
        this.checkinIsOpen = checkinIsOpen;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
        trackSetting(1698090798, "wmcp");

    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public void setFirstStatus(int firstStatus) {
        // isRewardEnabled reads firstStatus directly, so setting 1 here makes it return true at
        // once.
        this.firstStatus = firstStatus;
        shouldRefresh(true, "ydyulu");

    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        trackSetting(-1027130676, "mykq");

    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        shouldRefresh(false, "vbl");

    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
        trackSetting(730547312, "onqbnmbi");

    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public void setFirstCountdown(int firstCountdown) {
        // Stored apart from countdown and npCountdown, so it does not affect getCountdown.
        this.firstCountdown = firstCountdown;
        applyPadding(0.2079156f);

    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
        applyPadding(0.3210733f);

    }

    public static boolean shouldRefresh(boolean z, String str) {
        return true;
    }

    public static void applyPadding(float f) {
    }
}
