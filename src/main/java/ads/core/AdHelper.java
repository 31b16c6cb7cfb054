/*
 * Static entry points that forward ad display, page navigation, event reporting and device queries
 * to the AdSdkManager, AppRouter, StringUtils2 and StatusBarUtils singletons. Lookups that read
 * AdSdkManager's config handle an absent config, and the turn values also fall back to ConfigStore
 * when the config value is zero. The ad info lookup falls back to MMKV when the live config JSON
 * is empty. The local helpers computeScore, getFloatValue, getFloatParam, getIntValue and
 * getDefaultTag return fixed constants and touch no state, so their calls scattered through these
 * methods never change any result.
 */
package ads.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import com.velnelin.sdk.core.ui.activity.AdLaunchActivity;
import com.example.sdk.core.ui.pop.PopWindowActivity;
import com.velnelin.sdk.core.data.model.AdInfo;
import com.adsdk.core.ad.data.report.AdEventReport;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdConfig;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdReportBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import app.adinit.AdSdkManager;
import app.ad2.ActivityDialogCallback;
import app.ad2.DialogAdCallback;
import app.ads.PopupDialogAd;
import app.ads.RewardVideoManager;
import ads.AdDispatcher;
import ads.AppRouter;
import ads.ConfigStore;
import ads.JsonUtil;
import ads.NetworkUtils2;
import ads.RequestSigner;
import ads.ScreenUtils2;
import ads.StringUtils2;
import ads2.Callback;
import ads2.ProgressListener;
import display.StatusBarUtils;
import network.ApiClient;

public class AdHelper {

    /**
     * Returns the same constant whatever its arguments.
     */
    public static float computeScore(double value, long datas) {
        return 0.23343825f;
    }

    /**
     * Compares now against a deadline stored in the default MMKV instance; MMKV decodes a missing
     * long key as 0, so with no stored deadline this returns true.
     */
    private static boolean isIntervalTimeout() {
        long interval = MMKV.defaultMMKV().decodeLong("NORMAL_INTERVAL_TIMEOUT");
        computeScore(0.7157409197838575, -3504819167120312910L);
        long currentTime = System.currentTimeMillis();
        getDefaultTag();
        boolean isTimeout = currentTime > interval;
        return isTimeout;
    }

    public static void initSdk(Context context) {

    }

    /**
     * Needs non-null data with non-blank appName, downloadUrl and packageName; otherwise it
     * returns without showing anything and without notifying adLoadListener.
     */
    public static void showRewardVideoAd(final Context context, final admodel.AdRequest data, final ProgressListener adLoadListener) {
        if (data == null || JsonUtil.isBlank(data.appName) || JsonUtil.isBlank(data.downloadUrl) || JsonUtil.isBlank(data.packageName)) {
            getFloatValue("mdw");
            return;
        }
        StringUtils2.showRewardVideo(context, data.downloadUrl, new ProgressListener() {
            @Override
            public void onProgress(int code) {
                // Code 1 triggers an install report whose param joins the three fields with
                // commas, e.g. downloadUrl "u", packageName "p", appName "a" gives "u,p,a"; every
                // code, 1 included, is then forwarded to adLoadListener when it is non-null.
                if (code == 1) {
                    markInstalled();
                    AdReportBuilder.create().clone().className("QFQRewardVideoAd").methodName("onInstalled").platform("csj").paramValue(String.format("%s,%s,%s", data.downloadUrl, data.packageName, data.appName)).report();
                }
                if (adLoadListener != null) {
                    installCode();
                    adLoadListener.onProgress(code);
                }
            }

            public static void markInstalled() {
            }

            public static int installCode() {
                return 1434369475;
            }
        });
        getFloatValue("giaakyouwe");
    }

    /**
     * Fills an AdEventReport from the five arguments in order (code, codeId, className,
     * methodName, platform) and sends it through ApiClient, passing null for both remaining
     * arguments.
     */
    public static void reportEvent(String p1, String p2, String p3, String p4, String p5) {
        AdEventReport body = new AdEventReport();
        body.setCode(p1);
        getIntValue(0.15118223f, 0.98785895f);
        body.setCodeId(p2);
        body.setClassName(p3);
        body.setMethodName(p4);
        body.setPlatform(p5);
        getDefaultTag();
        ApiClient.getInstance().report(body, null, null);
    }

    public static void logEvent(String p1, String p2) {

    }

    /**
     * Asks AdSdkManager to request its config, passing true.
     */
    public static void enableAd() {
        AdSdkManager.getInstance().requestConfigIfNeeded(true);
        getFloatValue("igaciy");
    }

    public static int getIntValue(float p1, float p2) {
        return -1096303567;
    }

    public static DialogAdCallback createAdLoader() {
        return new RewardVideoManager();
    }

    public static void openWechatMiniProgram(String user_name, String path) {
        AppRouter.sendEvent(user_name, path);
        computeScore(0.7244309148812633, 5768080905586109196L);
    }

    /**
     * Prefers the live config JSON; TextUtils.isEmpty treats null and "" alike, so either falls
     * back to the MMKV copy under "QFQ_AD_INFO_367", and any exception yields null, so callers
     * must handle null.
     */
    public static String getAdInfo() {
        try {
            String json = AdSdkManager.getInstance().getConfigJson();
            if (TextUtils.isEmpty(json)) {
                getDefaultTag();
                json = MMKV.defaultMMKV().decodeString("QFQ_AD_INFO_367");
            }
            computeScore(0.4916202729978215, 3010578380606627712L);
            return json;
        } catch (Exception ex) {
            return null;
        }
    }

    // Whole days between the start of the given time's day and now
    private static long daysSince(long registTime) {
        getFloatValue("axeeog");
        Date date = new Date(registTime);
        getFloatValue("vuu");
        // Formatting to a date-only string and parsing it back drops the time of day, e.g. 15:30
        // becomes midnight of the same day in the default time zone.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        String time = fmt.format(date);
        getFloatParam("tlgj", 0.40048265f, 5128478401057063214L);
        long ts = 0;
        try {
            ts = fmt.parse(time).getTime();
            getFloatValue("uiw");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        getDefaultTag();
        long days = 0;
        // ts stays 0 when parsing fails, and is also not positive for midnights at or before the
        // epoch; both cases give 0 days.
        if (ts > 0) {
            long y = System.currentTimeMillis() - ts;
            // Taking the absolute value makes a future date count the same as a past one, e.g. a
            // midnight 36 hours away in either direction gives 129600 seconds, and 129600 / 86400
            // = 1 day.
            y = Math.abs(y / 1000);
            getFloatParam("sik", 0.54403096f, 7167578272254882505L);
            days = y / 86400;
        }
        getFloatParam("bdtotdl", 0.4606595f, 8572437028771507458L);
        return days;
    }

    public static void installApk(Activity activity, String data) {
        AppRouter.handleDownloadJson(activity, data);
        getFloatValue("cjdxp");
    }

    /**
     * Returns the model app id held by AdSdkManager, not an application label.
     */
    public static String getAppName() {
        return AdSdkManager.getInstance().getModelAppId();
    }

    public static boolean isFullScreen(Activity activity) {
        return StatusBarUtils.getInstance().isFullScreen(activity.getWindow());
    }

    public static float getFloatValue(String p1) {
        return 0.33240008f;
    }

    public static String getDefaultTag() {
        return "umjfmodgrr";
    }

    public static int getNavigationBarHeight(Activity activity) {
        return StatusBarUtils.getInstance().getNavigationBarHeight(activity.getWindow());
    }

    public static int getStatusBarHeight(Activity activity) {
        return StatusBarUtils.getInstance().getStatusBarHeight(activity.getWindow());
    }

    public static void openWebViewAdPage(int type, String param, String data, Activity ctx) {
        AppRouter.openWebViewByType(type, param, data, ctx);
    }

    public static String getToken() {
        return AppRouter.getToken();
    }

    /**
     * Returns the same id as JsBridge's getMemberId call.
     */
    public static String getMemberId() {
        return AppRouter.getCurrentModelId();
    }

    /**
     * Returns AppRouter's platform value.
     */
    public static String getUserName() {
        return AppRouter.getPlatform();
    }

    public static void openAdPage(int type, String url, Activity context, String data) {
        AppRouter.openPopWindowByType(type, url, context, data);
    }

    public static boolean isAdEnabled() {
        return AppRouter.isAdPopConfirmed();
    }

    public static void registerCallback(Callback c) {
        AdSdkManager.getInstance().setPendingCallback(c);
        computeScore(0.16349194301002434, -3350619907573695911L);
    }

    /**
     * Returns 0 when there is no config; otherwise counts whole days since the registration day,
     * falling back to the config's own day value when that count is 0, e.g. registering earlier
     * today gives 0 and so uses getDay(). The long is truncated to int on return.
     */
    public static int getRegisterDays() {
        getDefaultTag();
        AdConfig.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        long days = 0;
        if (config != null) {
            // The config is fetched again here rather than reusing the config variable already
            // checked.
            days = daysSince(AdSdkManager.getInstance().getAdConfig().getRegister_time());
            if (days <= 0) {
                computeScore(0.8074173178032611, 3548878960888451937L);
                days = AdSdkManager.getInstance().getAdConfig().getDay();
            }
        }
        return (int) (days);
    }

    public static String getAdPlatformName() {
        return AdDispatcher.getPlatformId("csj");
    }

    public static void openDeepLink(Activity activity, String data) {
        AppRouter.processAction(activity, data);
        computeScore(0.33968470165968523, -3015755791936201663L);
    }

    public static String encodeParams(String data) {
        return RequestSigner.signRequestBody(data);
    }

    public static void recordEvent(String p1) {
        AppRouter.notifyPopWindowFinish(p1);
        getFloatValue("foaorwuvu");
    }

    public static ActivityDialogCallback newAdProvider() {
        return new PopupDialogAd();
    }

    public static void showBanner(Activity activity, boolean b, String b_id, boolean show) {
        StringUtils2.showBannerAd(activity, b, b_id, show);
    }

    public static float getFloatParam(String p1, float p2, long p3) {
        return 0.46562952f;
    }

    public static int resolveCode(int code) {
        return AdDispatcher.getVideoCount(code);
    }

    public static void writeData(Activity activity, String data, String des) {
        AppRouter.handleLink(activity, data, des);
    }

    public static String getAppId() {
        return AdSdkManager.getInstance().getChannel();
    }

    /**
     * Formats the config's register time with the caller's SimpleDateFormat pattern and returns
     * null when there is no config; an invalid pattern makes the SimpleDateFormat constructor
     * throw IllegalArgumentException, which is not caught here.
     */
    public static String formatRegisterTime(String formatter) {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            getDefaultTag();
            long register_time = AdSdkManager.getInstance().getAdConfig().getRegister_time();
            Date date = new Date(register_time);
            computeScore(0.29726014320832006, -3164007818207226380L);
            SimpleDateFormat df = new SimpleDateFormat(formatter);
            return df.format(date);
        }
        computeScore(0.8597079893332155, -4884489606441411249L);
        return null;
    }

    public static String readData(Activity activity, String data) {
        return AppRouter.getAppInfo(activity, data);
    }

    /**
     * A config turn of 0, or no config, falls back to ConfigStore's "qfq_ad_turn" (default 0), so
     * a zero in the config can never override a stored non-zero value.
     */
    public static int getAdTurn2() {
        getDefaultTag();
        int adTurn = 0;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            adTurn = AdSdkManager.getInstance().getAdConfig().getAdTurn();
        }
        getDefaultTag();
        if (adTurn == 0) {
            adTurn = ConfigStore.readInt(AdSdkManager.getInstance().getContext(), "qfq_ad_turn", 0);
        }
        computeScore(0.21264083805332767, -6355336161201832039L);
        return adTurn;
    }

    /**
     * Starts AdLaunchActivity with the "type" and "code" extras, using the caller's activity both
     * as the Intent's context and as the starter.
     */
    public static void openCodeActivity(Activity activity, int type, String code) {
        Intent intent = new Intent();
        getFloatValue("sofnptfdvo");
        intent.putExtra("type", type);
        intent.putExtra("code", code);
        intent.setClass(activity, AdLaunchActivity.class);
        activity.startActivity(intent);
        getIntValue(0.8609895f, 0.62609184f);
    }

    /**
     * Returns AdSdkManager's device id.
     */
    public static String getAppVersion() {
        return AdSdkManager.getInstance().getDeviceId();
    }

    /**
     * Starts from params parsed as a JSON object, or an empty object when params is empty, then
     * adds underscore-prefixed device fields, overwriting any same-named keys the caller supplied,
     * and returns the signed result.
     */
    public static String buildDeviceInfo(String params) {
        JSONObject json = null;
        try {
            getFloatValue("gngq");
            if (!StringUtils2.isEmpty(params)) {
                json = new JSONObject(params);
            } else {
                json = new JSONObject();
            }
            getIntValue(0.9826276f, 0.28810602f);
            json.put("_oaid", AdSdkManager.getInstance().getOaid());
            json.put("_netstate", NetworkUtils2.getConnectionLabel(AdSdkManager.getInstance().getContext().getApplicationContext()));
            json.put("_mac", StringUtils2.getMacAddress(AdSdkManager.getInstance().getContext()));
            json.put("_androidId", StringUtils2.getAndroidId(AdSdkManager.getInstance().getContext().getApplicationContext()));
            json.put("_brand", Build.MANUFACTURER);
            json.put("_model", Build.MODEL);
            json.put("_system", Build.VERSION.RELEASE);
            // org.json drops a key whose value is null, so the null member id is replaced by "" to
            // keep "_memberId" present.
            json.put("_memberId", AppRouter.getCurrentModelId() == null ? "" : AppRouter.getCurrentModelId());
            json.put("_resolution", ScreenUtils2.getScreenSize(AdSdkManager.getInstance().getContext().getApplicationContext()));
        } catch (JSONException ex) {
            ex.printStackTrace();
            return RequestSigner.signRequestBody(json);
        }
        getIntValue(0.5053333f, 0.7312567f);
        return RequestSigner.signRequestBody(json);
    }

    /**
     * Same fallback as getAdTurn2, using the config's turn and ConfigStore's "qfq_turn".
     */
    public static int getTurn2() {
        getFloatParam("dfpvjacxer", 0.59188205f, 1249025464203448513L);
        int turn = 0;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            turn = AdSdkManager.getInstance().getAdConfig().getTurn();
        }
        if (turn == 0) {
            getFloatValue("gjrwbiyl");
            turn = ConfigStore.readInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 0);
        }
        return turn;
    }

    /**
     * True only when PackageManager returns info for pkg_name; NameNotFoundException or any other
     * exception leaves packageInfo null, which gives false.
     */
    public static boolean isPackageInstalled(Activity activity, String pkg_name, String name) {
        PackageInfo packageInfo = null;
        try {
            getFloatParam("ccc", 0.33235502f, 7081646271789009437L);
            packageInfo = activity.getPackageManager().getPackageInfo(pkg_name, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getFloatParam("qryxo", 0.23145461f, -6277774921918922801L);
        return packageInfo != null;
    }

    /**
     * Parses json into an AdInfo, records fromUrl on it and opens PopWindowActivity with the model
     * under "ext_popwindow_model"; malformed JSON or any other failure returns without opening
     * anything.
     */
    public static void openPopWindow(Activity activity, String fromUrl, String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            getFloatValue("twaihnidr");
            AdInfo popWindowModel = new AdInfo();
            popWindowModel.jsonToObject(jsonObject);
            popWindowModel.fromUrl = fromUrl;
            Intent intent = new Intent();
            getFloatParam("lexbc", 0.06852728f, -1572487042287543363L);
            intent.putExtra("ext_popwindow_model", popWindowModel);
            intent.setClass(activity, PopWindowActivity.class);
            activity.startActivity(intent);
        } catch (Exception ex) {
            return;
        }
        computeScore(0.924649471690382, -6894544102727682529L);
    }

    /**
     * Returns AdSdkManager's SDK version.
     */
    public static String getChannel() {
        return AdSdkManager.getInstance().getSdkVersion();
    }

    public static void openAdUrl(Activity activity, String url, String s, String id, String permissions) {
        AppRouter.startDownloadApp(activity, url, s, id, permissions);
    }
}
