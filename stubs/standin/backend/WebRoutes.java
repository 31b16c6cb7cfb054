// Stand-in for the app's servers (not to be had): the help pages, the version check with its APK, the WeChat bind / share-code bind and the WeChat user-info exchange.
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Routes of area web:
 * <ul>
 * <li>page/help/feedbacklist, page/help/privacy_protocol, page/help/protocol, page/help/about,
 * page/help/debug - the H5 pages of the settings rows (HTML; the page shows the query the app
 * sent and talks to the QFQ / QFQ_SYSTEM / DRQFQ bridges)</li>
 * <li>appupdate - the version check: model {version, must, content, apk, ignore} when the
 * release is newer than the caller's {@code _av}, else null; must=1 below the minimum version</li>
 * <li>download/app.apk?version= - the release's APK (a zip archive naming its version)</li>
 * <li>share/bindwechat {openId, unionId, nickname, headImgUrl, ...} - binds the WeChat account to
 * the device's user</li>
 * <li>v1/bindsharecode {shareCode} - binds the inviter's share code once</li>
 * <li>WeiXin/GetUserInfo {code, appId} - exchanges a WeChat auth code (once) for the user's
 * WeChat profile</li>
 * </ul>
 * Server-wide values in {@link StandInBackend#settings} under the keys below (tests may change
 * them); per-device state in {@link Device#data} under "web.*".
 */
public class WebRoutes {
    /** String: the released version, e.g. "5.5.0". */
    public static final String RELEASE_VERSION = "web.releaseVersion";
    /** String: versions below this one must update. */
    public static final String MIN_VERSION = "web.minVersion";
    /** String: the release notes. */
    public static final String RELEASE_NOTES = "web.releaseNotes";

    static final String WECHAT_OPENID = "web.wechatOpenId";
    static final String INVITER = "web.inviterUid";
    private static final String USED_CODES = "web.usedWxCodes";
    private static final String WECHAT_OWNERS = "web.wechatOwners";

    static void register(StandInBackend b) {
        b.settings.putIfAbsent(RELEASE_VERSION, "5.5.0");
        b.settings.putIfAbsent(MIN_VERSION, "5.0.0");
        b.settings.putIfAbsent(RELEASE_NOTES, "1. 识别更准确\n2. 修复已知问题");
        b.settings.putIfAbsent(USED_CODES, new HashSet<String>());
        b.settings.putIfAbsent(WECHAT_OWNERS, new TreeMap<String, String>());

        b.rawRoute("page/help/feedbacklist", (req, d) -> page(req, d, "联系客服",
                "<p>有问题请留言，客服会尽快回复。</p>"));
        b.rawRoute("page/help/privacy_protocol", (req, d) -> page(req, d, "隐私政策",
                "<p>我们只在提供服务所需的范围内收集和使用您的信息。</p>"));
        b.rawRoute("page/help/protocol", (req, d) -> page(req, d, "用户协议",
                "<p>使用本应用即表示您同意本协议。</p>"));
        b.rawRoute("page/help/about", (req, d) -> page(req, d, "关于我们",
                "<p>扫描识别助手</p>"));
        b.rawRoute("page/help/debug", (req, d) -> page(req, d, "调试信息",
                "<p>用户 " + d.uid + "</p>"));
        b.route("appupdate", (req, d) -> appUpdate(b, req));
        b.rawRoute("download/app.apk", (req, d) -> apk(b, req));
        b.route("share/bindwechat", (req, d) -> bindWechat(b, req, d));
        b.route("v1/bindsharecode", (req, d) -> bindShareCode(b, req, d));
        b.route("WeiXin/GetUserInfo", (req, d) -> wechatUserInfo(b, req));
    }

    // ---- pages ----

    /**
     * A help page: its title, text, the query the app sent (version, channel, app id, ...) and a
     * script that asks the bridges for the phone info and shows the answers the app sends back.
     */
    private static RawResponse page(ApiRequest req, Device d, String title, String body) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, JsonElement> e : toMap(req.params).entrySet()) {
            JsonElement v = e.getValue();
            query.append("<li>").append(escape(e.getKey())).append(": ")
                    .append(escape(v.isJsonPrimitive() ? v.getAsString() : v.toString())).append("</li>");
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body>"
                + "<h3>" + escape(title) + "</h3>" + body
                + "<ul id=\"query\">" + query + "</ul>"
                + "<p id=\"phone\"></p><p id=\"battery\"></p>"
                + "<script>"
                + "function onShow(){}"
                + "function onBack(){history.back();}"
                + "function onPhoneState(info){document.getElementById('battery').innerText=JSON.stringify(info);}"
                + "window.onload=function(){"
                + "if(window.QFQ_SYSTEM){document.getElementById('phone').innerText=QFQ_SYSTEM.getPhoneInfo();"
                + "QFQ_SYSTEM.registerBatteryCallback('onPhoneState');}"
                + "if(window.QFQ){QFQ.onQfqReady();}"
                + "};"
                + "</script></body></html>";
        return RawResponse.html(html);
    }

    private static Map<String, JsonElement> toMap(JsonObject o) {
        Map<String, JsonElement> m = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            m.put(e.getKey(), e.getValue());
        }
        return m;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- version check ----

    private static JsonElement appUpdate(StandInBackend b, ApiRequest req) {
        String current = req.param("_av", "");
        String release = String.valueOf(b.settings.get(RELEASE_VERSION));
        if (!current.isEmpty() && compareVersions(release, current) <= 0) {
            return null;
        }
        JsonObject model = new JsonObject();
        model.addProperty("version", release);
        model.addProperty("must", current.isEmpty() || compareVersions(current, String.valueOf(b.settings.get(MIN_VERSION))) < 0 ? 1 : 0);
        model.addProperty("content", String.valueOf(b.settings.get(RELEASE_NOTES)));
        model.addProperty("apk", req.serverBase + "download/app.apk?version=" + release);
        model.addProperty("ignore", 0);
        return model;
    }

    /** The release's APK: a zip archive that names its version; an unknown version is 404. */
    private static RawResponse apk(StandInBackend b, ApiRequest req) throws IOException {
        String version = req.param("version", "");
        if (!version.equals(String.valueOf(b.settings.get(RELEASE_VERSION)))) {
            return new RawResponse(404, "text/plain; charset=utf-8", "no such version".getBytes(StandardCharsets.UTF_8));
        }
        return new RawResponse(200, "application/vnd.android.package-archive", apkBytes(version));
    }

    /** The bytes served for a version (tests compare the downloaded file with them). */
    public static byte[] apkBytes(String version) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            ZipEntry manifest = new ZipEntry("META-INF/MANIFEST.MF");
            manifest.setTime(0);
            zip.putNextEntry(manifest);
            zip.write(("Manifest-Version: 1.0\nVersion-Name: " + version + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            ZipEntry release = new ZipEntry("assets/release.txt");
            release.setTime(0);
            zip.putNextEntry(release);
            // Enough content for the download to report progress in several steps.
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < 2000; i++) {
                text.append(version).append(' ').append(i).append('\n');
            }
            zip.write(text.toString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** Compares dotted versions number by number ("5.10" is after "5.9"). */
    static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length ? parse(pa[i]) : 0;
            int y = i < pb.length ? parse(pb[i]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- WeChat bind ----

    /**
     * Binds the WeChat account (openId) to the device's user and takes its nickname and avatar. A
     * WeChat account belongs to one user only; binding the same account again is refused with the
     * message the app treats as "already bound".
     */
    private static JsonElement bindWechat(StandInBackend b, ApiRequest req, Device d) throws ApiException {
        String openId = req.param("openId", "");
        if (openId.isEmpty()) {
            throw new ApiException(1, "缺少openId");
        }
        @SuppressWarnings("unchecked")
        Map<String, String> owners = (Map<String, String>) b.settings.get(WECHAT_OWNERS);
        synchronized (owners) {
            String owner = owners.get(openId);
            if (owner != null && !owner.equals(d.deviceId)) {
                throw new ApiException(2, "该微信号已绑定其他账号");
            }
            synchronized (d) {
                if (openId.equals(d.data.get(WECHAT_OPENID))) {
                    throw new ApiException(3, "该微信号已绑定，无需重复绑定");
                }
                if (d.data.get(WECHAT_OPENID) != null) {
                    owners.remove(String.valueOf(d.data.get(WECHAT_OPENID)));
                }
                owners.put(openId, d.deviceId);
                d.data.put(WECHAT_OPENID, openId);
                d.wechatBound = 1;
                String nickname = req.param("nickname", "");
                if (!nickname.isEmpty()) {
                    d.nickname = nickname;
                }
                String icon = req.param("headImgUrl", "");
                if (!icon.isEmpty()) {
                    d.icon = icon;
                }
            }
        }
        return d.userJson();
    }

    /**
     * Binds the inviter's share code to the device's user, once; the code must be another user's.
     */
    private static JsonElement bindShareCode(StandInBackend b, ApiRequest req, Device d) throws ApiException {
        String code = req.param("shareCode", "").trim().toUpperCase(Locale.ROOT);
        if (code.isEmpty()) {
            throw new ApiException(1, "请输入邀请码");
        }
        Device inviter = null;
        for (Device other : b.devices()) {
            if (code.equals(other.shareCode)) {
                inviter = other;
                break;
            }
        }
        if (inviter == null) {
            throw new ApiException(2, "邀请码不存在");
        }
        if (inviter == d) {
            throw new ApiException(3, "不能绑定自己的邀请码");
        }
        synchronized (d) {
            if (d.data.get(INVITER) != null) {
                throw new ApiException(4, "已绑定过邀请码");
            }
            d.data.put(INVITER, inviter.uid);
            d.inviterCode = code;
        }
        JsonObject model = new JsonObject();
        model.addProperty("inviterId", inviter.uid);
        model.addProperty("inviterName", inviter.nickname);
        return model;
    }

    // ---- WeChat OAuth exchange ----

    /**
     * The WeChat user behind an auth code: the code is used up; the openid is fixed per app id and
     * code's user (the code's part before the first '_', else the whole code).
     */
    private static JsonElement wechatUserInfo(StandInBackend b, ApiRequest req) throws ApiException {
        String code = req.param("code", "");
        String appId = req.param("appId", "");
        if (code.isEmpty()) {
            throw new ApiException(40029, "invalid code");
        }
        @SuppressWarnings("unchecked")
        Set<String> used = (Set<String>) b.settings.get(USED_CODES);
        synchronized (used) {
            if (!used.add(code)) {
                throw new ApiException(40163, "code been used");
            }
        }
        String user = code.contains("_") ? code.substring(0, code.indexOf('_')) : code;
        String openId = "o" + hash(appId + ":" + user).substring(0, 27);
        JsonObject model = new JsonObject();
        model.addProperty("openid", openId);
        model.addProperty("unionid", "u" + hash(user).substring(0, 27));
        model.addProperty("nickname", "微信用户" + openId.substring(1, 5));
        model.addProperty("sex", 0);
        model.addProperty("province", "");
        model.addProperty("city", "");
        model.addProperty("country", "CN");
        model.addProperty("language", "zh_CN");
        model.addProperty("headimgurl", "");
        return model;
    }

    private static String hash(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte x : digest) {
                hex.append(String.format("%02x", x & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
