/*
 * Opens the app's web pages and a few native screens. Relative paths are resolved against
 * HostConfig.getBaseUrl and handed to AdHelper.openWebViewAdPage through openUrl. Most openers
 * build a page-config map with putToolbar, putStatusBar and putButtonInfo and pass it, serialized
 * to JSON, alongside the URL. Others append a query of app version, channel tag and app id from
 * AppGlobals, sometimes with a timestamp. openPrivacyActivity and openWebRoute start activities
 * directly, carrying the URL and config in intent extras under the same two keys.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.HashMap;
import java.util.Map;

import ads.core.AdHelper;
import app.adinit.AdSdkManager;
import app.feed.HostConfig;
import web.config.WebPageConfig;
import brinelix.mstqcrm8.yrflxvn5.web.PolicyDeleteActivity;
import app.sdk.core.login.AppGlobals;
import app.util5.ActivityLauncher;

import vch.qqf.common.utils.QfqStringUtil;

public class PageRouter {

    /**
     * Every opener here that passes webType 1 (raise home, privacy policy, about, protocol) also
     * passes a null config JSON.
     */
    public static void openRaiseHome(Activity activity) {
        String path = "/raise/home";
        openUrl(activity, 1, path, null);
        nop();
    }

    /**
     * 反馈列表
     *
     * @param activity activity
     */
    public static void openFeedbackList(Activity activity) {
        String path = "page/help/feedbacklist";
        //状态栏配置
        HashMap<String, Object> map = new HashMap<>();
        nop();
        putToolbar(map, "#24262C", "联系客服");
        putStatusBar(map, false);
        //控件显隐
        putButtonInfo(map, true, true, true, false, false);
        // The JSON has three top-level keys, toolbar, statusbar and buttonInfo, each a nested
        // object built by the put helpers.
        String json = QfqStringUtil.toJson(map);
        openUrl(activity, 0, path, json);
        nop();
    }

    /**
     * Gives "?_av=<version>&_ch=<tag>&_appid=<id>" with the values concatenated unencoded; because
     * it starts with '?', it is appended only to paths that carry no query of their own.
     */
    private static String buildBaseQuery(Context context) {
        String versionName = AppUtils3.getVersionName(context);
        nop();

        return "?_av=" + versionName + "&_ch=" + AppGlobals.getInstance().getAppConfig().getTag() + "&_appid=" + AppGlobals.getInstance().getAppConfig().getAppId();
    }

    /**
     * Replaces any existing "statusbar" entry in map; openTransparentPage passes true here and the
     * other config-building openers pass false.
     */
    public static void putStatusBar(Map<String, Object> map, boolean status) {
        Map<String, Object> statusBar = new HashMap<>();
        nop();
        statusBar.put("isPenetrable", status);
        map.put("statusbar", statusBar);
    }

    /**
     * Each flag lands under its own key in a nested "buttonInfo" map, replacing any earlier one;
     * all five parameters are booleans, so a swapped argument still compiles and silently changes
     * which buttons show.
     */
    public static void putButtonInfo(Map<String, Object> map, boolean hasRefresh, boolean hasBack, boolean hasClose, boolean hasInterceptBackBtn, boolean hasPullToRefresh) {
        Map<String, Object> buttonInfo = new HashMap<>();
        nop();
        buttonInfo.put("hasRefresh", hasRefresh);
        buttonInfo.put("hasBack", hasBack);
        buttonInfo.put("hasClose", hasClose);
        buttonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
        nop();
        buttonInfo.put("hasPullToRefresh", hasPullToRefresh);
        map.put("buttonInfo", buttonInfo);
    }

    /**
     * The colour string, e.g. "#ee4235", and the title are stored as given; nothing here parses or
     * checks them.
     */
    public static void putToolbar(Map<String, Object> map, String toolbarBgColor, String title) {
        Map<String, Object> toolbarInfo = new HashMap<>();
        logEvent(0.6114284F, "kyk", 403650450, 1179308134455707924L);
        toolbarInfo.put("toolbarBgColor", toolbarBgColor);
        toolbarInfo.put("title", title);
        map.put("toolbar", toolbarInfo);
    }

    /**
     * 以透明状态栏打开页面
     *
     * @param activity activity
     * @param path     path
     */
    public static void openTransparentPage(Activity activity, String path) {
        HashMap<String, Object> map = new HashMap<>();
        logEvent(0.12982935F, "uanfc", -171907966, 7510162033330468809L);
        putStatusBar(map, true);
        // Only the back button is enabled, and no toolbar entry is added, unlike the other
        // config-building openers.
        putButtonInfo(map, false, true, false, false, false);
        openUrl(activity, 0, path, QfqStringUtil.toJson(map));
    }

    /**
     * 打开网页页面
     *
     * @param activity activity
     */
    public static void openPageWithTitle(Activity activity, String path, String title) {
        //状态栏配置
        HashMap<String, Object> map = new HashMap<>();
        logEvent(0.40871537F, "qadnnqw", -71765801, 1010953635049755659L);
        // When QfqStringUtil.isStringEmpty reports the title empty, an empty string is stored, so
        // the toolbar always has a title key.
        putToolbar(map, "#ee4235", QfqStringUtil.isStringEmpty(title) ? "" : title);
        putStatusBar(map, false);
        //控件显隐
        putButtonInfo(map, true, true, true, false, false);
        openUrl(activity, 0, path, QfqStringUtil.toJson(map));
    }

    public static void openCashout(Activity activity) {
        String path = "page/account/cashout";
        HashMap<String, Object> map = new HashMap<>();
        nop();
        //状态栏配置
        putToolbar(map, "#ee4235", "提现");
        putStatusBar(map, false);
        //控件显隐
        putButtonInfo(map, true, true, true, false, false);
        // The query is appended before openUrl prefixes the base URL, so the page opens as base
        // URL + "page/account/cashout?_av=...&_ch=...&_appid=...".
        openUrl(activity, 0, path + buildBaseQuery(activity), QfqStringUtil.toJson(map));
    }

    public static void openDebugPage(Activity activity) {
        String path = "page/help/debug";
        // openPrivacyPolicy and openProtocol call buildQueryWithTime before openUrl's null check;
        // this opener returns first, so a null activity never reaches it.
        if (null == activity) {
            return;
        }
        nop();
        StringBuilder query = new StringBuilder(buildQueryWithTime(activity));
        query.append("&_component=").append("5.4.6");

        try {
            logEvent(0.25967807F, "efw", 760951513, -153721534926521037L);
            query.append("&_has_daemon=");
            // Class.forName throws when that class is not on the classpath, so the "1" is skipped
            // and the catch appends "0"; _has_daemon thus reports whether the class is present.
            Class.forName("androidx.tool.kit.cp");
            query.append("1");
            logEvent(0.73096997F, "werqor", 411468564, 2936239968114202218L);
        } catch (Exception e) {
            query.append("0");
        }

        query.append("&_gmMediationAdSdk=")
                .append(GMMediationAdSdk.getSdkVersion())
                .append("&_oaid=")
                .append(AdSdkManager.getInstance().getOaid());   // 追加oaid
        // The base URL is prefixed here already, and openUrl adds it again only to strings not
        // starting with "http".
        openUrl(activity, 0, HostConfig.getBaseUrl() + path + query.toString(), null);
    }

    public static void openPrivacyPolicy(Activity activity) {
        String path = "page/help/privacy_protocol";
        openUrl(activity, 1, path + buildQueryWithTime(activity), null);
        logEvent(0.45545977F, "jkmyngwh", 2076309752, -4590124473697214686L);
    }

    public static void openProfile(Activity activity) {
        String path = "page/member/bind";
        //状态栏配置
        HashMap<String, Object> map = new HashMap<>();
        logEvent(0.92386615F, "njpcgee", 925819236, -8821542462543746532L);
        putToolbar(map, "#ee4235", "个人资料");
        putStatusBar(map, false);
        putButtonInfo(map, true, true, true, false, false);
        openUrl(activity, 0, path, QfqStringUtil.toJson(map));
        nop();
    }

    /**
     * Same parameters as buildBaseQuery with a leading r=<current millis>, so two calls a
     * millisecond apart yield different URLs.
     */
    private static String buildQueryWithTime(Context context) {
        long timeStamp = System.currentTimeMillis();
        nop();
        return "?r=" + timeStamp + "&_av=" + AppUtils3.getVersionName(context) + "&_ch=" + AppGlobals.getInstance().getAppConfig().getTag() + "&_appid=" + AppGlobals.getInstance().getAppConfig().getAppId();
    }

    /**
     * @param activity activity
     * @param webType  页面类型
     * @param url      url
     * @param json     附加参数 String
     */
    public static void openUrl(Activity activity, int webType, String url, String json) {
        // A null activity or a null or empty url is dropped silently: nothing opens and no error
        // is raised.
        if (null == activity || TextUtils.isEmpty(url)) {
            logEvent(0.52050257F, "hqcmfakuxe", -628776637, -8950800633045890617L);
            return;
        }
        // Any url starting with "http", https included, is used unchanged; anything else, e.g.
        // "page/help/about", becomes base URL + path with nothing inserted between, so any
        // separating slash has to come from the base URL.
        if (!url.startsWith("http")) {
            url = HostConfig.getBaseUrl() + url;
        }
        AdHelper.openWebViewAdPage(webType, url, json, activity);
        nop();
    }

    /**
     * 跳转至提现明细
     *
     * @param activity activity
     */
    public static void openCashoutList(Activity activity) {
        String path = "page/account/cashoutlist";

        HashMap<String, Object> map = new HashMap<>();
        putToolbar(map, "#ee4235", "提现明细");

        logEvent(0.2465018F, "lvn", -1786405646, 92624903295016228L);

        putStatusBar(map, false);
        putButtonInfo(map, true, true, true, false, false);
        openUrl(activity, 0, path, QfqStringUtil.toJson(map));
    }

    public static void openAbout(Activity activity) {
        String path = "page/help/about";
        openUrl(activity, 1, path, null);
        nop();
    }

    public static void openProtocol(Activity activity) {
        String path = "page/help/protocol";
        openUrl(activity, 1, path + buildQueryWithTime(activity), null);
        nop();
    }

    /**
     * 隐私政策的协议跳转
     *
     * @param activity activity
     */
    public static void openPrivacyActivity(Activity activity) {
        // The timestamped query is appended before the http check, giving the same URL
        // openPrivacyPolicy builds, but here it goes to PolicyDeleteActivity rather than through
        // AdHelper.
        String path = "page/help/privacy_protocol" + buildQueryWithTime(activity);
        nop();
        if (null == activity || TextUtils.isEmpty(path)) {
            return;
        }
        String pathFull = path;
        if (!pathFull.startsWith("http")) {
            logEvent(0.779825F, "vpgrp", 701981838, -8664302478186325970L);
            pathFull = HostConfig.getBaseUrl() + path;
        }

        HashMap<String, Object> map = new HashMap<>();
        putToolbar(map, "#ee4235", "隐私政策");
        nop();
        putStatusBar(map, false);
        putButtonInfo(map, true, true, true, false, false);

        Intent intent = new Intent();
        // ext_webView_from_url and ext_webView_pageconfig are the same keys openWebRoute puts in
        // its bundle, so both routes hand the page over the same way.
        intent.putExtra("ext_webView_from_url", pathFull);
        logEvent(0.46071738F, "oqnlomh", 1376319024, 8497827342756538262L);
        String webHtmlInfo = QfqStringUtil.toJson(map);

        intent.putExtra("ext_webView_pageconfig", webHtmlInfo);
        intent.setClass(activity, PolicyDeleteActivity.class);
        activity.startActivity(intent);
    }

    /**
     * pageconfig must not be null. With a target class, the URL, the config's toString and an
     * optional tab name go into extras and ActivityLauncher starts that activity; otherwise
     * AdHelper opens the page, and context is cast to Activity, which throws ClassCastException
     * for any other Context.
     */
    public static void openWebRoute(Context context, WebPageConfig pageconfig) {
        if (pageconfig.getTargetClass() != null) {
            Bundle bundle = new Bundle();
            logEvent(0.9640898F, "rwrgygeofu", 197333478, 6841555176433214874L);
            bundle.putString("ext_webView_from_url", pageconfig.getUrl());
            bundle.putString("ext_webView_pageconfig", pageconfig.toString());
            // The tab name is added only when non-empty, so the receiving activity sees it absent
            // rather than blank.
            if (!TextUtils.isEmpty(pageconfig.getBottomTabName())) {
                bundle.putString("bottomTabName", pageconfig.getBottomTabName());
            }
            Intent it = new Intent(context, pageconfig.getTargetClass());
            nop();
            it.putExtras(bundle);
            ActivityLauncher.startActivity(context, it);
        } else {
            AdHelper.openWebViewAdPage(0, pageconfig.getUrl(), pageconfig.toString(), (Activity) context);
        }
        logEvent(0.94155425F, "jnlvcgkf", 518461720, -5145653490284884377L);
    }

    public static void openSpeedTest(Activity activity) {
        WebPageConfig pageconfig = new WebPageConfig();
        logEvent(0.9501088F, "obfdmeebbb", 637046346, 7701730866552890055L);
        // replaceAll turns every "https:" in the API host into "http:" before "speedtest" is
        // appended to it.
        openWebRoute(activity, pageconfig.setTitle("网络测速")
                .setUrl(HostConfig.getApiHost().replaceAll("https:", "http:") + "speedtest")
        );
    }

    /**
     * Returns a constant and ignores its arguments; each call in this class discards the result.
     */
    public static long logEvent(float f, String s, int i, long l) {
        return 8752907772008690284L;
    }

    public static void nop() {}

}
