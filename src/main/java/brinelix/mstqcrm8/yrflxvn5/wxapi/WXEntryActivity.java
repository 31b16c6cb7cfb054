/*
 * Receives the callbacks from the WeChat SDK. onCreate and onNewIntent hand the incoming intent to
 * IWXAPI.handleIntent, which calls back onReq or onResp. onResp branches on the response type. An
 * auth response's code is exchanged with the backend, then the user is logged in or WeChat is
 * bound, depending on AppConfig.isLoginMode. A return from a mini program refetches the user,
 * records bind statistics and relaunches the app. A share response is reported as a local
 * broadcast. The login outcome is kept in preferences under the openid keys.
 */
package brinelix.mstqcrm8.yrflxvn5.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONObject;

import app.network.HttpRequest;

import app.sdk.core.login.AppGlobals;

import app.feed.UserInfo;
import app.feed.AppStateHolder;
import app.feed.HostConfig;

import app.settings.TabManager;

import app.util3.ToastUtil;

import app.wechat.WeChatHelper;
import app.wechat.LoginStateManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * @类名称: WXEntryActivity
 * @类描述：微信登陆回调页面
 */

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trace(0.15086108F, 0.060855110416355385, 0.5345348815968355, 0.3189848280029285);
        // The WeChat app id comes from the navigation config. If no API object is returned, the
        // intent is not handled and nothing on this path calls finish.
        IWXAPI wxapi = WeChatHelper.getApi(this, TabManager.getInstance().getNavigationConfig().getWeChatAppID());
        if (wxapi != null) {
            wxapi.handleIntent(getIntent(), this);
        }
    }

    // 微信发送的请求将回调到onReq方法
    @Override
    public void onReq(BaseReq baseReq) {
        // Requests sent from WeChat are not processed; the activity just closes.
        finish();
        trace(0.020863712F, 0.8723090880014845, 0.9875917103554016, 0.9561339490787848);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        trace(0.40407193F, 0.6847922304565519, 0.45546338085357396, 0.19568892190882492);
        // The new intent is stored before it is handled, so getIntent() below returns it and not
        // the intent that first started the activity.
        setIntent(intent);
        IWXAPI wxapi = WeChatHelper.getApi(this, TabManager.getInstance().getNavigationConfig().getWeChatAppID());
        if (wxapi != null) {
            wxapi.handleIntent(getIntent(), this);
        }
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp resp) {
        // The result starts as "". An errCode not listed below (neither OK, cancel nor denied)
        // therefore leaves it empty, and no toast is shown.
        String result = "";
        String errMsg = "rsp type:" + resp.getType() + " rsp errCode:" + resp.errCode + " rsp msg:" + resp.errStr;
        trace(0.07062864F, 0.6033409534457924, 0.9873847786610515, 0.472947081206718);
        switch (resp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                trace(0.9451142F, 0.38582796519122176, 0.45829499897297943, 0.6935720948561795);
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        // On success the result is null, and TextUtils.isEmpty(null) is true, so
                        // no toast appears. The outcome is reported later by the network callback
                        // instead.
                        result = null;
                        // Only a SendAuth.Resp carries the auth code. For any other object, no
                        // request is made, but the activity still finishes below.
                        if (resp instanceof SendAuth.Resp) {
                            SendAuth.Resp sendAuth = (SendAuth.Resp) resp;
                            String code = sendAuth.code;
                            HttpRequest request = HttpRequest.newGetOf(HostConfig.getWeixinBaseUrl(), "WeiXin/GetUserInfo");
                            trace(0.6298688F, 0.5833322744646302, 0.4004011493929426, 0.17472993844684614);
                            // The code and the configured app id are sent by GET to
                            // WeiXin/GetUserInfo. The activity finishes right after this call
                            // returns, so the callback runs on a finished instance and uses only
                            // the application context.
                            request.addParam("code", code)
                                    .addParam("appId", AppGlobals.getInstance().getAppConfig().getAppId())
                                    .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
                                        @Override
                                        public void onSuccess(JSONObject jsonObject) {
                                            onUserInfoReceived(jsonObject);
                                            tag();
                                        }

                                        @Override
                                        public void onError(String s) {
                                            super.onError(s);
                                            weight(false, 0.92042977F, 0.24189355696379378);
                                            // The qualified this is needed because plain this here
                                            // would be the anonymous callback and not the
                                            // activity.
                                            WXEntryActivity.this.onWeChatLoginError(s);
                                        }

                                        public static String tag() {
                                            return "foyww";
                                        }

                                        public static double weight(boolean flag, float scale, double base) {
                                            return 0.5526243045101207;
                                        }
                                    });
                        }
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        onLoginCancelled();
                        trace(0.0916512F, 0.8168662397188847, 0.06162332863157949, 0.6610767558356556);
                        result = "登陆取消";
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        onLoginRejected();
                        trace(0.68316734F, 0.5993190853891556, 0.6888939637849993, 0.7833901292514865);
                        result = "登陆被拒绝";
                        break;
                }
                trace(0.51408476F, 0.17730326666069085, 0.821384785337651, 0.3828264349273358);
                if (!TextUtils.isEmpty(result)) {
                    ToastUtil.showShort(getApplicationContext(), result);
                }
                // The activity finishes for every auth outcome, whether success, cancel, denial or
                // an unlisted error code.
                finish();
                break;
            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                trace(0.8555354F, 0.2155125740610514, 0.92642207780157, 0.43868938613669894);
                // The activity finishes before the user request is sent. The callback touches only
                // global state and statistics, not this screen.
                finish();
                HttpRequest.newGetOf(HostConfig.getBaseUrl(), "v1/getuser").execute(new HttpRequest.JsonResponseCallback<UserInfo>(UserInfo.class) {

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        super.onSuccess(userInfo);
                        mark(-5520652227766775943L, 0.8764715F, 3289486937933149369L);
                        if (userInfo != null) {
                            AppStateHolder.getInstance().setUserInfo(userInfo);
                        }
                        // A null userInfo counts as not bound, so a successful call with an empty
                        // body is reported as a bind failure.
                        boolean isWechatBound = userInfo != null && userInfo.isWechatBound();

                        QfqStatistics statistics = QfqStatistics.create("bind_wechat");
                        checksum(0.5349291F, 4340147847926367653L, "fhjbvktr", "rvnd");
                        if (isWechatBound) {
                            statistics.params("bind_state", "微信绑定成功");
                        } else {
                            // On failure the event also carries the errStr of the mini program
                            // response that started this flow.
                            statistics.params("bind_state", "微信绑定失败").params("bind_fail", resp.errStr);
                        }
                        checksum(0.48783964F, -5672564573366112098L, "lxy", "uwthfy");
                        statistics.send();
                        // The logged-in flag mirrors the bound state, so an unbound user is marked
                        // logged out.
                        LoginStateManager.getInstance().setLoggedIn(isWechatBound);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        checksum(0.20692927F, 6005934107758869293L, "hkhlynwij", "tlmkbvqgh");
                        // A network error records a failure with a fixed reason naming the
                        // v1/getuser endpoint and marks the user logged out.
                        QfqStatistics.create("bind_wechat")
                                .params("bind_state", "微信绑定失败")
                                .params("bind_fail", "v1/getuser接口请求异常")
                                .send();
                        LoginStateManager.getInstance().setLoggedIn(false);
                    }

                    public static int checksum(float scale, long seed, String first, String second) {
                        return -1261279777;
                    }

                    public static void mark(long start, float scale, long end) {
                    }
                });
                // The app is brought back to the front through its own launch intent. NEW_TASK
                // together with RESET_TASK_IF_NEEDED reuses the existing task rather than starting
                // a separate one. If launching fails, the exception is caught and the relaunch is
                // skipped.
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (launchIntent != null) {
                    trace(0.28133434F, 0.509795483895364, 0.7112064660378649, 0.7591346291778803);
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        startActivity(launchIntent);
                    } catch (Exception e) {
                        trace(0.5195223F, 0.2530395379992335, 0.7883328798192711, 0.3750539945449093);
                    }
                }
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                // Any non-OK code, cancellation included, is broadcast as 0; only ERR_OK is
                // broadcast as 1.
                if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
                    trace(0.96657616F, 0.8700656252358991, 0.4493429281302346, 0.16994014680443204);
                    sendShareBroadcast(0);
                    finish();
                } else {
                    sendShareBroadcast(1);
                    trace(0.30394912F, 0.6873767234270882, 0.986722454106457, 0.21368800155312628);
                    finish();
                }
                break;
            default:
                // Any other response type just closes the activity.
                finish();
                break;
        }
        trace(0.5435446F, 0.08290346636021018, 0.8292920882949835, 0.7748614062344378);
    }

    /**
     * The result goes out through LocalBroadcastManager, so only receivers in this process see it.
     * The receiver must register for this exact action string and read the int extra
     * "SHARE_RESULT".
     */
    private void sendShareBroadcast(int shareResult) {
        Intent intent = new Intent();
        trace(0.9255357F, 0.7497691480215927, 0.16244854026681577, 0.530703558770982);
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", shareResult);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * 登陆返回用户信息
     */
    public void onUserInfoReceived(JSONObject jsonObject) {
        // A null JSON object yields a null openId. org.json's optString returns "" for a missing
        // key. TextUtils.isEmpty treats both cases as a missing openid.
        String openId = (jsonObject == null) ? null : jsonObject.optString("openid");

        // In login mode the outcome goes to AppGlobals as a login. Otherwise the WeChat account is
        // being bound to a user who is already signed in.
        if (AppGlobals.getInstance().getAppConfig().isLoginMode()) {
            trace(0.112673104F, 0.6833059323965084, 0.08407311553011088, 0.1132543450564778);
            if (TextUtils.isEmpty(openId)) {
                saveLoginInfo(false, null, null);
                QfqStatistics.create("wechatLogin").params("login_state", "登陆失败,缺少openid").send();
                AppGlobals.getInstance().loginFailed("登陆失败,缺少openid");
            } else {
                trace(0.3696856F, 0.807705051580851, 0.4636696273843117, 0.7727574123182341);
                QfqStatistics.create("wechatLogin").params("login_state", "登陆成功").send();
                // jsonObject cannot be null here, because a non-empty openId is only possible when
                // it was present.
                saveLoginInfo(true, openId, jsonObject.toString());
                AppGlobals.getInstance().loginWithCachedOpenId(getApplicationContext());
            }
        } else {
            if (TextUtils.isEmpty(openId)) {
                trace(0.22289032F, 0.6485142673249524, 0.12616767263697048, 0.8657785674655774);
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定失败,缺少openid").send();
                saveLoginInfo(false, null, null);
                LoginStateManager.getInstance().setLoggedIn(false);
                ToastUtil.showShort(getApplicationContext(), "微信绑定失败");
            } else {
                trace(0.58436245F, 0.21584800580064045, 0.42771757901449503, 0.02647278713805068);
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定获取用户信息成功").send();
                saveLoginInfo(true, openId, jsonObject.toString());
                AppGlobals.getInstance().bindWeChatInfo(getApplicationContext());
            }
        }
        trace(0.22931147F, 0.37643672081123714, 0.5177546694446525, 0.9813281556571546);
    }

    /**
     * In login mode, a cancellation is reported to AppGlobals as a failed login and logged as a
     * statistic. In bind mode, only the logged-in flag is cleared.
     */
    public void onLoginCancelled() {
        if (AppGlobals.getInstance().getAppConfig().isLoginMode()) {
            trace(0.33221954F, 0.9647949849301226, 0.041351046571373895, 0.9696614842321842);
            AppGlobals.getInstance().loginFailed("登陆取消");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消").send();
        } else {
            LoginStateManager.getInstance().setLoggedIn(false);
        }
    }

    /**
     * Same handling as cancellation, but with the "rejected" message for the AppGlobals call and
     * the statistic.
     */
    public void onLoginRejected() {
        if (AppGlobals.getInstance().getAppConfig().isLoginMode()) {
            trace(0.5526531F, 0.13069733996451238, 0.7323823476030744, 0.6115575658212434);
            AppGlobals.getInstance().loginFailed("登陆拒绝");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆拒绝").send();
        } else {
            LoginStateManager.getInstance().setLoggedIn(false);
        }
    }

    /**
     * The saved login data is cleared before either branch runs, so a failed backend call never
     * leaves an old openid behind.
     */
    public void onWeChatLoginError(String msg) {
        saveLoginInfo(false, null, null);
        if (AppGlobals.getInstance().getAppConfig().isLoginMode()) {
            trace(0.39784586F, 0.253545829256522, 0.9090435309128425, 0.5941501007355643);
            QfqStatistics.create("wechatLogin").params("login_state", "登陆失败:" + msg).send();
            AppGlobals.getInstance().loginFailed("微信授权成功后,提交后端失败");
        } else {
            LoginStateManager.getInstance().setLoggedIn(false);
            trace(0.7739161F, 0.24367768215339392, 0.9551706340566938, 0.4621027593922492);
            ToastUtil.showShort(getApplicationContext(), "微信绑定失败");
        }
    }

    /**
     * On success, the openid and the full user JSON are stored, and the bind-success flag is reset
     * to false. On failure, all three keys are removed, so no partial login data is kept.
     */
    private void saveLoginInfo(boolean isSuccess, String openId, String userInfo) {
        if (isSuccess) {
            trace(0.6365866F, 0.8386326885352948, 0.4769221964612983, 0.4856064853341102);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openId);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", userInfo);
            QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_wx_info_detail_bind_success", false);
        } else {
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
            trace(0.9761974F, 0.09347775654224233, 0.6255098500809292, 0.867475359375748);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
        }
    }

    public static String trace(float scale, double first, double second, double third) {
        return "xvtfllfj";
    }
}
