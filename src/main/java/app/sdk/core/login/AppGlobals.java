/*
 * Holds the process-wide state for starting an ad SDK and signing the user in with WeChat, as one
 * eagerly created singleton. The host calls init first to store the LoginState config and build a
 * shared SimpleAdCallback. It then calls initSdk once privacy is agreed, or startSdk, to hand that
 * callback to AdSdkFacade. When the SDK reports success, the callback runs a StartupHook or the
 * auto-login path: the auth login, an optional bind of stored WeChat profile data to the server, a
 * UserInfo refresh, and finally notifyInitResult. Listeners added through addCallback learn the
 * outcome, while loginState, retryCount and initSuccess are shared across these asynchronous
 * callbacks and reset by init and logout.
 */
package app.sdk.core.login;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AppConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import com.scan.scanassistant.R;
import app.ad2.AdConfig;
import app.ad2.AdSdkFacade;
import app.ad2.AuthRequest;
import app.ad2.SimpleAdCallback;
import app.core.splash.PrivacyActivity;
import app.sdk.core.splash.SplashManager;
import app.feed.AppStateHolder;
import app.feed.HostConfig;
import app.feed.UserInfo;
import app.network.HttpRequest;
import app.reward.model.ApiResponse;
import app.settings.TabManager;
import app.util3.AppUtils3;
import app.util3.ToastUtil;
import app.wechat.LoginStateManager;

import ads.core.AdHelper;
import ads.DataConfigHolder;
import ads.core.Services;

import config.LoginState;
import config.StartupHook;
import setup.LogController;

import garrirex.IntentListener;

import brinelix.mstqcrm8.yrflxvn5.loaders.AdLoaderBridge;
import brinelix.mstqcrm8.yrflxvn5.loaders.ConfigInterfaceBridge;
import brinelix.mstqcrm8.yrflxvn5.loaders.DataConfigBridge;
import brinelix.mstqcrm8.yrflxvn5.loaders.NetworkBridge;
import brinelix.mstqcrm8.yrflxvn5.loaders.ReportEventBridge;
import brinelix.mstqcrm8.yrflxvn5.loaders.StatisticsBridge;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class AppGlobals {
    private static final String TAG = "yaijgc4";
    /**
     * Eagerly created sole instance; the private constructor leaves getInstance as the only way to
     * reach it.
     */
    private static final AppGlobals INSTANCE = new AppGlobals();
    /**
     * Static, so shared by all callers; registerLifecycleObserver sets it true when the process
     * moves to the foreground and false when it goes to the background, and isLoggedIn reads it.
     */
    private final static MutableLiveData<Boolean> LOGIN_STATE = new MutableLiveData<>();
    /**
     * Set by init; getWeChatAppId, initQfqSdk, bindShareCode and the login success callback
     * dereference it, so they need init to have run first.
     */
    private LoginState appConfig;
    /**
     * Built once per init and reused by both initSdk and startSdk; its onSuccess starts the login
     * path.
     */
    private SimpleAdCallback initCallback;
    /**
     * Listeners waiting for the init result; they are kept after a failure so a later attempt
     * reaches them, and cleared after success.
     */
    private final List<LogController> initCallbacks = new ArrayList<>();
    /**
     * Tri-state: null means no result yet, otherwise true or false from the last notifyInitResult;
     * isInitSuccess treats null as false.
     */
    private Boolean initSuccess;
    /**
     * Progress code: 0 reset, 1 no cached openId, 3 login failed, 4 login request sent; 2 is only
     * reachable through setLoginStateValue.
     */
    private byte loginState;
    /**
     * Counts bind retries; bindWeChatInfo retries only while it is 0, and only init and logout put
     * it back to 0.
     */
    private int retryCount;
    /**
     * Whether privacy consent was seen; startSdk also sets it so that a second start is skipped.
     */
    private boolean permissionGranted;
    private boolean pendingFlag;
    private IntentListener userConfig;
    /**
     * Tags added by addPermissionTags; autoLogin compares the ad app id against them.
     */
    private Set<String> channelSet = new HashSet<>();
    private StartupHook loginHelper;

    private AppGlobals() {
        initSuccess = null;
        loginState = 0;
        retryCount = 0;
        pendingFlag = false;
    }

    public void setUserConfig(IntentListener userConfig) {
        this.userConfig = userConfig;
    }

    public IntentListener getUserConfig() {
        return userConfig;
    }

    public static AppGlobals getInstance() {
        return INSTANCE;
    }

    public LoginState getAppConfig() {
        return appConfig;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Raw, untyped access to the same LiveData so callers can set values; getLoginStateData
     * exposes it read-only.
     */
    public static MutableLiveData getMutableLoginState() {
        return LOGIN_STATE;
    }

    public static LiveData<Boolean> getLoginStateData() {
        return LOGIN_STATE;
    }

    /**
     * Null before the first lifecycle event, which counts as false.
     */
    public static boolean isLoggedIn() {
        Boolean isLoggedIn = LOGIN_STATE.getValue();
        return isLoggedIn != null && isLoggedIn;
    }

    /**
     * An empty or missing openId stops here with state 1 and a failure broadcast to listeners; no
     * network call is made.
     */
    public void loginWithCachedOpenId(Context context) {
        String openId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        if (TextUtils.isEmpty(openId)) {
            loginState = 1;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
            return;
        }
        loginWeChat(context, openId);
    }

    /**
     * Sends the auth login with the given openId (null when called from init's callback or from
     * autoLogin for a listed app id) and an empty extra object; state 4 marks the request as in
     * flight.
     */
    public void loginWeChat(final Context context, String openId) {
        loginState = 4;
        JSONObject extraParams = new JSONObject();
        AdSdkFacade.getAuthRequest().login(openId, extraParams, new AuthRequest.LoginCallback() {

            // Failure leaves loginState at 4 and keeps queued listeners in place so they hear a
            // later attempt.
            @Override
            public void onLoginError(String errorMsg) {
                String message = "loginFailed:[errorMsg=" + errorMsg + "]";
                notifyInitResult(false, "用户登陆失败：" + errorMsg);
            }

            @Override
            public void onLoginSuccess(dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.UserInfo loginResult, String userInfoStr) {
                DataConfigHolder.trackIgnored(false);
                String message = "loggingIn:[userInfoStr=" + userInfoStr + "]";

                // The user JSON is parsed as ApiResponse<UserInfo>; a null response or model is
                // treated like an unbound account.
                ApiResponse<UserInfo> response = QfqStringUtil.fromJson(userInfoStr, new TypeToken<ApiResponse<UserInfo>>() {
                }.getType());
                // Binding is only tried when auto-login is enabled; otherwise an unbound user gets
                // no LoginStateManager update here.
                if (response == null || response.model == null || !response.model.isWechatBound()) {
                    if (appConfig.isAutoLogin()) {
                        bindWeChatInfo(context);
                    }
                } else {
                    LoginStateManager.getInstance().setLoggedIn(true);
                }
                if (response != null && response.model != null) {
                    AppStateHolder.getInstance().setUserInfo(response.model);
                }
                // Order matters: the cached user is set first, a fresh copy is requested, the
                // shared SDK info is published, and only then are listeners told of success, which
                // also empties the listener list.
                fetchUserInfo(context);
                initQfqSdk();
                notifyInitResult(true, null);
            }
        });
    }

    /**
     * Reports a login failure from outside; state 3 makes isLoginStateValid return true.
     */
    public void loginFailed(String errorMsg) {
        loginState = 3;
        notifyInitResult(false, errorMsg);
    }

    /**
     * Pushes the WeChat profile stored under login_wx_info_detail to share/bindwechat. Users with
     * a stored detail, the bind flag and a bound cached user skip the request, and a missing or
     * unparsable detail marks the user logged out.
     */
    public void bindWeChatInfo(final Context context) {
        String wxInfoDetail = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        boolean bindSuccess = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);
        UserInfo userInfo = AppStateHolder.getInstance().getUserInfo();

        if (bindSuccess && !TextUtils.isEmpty(wxInfoDetail) && userInfo != null && userInfo.isWechatBound()) {
            LoginStateManager.getInstance().setLoggedIn(true);
            return;
        }

        if (TextUtils.isEmpty(wxInfoDetail)) {
            LoginStateManager.getInstance().setLoggedIn(false);
            return;
        }

        JSONObject wxInfo = null;
        // A malformed string leaves wxInfo null, which is handled below the same way as a missing
        // detail.
        try {
            wxInfo = new JSONObject(wxInfoDetail);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (wxInfo == null) {
            LoginStateManager.getInstance().setLoggedIn(false);
            return;
        }

        // Kept as locals so the callbacks can copy them into the in-memory user after binding.
        String headImgUrl = wxInfo.optString("headimgurl");
        String nickName = wxInfo.optString("nickname");

        // WeChat profile keys are mapped to the server's parameter names, with sex sent as an int
        // that optInt makes 0 when absent.
        HttpRequest.newPostOf(HostConfig.getBaseUrl(), "share/bindwechat")
                .addParam("wechatId", getWeChatAppId(context))
                .addParam("openId", wxInfo.optString("openid"))
                .addParam("unionId", wxInfo.optString("unionid"))
                .addParam("nickname", wxInfo.optString("nickname"))
                .addParam("sex", wxInfo.optInt("sex"))
                .addParam("province", wxInfo.optString("province"))
                .addParam("city", wxInfo.optString("city"))
                .addParam("headImgUrl", wxInfo.optString("headimgurl"))
                .addParam("country", wxInfo.optString("country"))
                .addParam("language", wxInfo.optString("language"))
                .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {


                    @Override
                    public void onSuccess(final JSONObject object) {
                        super.onSuccess(object);

                        // Persisting the flag lets the next call take the early return at the top
                        // of this method.
                        QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        saveLoginInfo(headImgUrl, nickName);
                        fetchUserInfo(context);
                        LoginStateManager.getInstance().setLoggedIn(true);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        super.onError(errorMessage);
                        // The server's exact already-bound message is treated as success, with the
                        // same effects as onSuccess except that the user is not re-fetched.
                        if ("该微信号已绑定，无需重复绑定".equals(errorMessage)) {
                            saveLoginInfo(headImgUrl, nickName);
                            LoginStateManager.getInstance().setLoggedIn(true);
                            QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        } else {
                            // retry the binding once before giving up
                            if (retryCount == 0) {
                                // Example: a first failure makes retryCount 1 and calls this
                                // method again; a second failure then shows the toast and marks
                                // the user logged out.
                                retryCount++;
                                bindWeChatInfo(context);
                            } else {
                                ToastUtil.showShort(context, errorMessage);
                                LoginStateManager.getInstance().setLoggedIn(false);
                            }
                        }

                        String message = "bindWechatInfoError memberId:" + AdHelper.getMemberId() + " error:" + errorMessage;
                        // Every error path, including the already-bound case, is reported as a
                        // wechatLogin statistic with the member id and error text.
                        QfqStatistics.create("wechatLogin").params("login_state", "memberId:" + AdHelper.getMemberId() + " error:" + errorMessage).send();
                    }
                });
    }

    /**
     * Blanks the cached openId rather than removing it, so the next loginWithCachedOpenId sees an
     * empty value and fails with state 1. With logoff true it also records logout_close_account.
     * The init result is cleared, so isInitSuccess is false until the next notifyInitResult, and
     * then the splash flow restarts; queued listeners are not cleared.
     */
    public void logout(Context context, boolean logoff) {
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        if (logoff) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        initSuccess = null;
        loginState = 0;
        retryCount = 0;

        SplashManager.startSplashDefault(context);
    }

    /**
     * Updates only the cached UserInfo object in place; when no user is cached, nothing happens.
     */
    private void saveLoginInfo(String headImgUrl, String nickname) {
        if (AppStateHolder.getInstance().getUserInfo() != null) {
            AppStateHolder.getInstance().getUserInfo().wechatBound = 1;
            AppStateHolder.getInstance().getUserInfo().icon = headImgUrl;
            AppStateHolder.getInstance().getUserInfo().nickname = nickname;
        }
    }

    /**
     * Fetches v1/getuser and replaces the cached user; a null body leaves the old user, and errors
     * get only the base callback's handling.
     */
    public void fetchUserInfo(final Context context) {
        HttpRequest
                .newGetOf(HostConfig.getBaseUrl(), "v1/getuser")
                .execute(new HttpRequest.JsonResponseCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onSuccess(final UserInfo userInfo) {
                        super.onSuccess(userInfo);
                        if (userInfo != null) {
                            AppStateHolder.getInstance().setUserInfo(userInfo);
                        }
                    }
                });
    }

    /**
     * Removes all three WeChat keys, unlike logout, which only blanks the openId.
     */
    public void clearWxCache(Context context) {
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    /**
     * Tags accumulate across calls and are never removed here; duplicates collapse in the set.
     */
    public void addPermissionTags(Set<String> permissionTags) {
        this.channelSet.addAll(permissionTags);
    }

    public void setLoginStateValue(byte loginState) {
        this.loginState = loginState;
    }

    public void setLoginHelper(StartupHook loginHelper) {
        this.loginHelper = loginHelper;
    }

    /**
     * True for the settled codes 1, 2 and 3; 0 and 4 (reset or in flight) give false.
     */
    public boolean isLoginStateValid() {
        return loginState == 1 || loginState == 2 || loginState == 3;
    }

    public byte getLoginState() {
        return loginState;
    }

    /**
     * When a result is already known, the callback hears it at once. After a success it is not
     * queued; after a failure it is also queued so it hears a later result. contains uses equals,
     * so the same listener is not queued twice.
     */
    public void addCallback(LogController callback) {
        if (initSuccess != null) {
            callback.onInitResult(isInitSuccess());
            if (isInitSuccess()) {
                return;
            }
        }

        if (!initCallbacks.contains(callback)) {
            String message = "addCallback:" + Thread.currentThread().getName();
            initCallbacks.add(callback);
        }
    }

    /**
     * Statistics and event reporting are set up in every process; the rest runs only in the main
     * process. A null config throws. All login and init state is reset, so calling init again
     * discards earlier listeners and hooks. Meta-data QFQ_APP_ID and QFQ_APP_MD5, when present,
     * override the config's values, and the app name falls back to the app_name string resource.
     */
    public void init(final Application context, LoginState appConfig) {
        QfqStatistics.init(new StatisticsBridge());
        QfqReportEvent.init(new ReportEventBridge());
        if (!AppUtils3.isMainProcess(context)) {
            return;
        }
        if (appConfig == null) {
            throw new IllegalArgumentException();
        }
        initCallbacks.clear();
        initSuccess = null;
        loginState = 0;
        retryCount = 0;
        permissionGranted = false;
        userConfig = null;
        loginHelper = null;
        // Adds a new process lifecycle observer on each call to init.
        registerLifecycleObserver();

        this.appConfig = appConfig;
        if (TextUtils.isEmpty(appConfig.getAppName())) {
            this.appConfig.setAppName(context.getString(R.string.app_name));
        }
        // The channel is always replaced with the manifest or HumeSDK value, even if the config
        // already had one.
        this.appConfig.setChannel(getChannel(context));
        String qfqAppId = AppUtils3.getMetaData(context, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(qfqAppId)) {
            this.appConfig.setAppId(qfqAppId);
        }
        String qfqAppMd5 = AppUtils3.getMetaData(context, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(qfqAppMd5)) {
            this.appConfig.setAppMd5(qfqAppMd5);
        }
        // Shared by initSdk and startSdk; none of this runs until the ad SDK calls back.
        initCallback = new SimpleAdCallback() {

            @Override
            public void onFailure(String errorMsg) {
                // An SDK failure resets state to 0 and tells listeners, who stay queued.
                loginState = 0;
                String message = "onQfqInitFailed:[errorMsg=" + errorMsg + "]";
                notifyInitResult(false, "SDK初始化失败：" + errorMsg);
            }

            @Override
            public void onSuccess() {
                // A StartupHook, if set, takes over login entirely. Otherwise auto-login runs when
                // it is enabled and either the app-open flag is set or login is not required;
                // every other case goes straight to a fresh login with no openId.
                if (loginHelper != null) {
                    loginHelper.load();
                } else {
                    if (AppGlobals.this.appConfig.isAutoLogin() && (Services.getPopWindow().isAppOpen() || !AppGlobals.this.appConfig.isLoginRequired())) {
                        autoLogin(context);
                    } else {
                        loginWeChat(context, null);
                    }
                }

                // Runs right after whichever login path was started, without waiting for its
                // result.
                initWeChatApi(context);
            }
        };

        // Read once here; initSdk reads it again before starting.
        permissionGranted = checkPermission(context);
        String message = "init:[permissionFlag=" + permissionGranted + "]";
    }

    /**
     * Consent is the agreement recorded by the privacy screen.
     */
    private static boolean checkPermission(Context context) {
        return PrivacyActivity.hasAgreedPrivacy(context);
    }

    /**
     * Example: a UMENG_CHANNEL value of 0 reads as "0", so a non-empty HumeSDK channel replaces
     * it; any other value, including null, is returned unchanged.
     */
    private static String getChannel(Context context) {
        String channel = getUmengChannel(context);
        if ("0".equals(channel)) {
            String humeChannel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(humeChannel)) {
                channel = humeChannel;
            }
        }
        return channel;
    }

    /**
     * String.valueOf turns a missing key into the text "null"; if the lookup throws, for example
     * because the app has no meta-data bundle, the result is null.
     */
    private static String getUmengChannel(Context context) {
        String channel = null;
        try {
            channel = String.valueOf(context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.get("UMENG_CHANNEL"));
        } catch (Exception e) {
            String message = "获取友盟渠道失败:" + e.getMessage();
        }
        return channel;
    }

    /**
     * Does nothing outside the main process, after a successful init, or before privacy consent.
     * It needs init to have run, otherwise it throws. It builds the AdConfig from the stored
     * config and passes the shared callback to AdSdkFacade.init.
     */
    public void initSdk(Application context) {
        if (!AppUtils3.isMainProcess(context)) {
            return;
        }
        if (isInitSuccess()) {
            return;
        }
        permissionGranted = checkPermission(context);

        String message = "initSdk permissionFlag:" + permissionGranted;
        if (!permissionGranted) {
            return;
        }
        if (appConfig == null || initCallback == null) {
            throw new IllegalArgumentException();
        }

        AdConfig adConfig = new AdConfig.AdConfigBuilder()
                .appId(appConfig.getAppId())
                .appName(appConfig.getAppName())
                .channel(appConfig.getAppChannel())
                .sdkVersion("5.4.6")
                .packageName(context.getPackageName())
                .appKey(appConfig.getAppKey())
                .debug(appConfig.isDebug())
                .personalized(appConfig.isPersonalized())
                .keywords(new HashSet<String>() {{
                    add("20002");
                }})
                .build();
        // Clearing the result first makes addCallback calls during startup queue instead of
        // hearing an old failure.
        initSuccess = null;
        AdSdkFacade.init(context, adConfig, initCallback);
    }

    /**
     * Alternative start path for when consent was not seen earlier. It returns if
     * permissionGranted is already true or a pop window is showing. Otherwise it marks permission
     * granted so it runs only once and starts the SDK with the same callback. It needs init first.
     */
    public void startSdk(Context context) {
        if (!AppUtils3.isMainProcess(context)) {
            return;
        }
        if (permissionGranted) {
            return;
        }
        if (initCallback == null) {
            throw new IllegalArgumentException();
        }
        if (Services.getPopWindow().isShowing()) {
            return;
        }
        permissionGranted = true;
        initSuccess = null;
        AdSdkFacade.start(initCallback);
    }

    /**
     * Example: if addPermissionTags added the current AdHelper app id, a fresh login with a null
     * openId is sent; otherwise the cached openId path runs, which fails with state 1 when none is
     * stored.
     */
    private void autoLogin(Context context) {
        boolean appIdListed = false;
        if (channelSet.size() != 0) {
            for (String key : channelSet) {
                if (key.equals(AdHelper.getAppId())) {
                    appIdListed = true;
                    break;
                }
            }
        }
        if (appIdListed) {
            loginWeChat(context, null);
        } else {
            loginWithCachedOpenId(context);
        }
    }

    private void initQfqSdk() {
        // An existing info object is first updated in place with channel, turn, member and ad
        // values.
        QfqSdkInfo qfqSdkInfo = QfqService.getInstance().getSdkInfo();
        if (qfqSdkInfo != null) {
            qfqSdkInfo.setAppChannel(appConfig.getAppChannel());
            qfqSdkInfo.setTurn(AdHelper.getTurn2());
            qfqSdkInfo.setAdTurn(AdHelper.getAdTurn2());
            qfqSdkInfo.setAppOpen(Services.getPopWindow().isAppOpen());
            qfqSdkInfo.setMemberId(AdHelper.getMemberId());
            qfqSdkInfo.setCsjId(AdHelper.getAdPlatformName());
            qfqSdkInfo.setAdPopConfirm(AdHelper.isAdEnabled());
        }

        // A new object is then built in full, handed to QfqBaseInitializer and stored as JSON in
        // the default MMKV under QfqSdkInfo.
        qfqSdkInfo = new QfqSdkInfo();
        qfqSdkInfo.setDebug(appConfig.isDebug());
        qfqSdkInfo.setAppId(appConfig.getAppId());
        qfqSdkInfo.setAppName(appConfig.getAppName());
        qfqSdkInfo.setAppChannel(appConfig.getAppChannel());
        qfqSdkInfo.setTurn(AdHelper.getTurn2());
        qfqSdkInfo.setAdTurn(AdHelper.getAdTurn2());
        qfqSdkInfo.setAppOpen(Services.getPopWindow().isAppOpen());
        qfqSdkInfo.setMemberId(AdHelper.getMemberId());
        qfqSdkInfo.setCsjId(AdHelper.getAdPlatformName());
        qfqSdkInfo.setLogEnabled(appConfig.isLogEnabled());
        // These two entries go into the config's custom map before that map is copied onto the
        // info.
        appConfig.putConfig("teenagerMode", appConfig.isTeenagerMode());
        appConfig.putConfig("deviceId", AdHelper.getAppVersion());
        qfqSdkInfo.setCustomConfig(appConfig.getCustomConfig());
        qfqSdkInfo.setQfqAdLoader(new AdLoaderBridge());
        qfqSdkInfo.setQfqDataLoader(new DataConfigBridge());
        qfqSdkInfo.setQfqNetworkLoader(new NetworkBridge());
        qfqSdkInfo.setQfqConfigInterfaceLoader(new ConfigInterfaceBridge());
        qfqSdkInfo.setAdPopConfirm(AdHelper.isAdEnabled());

        QfqBaseInitializer.notifySdkInitSuccess(qfqSdkInfo);

        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(qfqSdkInfo));
    }

    /**
     * Registers a mini-program launcher with the auth request only when a WeChat app id is known.
     * Each launch creates a WeChat API object for that id and sends a launch request with the
     * given user name and path.
     */
    private static void initWeChatApi(Context context) {
        AuthRequest authRequest = AdSdkFacade.getAuthRequest();
        String weChatAppId = AppGlobals.getInstance().getWeChatAppId(context);
        String message = "initWeChat:" + weChatAppId;
        if (!TextUtils.isEmpty(weChatAppId)) {
            authRequest.setMiniProgramLauncher((userName, path) -> {
                IWXAPI api = WXAPIFactory.createWXAPI(context, weChatAppId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                req.miniprogramType = 0;
                api.sendReq(req);
            });
        }
    }

    /**
     * Uses the config's id, or else the navigation config's id, which is then cached back into the
     * config so later calls skip the lookup. It can return empty when neither has one, and it
     * needs init to have set appConfig.
     */
    public String getWeChatAppId(Context context) {
        String weChatAppId = appConfig.getWeChatAppId();
        if (TextUtils.isEmpty(weChatAppId)) {
            AppConfig config = TabManager.getInstance().getNavigationConfig();
            if (config != null) {
                weChatAppId = config.getWeChatAppID();
                appConfig.setWeChatAppId(weChatAppId);
            }
        }

        return weChatAppId;
    }


    public boolean isInitSuccess() {
        return initSuccess != null && initSuccess;
    }

    /**
     * Records the result and tells each queued listener, first through onInitError (null on
     * success) and then through onInitResult. Listeners are dropped only after success, so after a
     * failure they stay and hear the next result too.
     */
    public void notifyInitResult(boolean success, String errorMsg) {
        initSuccess = success;
        String message = "notifySdkInitResult:[success=" + success + "]-" + Thread.currentThread().getName();
        for (LogController callback : initCallbacks) {
            callback.onInitError(errorMsg);
            callback.onInitResult(success);
        }
        if (success) {
            String clearMessage = "clear Callback:" + Thread.currentThread().getName();
            initCallbacks.clear();
        }
    }

    /**
     * Observes the whole process: ON_START fires when the app comes to the foreground and ON_STOP
     * when it leaves, both on the main thread, which setValue requires.
     */
    private void registerLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                LOGIN_STATE.setValue(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                LOGIN_STATE.setValue(false);
            }
        });
    }


    /**
     * Binds a share code taken from the clipboard for a new member who has none yet, when the
     * config enables it; nothing happens if the clipboard code is empty. On success the code is
     * stored on the cached user, so a later call returns early.
     */
    public void bindShareCode(Context context) {
        UserInfo userInfo = AppStateHolder.getInstance().getUserInfo();
        if (!appConfig.isShareCodeEnabled() || userInfo == null || !userInfo.newMember) {
            return;
        }
        if (!TextUtils.isEmpty(userInfo.shareCode)) {
            return;
        }
        String clipboardCode = AppUtils3.getClipboardCode(context);
        if (!TextUtils.isEmpty(clipboardCode)) {
            HttpRequest.newPostOf(HostConfig.getBaseUrl(), "v1/bindsharecode")
                    .addParam("shareCode", clipboardCode)
                    .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject object) {
                            super.onSuccess(object);

                            AppStateHolder.getInstance().getUserInfo().shareCode = clipboardCode;
                        }
                    });
        }
    }


}
