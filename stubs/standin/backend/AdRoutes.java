// Stand-in for the app's servers (not to be had): the ad side — the ad platforms of the config, the user bind, the ad and
// analytics reports (their _sign checked with the app key), the track and risk reports.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import standin.ads.StandInAds;

/**
 * Routes of area ads:
 * <ul>
 * <li>the Config model's ad part (put into {@link ConfigRoutes#AD_MODEL} by {@link #serveAds}): one {@code csj_un}
 * (mediation) platform with an ad code per format and {@code csj_unEnable} for every format, so each format is served by the mediation
 * SDK; a {@code backup} platform (TopOn, top_un) with its own codes for the backup loads; a {@code csj} platform
 * (app id only) and the splash bottom code give the mediation splash its fallback; a feed position per native code, on
 * the native unit</li>
 * <li>binduser - the device's user (login of the ad SDK's user bridge); ext carries the session token</li>
 * <li>AdEvent, SensorEvent, SaveSensorsProperties, InsertTrackDB - reports; each signed one is checked
 * ({@code _sign} = MD5 of the values sorted by key + the app key) and kept in {@link #received}; a wrong
 * signature answers status 1001 and is not kept</li>
 * <li>service/2/app_log - the AppLog log server: keeps each batch (as "app_log"), or answers 503 while
 * {@link #APP_LOG_BUSY} is set</li>
 * <li>GetNotice - the force-close notice ({@link #NOTICE}, null = none)</li>
 * <li>RiskDeviceCollect (the device is marked risky), RiskDeviceDaysAdd / RiskDeviceDaysCheck (the days a risk was
 * reported), RiskDeviceCheck (hasRisk = marked risky), RiskDeviceInfo / RiskDeviceToken (the security check:
 * asked for only when {@link #SECURITY_CHECK} is on; a token that is not the security SDK's for {@link #SECURITY_APP_KEY} is a
 * risk)</li>
 * </ul>
 */
public class AdRoutes {
    /** System property: "off" serves no ad platform from the start ({@link #serveAds}); served otherwise, as the real server does. */
    public static final String ADS_PROPERTY = "standin.ads";
    /** The key the app salts its signatures with (the app config's app key, MainApplication.createConfig). */
    public static final String APP_KEY = "ads.appKey";
    /** The key of the security SDK the app's device tokens must carry (the key BaseMainActivity starts it with). */
    public static final String SECURITY_APP_KEY = "ads.securityAppKey";
    /** JsonObject {forceClose, noticeUrl} answered by GetNotice; absent = no notice. */
    public static final String NOTICE = "ads.notice";
    /** Boolean: the server asks the device for the security-token check. */
    public static final String SECURITY_CHECK = "ads.securityCheck";
    /** The mediation app id and the ad codes the default config names. */
    public static final String MEDIATION_APP_ID = "5230001";
    /** The TopOn app id and key of the backup platform (top_un), with its ad codes ("b" + the format's number). */
    public static final String TOPON_APP_ID = "a5f0000000001";
    public static final String TOPON_APP_KEY = "standin-topon-key";
    /** The Pangle (csj) app id: the mediation splash's fallback network (with the splash bottom code). */
    public static final String PANGLE_APP_ID = "5230002";
    public static final String SPLASH_CODE = "887000001";
    public static final String SPLASH_BOTTOM_CODE = "887000002";
    public static final String REWARD_CODE = "946000001";
    public static final String FULLSCREEN_CODE = "946000002";
    public static final String INTERACTION_CODE = "946000003";
    public static final String INTERACTION_FULL_CODE = "946000004";
    public static final String BANNER_CODE = "946000005";
    public static final String FEED_CODE = "946000006";
    /** The unit of the self-rendered native positions: an ad server gives them a unit of their own. */
    public static final String NATIVE_CODE = StandInAds.NATIVE_UNIT;

    /** Setting: true makes the AppLog log server answer 503. */
    public static final String APP_LOG_BUSY = "ads.appLogBusy";
    private static final String RECEIVED = "ads.received.";
    private static final String RISKY = "ads.risky";
    private static final String RISK_DAYS = "ads.riskDays";
    private static final String RISK_UPDATED = "ads.riskUpdated";

    static void register(StandInBackend b) {
        b.settings.putIfAbsent(APP_KEY, "YOUR_APP_KEY");
        b.settings.putIfAbsent(SECURITY_APP_KEY, "YOUR_APP_KEY");
        serveAds(b, !"off".equals(System.getProperty(ADS_PROPERTY)));
        b.route("binduser", (req, device) -> bindUser(b, req, device));
        b.route("AdEvent", (req, device) -> keep(b, "AdEvent", req));
        b.route("SensorEvent", (req, device) -> keep(b, "SensorEvent", req));
        b.route("SaveSensorsProperties", (req, device) -> keep(b, "SaveSensorsProperties", req));
        b.route("InsertTrackDB", (req, device) -> keep(b, "InsertTrackDB", req));
        b.rawRoute("service/2/app_log", (req, device) -> {
            // the AppLog log server; while APP_LOG_BUSY is set it answers 503, its sign to back off
            if (Boolean.TRUE.equals(b.settings.get(APP_LOG_BUSY))) {
                return new RawResponse(503, "application/json", "{\"message\":\"busy\"}".getBytes(StandardCharsets.UTF_8));
            }
            keep(b, "app_log", req);
            return RawResponse.json("{\"message\":\"success\"}");
        });
        b.route("GetNotice", (req, device) -> {
            Object notice = b.settings.get(NOTICE);
            return notice instanceof JsonObject ? ((JsonObject) notice).deepCopy() : null;
        });
        b.route("RiskDeviceCollect", (req, device) -> {
            keep(b, "RiskDeviceCollect", req);
            synchronized (device) {
                device.data.put(RISKY, true);
            }
            return null;
        });
        b.route("RiskDeviceDaysAdd", (req, device) -> {
            keep(b, "RiskDeviceDaysAdd", req);
            return riskDays(device, true);
        });
        b.route("RiskDeviceDaysCheck", (req, device) -> riskDays(device, false));
        b.route("RiskDeviceCheck", (req, device) -> {
            JsonObject model = new JsonObject();
            synchronized (device) {
                model.addProperty("hasRisk", Boolean.TRUE.equals(device.data.get(RISKY)));
            }
            return model;
        });
        b.route("RiskDeviceInfo", (req, device) -> {
            JsonObject model = new JsonObject();
            model.addProperty("isImplement", Boolean.TRUE.equals(b.settings.get(SECURITY_CHECK)));
            return model;
        });
        b.route("RiskDeviceToken", (req, device) -> {
            // the security SDK's token (Base64 "id|app key|time") must carry this app's key; any other token is a risk
            JsonObject model = new JsonObject();
            model.addProperty("isImplement", !genuineToken(b, req.param("deviceToken", "")));
            return model;
        });
    }

    /**
     * Puts the ad platforms into the Config model (on) or takes them out (off: the app gets no ad platform, so every
     * ad builder returns null and the screens take their no-ad path). On unless the system property
     * {@value #ADS_PROPERTY} is "off" when the server starts.
     */
    public static void serveAds(StandInBackend b, boolean on) {
        b.settings.put(ConfigRoutes.AD_MODEL, on ? defaultAdModel() : new JsonObject());
    }

    /** The reports of one route the server accepted, oldest first (a copy; each as the app sent it). */
    @SuppressWarnings("unchecked")
    public static List<JsonObject> received(StandInBackend b, String route) {
        Object list = b.settings.get(RECEIVED + route);
        if (list == null) {
            return new ArrayList<>();
        }
        synchronized (list) {
            return new ArrayList<>((List<JsonObject>) list);
        }
    }

    /** Forgets the kept reports of every route. */
    public static void clearReceived(StandInBackend b) {
        synchronized (b.settings) {
            b.settings.keySet().removeIf(k -> k.startsWith(RECEIVED));
        }
    }

    /** The decoded {@code _sensorData} (Base64 JSON) of a report, or an empty object. */
    public static JsonObject sensorData(JsonObject report) {
        if (!report.has("_sensorData")) {
            return new JsonObject();
        }
        String text = report.get("_sensorData").getAsString().replaceAll("\\s", "");
        return JsonParser.parseString(new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    private static JsonObject defaultAdModel() {
        JsonObject platform = new JsonObject();
        platform.addProperty("channel", "csj_un");
        platform.addProperty("id", MEDIATION_APP_ID);
        platform.addProperty("splash", SPLASH_CODE);
        platform.addProperty("reward", REWARD_CODE);
        platform.addProperty("fullscreen", FULLSCREEN_CODE);
        platform.addProperty("interaction", INTERACTION_CODE);
        platform.addProperty("interactionfull", INTERACTION_FULL_CODE);
        platform.addProperty("banner", BANNER_CODE);
        platform.addProperty("feed", FEED_CODE);
        JsonArray platforms = new JsonArray();
        platforms.add(platform);
        JsonObject topOn = new JsonObject();
        topOn.addProperty("channel", "backup");
        topOn.addProperty("id", TOPON_APP_ID);
        topOn.addProperty("appKey", TOPON_APP_KEY);
        String[] formats = {"feed", "splash", "banner", "interaction", "reward", "fullscreen", "", "interactionfull"};
        for (int type = 0; type < formats.length; type++) {
            if (!formats[type].isEmpty()) {
                topOn.addProperty(formats[type], "b" + type);
            }
        }
        platforms.add(topOn);
        JsonObject pangle = new JsonObject();
        pangle.addProperty("channel", "csj");
        pangle.addProperty("id", PANGLE_APP_ID);
        platforms.add(pangle);

        JsonObject enable = new JsonObject();
        for (String format : new String[]{"splash", "interaction", "fullscreen", "interactionfull", "reward", "banner",
                "feed"}) {
            enable.addProperty(format + "Enable", 1);
        }
        enable.addProperty("splashBottomCode", SPLASH_BOTTOM_CODE);

        // the native codes the app asks for (NewcomerManager, RoundRedpacketView, NativeAdView's qfq_native_ad_code or,
        // without one, its screen's class name): feed positions (type 0) on a unit of their own, apart from the express feed
        JsonArray positions = new JsonArray();
        for (String code : new String[]{"np_nativefeed", "checkin_nativiefeed", "smallvideo_circlewindows_nativefeed",
                "GenerateQrCodeIndexActivity", "MainTabActivity", "QRCodeIdentifyResultActivity", "IdentifyWordResultActivity"}) {
            JsonObject position = new JsonObject();
            position.addProperty("code", code);
            position.addProperty("type", 0);
            position.addProperty("csj_un", NATIVE_CODE);
            position.addProperty("csj_unEnable", 1);
            positions.add(position);
        }

        JsonObject model = new JsonObject();
        model.add("platform", platforms);
        model.add("csj_unEnable", enable);
        model.add("position", positions);
        return model;
    }

    private static JsonElement bindUser(StandInBackend b, ApiRequest req, Device device) throws ApiException {
        checkSign(b, req);
        JsonObject model = device.userJson();
        synchronized (device) {
            model.addProperty("isNewMember", device.newMember);
        }
        return model;
    }

    private static JsonElement keep(StandInBackend b, String route, ApiRequest req) throws ApiException {
        checkSign(b, req);
        List<JsonObject> list;
        synchronized (b.settings) {
            @SuppressWarnings("unchecked")
            List<JsonObject> existing = (List<JsonObject>) b.settings.get(RECEIVED + route);
            list = existing != null ? existing : new ArrayList<>();
            b.settings.put(RECEIVED + route, list);
        }
        synchronized (list) {
            list.add(req.params.deepCopy());
        }
        return null;
    }

    /** A request that carries {@code _sign} must be signed with the app key: MD5 of its values in key order + key. */
    private static void checkSign(StandInBackend b, ApiRequest req) throws ApiException {
        if (!req.has("_sign")) {
            return;
        }
        Map<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : req.params.entrySet()) {
            if (!"_sign".equals(e.getKey())) {
                JsonElement v = e.getValue();
                sorted.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.isJsonNull() ? "null" : v.toString());
            }
        }
        StringBuilder text = new StringBuilder();
        for (String v : sorted.values()) {
            text.append(v);
        }
        text.append(b.settings.get(APP_KEY));
        if (!md5(text.toString()).equalsIgnoreCase(req.param("_sign", ""))) {
            throw new ApiException(1001, "sign error");
        }
    }

    private static boolean genuineToken(StandInBackend b, String token) {
        try {
            String[] parts = new String(Base64.getDecoder().decode(token), StandardCharsets.UTF_8).split("\\|");
            return parts.length == 3 && parts[1].equals(b.settings.get(SECURITY_APP_KEY)) && Long.parseLong(parts[2]) > 0;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static JsonObject riskDays(Device device, boolean add) {
        JsonObject model = new JsonObject();
        synchronized (device) {
            @SuppressWarnings("unchecked")
            TreeSet<String> days = (TreeSet<String>) device.data.computeIfAbsent(RISK_DAYS, k -> new TreeSet<String>());
            if (add) {
                days.add(new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()));
                device.data.put(RISK_UPDATED, System.currentTimeMillis());
            }
            Object updated = device.data.get(RISK_UPDATED);
            model.addProperty("days", days.size());
            model.addProperty("updateTime", updated instanceof Long ? (Long) updated : 0L);
        }
        return model;
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte d : digest) {
                hex.append(String.format("%02x", d & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
