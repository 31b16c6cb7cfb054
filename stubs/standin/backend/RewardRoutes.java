// Stand-in for the app's servers (not to be had): the reward server (newcomer reward, 7-day check-in, doubling keys, red packet, day withdraw, user-centre tasks, earn page).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Routes of area rewards:
 * <ul>
 * <li>Home/GetCheckinSetting - the newcomer/check-in setting of the device (RewardConfig keys)</li>
 * <li>Home/DoFirst - pays the newcomer reward once: {coin}</li>
 * <li>Home/Checkin?checkinType=0|1 - checks in for today's day: pays the day's coins; type 0 also
 * issues a doubling key: {coin, mutiple:{mutiple, key}}</li>
 * <li>Charge/MultipleDo?code= - redeems a doubling key once: {coin} (the extra coins)</li>
 * <li>ali/ali-np - the newcomer Alipay red packet: {ishave, coin}</li>
 * <li>ali/ali7-days-registration-withdraw-list - the 7-day withdraw list: {currentDay, list}</li>
 * <li>v1/OtherTabs {flags} - the task entries of a page: {tabs:{flags:[...]}}</li>
 * <li>home/Recommend2Summary0602 {statisticid, eventName} - logs a task tap</li>
 * <li>h5/index - the earn page (the QFQ_WEB tab), which calls the DRQFQ bridge</li>
 * <li>h5/tasks - the task page (the user centre's tasks), which opens a reward pop-up through the QFQ bridge</li>
 * </ul>
 * Server-wide switches live in {@link StandInBackend#settings} under the keys below (tests may
 * change them); each device's reward state is its {@link State} in {@link Device#data}. Every
 * payment changes the device's coins, today's coins and cash (10000 coins = 1 yuan).
 */
public class RewardRoutes {
    /**
     * JsonObject of the setting's switches merged into every GetCheckinSetting answer
     * (isAutoEjectWindow, isDisplayRPBtn, checkVideoType, npVideoType, isAutoGetVideo, ...).
     */
    public static final String SWITCHES = "rewards.switches";
    /**
     * JsonArray of the seven days' coins.
     */
    public static final String COIN_LIST = "rewards.coinList";
    /**
     * Integer: check-ins allowed per day, and seconds to wait between two of one day.
     */
    public static final String CHECKINS_PER_DAY = "rewards.checkinsPerDay";
    public static final String CHECKIN_INTERVAL_SECONDS = "rewards.checkinIntervalSeconds";
    /**
     * Integer: coins of the newcomer reward, of the red packet, and the doubling multiple.
     */
    public static final String FIRST_REWARD = "rewards.firstReward";
    public static final String RED_PACKET_COIN = "rewards.redPacketCoin";
    public static final String MULTIPLE = "rewards.multiple";
    /**
     * Boolean: whether new users are offered the newcomer reward at all.
     */
    public static final String NEWCOMER_OPEN = "rewards.newcomerOpen";
    /**
     * Map&lt;String, JsonArray&gt;: the task entries of each v1/OtherTabs flag.
     */
    public static final String OTHER_TABS = "rewards.otherTabs";

    private static final String STATE_KEY = "rewards.state";

    /**
     * A device's reward state.
     */
    public static class State {
        /**
         * Today's check-in day (1-7) and the day (yyyyMMdd) it belongs to.
         */
        public int day = 1;
        public String dayDate;
        /**
         * Date of the last check-in (yyyyMMdd), null before the first.
         */
        public String lastCheckinDate;
        public int checkinsToday;
        public int checkinTimes;
        /**
         * Earliest time (ms) of the next check-in today.
         */
        public long nextAllowedAt;
        public boolean newcomerTaken;
        public boolean redPacketTaken;
        /**
         * Issued doubling keys → coins they pay; a key is removed when redeemed.
         */
        public final Map<String, Integer> keys = new HashMap<>();
        /**
         * Statistic ids of the logged task taps, oldest first.
         */
        public final List<String> taps = new ArrayList<>();
    }

    static void register(StandInBackend b) {
        defaults(b.settings);
        b.route("Home/GetCheckinSetting", (req, device) -> setting(b, device));
        b.route("Home/DoFirst", (req, device) -> doFirst(b, device));
        b.route("Home/Checkin", (req, device) -> checkin(b, req, device));
        b.route("Charge/MultipleDo", (req, device) -> multipleDo(req, device));
        b.route("ali/ali-np", (req, device) -> redPacket(b, device));
        b.route("ali/ali7-days-registration-withdraw-list", (req, device) -> dayWithdrawList(device));
        b.route("v1/OtherTabs", (req, device) -> otherTabs(b, req));
        b.route("home/Recommend2Summary0602", (req, device) -> logTap(req, device));
        b.rawRoute("h5/index", (req, device) -> RawResponse.html(earnPage()));
        b.rawRoute("h5/tasks", (req, device) -> RawResponse.html(taskPage()));
    }

    private static void defaults(Map<String, Object> s) {
        JsonObject sw = new JsonObject();
        sw.addProperty("activate", false);
        sw.addProperty("unShowAfterNp", false);
        sw.addProperty("checkinIsOpen", true);
        sw.addProperty("isAutoEjectWindow", true);
        sw.addProperty("checkinCloseAble", 1);
        sw.addProperty("checkinCloseAD", false);
        sw.addProperty("isDisplayRPBtn", false);
        sw.addProperty("isautocheckin", false);
        sw.addProperty("ischeckin", true);
        sw.addProperty("isDoubleCheckin", true);
        sw.addProperty("checkVideoType", 0);
        sw.addProperty("npVideoType", 0);
        sw.addProperty("dwVideoType", 0);
        sw.addProperty("npWithdraw", 0);
        sw.addProperty("isNpCloseBtn", true);
        sw.addProperty("isAutoGetVideo", false);
        sw.addProperty("firstTitle", "新人红包");
        sw.addProperty("countdown", 8);
        sw.addProperty("npCountdown", 8);
        sw.addProperty("firstCountdown", 8);
        s.putIfAbsent(SWITCHES, sw);
        JsonArray coins = new JsonArray();
        for (int c : new int[]{1000, 2000, 50000, 3000, 4000, 5000, 150000}) {
            coins.add(c);
        }
        s.putIfAbsent(COIN_LIST, coins);
        s.putIfAbsent(CHECKINS_PER_DAY, 1);
        s.putIfAbsent(CHECKIN_INTERVAL_SECONDS, 0);
        s.putIfAbsent(FIRST_REWARD, 5000);
        s.putIfAbsent(RED_PACKET_COIN, 3000);
        s.putIfAbsent(MULTIPLE, 2);
        s.putIfAbsent(NEWCOMER_OPEN, true);
        Map<String, JsonArray> tabs = new HashMap<>();
        JsonArray usercenter = new JsonArray();
        usercenter.add(task(1, 6, "每日任务", "完成任务领金币", "h5/tasks", null));
        usercenter.add(task(2, 7, "限时福利", "看看有什么好礼", "h5/tasks", null));
        usercenter.add(task(3, 4, "下载领取", "下载体验领金币", "h5/index", "com.example.partner"));
        tabs.put("usercenter", usercenter);
        s.putIfAbsent(OTHER_TABS, tabs);
    }

    private static JsonObject task(int id, int action, String title, String desc, String url, String pkg) {
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("action", action);
        t.addProperty("icon", "");
        t.addProperty("title", title);
        t.addProperty("desc", desc);
        t.addProperty("subtitle", desc);
        JsonObject setting = new JsonObject();
        setting.addProperty("name", title);
        setting.addProperty("url", url);
        if (pkg != null) {
            setting.addProperty("package", pkg);
        }
        t.add("actionSetting", setting);
        return t;
    }

    /**
     * The device's reward state (created on first use).
     */
    public static State state(Device device) {
        synchronized (device) {
            State st = (State) device.data.get(STATE_KEY);
            if (st == null) {
                st = new State();
                st.dayDate = today();
                device.data.put(STATE_KEY, st);
            }
            return st;
        }
    }

    /**
     * Forgets the device's reward state (as after a new install): the next request starts it
     * afresh.
     */
    public static void forget(Device device) {
        synchronized (device) {
            device.data.remove(STATE_KEY);
        }
    }

    static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date());
    }

    static String dayBefore(String yyyyMMdd) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
            Calendar c = Calendar.getInstance();
            c.setTime(f.parse(yyyyMMdd));
            c.add(Calendar.DAY_OF_MONTH, -1);
            return f.format(c.getTime());
        } catch (java.text.ParseException e) {
            return "";
        }
    }

    /**
     * Rolls the state to today: after a check-in yesterday the next day (7 → 1) begins; a missed
     * day starts again at day 1. Call with the device locked.
     */
    private static void roll(State st) {
        String now = today();
        if (now.equals(st.dayDate)) {
            return;
        }
        if (st.lastCheckinDate == null) {
            st.day = 1;
        } else if (st.lastCheckinDate.equals(dayBefore(now))) {
            st.day = st.day % 7 + 1;
        } else if (!st.lastCheckinDate.equals(now)) {
            st.day = 1;
        }
        st.dayDate = now;
        st.checkinsToday = 0;
        st.nextAllowedAt = 0;
    }

    private static int intSetting(StandInBackend b, String key) {
        return ((Number) b.settings.get(key)).intValue();
    }

    private static boolean newcomerOpen(StandInBackend b) {
        return Boolean.TRUE.equals(b.settings.get(NEWCOMER_OPEN));
    }

    private static JsonArray coinList(StandInBackend b) {
        return ((JsonArray) b.settings.get(COIN_LIST)).deepCopy();
    }

    /**
     * Pays coins: the balance, today's coins and the cash value (10000 coins = 1 yuan).
     */
    private static void pay(Device device, int coins) {
        synchronized (device) {
            device.addCoins(coins);
            device.cash = Math.round(device.coins * 100.0 / Device.COINS_PER_YUAN) / 100.0;
        }
    }

    private static long secondsToTomorrow() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return Math.max(1, (c.getTimeInMillis() - System.currentTimeMillis() + 999) / 1000);
    }

    static JsonElement setting(StandInBackend b, Device device) {
        JsonObject m = ((JsonObject) b.settings.get(SWITCHES)).deepCopy();
        JsonArray coins = coinList(b);
        int perDay = intSetting(b, CHECKINS_PER_DAY);
        synchronized (device) {
            State st = state(device);
            roll(st);
            int remain = Math.max(0, perDay - st.checkinsToday);
            long countdown = remain <= 0 ? secondsToTomorrow()
                    : Math.max(0, (st.nextAllowedAt - System.currentTimeMillis() + 999) / 1000);
            m.addProperty("checkinKeepDays", st.day);
            m.addProperty("checkinRemain", remain);
            m.addProperty("checkinCountdown", countdown);
            m.addProperty("checkinTimes", st.checkinTimes);
            m.addProperty("checkinFromGeneral", coins.get(st.day - 1).getAsInt());
            m.add("checkinCoinList", coins);
            m.addProperty("firstReward", intSetting(b, FIRST_REWARD));
            m.addProperty("firstStatus", newcomerOpen(b) && !st.newcomerTaken ? 1 : 0);
            m.add("noticeList", new JsonArray());
        }
        return m;
    }

    static JsonElement doFirst(StandInBackend b, Device device) throws ApiException {
        int coin = intSetting(b, FIRST_REWARD);
        synchronized (device) {
            State st = state(device);
            if (!newcomerOpen(b)) {
                throw new ApiException(1006, "暂无新人奖励");
            }
            if (st.newcomerTaken) {
                throw new ApiException(1001, "新人奖励已领取");
            }
            st.newcomerTaken = true;
            pay(device, coin);
        }
        JsonObject m = new JsonObject();
        m.addProperty("coin", coin);
        return m;
    }

    static JsonElement checkin(StandInBackend b, ApiRequest req, Device device) throws ApiException {
        JsonArray coins = coinList(b);
        int perDay = intSetting(b, CHECKINS_PER_DAY);
        int type = req.intParam("checkinType", 0);
        JsonObject m = new JsonObject();
        synchronized (device) {
            State st = state(device);
            roll(st);
            if (st.checkinsToday >= perDay) {
                throw new ApiException(1002, "今日已签到，明日再来吧");
            }
            if (System.currentTimeMillis() < st.nextAllowedAt) {
                throw new ApiException(1003, "还未到签到时间");
            }
            int coin = coins.get(st.day - 1).getAsInt();
            st.checkinsToday++;
            st.checkinTimes++;
            st.lastCheckinDate = st.dayDate;
            st.nextAllowedAt = System.currentTimeMillis() + intSetting(b, CHECKIN_INTERVAL_SECONDS) * 1000L;
            pay(device, coin);
            m.addProperty("coin", coin);
            m.addProperty("day", st.day);
            if (type == 0) {
                int multiple = intSetting(b, MULTIPLE);
                String key = UUID.randomUUID().toString().replace("-", "");
                st.keys.put(key, coin * (multiple - 1));
                JsonObject mutiple = new JsonObject();
                mutiple.addProperty("mutiple", multiple);
                mutiple.addProperty("key", key);
                m.add("mutiple", mutiple);
            }
        }
        return m;
    }

    static JsonElement multipleDo(ApiRequest req, Device device) throws ApiException {
        String code = req.param("code", "");
        Integer coin;
        synchronized (device) {
            coin = state(device).keys.remove(code);
            if (coin == null) {
                throw new ApiException(1004, "奖励已领取或已失效");
            }
            pay(device, coin);
        }
        JsonObject m = new JsonObject();
        m.addProperty("coin", coin);
        return m;
    }

    static JsonElement redPacket(StandInBackend b, Device device) {
        JsonObject m = new JsonObject();
        synchronized (device) {
            boolean have = !state(device).redPacketTaken;
            m.addProperty("ishave", have);
            m.addProperty("coin", have ? intSetting(b, RED_PACKET_COIN) : 0);
        }
        return m;
    }

    /**
     * Day n of the seven days since registration is today's; earlier days are over (1), today's
     * can be withdrawn (3), later days are to come (0).
     */
    static JsonElement dayWithdrawList(Device device) {
        int current = (int) Math.min(7, device.installDays() + 1);
        JsonObject m = new JsonObject();
        m.addProperty("currentDay", current);
        JsonArray list = new JsonArray();
        for (int d = 1; d <= 7; d++) {
            JsonObject e = new JsonObject();
            e.addProperty("day", d);
            e.addProperty("alipayEveryDayWithdrawEnum", d < current ? 1 : d == current ? 3 : 0);
            list.add(e);
        }
        m.add("list", list);
        return m;
    }

    @SuppressWarnings("unchecked")
    static JsonElement otherTabs(StandInBackend b, ApiRequest req) {
        String flags = req.param("flags", "");
        Map<String, JsonArray> all = (Map<String, JsonArray>) b.settings.get(OTHER_TABS);
        JsonObject tabs = new JsonObject();
        for (String flag : flags.split(",")) {
            JsonArray entries = all.get(flag.trim());
            if (entries != null) {
                JsonArray copy = entries.deepCopy();
                for (JsonElement e : copy) {
                    JsonObject setting = e.getAsJsonObject().getAsJsonObject("actionSetting");
                    String url = setting == null || !setting.has("url") ? null : setting.get("url").getAsString();
                    if (url != null && !url.contains("://")) {
                        setting.addProperty("url", req.serverBase + url);
                    }
                }
                tabs.add(flag.trim(), copy);
            }
        }
        JsonObject m = new JsonObject();
        m.add("tabs", tabs);
        return m;
    }

    static JsonElement logTap(ApiRequest req, Device device) throws ApiException {
        String id = req.param("statisticid", "");
        if (id.isEmpty()) {
            throw new ApiException(1005, "缺少 statisticid");
        }
        synchronized (device) {
            state(device).taps.add(id);
        }
        return null;
    }

    /**
     * The earn page: a button asks DRQFQ for a reward video; QFQ.onVideoAdClose shows the result.
     */
    static String earnPage() {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>赚金币</title></head><body>"
                + "<h3>看视频赚金币</h3><button id=\"watch\" onclick=\"DRQFQ.showRewardVideo('web_reward','earn')\">看视频领金币</button>"
                + "<p id=\"result\"></p><script>"
                + "window.QFQ=window.QFQ||{};"
                + "QFQ.onVideoAdClose=function(msg,ok){document.getElementById('result').innerText=ok?'奖励已到账':'未看完视频';};"
                + "</script></body></html>";
    }

    /**
     * The task page: a button opens the reward pop-up; its ×2 button (QFQ.onDialogButtonClick) closes it and plays a reward video.
     */
    static String taskPage() {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>每日任务</title></head><body>"
                + "<h3>每日任务</h3><button id=\"task\" onclick=\"QFQ.openDialogWithType(0,location.href,JSON.stringify({title:'恭喜获得',"
                + "hasReward:1,rewardCount:'+50',rewardUnit:'金币',topButtonInfo:{text:'奖励翻倍',multipleCount:2,isVideo:1,data:'double'},"
                + "closeButton:{data:'close'}}))\">领取奖励</button><p id=\"result\"></p><script>"
                + "window.QFQ=window.QFQ||{};"
                + "QFQ.onDialogButtonClick=function(data,url){if(data=='double'){QFQ.closeDialog(url);QFQ.showVideoAdWithType(4,'pop_reward',null);}};"
                + "QFQ.onVideoAdClose=function(msg,ok){document.getElementById('result').innerText=ok?'奖励已到账':'未看完视频';};"
                + "</script></body></html>";
    }
}
