/*
 * Starts account binding and authorization through several third-party routes and reports each
 * outcome to a LoginCallback. loginByType chooses a route from an integer type, while
 * loginByPlatform chooses one from a platform string. The platform path first checks WeChat
 * availability for "wechat" and "xcx", then fetches the server config to decide between binding at
 * once and showing a tip dialog. AuthRouter results go through handleBindResult or
 * handleWechatResult, which log, may mark the cached user as bound and refresh global user info,
 * and then call back. The routes that launch WeChat report success as soon as WeChat has been
 * launched.
 */
package login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

import plib.core.common_main.ui.dialog.withdraw.WxWithdrawTipDialog;

import app.sdk.core.login.AppGlobals;

import app.feed.AppStateHolder;

import app.alipay.AuthRouter;

import sdk.service.ServiceManager;
import sdk.service.AuthService;
import sdk.service.AuthStubUtils;

import app.wechat.WeChatHelper;

import app.util2.ToastHelper;

import vch.qqf.common.QfqStatistics;

public class ThirdPartyLogin implements AuthService {

    // =========================================================================================
    // 结果日志
    // =========================================================================================

    private void logBindResult(boolean success, String message) {
        getName();
        if (!success) {
            String messageLog = "第三方授权绑定失败原因:" + message;
        }
    }

    // =========================================================================================
    // 统一结果处理 (Unified Result Handling)
    // =========================================================================================

    // 处理带有类型参数的绑定结果
    private void handleBindResult(int type, LoginCallback callback, boolean success, String message) {
        // 1. 日志
        logBindResult(success, message);

        // 2. 更新本地状态 (仅针对特定类型)
        if (2 == type) {
            updateBindState(success);
        }

        // 3. 回调
        if (callback != null) {
            // The callback runs after updateBindState, so on success a caller reading
            // AppStateHolder's user info inside onLoginResult already sees alipayBound set to 1.
            callback.onLoginResult(success, message);
        }
    }

    // 处理 loginWithWechat 的绑定结果
    private void handleWechatResult(LoginCallback callback, boolean success, String message) {
        // 1. 日志
        logBindResult(success, message);

        // 2. 更新本地绑定状态
        updateBindState(success);

        // 3. 回调
        if (callback != null) {
            // Unlike handleBindResult, this path updates the bind state for every result, whatever
            // the type.
            callback.onLoginResult(success, message);
        }
    }

    private void updateBindState(boolean success) {
        // Nothing changes on failure or when AppStateHolder has no cached user. On success the
        // shared user info is marked bound before a refresh is requested with a null callback.
        if (success && AppStateHolder.getInstance().getUserInfo() != null) {
            AppStateHolder.getInstance().getUserInfo().alipayBound=1;
            // 触发全局信息刷新
            AppGlobals.getInstance().fetchUserInfo(null);
        }
    }

    // =========================================================================================
    // 核心业务逻辑
    // =========================================================================================

    @Override
    public void loginByType(Activity activity, int type, LoginCallback callback) {
        // Type 2 binds directly. Types 1, 3 and 10 must pass the WeChat check first. Every other type
        // goes to AuthRouter, whose result is handled per type.
        if (type == 2) {
            loginWithWechat(activity, callback);
        }
        // 类型 1、3 和 10 先检查微信环境，其他类型交给 AuthRouter
        else if (type != 1 && type != 3 && type != 10) {
            // AuthRouter receives the SDK config app id rather than the WeChat app id. For
            // example, type 5 goes to authorize, and its result reaches handleBindResult(5, ...),
            // which logs it and forwards it.
            AuthRouter.getInstance().authorize(activity, ServiceManager.getInstance().getSdkConfig().getAppId(), type, (success, message) -> handleBindResult(type, callback, success, message));
        }
        else {
            // The WeChat app id is resolved for each activity. checkWechatBound has already told
            // the callback about any failure, so this method only returns.
            String appIdWithWx = AppGlobals.getInstance().getWeChatAppId(activity);
            if (!checkWechatBound(activity, appIdWithWx, callback)) return;

            // Type 10 opens the mini program, while types 1 and 3 go to loginWithAlipay, which
            // starts WeChat authorization.
            if(type==10){
                launchMiniProgram(activity,appIdWithWx,callback);
            }
            else {
                loginWithAlipay(activity, appIdWithWx, callback);
            }

        }

    }


    /**
     * 检查第三方授权是否可以使用
     */
    public boolean checkWechatBound(Context activity, String appIdWithWx, LoginCallback callback) {
        // 1. 基础 AppID 检查
        if (TextUtils.isEmpty(appIdWithWx)) {
            // A missing app id is reported before WeChat is probed. Each failure sends one
            // statistics event and gives the callback false exactly once, and the false return
            // makes the caller stop.
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            if (callback != null) callback.onLoginResult(false, "请联系客服绑定微信APPId");
            return false;
        }

        //检查微信  是否存在
        if (WeChatHelper.getApi(activity, appIdWithWx) == null) {
            // A null API from WeChatHelper.getApi is taken to mean WeChat is not available on the
            // device.
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            if (callback != null) {
                callback.onLoginResult(false, "绑定微信取消,没有微信");
            }
            return false;
        }

        return true;

    }


    @Override
    public void loginByPlatform(Activity activity, String platform, LoginCallback callback) {

        // 0. 校验
        if (TextUtils.isEmpty(platform)) {
            // A null or empty platform is rejected before any app id lookup or config request.
            if (callback != null) callback.onLoginResult(false, "请输入绑定平台");
            return;
        }
        String appIdWithWx = AppGlobals.getInstance().getWeChatAppId(activity);
        // Only "wechat" and "xcx" need the WeChat check. Any other platform goes straight to the
        // config fetch, and an unknown one is rejected in bindPlatform only on the direct path.
        if ("wechat".equals(platform) || "xcx".equals(platform)) {
            if (!checkWechatBound(activity, appIdWithWx, callback)) return;

        }

        //2. 请求默认配置
        ServiceManager.getConfigService().fetchConfig(config -> {
            // The config arrives asynchronously and may be null; the private overload handles both
            // cases.
            loginByPlatform(activity, platform, callback, appIdWithWx, config);

        });


    }

    private void loginByPlatform(Activity activity, String platform, LoginCallback callback, String appIdWithWx, JSONObject config) {
        // 1. 解析 config 规则
        if (config != null && config.optBoolean("wechartLoginWin")) {
            bindPlatform(activity, platform, appIdWithWx, callback);
        } else {
            WxWithdrawTipDialog.show(activity, platform, (success, message) -> {
                if (callback != null) {
                    callback.onLoginResult(success, message);
                }
            });
        }
    }

    /**
     * Runs the platform's binding at once (the server allows the direct login window, or the user
     * confirmed the tip dialog).
     */
    public void bindPlatform(Activity activity, String platform, String appIdWithWx, LoginCallback callback) {
            // 2. 跳转执行
            switch (platform) {
                // The "alipay" platform runs AuthRouter's bindAccount; "wechat" runs WeChat
                // authorization; "xcx" opens the mini program.
                case "alipay":
                    loginWithWechat(activity, callback);
                    break;
                case "wechat":
                    loginWithAlipay(activity, appIdWithWx, callback);
                    break;
                case "xcx":
                    launchMiniProgram(activity, appIdWithWx, callback);
                    break;
                default:
                    if (callback != null) callback.onLoginResult(false, "不支持平台");
                    break;
            }
    }


    public void loginWithWechat(Activity activity, LoginCallback callback) {
        // Binds through AuthRouter with the SDK config app id and a fixed type of 2, and the
        // result is handled by handleWechatResult.
        AuthRouter.getInstance().bindAccount(activity, ServiceManager.getInstance().getSdkConfig().getAppId(), 2, (success, message) -> handleWechatResult(callback, success, message));
    }


    public void loginWithAlipay(Activity activity, String appIdWithWx, LoginCallback callback) {
        WeChatHelper.authorize(activity, appIdWithWx);

        if (callback != null) {
            // Success with a null message is reported right after WeChat authorization starts, not
            // after it finishes.
            callback.onLoginResult(true, null);
        }
    }

    // =========================================================================================
    // 小程序逻辑
    // =========================================================================================

    /**
     * 启动微信小程序
     */

    public void launchMiniProgram(Activity activity, String appIdWithWx, LoginCallback callback) {

        // The toast appears before the launch. The launch path carries the current token,
        // URL-encoded as UTF-8, as its _token query value.
        ToastHelper.showShort("打开微信小程序中");
        String wxAppId = "gh_your_mini_program_id";
        try {
            WeChatHelper.launchMiniProgram(activity, appIdWithWx,
                    wxAppId, "pages/xnkad2/a?a=1&_token=" + URLEncoder.encode(AppStateHolder.getInstance().getToken(), "UTF-8"));

        } catch (UnsupportedEncodingException e) {

            e.printStackTrace();
        }

        // This runs after the try/catch, so success is reported even when encoding the token
        // threw.
        if (callback != null) {
            callback.onLoginResult(true, null);
        }
    }

    @Override
    public String getName() {
        return AuthStubUtils.getClassName(this);
    }

    @Override
    public String getVersion() {
        // A fixed version string is reported.
        return "1.0.0";
    }


}
