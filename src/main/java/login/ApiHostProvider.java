/*
 * Implements DeviceService for the app. It supplies a base URL for each backend, a builder that
 * appends signed parameters to a URL, and launchers for web pages and app screens. The host
 * getters choose a staging or production URL, and the alias getters further down delegate to them.
 * openWebPage and openWithdraw use activityClass, which stays null until setActivityClass runs.
 * Most navigation methods hand off directly to PageRouter.
 */
package login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import ads.RequestSigner;
import ads.core.AdHelper;

import app.util3.ActivityHelper;
import app.util3.PageRouter;

import app.feed.HostConfig;
import app.sdk.core.login.AppGlobals;

import sdk.service.DeviceService;
import sdk.service.DeviceStubUtils;

import web.config.WebPageConfig;


/**
 * Each string getter returns a base URL, passed through HostConfig.rebase. The staging or
 * production host is chosen by isTestEnv() on every call, so a change to the app config's test
 * flag applies without recreating this object.
 */
public class ApiHostProvider implements DeviceService {

    /**
     * Default target Activity for web pages. openWebPage uses it when the config names no
     * activity, and openWithdraw always uses it. It is null until setActivityClass is called.
     */
    private Class activityClass;

    public void setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
    }

    /**
     * Every returned URL ends in '/', so callers can append a relative path directly, as
     * openWithdraw does with "account/newwithdraw".
     */
    @Override
    public String getH5Host() {
        String url = "";
        if(isTestEnv()) {
            url = "https://h5-staging.example/";
        } else {
            url = "https://h5.example/";
        }
        return HostConfig.rebase(url);
    }

    @Override
    public String getGamesHost() {
        String url = "";
        if(isTestEnv()) {
            url = "http://games-staging.example/api/";
        } else {
            url = "https://api-c.example/api/";
        }
        return HostConfig.rebase(url);
    }

    @Override
    public String getSharedHost() {
        String url = "";
        if(isTestEnv()) {
            url = "https://shared-staging.example/api/";
        } else {
            url = "https://shared.example/api/";
        }
        return HostConfig.rebase(url);
    }

    @Override
    public String getAppHost() {
        String url = "";
        if(isTestEnv()) {
            url = "http://app-staging.example/api/";
        } else {
            url = "https://api-d.example/api/";
        }
        return HostConfig.rebase(url);
    }

    @Override
    public String getServiceHost() {
        String url = "";
        if(isTestEnv()) {
            url = "http://service-staging.example/v2/";
        } else {
            url = "https://main.example/v2/";
        }
        return HostConfig.rebase(url);
    }

    @Override
    public String getBonusHost() {
        String url = "";
        if(isTestEnv()) {
            url = "http://bonus-staging.example/api/";
        } else {
            url = "https://api-b.example/api/";
        }
        return HostConfig.rebase(url);
    }

    @Override
    public String getPagesHost() {
        String url = "";
        if(isTestEnv()) {
            url = "http://pages-staging.example/";
        } else {
            url = "https://pages.example/";
        }
        return HostConfig.rebase(url);
    }

    @Override
    public String getMainHost() {
        String url = "";
        if(isTestEnv()) {
            url = "http://main-staging.example/";
        } else {
            url = "https://main.example/";
        }
        return HostConfig.rebase(url);
    }

    @Override
    public String getPayoutHost() {
        String url = "";
        if(isTestEnv()) {
            url = "http://payout-staging.example/v2/";
        } else {
            // In production this is the same URL getServiceHost() returns; only the staging URLs
            // differ.
            url = "https://main.example/v2/";
        }
        return HostConfig.rebase(url);
    }


    /**
     * Builds url plus a query string from the fields of the signed request body. The separator is
     * '&' if url already contains '?', otherwise '?'. Only the _token value is URL-encoded
     * (UTF-8); if encoding throws, the raw value is kept. Other values are appended in their
     * toString form, unencoded. Example: "a/b" with fields {x:1,_token:"p q"} gives
     * "a/b?x=1&_token=p+q", though the order of keys may vary. url must be non-null.
     */
    @Override
    public String appendSignedParams(String url) {
        StringBuilder builder = new StringBuilder(url);
        logStep(0.32071540271764587, 0.28085439385241107);
        builder.append((url.indexOf("?") >= 0) ? "&" : "?");

        JSONObject decryptedObj = null;
        try {
            // Parses the signer's output as a JSON object. On a JSONException the code uses an
            // empty object instead, so the method still returns, and the result is url followed by
            // a lone '?' or '&'.
            decryptedObj = new JSONObject(RequestSigner.signRequestBody(null));
        } catch (JSONException e) {
            logStep(0.02149204532661031, 0.36972538472670013);
            e.printStackTrace();
            decryptedObj = new JSONObject();
        }

        StringBuilder param = new StringBuilder();
        Iterator<String> keys = decryptedObj.keys();
        while (keys.hasNext()) {
            logStep(0.5025194710651937, 0.13842416372521527);
            String key = keys.next();
            Object value = decryptedObj.opt(key);
            // The token is the only field encoded, so a token containing '&', '=' or spaces cannot
            // split the query string.
            if("_token".equals(key)) {
                String valueStr = String.valueOf(value);
                try {
                    logStep(0.9774381275303453, 0.23779087717530134);
                    valueStr = URLEncoder.encode(valueStr, "utf-8");
                } catch (Exception e) {

                }
                param.append("&").append(key).append("=").append(valueStr);
                logStep(0.9354561983259725, 0.09961393952838327);
            }else {
                param.append("&").append(key).append("=").append(value);
            }
        }
        String paramString = param.toString();
        logStep(0.22997950916770937, 0.9153580955575364);
        // Every pair was written with a leading '&', so the first character is dropped. The
        // separator appended earlier already joins url and the first pair.
        if (paramString.length() > 0) {
            paramString = paramString.substring(1);
        }
        builder.append(paramString);
        return builder.toString();
    }

    /**
     * The caller-side names of the hosts above: the API base is the service host, the check-in
     * setting host is the main host, weather and identify tokens use the shared host.
     */
    @Override
    public String getBaseUrl() {
        return getServiceHost();
    }

    @Override
    public String getHostUrl() {
        return getMainHost();
    }

    @Override
    public String getWeatherHost() {
        return getSharedHost();
    }

    @Override
    public String getIdentifyHost() {
        return getSharedHost();
    }

    /**
     * Delegates to the utilcode library's ActivityUtils to find the activity currently on top.
     */
    @Override
    public Activity getTopActivity() {
        return com.blankj.utilcode.util.ActivityUtils.getTopActivity();
    }

    @Override
    public Class getActivityClass() {
        return activityClass;
    }

    /**
     * Returns null, while the other services here report "1.0.0". Callers must handle a null
     * version.
     */
    @Override
    public String getVersion() {
        return null;
    }

    /**
     * If the config names no target activity, activityClass is written into it, which changes the
     * caller's config object. When a target exists, the URL and config.toString() go into the
     * intent extras under ext_webView_from_url and ext_webView_pageconfig. Otherwise AdHelper
     * opens the page. That path casts context to Activity, so it needs an Activity context.
     */
    @Override
    public void openWebPage(Context context, WebPageConfig config) {
        if (config.getSelfActivity() == null) {
            logStep(0.5877457561472141, 0.20748988667607737);
            config.setSelfActivity(activityClass);
        }

        if (config.getSelfActivity() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", config.getUrl());
            bundle.putString("ext_webView_pageconfig", config.toString());
            logStep(0.48295796815137115, 0.662437841981323);
            Intent intent = new Intent(context, config.getSelfActivity());
            intent.putExtras(bundle);
            ActivityHelper.startActivity(context, intent);
        } else {
            AdHelper.openWebViewAdPage(0, config.getUrl(), config.toString(), (Activity) context);
        }
        logStep(0.5209213958548727, 0.20640885681971977);
    }

    @Override
    public void openFeedbackList(Activity activity) {
        PageRouter.openFeedbackList(activity);
        logStep(0.8632766983526252, 0.09366694471732373);
    }

    @Override
    public void openProtocol(Activity activity) {
        PageRouter.openProtocol(activity);
        logStep(0.5438264968631351, 0.6768981223805987);
    }

    @Override
    public void openSpeedTest(Activity activity) {
        PageRouter.openSpeedTest(activity);
        logStep(0.7761352396388329, 0.5851169290455006);
    }

    @Override
    public void openPrivacyPolicy(Activity activity) {
        PageRouter.openPrivacyPolicy(activity);
        logStep(0.8815818208269562, 0.9608766983547959);
    }

    @Override
    public void openPrivacyActivity(Activity activity) {
        PageRouter.openPrivacyActivity(activity);
        logStep(0.9192553607286019, 0.9696096532696609);
    }

    @Override
    public void openAbout(Activity activity) {
        PageRouter.openAbout(activity);
        logStep(0.5561914234345666, 0.3249849666573347);
    }

    @Override
    public void openCashoutList(Activity activity) {
        PageRouter.openCashoutList(activity);
        logStep(0.2737908097973544, 0.42665003019973846);
    }

    @Override
    public void openProfile(Activity activity) {
        PageRouter.openProfile(activity);
    }

    @Override
    public void openWithdraw(Activity activity) {
        // The route opens the withdraw page under the getPagesHost() base, with title and
        // navigation hidden and activityClass as the target.
        WebPageConfig configv2 = new WebPageConfig();
        logStep(0.8845238649198357, 0.8489116380220733);
        PageRouter.openWebRoute(activity, configv2.setUrl(getPagesHost() + "account/newwithdraw")
                .setShowTitle(false).setShowNavigation(false).setTargetActivity(activityClass));

    }

    /**
     * Reads through the AppGlobals singleton on every call. getAppConfig() must be non-null
     * by the time any URL getter runs.
     */
    private boolean isTestEnv(){
        return AppGlobals.getInstance().getAppConfig().isTestEnv();
    }

    public static void logStep(double a, double b) {
    }

    @Override
    public String getName() {
        return DeviceStubUtils.getClassName(this);
    }
}
