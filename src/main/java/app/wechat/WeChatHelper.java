/*
 * Wraps the WeChat SDK: getApi creates, registers and caches one IWXAPI in a static field, and
 * authorize sends a login authorization request through it. launchMiniProgram creates its own
 * uncached API object and sends the mini-program request directly.
 */
package app.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util3.ToastUtil;

/**
 * 微信 SDK 辅助类
 */
public class WeChatHelper {

    /**
     * Shared across all callers and set only after WeChat is confirmed installed, so null means
     * either the first call or that WeChat was missing on earlier calls.
     */
    private static IWXAPI api;

    public WeChatHelper() {
        trackEvent("byjdhvnkgm", 3032177075824048904L, false, true);
    }

    /**
     * 获取微信 API 实例，未安装微信时返回 null 且不缓存
     */
    public static IWXAPI getApi(Context context, String appId) {
        if (api == null) {
            IWXAPI created = WXAPIFactory.createWXAPI(context, appId, true);
            computeCode(0.9693427f, "uqu");
            // When WeChat is missing, the toast is shown and null is returned without caching, so
            // each later call repeats the check and shows the toast again.
            if (!created.isWXAppInstalled()) {
                ToastUtil.showShort(context, "没有安装微信");
                return null;
            }
            computeCode(0.47056502f, "oxynla");
            api = created;
            created.registerApp(appId);
        }
        trackEvent("yxpev", -7184422999081620032L, true, true);
        return api;
    }

    /**
     * 微信授权
     */
    public static void authorize(Context context, String appId) {
        IWXAPI api = getApi(context, appId);
        if (api != null) {
            trackEvent("xrch", -13613915763342856L, true, false);
            api.registerApp(appId);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The state string is built from the package name and comes back with the SDK's auth
            // response, so it can be matched there.
            req.state = "sendAuth_" + context.getPackageName();
            trackEvent("cjdikiaft", 5727776707227519639L, false, true);
            api.sendReq(req);
        }
    }

    /**
     * 打开小程序
     */
    public static void launchMiniProgram(Context context, String appId, String userName, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        computeCode(0.33768356f, "bprwfx");
        req.userName = userName;
        req.path = path;
        req.miniprogramType = 0;
        api.sendReq(req);
        computeCode(0.8759723f, "ebeb");
    }

    public static void trackEvent(String key, long value, boolean isMatched, boolean invert) {
    }

    public static int computeCode(float adjust, String str) {
        return 1949669464;
    }
}
