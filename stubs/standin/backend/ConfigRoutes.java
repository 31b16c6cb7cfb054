// Stand-in for the app's servers (not to be had): the remote configs, the navigation (tab) config, the user and the screenshot guard.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Routes of area common:
 * <ul>
 * <li>Home/PullUpAppConfigConfig2 - the pull-up config (ad and feature switches), with expiredAt</li>
 * <li>Home/GetAppJsonConfig - the app JSON config, with expiredAt</li>
 * <li>Home/AbTest?testid=N - the device's group of A/B test N: {testid, group, parameters}; null
 * for an unknown test</li>
 * <li>Config - the app/ad config for the device: switches, register time, and the navigation
 * template whose lists name the main screen's tabs</li>
 * <li>v1/getuser - the device's user and account</li>
 * <li>channel/screen-status - {isScreen}: whether screenshots are allowed</li>
 * </ul>
 * The values live in {@link StandInBackend#settings} under the keys below (tests may change them)
 * and in the device's state; every answer is computed from them and the request.
 */
public class ConfigRoutes {
    public static final String PULL_UP = "config.pullUp";
    public static final String APP_JSON = "config.appJson";
    /**
     * Map&lt;Integer, List&lt;String&gt;&gt;: the groups (parameters values) of each A/B test id.
     */
    public static final String AB_TESTS = "config.abTests";
    /**
     * JsonArray of tab entries (name, title, url, ext, ...), in bar order.
     */
    public static final String NAV_TABS = "config.navTabs";
    /**
     * JsonArray of the tabs of the review ("verify") version, shown while turn is 0.
     */
    public static final String VERIFY_NAV_TABS = "config.verifyNavTabs";
    public static final String DEFAULT_TAB_INDEX = "config.defaultTabIndex";
    public static final String TURN = "config.turn";
    public static final String AD_TURN = "config.adTurn";
    /**
     * JsonObject merged into the Config model (ad platforms, positions, ... of the ad area).
     */
    public static final String AD_MODEL = "config.adModel";
    /**
     * Seconds a config may be cached by the app.
     */
    public static final String CACHE_SECONDS = "config.cacheSeconds";
    /**
     * Boolean; also per device in {@link Device#data} under the same key.
     */
    public static final String SCREEN_CAPTURE_ALLOWED = "config.screenCaptureAllowed";
    /**
     * System property: "on" lists the content tabs (news, video, live, novel) in the navigation from the start.
     */
    public static final String CONTENT_PROPERTY = "standin.content";

    static void register(StandInBackend b) {
        defaults(b.settings);
        b.route("Home/PullUpAppConfigConfig2", (req, device) -> withExpiry(b, copy(b.settings.get(PULL_UP)), device));
        b.route("Home/GetAppJsonConfig", (req, device) -> withExpiry(b, copy(b.settings.get(APP_JSON)), device));
        b.route("Home/AbTest", (req, device) -> abTest(b, req, device));
        b.route("Config", (req, device) -> appConfig(b, req, device));
        b.route("v1/getuser", (req, device) -> user(device));
        b.route("channel/screen-status", (req, device) -> screenStatus(b, device));
    }

    private static void defaults(Map<String, Object> s) {
        JsonObject pullUp = new JsonObject();
        pullUp.addProperty("onSwitch", true);
        pullUp.addProperty("pullUpNumber", 10);
        pullUp.addProperty("pullUpInterval", 1800);
        pullUp.addProperty("openSplash2", false);
        pullUp.addProperty("splash2Time", 30);
        pullUp.addProperty("openModuleSplash", true);
        pullUp.addProperty("tabClickInterval", 0);
        pullUp.addProperty("speedUpInterval", 240);
        pullUp.addProperty("maxPacketTimes", 3);
        pullUp.addProperty("userLabelAnchor", "npVideo");
        pullUp.addProperty("afterSplashad", false);
        pullUp.addProperty("afterSplash2ad", false);
        pullUp.addProperty("isNativefeed", false);
        pullUp.addProperty("circleInterval", 5);
        pullUp.addProperty("isCircleWindowsSupportNativeFeed", false);
        pullUp.addProperty("isRewardVideo", true);
        pullUp.addProperty("isDoubleNewcomerReward", true);
        pullUp.addProperty("rewardSplashDelayTime", 3);
        s.putIfAbsent(PULL_UP, pullUp);

        JsonObject appJson = new JsonObject();
        appJson.addProperty("userLabelAnchor", "npVideo");
        appJson.addProperty("wechartLoginWin", false);
        s.putIfAbsent(APP_JSON, appJson);

        s.putIfAbsent(AB_TESTS, new java.util.HashMap<Integer, List<String>>(Map.of(
                1, Arrays.asList("before_use_function", "control"),
                2, Arrays.asList("after_use", "control"),
                3, Arrays.asList("show_interaction", "control"))));

        JsonArray tabs = new JsonArray();
        // the feature grids list their entries by type id (IdentifyFragment typeIds; style 5 adds type 13)
        tabs.add(withTypeIds(tab("QFQ_IDENTIFY", "识别", null, "2"), "7,1,2,3,4,5,6,10,9,8,11,12"));
        tabs.add(withTypeIds(tab("QFQ_AI", "AI", null, "5"), "7,1,2,3,4,5,6,10,9,8,11,12,13"));
        tabs.add(tab("QFQ_GENERATE_QR_CODE", "二维码", null, null));
        tabs.add(tab("QFQ_CERTIFICATE_SCAN", "证件扫描", null, null));
        tabs.add(tab("audit_4_phone_optimize", "手机优化", null, null));
        tabs.add(tab("QFQ_WEB", "网页", "h5/index", null));
        tabs.add(tab("QFQ_MINE", "我的", null, null));
        tabs.add(tab("QFQ_SETTING", "设置", null, null));
        if ("on".equals(System.getProperty(CONTENT_PROPERTY))) {
            tabs.add(tab("TT_NEWS_FULL_SCREEN", "资讯", null, null));
            tabs.add(tab("TT_DRAW_VIDEO_FULL_SCREEN", "视频", null, null));
            tabs.add(tab("TT_DRAW_LIVE", "直播", null, null));
            tabs.add(tab("TT_NOVEL_LIST", "小说", null, null));
        }
        s.putIfAbsent(NAV_TABS, tabs);
        s.putIfAbsent(VERIFY_NAV_TABS, tabs);
        s.putIfAbsent(DEFAULT_TAB_INDEX, 0);
        s.putIfAbsent(TURN, 1);
        s.putIfAbsent(AD_TURN, 1);
        s.putIfAbsent(AD_MODEL, new JsonObject());
        s.putIfAbsent(CACHE_SECONDS, 12 * 3600);
        s.putIfAbsent(SCREEN_CAPTURE_ALLOWED, true);
    }

    /**
     * A tab entry; a url without a scheme is made absolute against the server when answered.
     */
    private static JsonObject tab(String name, String title, String url, String style) {
        JsonObject t = new JsonObject();
        t.addProperty("name", name);
        t.addProperty("title", title);
        if (url != null) {
            t.addProperty("url", url);
        }
        JsonObject ext = new JsonObject();
        if (style != null) {
            ext.addProperty("style", style);
        }
        t.add("ext", ext);
        t.addProperty("action", 0);
        t.addProperty("selectedColor", "#2F80ED");
        t.addProperty("normalColor", "#999999");
        t.addProperty("useIconTint", true);
        return t;
    }

    private static JsonObject withTypeIds(JsonObject tab, String typeIds) {
        tab.getAsJsonObject("ext").addProperty("typeIds", typeIds);
        return tab;
    }

    private static JsonObject copy(Object json) {
        return json instanceof JsonObject ? ((JsonObject) json).deepCopy() : new JsonObject();
    }

    private static int intSetting(StandInBackend b, String key, int def) {
        Object v = b.settings.get(key);
        return v instanceof Number ? ((Number) v).intValue() : def;
    }

    private static JsonObject withExpiry(StandInBackend b, JsonObject config, Device device) {
        long seconds = intSetting(b, CACHE_SECONDS, 12 * 3600);
        config.addProperty("expiredAt", System.currentTimeMillis() + seconds * 1000L);
        // the newcomer guide is for users still in their first day
        if (!config.has("isGuide")) {
            config.addProperty("isGuide", device.newMember && device.installDays() == 0);
        }
        return config;
    }

    @SuppressWarnings("unchecked")
    private static JsonElement abTest(StandInBackend b, ApiRequest req, Device device) throws ApiException {
        if (!req.has("testid")) {
            throw new ApiException(1, "testid missing");
        }
        int testId = req.intParam("testid", -1);
        Map<Integer, List<String>> tests = (Map<Integer, List<String>>) b.settings.get(AB_TESTS);
        List<String> groups = tests == null ? null : tests.get(testId);
        if (groups == null || groups.isEmpty()) {
            return null;
        }
        // a device stays in one group of a test: the group follows from device and test id
        int group = Math.floorMod((device.deviceId + ":" + testId).hashCode(), groups.size());
        JsonObject model = new JsonObject();
        model.addProperty("testid", testId);
        model.addProperty("group", group);
        model.addProperty("parameters", groups.get(group));
        return model;
    }

    private static JsonObject navigation(StandInBackend b, ApiRequest req, String key) {
        Object tabs = b.settings.get(key);
        JsonArray list = new JsonArray();
        if (tabs instanceof JsonArray) {
            for (JsonElement e : (JsonArray) tabs) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                if (t.has("url") && !t.get("url").getAsString().contains("://")) {
                    t.addProperty("url", req.serverBase + t.get("url").getAsString());
                }
                list.add(t);
            }
        }
        int index = intSetting(b, DEFAULT_TAB_INDEX, 0);
        JsonObject nav = new JsonObject();
        nav.add("list", list);
        nav.addProperty("defaultIndex", index);
        nav.addProperty("defaultIndexV2", index);
        nav.add("channel", new JsonArray());
        return nav;
    }

    private static JsonElement appConfig(StandInBackend b, ApiRequest req, Device device) {
        JsonObject model = new JsonObject();
        model.addProperty("register_time", device.createdAt);
        model.addProperty("day", device.installDays() + 1);
        model.addProperty("channel", req.param("_ch", ""));
        try {
            model.addProperty("appId", Integer.parseInt(req.param("_appid", "0")));
        } catch (NumberFormatException e) {
            model.addProperty("appId", 0);
        }
        model.addProperty("turn", intSetting(b, TURN, 1));
        model.addProperty("adTurn", intSetting(b, AD_TURN, 1));
        model.addProperty("adPopConfirm", intSetting(b, AD_TURN, 1));
        model.add("platform", new JsonArray());
        model.add("priority", new JsonArray());
        model.add("position", new JsonArray());

        JsonObject template = new JsonObject();
        template.add("bottomNavigationList", navigation(b, req, NAV_TABS));
        template.add("verifyBottomNavigationList", navigation(b, req, VERIFY_NAV_TABS));
        template.add("channelNavigationList", new JsonArray());
        template.addProperty("requirePrivacyAgreement", "1");
        template.addProperty("showRewardVideoTips", "1");
        template.addProperty("weChatAppID", "wx5c7a3f1e2b9d4086");
        model.add("template", template);

        Object extra = b.settings.get(AD_MODEL);
        if (extra instanceof JsonObject) {
            for (Map.Entry<String, JsonElement> e : ((JsonObject) extra).entrySet()) {
                if ("template".equals(e.getKey()) && e.getValue().isJsonObject()) {
                    // the ad area's template keys (riskIndicator, ...) join the navigation template
                    for (Map.Entry<String, JsonElement> t : e.getValue().getAsJsonObject().entrySet()) {
                        template.add(t.getKey(), t.getValue().deepCopy());
                    }
                    continue;
                }
                model.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return model;
    }

    private static JsonElement user(Device device) {
        JsonObject model = device.userJson();
        synchronized (device) {
            // the names the app's user classes read (app.feed.UserInfo, AccountInfo)
            model.addProperty("wechat", device.wechatBound);
            model.addProperty("alipay", device.alipayBound);
            model.addProperty("isNewMember", device.newMember);
            model.addProperty("idcard", device.idCard);
            JsonObject bind = new JsonObject();
            bind.addProperty("wechat", device.wechatBound);
            bind.addProperty("alipay", device.alipayBound);
            model.add("bind", bind);
            Object videoTime = device.data.get("todayVideoTime");
            model.addProperty("todayVideoTime", videoTime instanceof Number ? ((Number) videoTime).intValue() : 0);
            model.add("list", new JsonArray());
        }
        return model;
    }

    private static JsonElement screenStatus(StandInBackend b, Device device) {
        Object perDevice;
        synchronized (device) {
            perDevice = device.data.get(SCREEN_CAPTURE_ALLOWED);
        }
        Object global = b.settings.get(SCREEN_CAPTURE_ALLOWED);
        boolean allowed = perDevice instanceof Boolean ? (Boolean) perDevice
                : !(global instanceof Boolean) || (Boolean) global;
        JsonObject model = new JsonObject();
        model.addProperty("isScreen", allowed);
        return model;
    }
}
