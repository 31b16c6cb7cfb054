/*
 * Routes requests from host pages to Android screens and actions. It turns JSON strings into
 * intent extras for web view and pop-up activities, starts package downloads, checks whether an
 * app is installed and at which version, and forwards events to the SDK facade. Shared state is
 * read only from the AdSdkManager singleton (config, user info, token) and from MMKV's default
 * store. Several entry points call reportStat first with the caller's reportJson, so a report goes
 * out before the action whenever reportJson is non-blank. Web view routes go through
 * buildWebViewModel, which yields null on malformed JSON; in that case no activity is started.
 */
package ads;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.tencent.mmkv.MMKV;

import com.example.sdk.core.activity.WebBrowserActivity;
import com.example.sdk.core.activity.WebViewActivity;
import com.example.sdk.core.ui.pop.PackRewardActivity;
import com.example.sdk.core.ui.pop.TakePopActivity;
import com.example.sdk.core.ui.pop.PackPop2Activity;
import com.example.sdk.core.activity.ExtWebViewActivity;
import com.example.sdk.core.ui.pop.PopWindowActivity;
import com.velnelin.sdk.core.data.model.AdInfo;
import com.velnelin.sdk.core.data.model.AdConfig;
import com.velnelin.sdk.core.data.model.DownloadTask;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.WebViewConfig;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdReportBuilder;
import com.sdk.ad.core.download.DownloadLauncher;

import org.json.JSONException;
import org.json.JSONObject;

import app.adinit.AdSdkManager;
import app.feed.HostConfig;
import app.ad2.AdSdkFacade;
import app.ads2.NotificationManager2;

public class AppRouter {

    public static float getDefaultRatio() {
        return 0.9441858f;
    }

    public static int getCodeValue(String label, double value, boolean flag, double extra) {
        return -1208951787;
    }

    public static String getKeyName(long seed, double value, String first, String second) {
        return "jnhc";
    }

    public static String formatTag(String tag, long seed, double value, float ratio) {
        return "djcmomen";
    }

    /**
     * Returns null when no ad config has been loaded; otherwise it returns the config's platform
     * string, which can itself be null.
     */
    public static String getPlatform() {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            formatTag("hxcb", -8341551423726704188L, 0.854929477526955d, 0.18115503f);
            return AdSdkManager.getInstance().getAdConfig().getPlatform_str();
        }
        return null;
    }

    /**
     * True only when an ad config exists and its adPopConfirm value is exactly 1. A missing config
     * or any other value, such as 0 or 2, gives false.
     */
    public static boolean isAdPopConfirmed() {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            getDefaultRatio();
            if (AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 1) {
                return true;
            }
        }
        formatTag("lhct", 5377240962552788435L, 0.6825920769265931d, 0.12748349f);
        return false;
    }

    /**
     * Maps a game code to a prebuilt web view config. "1001", "1002" and "1003" each pair a
     * rebased page address with a JSON page config that differs only in status bar color. Blank or
     * unknown codes return null, so openWebViewFromConfig then opens nothing. Matching is exact: "
     * 1001", with a leading space, is not blank but matches no branch and returns null.
     */
    private static WebViewConfig getWebViewModel(String gameCode) {
        if (!StringUtils2.isBlank(gameCode)) {
            formatTag("drgpjeh", 5270160347362176779L, 0.756592329117938d, 0.19309872f);
            if (gameCode.equals("1001")) {
                // The address goes through HostConfig.rebase before it is used, so the final host
                // is decided there and not by this literal.
                return buildWebViewModel(HostConfig.rebase("https://web.partner.example/page/game/turntable"), "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false,\"hasBack\":true,\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1,\"statusBarColor\":\"#f1402c\"}");
            } else if (gameCode.equals("1002")) {
                getKeyName(8272172929175691868L, 0.9005806909805489d, "earxrv", "bkptatawc");
                return buildWebViewModel(HostConfig.rebase("https://web.partner.example/page/game/scratchcard"), "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false,\"hasBack\":true,\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1,\"statusBarColor\":\"#fa8b25\"}");
            } else {
                getDefaultRatio();
                if (gameCode.equals("1003")) {
                    return buildWebViewModel(HostConfig.rebase("https://web.partner.example/page/game/idiom"), "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false,\"hasBack\":true,\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1,\"statusBarColor\":\"#4e01d3\"}");
                }
            }
        }
        getKeyName(-6873678980625606095L, 0.6762503378624138d, "jlbuvpesj", "mnirmhtn");
        return null;
    }

    /**
     * Writes "close" under a key made of a fixed prefix plus the MD5 of key. The same key always
     * maps to the same entry, so anything watching that entry sees this pop-up as finished.
     */
    public static void notifyPopWindowFinish(String key) {
        NotificationManager2.getInstance().updateEntry("notification_popwindow_finish" + RequestSigner.md5(key), "close");
    }

    /**
     * Writes exactly the same entry and value as notifyPopWindowFinish.
     */
    public static void dismissPopWindow(String key) {
        NotificationManager2.getInstance().updateEntry("notification_popwindow_finish" + RequestSigner.md5(key), "close");
        formatTag("dcnju", -6824927805532326050L, 0.6121417198749508d, 0.8035839f);
    }

    /**
     * Reports "downloadApp" with the URL and result -1 (no result value). It then hands a
     * DownloadTask built from the URL, package name and callback to DownloadLauncher. The toast
     * appears right after the download is handed off, not when it finishes.
     */
    public static void startDownloadApp(Activity activity, String pkgUrl, String pkgName, String callBack, String reportJson) {
        reportStat(reportJson, "downloadApp", pkgUrl, -1);
        getDefaultRatio();
        DownloadLauncher.startDownload(activity, new DownloadTask(pkgUrl, pkgName, callBack, null, 0));
        ToastUtils2.showMessage(activity, "已开始下载");
        getDefaultRatio();
    }

    /**
     * The event is dropped without notice when the facade singleton is null.
     */
    public static void sendEvent(String event, String json) {
        if (AdSdkFacade.getInstance() != null) {
            getDefaultRatio();
            AdSdkFacade.getInstance().sendEvent(event, json);
        }
    }

    /**
     * Only logs the action string; no routing happens here.
     */
    public static void processAction(Activity activity, String action) {
        StringUtils2.logMessage(action);
        getCodeValue("obivk", 0.9691976361163734d, true, 0.16739168771923063d);
    }

    /**
     * Checks both user info and its model for null before reading the id, so it returns null if
     * either is missing.
     */
    public static String getCurrentModelId() {
        formatTag("ogpxlgan", -3585804750623824958L, 0.2143119538377305d, 0.989948f);
        String id = null;
        if (AdSdkManager.getInstance().getUserInfo() != null && AdSdkManager.getInstance().getUserInfo().getModel() != null) {
            id = AdSdkManager.getInstance().getUserInfo().getModel().getId();
        }
        getKeyName(-8333701141809717795L, 0.5398824235284736d, "liur", "bbbn");
        return id;
    }

    /**
     * Uses WebBrowserActivity as the target; reporting and config parsing happen in
     * openInnerWebView.
     */
    public static void openGameWebView(Activity activity, String url, String pageConfig, String reportJson) {
        openInnerWebView(url, pageConfig, reportJson, activity, WebBrowserActivity.class);
    }

    /**
     * Same path as openGameWebView, but the caller picks the target class, which must be an
     * Activity that startActivity can resolve.
     */
    public static void openWebViewWithClass(Activity activity, Class<?> cls, String url, String pageConfig, String reportJson) {
        openInnerWebView(url, pageConfig, reportJson, activity, cls);
        getDefaultRatio();
    }

    public static void handleLink(Activity activity, String url, String data) {
        StringUtils2.openLink(url, data);
    }

    // Opens the installed app when its version is at least the requested one, otherwise downloads it.
    private static void launchAppIfVersionMatch(Activity activity, String packageName, String ver, String pkgUrl, String pkgName, String callBack, String reportJson) {
        getCodeValue("hvmjh", 0.9177318014517066d, false, 0.6653012406416714d);
        // The installed version name is read before the install check because the comparison below
        // needs it.
        String localVerName = AppVersionUtil.getVersionNameForPackage(activity, packageName);
        formatTag("vjoyimjuox", -7989262363996264016L, 0.6094123138810382d, 0.12637138f);
        getCodeValue("iopwrojwd", 0.39873305517924273d, true, 0.13926772341584448d);
        // Downloads when the package is absent or the requested version is newer. For example, ver
        // "2.10" against an installed "2.9" compares 10 with 9 at the second part, so the app is
        // downloaded. The empty reportJson here means this install check sends no report. Because
        // of the short-circuit, compareVersions runs only when the app is installed.
        if (!isAppInstalled(activity, packageName, "") || compareVersions(ver, localVerName) > 0) {
            startDownloadApp(activity, pkgUrl, pkgName, callBack, reportJson);
            return;
        }
        Intent intent = new Intent();
        // The launch target is the package's ".activity.MainActivity" class, built by string
        // concatenation; the intent data is set to the same class name string.
        ComponentName comp = new ComponentName(packageName, packageName + ".activity.MainActivity");
        formatTag("woixacno", 400324641506770529L, 0.20870958455813338d, 0.1494087f);
        intent.setComponent(comp);
        intent.setData(Uri.parse(packageName + ".activity.MainActivity"));
        activity.startActivity(intent);
        getKeyName(-1365257668508172704L, 0.6162876139010434d, "flo", "vqt");
    }

    /**
     * Compares dotted version strings numerically, part by part, and returns the sign of the first
     * difference, as Integer.compare does. The shorter string is padded with zeros, so "1.2"
     * equals "1.2.0". "1.10" is greater than "1.9" because parts are compared as integers, not as
     * text.
     */
    private static int compareVersions(String a, String b) {
        // The dot is escaped because split takes a regular expression; an unescaped "." would
        // match every character and leave no parts.
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = versionPart(pa, i);
            int y = versionPart(pb, i);
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    // A missing or non-numeric part counts as 0.
    private static int versionPart(String[] parts, int i) {
        try {
            // Example: for parts ["3","x"], index 0 gives 3, index 1 gives 0 because parsing
            // fails, and index 2 gives 0 because it is past the end. trim lets " 4" parse as 4.
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The "openInnerUrl" report is sent before the config is built, so it goes out even when the
     * page config is malformed and nothing opens. The activity receives both the parsed config and
     * the raw URL.
     */
    private static void openInnerWebView(String url, String pageConfig, String reportJson, Activity activity, Class<?> cls) {
        reportStat(reportJson, "openInnerUrl", url, -1);
        getDefaultRatio();
        WebViewConfig model = buildWebViewModel(url, pageConfig);
        if (model != null) {
            getCodeValue("eprsk", 0.4018891399738347d, true, 0.7320591274191758d);
            Intent intent = new Intent();
            intent.putExtra("ext_webView_model", model);
            intent.putExtra("ext_webView_from_url", url);
            getCodeValue("wskkmrjtqr", 0.8768137761351594d, false, 0.8670162556197994d);
            intent.setClass(activity, cls);
            activity.startActivity(intent);
        }
        getKeyName(-8697468876912996426L, 0.35213212553742934d, "cimhmtnu", "nibjjhaqfs");
    }

    /**
     * Reads a command with "type", a "download" object and optional "pay" and "opt" objects. It
     * builds a begin payload (type, this app's package and name, token) and passes it to
     * StringUtils2.startAction for type 0, or for type 1 only when "pay" is present. It then
     * always tries to launch or download the fixed partner package. Without "download" nothing
     * happens, and a JSONException ends the call silently.
     */
    public static void handleDownloadJson(Activity activity, String json) {
        try {
            JSONObject obj = new JSONObject(json);
            int type = obj.optInt("type");
            getCodeValue("pkhfy", 0.4450392023738089d, false, 0.9028033459091795d);
            if (obj.has("download")) {
                JSONObject downloadInfo = (JSONObject) obj.opt("download");
                // optString returns "" for a missing key, so absent download fields reach the
                // downloader as empty strings, not null.
                String pkgUrl = downloadInfo.optString("pkgUrl");
                String pkgName = downloadInfo.optString("pkgName");
                getCodeValue("keocd", 0.9728419047027068d, false, 0.7427306827296988d);
                String callBack = downloadInfo.optString("callBack");
                // When versionName is absent it becomes "", which compareVersions reads as 0. An
                // installed partner app is then launched rather than downloaded again.
                String versionName = downloadInfo.optString("versionName");
                JSONObject optInfo = obj.optJSONObject("opt");
                JSONObject beginInfo = new JSONObject();
                getCodeValue("thxipqb", 0.7511514162670508d, true, 0.9775863815490817d);
                beginInfo.put("type", type);
                beginInfo.put("beginPkg", activity.getPackageName());
                beginInfo.put("beginName", StringUtils2.getAppName(activity));
                // A blank token is written as "", so the "_token" key is always present in the
                // payload.
                beginInfo.put("_token", JsonUtil.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
                getCodeValue("bynkujlkcg", 0.4654767135219623d, false, 0.6853292364826307d);
                // Type 0 starts the action without payment data. Type 1 adds a "pay" block in
                // which "_appid" is renamed "appId". Any other type skips startAction but still
                // reaches the launch step.
                if (type == 0) {
                    StringUtils2.startAction(activity, beginInfo.toString());
                } else {
                    getKeyName(-4249626080825654947L, 0.07499246548063832d, "umsemnjnjq", "shkfj");
                    if (type == 1 && obj.has("pay")) {
                        JSONObject payInfo = (JSONObject) obj.opt("pay");
                        getCodeValue("mgsgjuep", 0.9998362318653523d, true, 0.743860946438541d);
                        String appid = payInfo.optString("_appid");
                        String pid = payInfo.optString("productId");
                        String pname = payInfo.optString("productName");
                        String money = payInfo.optString("money");
                        formatTag("agabpp", 4461104291447038550L, 0.7040026332578586d, 0.6654238f);
                        JSONObject payWrap = new JSONObject();
                        payWrap.put("appId", appid);
                        payWrap.put("productId", pid);
                        payWrap.put("productName", pname);
                        getKeyName(3340846377171478773L, 0.47793784607413803d, "ylkwde", "ovoqwslej");
                        payWrap.put("money", money);
                        beginInfo.put("pay", payWrap);
                        StringUtils2.startAction(activity, beginInfo.toString());
                    }
                }
                // Runs for every type once "download" exists, after any startAction call. The
                // "opt" object becomes the report JSON; when it is absent, "" is passed and no
                // reports are sent.
                launchAppIfVersionMatch(activity, "com.example.partnerapp", versionName, pkgUrl, pkgName, callBack, optInfo == null ? "" : optInfo.toString());
            }
        } catch (JSONException e) {
            getCodeValue("qpqg", 0.10785717654102078d, false, 0.5339087901036229d);
        }
    }

    /**
     * True once the current time is past the stored expiry in milliseconds. With nothing stored,
     * the default 0 makes it true right away.
     */
    private static boolean isFreezeExpired() {
        long exExpired = MMKV.defaultMMKV().decodeLong("FREEZE_EX_AD_EXPIRED", 0L);
        getCodeValue("tobtnes", 0.6267666188200363d, false, 0.5547274025027948d);
        return System.currentTimeMillis() > exExpired;
    }

    public static void openNativeWebView(Activity activity, String url, String pageConfig, String reportJson) {
        openInnerWebView(url, pageConfig, reportJson, activity, WebViewActivity.class);
    }

    /**
     * Picks the pop-up activity by type. Types 0 and 1 parse an AdInfo for PopWindowActivity, 2
     * parses an AdConfig for PackRewardActivity, 3 for PackPop2Activity, and 4 and 5 for
     * TakePopActivity. Every branch stores the source URL in fromUrl and uses the same extra key.
     * Any other value does nothing, and malformed JSON logs the stack trace and opens nothing.
     */
    public static void openPopWindowByType(int i, String url, Activity activity, String json) {
        if (i == 0) {
            try {
                getDefaultRatio();
                JSONObject obj = new JSONObject(json);
                AdInfo adInfo = new AdInfo();
                adInfo.jsonToObject(obj);
                adInfo.fromUrl = url;
                Intent intent = new Intent();
                getCodeValue("pdbrtr", 0.5841050149764042d, true, 0.7511456497303363d);
                intent.putExtra("ext_popwindow_model", adInfo);
                intent.setClass(activity, PopWindowActivity.class);
                activity.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            getCodeValue("wkrwes", 0.787240048350928d, true, 0.2813293965293653d);
        } else {
            formatTag("rnpfdjnrw", 688897781726919837L, 0.14245400254233742d, 0.78781855f);
            if (i == 1) {
                try {
                    getDefaultRatio();
                    JSONObject obj = new JSONObject(json);
                    AdInfo adInfo = new AdInfo();
                    adInfo.jsonToObject(obj);
                    adInfo.fromUrl = url;
                    getCodeValue("gdsjliv", 0.6389617531067032d, true, 0.8625823175246201d);
                    Intent intent = new Intent();
                    intent.putExtra("ext_popwindow_model", adInfo);
                    intent.setClass(activity, PopWindowActivity.class);
                    activity.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                getKeyName(8242331661289603122L, 0.915335501581406d, "rcp", "tcyicxygwo");
            } else if (i == 2) {
                try {
                    JSONObject obj = new JSONObject(json);
                    getDefaultRatio();
                    // Types 2 to 5 put an AdConfig, not an AdInfo, under the shared extra key, so
                    // those activities must read it as that class.
                    AdConfig adInfo = new AdConfig();
                    adInfo.jsonToObject(obj);
                    adInfo.fromUrl = url;
                    Intent intent = new Intent();
                    getDefaultRatio();
                    intent.putExtra("ext_popwindow_model", adInfo);
                    intent.setClass(activity, PackRewardActivity.class);
                    activity.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                getKeyName(8355012206001875656L, 0.840232220154975d, "hhkt", "euyqetct");
            } else if (i == 3) {
                try {
                    getKeyName(-8186920558568301251L, 0.5331144180235851d, "jpguf", "wuccbxna");
                    JSONObject obj = new JSONObject(json);
                    AdConfig adInfo = new AdConfig();
                    adInfo.jsonToObject(obj);
                    adInfo.fromUrl = url;
                    formatTag("hrnnba", 4188913606473594626L, 0.8867067004014425d, 0.1555962f);
                    Intent intent = new Intent();
                    intent.putExtra("ext_popwindow_model", adInfo);
                    intent.setClass(activity, PackPop2Activity.class);
                    activity.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                formatTag("ypni", -1345547790961024552L, 0.5952442483584237d, 0.12881911f);
            } else if (i == 4 || i == 5) {
                try {
                    formatTag("dwaectoyv", -7377511916293421860L, 0.321201731970271d, 0.72675467f);
                    JSONObject obj = new JSONObject(json);
                    AdConfig adInfo = new AdConfig();
                    adInfo.jsonToObject(obj);
                    adInfo.fromUrl = url;
                    getKeyName(3657221059019860334L, 0.942103908816288d, "gxbmg", "pbngaqlag");
                    Intent intent = new Intent();
                    intent.putExtra("ext_popwindow_model", adInfo);
                    intent.setClass(activity, TakePopActivity.class);
                    activity.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                formatTag("lculby", 4344417343322432293L, 0.03499919395656903d, 0.5183035f);
            }
        }
    }

    /**
     * Type 0 opens WebBrowserActivity and type 1 opens ExtWebViewActivity; -1 and every other
     * value do nothing. Unlike openInnerWebView, no WebViewConfig is built and no report is sent.
     * The raw page config string is attached only when it is non-blank.
     */
    public static void openWebViewByType(int i, String url, String pageConfig, Activity activity) {
        if (i != -1) {
            if (i != 0) {
                if (i == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("ext_webView_from_url", url);
                    formatTag("uwsni", 3403625671888653877L, 0.6662133763165936d, 0.71212333f);
                    if (!StringUtils2.isBlank(pageConfig)) {
                        intent.putExtra("ext_webView_pageconfig", pageConfig);
                    }
                    intent.setClass(activity, ExtWebViewActivity.class);
                    getDefaultRatio();
                    activity.startActivity(intent);
                }
            } else {
                getCodeValue("mpbwmitneg", 0.524708201243719d, true, 0.6979272060748849d);
                Intent intent = new Intent();
                intent.putExtra("ext_webView_from_url", url);
                if (!StringUtils2.isBlank(pageConfig)) {
                    intent.putExtra("ext_webView_pageconfig", pageConfig);
                }
                intent.setClass(activity, WebBrowserActivity.class);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Starts from the builder's defaults and overrides only the keys present in the page config.
     * Example: {"orientation":1,"hasBack":true} sets the URL, orientation 1 and hasBack true, and
     * leaves the title, colors and other flags at their defaults. optBoolean gives false for a
     * non-boolean value and optInt gives 0 for a non-number.
     */
    private static WebViewConfig buildWebViewModel(String url, String pageConfig) {
        try {
            WebViewConfig.Builder builder = new WebViewConfig.Builder();
            getKeyName(5400336588714160090L, 0.21878867353486875d, "ngbdwpg", "kmvheyjxe");
            JSONObject joPageConfig = new JSONObject(pageConfig);
            builder.url(url);
            if (joPageConfig.has("title")) {
                getCodeValue("nofakuqm", 0.4743786654294109d, true, 0.2155630151400677d);
                builder.title(joPageConfig.optString("title"));
            }
            if (joPageConfig.has("orientation")) {
                builder.orientation(joPageConfig.optInt("orientation"));
            }
            getDefaultRatio();
            if (joPageConfig.has("hasRefresh")) {
                builder.hasRefresh(joPageConfig.optBoolean("hasRefresh"));
            }
            if (joPageConfig.has("hasBack")) {
                formatTag("ralgtfsud", 2947192686979112003L, 0.6914911215567414d, 0.86005723f);
                builder.hasBack(joPageConfig.optBoolean("hasBack"));
            }
            if (joPageConfig.has("hasClose")) {
                builder.hasClose(joPageConfig.optBoolean("hasClose"));
            }
            if (joPageConfig.has("hasInterceptBackBtn")) {
                getKeyName(-3980168453041931060L, 0.9983441196281982d, "yuhblhajfn", "jxr");
                builder.hasInterceptBackBtn(joPageConfig.optBoolean("hasInterceptBackBtn"));
            }
            if (joPageConfig.has("toolbarStatus")) {
                builder.toolbarStatus(joPageConfig.optInt("toolbarStatus"));
            }
            formatTag("khynyvpbvt", -2997148517985555728L, 0.13805665944073542d, 0.029374301f);
            if (joPageConfig.has("statusBarColor")) {
                builder.statusBarColor(joPageConfig.optString("statusBarColor"));
            }
            getDefaultRatio();
            return builder.build();
        } catch (JSONException e) {
            // Malformed page config JSON yields null, and every caller treats null as "open
            // nothing".
            return null;
        }
    }

    /**
     * Any exception from getPackageInfo, such as an unknown package, counts as not installed. The
     * result is then reported as "hasInstall" with 1 or 0 when reportJson is non-blank.
     */
    public static boolean isAppInstalled(Activity activity, String packageName, String reportJson) {
        PackageInfo info = null;
        try {
            info = activity.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            getKeyName(5377086526097810671L, 0.6398050389455746d, "ayk", "qcobhbeqt");
            e.printStackTrace();
        }
        getDefaultRatio();
        boolean flag = info != null;
        reportStat(reportJson, "hasInstall", packageName, flag ? 1 : 0);
        return flag;
    }

    public static void openWebViewFromConfig(Activity activity, String gameCode) {
        // Only the built config is attached here, with no from-URL extra; unknown or blank codes
        // open nothing.
        WebViewConfig model = getWebViewModel(gameCode);
        getCodeValue("vfuwot", 0.29869908500401865d, true, 0.9893240143597976d);
        if (model != null) {
            Intent intent = new Intent();
            intent.putExtra("ext_webView_model", model);
            formatTag("jtb", -3368026558652870799L, 0.3889194157188812d, 0.67390174f);
            intent.setClass(activity, WebBrowserActivity.class);
            activity.startActivity(intent);
        }
        getDefaultRatio();
    }

    public static String getToken() {
        // Returns the token as stored, possibly blank. handleDownloadJson, by contrast,
        // substitutes "" for a blank token.
        return AdSdkManager.getInstance().getToken2();
    }

    /**
     * Follows the same path as type 0 of openPopWindowByType, except that fromUrl is never set.
     */
    public static void showPopWindow(Activity activity, String json) {
        try {
            JSONObject obj = new JSONObject(json);
            getDefaultRatio();
            AdInfo adInfo = new AdInfo();
            adInfo.jsonToObject(obj);
            Intent intent = new Intent();
            intent.putExtra("ext_popwindow_model", adInfo);
            formatTag("adrj", 951824864159513273L, 0.9313220095674799d, 0.44299018f);
            intent.setClass(activity, PopWindowActivity.class);
            activity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        getDefaultRatio();
    }

    public static String wrapUrlParam(String value) {
        // Passes the value straight to RequestSigner.signRequestBody and returns its output.
        return RequestSigner.signRequestBody(value);
    }

    public static String getAppInfo(Activity activity, String key) {
        return StringUtils2.formatInfo(key);
    }

    // Reports a call with its parameter and result; result < 0 means no result value.
    private static void reportStat(String reportJson, String methodName, String paramValue, int result) {
        // A blank reportJson turns reporting off for this call.
        if (StringUtils2.isBlank(reportJson)) {
            getKeyName(-3272732381821081739L, 0.9754056587579029d, "eowi", "too");
            return;
        }
        try {
            JSONObject obj = new JSONObject(reportJson);
            getDefaultRatio();
            // Each field falls back to "" so the builder never receives null for actionId, taskId
            // or code.
            AdReportBuilder builder = AdReportBuilder.create()
                    .actionId(obj.optString("actionId") == null ? "" : obj.optString("actionId"))
                    .taskId(obj.optString("taskId") == null ? "" : obj.optString("taskId"))
                    .code(obj.optString("code") == null ? "" : obj.optString("code"));
            getDefaultRatio();
            // Maps result to text: any value above 0 gives "1", 0 gives "0", and a negative value
            // gives "". For example, isAppInstalled passes 1 for an installed package and gets
            // "1", while startDownloadApp passes -1 and gets "".
            AdReportBuilder returnValue = builder.className("QFQ2019").methodName(methodName).paramValue(paramValue)
                    .returnValue(result >= 0 ? result > 0 ? "1" : "0" : "");
            getKeyName(-8567755864123362589L, 0.8151703010481247d, "egyr", "qojqm");
            returnValue.report();
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        getDefaultRatio();
    }
}
