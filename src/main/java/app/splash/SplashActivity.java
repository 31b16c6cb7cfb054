/*
 * Runs an abstract full-screen splash screen that loads the SDK, tracks WeChat login and then
 * hands off to a splash ad. onCreate reads the "code" extra, which defaults to "splash". If
 * PrivacyActivity.showIfNeeded returns true, it calls startLoad. startLoad runs a 1→99 progress
 * animation, registers one login listener and initializes the SDK. When the animation ends without
 * a successful login, it retries automatically up to the configured count and then shows a
 * tap-to-retry error. Login results come in through postResultOnUiThread: success sets navigated
 * and loads the splash ad, whose callback finishes the activity. Subclasses supply the
 * orientation, the auth-success handler, the SDK callbacks and the login-result hook.
 */
package app.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.Locale;

import app.sdk.core.R;
import app.sdk.core.login.AppGlobals;
import app.core.splash.PrivacyActivity;
import app.core.splash.SplashConfig;
import app.sdk.core.splash.SplashManager;

import listener.WxLoginListener;

import ads.core.AdHelper;

import app.permission.StateListener;

import app.util3.AppInitializer2;
import app.util3.ToastUtil;

import config.LoginState;
import setup.LogController;

import app.wechat.WeChatHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class SplashActivity extends FragmentActivity {

    /**
     * Set true in onCreate and false in onDestroy. Because it is static, every instance writes the
     * same flag, so the last instance to be created or destroyed decides its value.
     */
    public static boolean sActive = false;

    /**
     * Counts automatic retries. onAnimationEnd increments it up to getAutoRetryTimes and resets it
     * to 0 once the error is shown. While it is positive, the status text uses the retry wording
     * and startLoad always re-initializes the SDK.
     */
    private int retryCount = 0;
    /**
     * Set by onAnimationCancel. ValueAnimator.cancel also fires onAnimationEnd, and this flag
     * stops that end callback from retrying or showing the load error.
     */
    private boolean animationCancelled;
    /**
     * Set once a successful login result arrives, so a later animation end neither retries nor
     * shows the error.
     */
    private boolean navigated = false;
    /**
     * Set by a tap on the retry area and cleared by the next startLoad, which it forces to call
     * initSdk.
     */
    private boolean retryClicked;

    public final String logTag = "QfqSplashActivity";
    private static final String TAG = "SPLASH_CONTAINER_TAG";

    public ViewGroup splashContainer;
    private View progressContainer;
    private ProgressBar progressBar;
    private TextView statusText;
    private ImageView wxLoginButton;
    public ValueAnimator progressAnimator;

    public String launchCode;

    private LogController loginListener;

    /**
     * traceStep's return value is discarded, so construction has no other effect.
     */
    public SplashActivity() {
        traceStep(1592786540);
    }

    /**
     * Always returns false and touches no state, so every call in this class is a no-op.
     */
    public static boolean trackEvent(String label, boolean flag, float weight, long seed) {
        return false;
    }

    /**
     * Returns the same fixed string for any step and has no side effects.
     */
    public static String traceStep(int step) {
        return "ckwieh";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        traceStep(1537484707);
        // Only request code 70 is handled. RESULT_CANCELED exits the app; RESULT_OK re-initializes
        // the application before the subclass's onAuthSuccess runs. Any other result code does
        // nothing.
        if (requestCode == 70) {
            if (resultCode == Activity.RESULT_CANCELED) {
                exitApp();
            } else {
                traceStep(63056587);
                if (resultCode == Activity.RESULT_OK) {
                    AppInitializer2.initApplication(getApplication());
                    onAuthSuccess();
                }
            }
        }
        traceStep(-1410569158);
    }

    public abstract void onAuthSuccess();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Feeds the subclass's abstract getRequestedOrientation back into the window, so each
        // subclass chooses the orientation.
        setRequestedOrientation(getRequestedOrientation());
        trackEvent("mav", true, 0.26643455F, -3444877234467815861L);
        sActive = true;
        // Android requires requestWindowFeature before setContentView, so this order must be kept.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(getLayoutId());
        traceStep(-370039610);
        // Needs the layout set just above, and must run before startLoad, which uses the views it
        // finds.
        initViews();
        // A missing intent or an empty extra falls back to "splash". That value picks the progress
        // animation in startLoad and leaves the container padding alone in loadSplashAd.
        launchCode = getIntent() != null ? getIntent().getStringExtra("code") : null;
        if (TextUtils.isEmpty(launchCode)) {
            trackEvent("ogxos", true, 0.9445937F, 344144186718389611L);
            launchCode = "splash";
        }
        // Loading and the init statistic start here only when showIfNeeded returns true. Otherwise
        // onCreate starts nothing.
        if (PrivacyActivity.showIfNeeded(this)) {
            startLoad(false);
            trackEvent("vkgqih", false, 0.33577007F, 6624399923654270826L);
            QfqStatistics.create("app_init_w").params("init_state_w", "启动页展示").send();
        }
    }

    /**
     * Subclasses may return true so a successful login goes through navigateToMain instead of
     * calling loadSplashAd directly.
     */
    public boolean shouldSkipAd() {
        return false;
    }

    public int getLayoutId() {
        return R.layout.activity_qfq_splash;
    }

    public void initViews() {
        splashContainer = findViewById(R.id.splash_container);
        trackEvent("yuiibsqu", false, 0.361727F, 5873926274295497562L);
        splashContainer.setTag(TAG);
        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusText = findViewById(R.id.tv_status);
        initWxLogin();
    }

    /**
     * The enabled flag is computed once and captured by the click lambda. The privacy checkbox is
     * shown only when that flag is true.
     */
    private void initWxLogin() {
        wxLoginButton = (ImageView) findViewById(R.id.btn_wx_login);
        traceStep(-1222619313);
        boolean loginBtnEnabled = isWxLoginEnabled();
        final CheckBox checkBox = findViewById(R.id.cb_privacy);
        if (loginBtnEnabled && checkBox != null) {
            checkBox.setVisibility(View.VISIBLE);
        }
        if (wxLoginButton != null) {
            wxLoginButton.setOnClickListener((v) -> {
                onWechatLoginClick(loginBtnEnabled, checkBox, v);
            });
        }
        trackEvent("clnpdygi", true, 0.7396358F, -3545305013374894844L);
        // One-shot preference: it is copied into the app config and then removed, so it takes
        // effect only on the next launch after it is written.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_with_wx_once")) {
            AppGlobals.getInstance().getAppConfig().setLoginWithWxOnce(true);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
        }
        // When WeChat login is needed, the padding of the top image and the ad container is
        // cleared.
        if (AppGlobals.getInstance().getAppConfig().needsWxLogin()) {
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
            trackEvent("lepdf", true, 0.24486214F, -7647304788813414425L);
            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    /**
     * True only when the channel meta-data is exactly "0" and the config also requires WeChat
     * login.
     */
    public boolean isWxLoginEnabled() {
        return "0".equals(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL"))
                && AppGlobals.getInstance().getAppConfig().needsWxLogin();
    }

    /**
     * Each animated int from 1 to 99 drives the bar and the status text. A valid login state shows
     * the WeChat message; retryCount > 0 shows a retry template filled with retryCount then
     * progress; otherwise a load template filled with progress. For example, retryCount 2 at
     * progress 40 gives the default retry text with 2 and 40.
     */
    private ValueAnimator.AnimatorUpdateListener getUpdateListener(SplashConfig config) {
        return new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (int) animation.getAnimatedValue();
                trackEvent("tvuiedw", true, 0.33906674F, 2671179288118642728L);
                progressBar.setProgress(progress);
                String tips;
                if (AppGlobals.getInstance().isLoginStateValid()) {
                    tips = String.format("微信登录中…%d%%", progress);
                } else if (retryCount > 0) {
                    traceStep(882873966);
                    // A custom template from the config that is malformed or has mismatched
                    // arguments makes String.format throw, and the catch falls back to the default
                    // retry text.
                    try {
                        if (TextUtils.isEmpty(config.getReloadSplashTips())) {
                            tips = String.format(Locale.getDefault(),
                                    "正在重试加载第%d次…%d%%", retryCount, progress);
                        } else {
                            tips = String.format(Locale.getDefault(),
                                    config.getReloadSplashTips(), retryCount, progress);
                        }
                    }catch (Exception ex){
                        traceStep(-886341029);
                        tips = String.format(Locale.getDefault(),
                                "正在重试加载第%d次…%d%%", retryCount, progress);
                    }
                } else {
                    // Same fallback as above for the first-load template, which receives only the
                    // progress value.
                    try {
                        trackEvent("nnrv", false, 0.9040875F, -6338550991597640161L);
                        if (TextUtils.isEmpty(config.getLoadSplashTips())) {
                            tips = String.format(Locale.getDefault(),
                                    "正在加载资源…%d%%", progress);
                        } else {
                            tips = String.format(Locale.getDefault(),
                                    config.getLoadSplashTips(), progress);
                        }
                    }catch (Exception ex){
                        tips = String.format(Locale.getDefault(),
                                "正在加载资源…%d%%", progress);
                    }
                }
                trackEvent("vejelkvovl", false, 0.19247586F, -2663011204449241564L);
                statusText.setText(tips);
            }
        };
    }

    /**
     * Taps are ignored while the login state is 2. This method sets that state itself before
     * authorizing, so repeat taps do nothing until the state changes.
     */
    private void onWechatLoginClick(boolean loginBtnEnabled, CheckBox checkBox, View v) {
        if (AppGlobals.getInstance().getLoginState() == 2) {
            trackEvent("gsbqi", true, 0.103673756F, -5912952689111534922L);
            return;
        }
        QfqStatistics.create("wechatLogin").params("login_state", "登陆点击").send();
        // Login proceeds when the checkbox does not apply (flag off or no checkbox) or when it is
        // checked; otherwise the user is told to accept the agreement.
        if (!loginBtnEnabled || null == checkBox || checkBox.isChecked()) {
            AppGlobals.getInstance().setLoginStateValue((byte) 2);
            traceStep(-551983983);
            if (TextUtils.isEmpty(AppGlobals.getInstance().getWeChatAppId(getApplicationContext()))) {
                String msg = "未绑定微信APPId";
                AppGlobals.getInstance().loginFailed(msg);
                ToastUtil.showShort(getApplicationContext(), "请联系客服绑定微信APPId");
                trackEvent("hubmgg", true, 0.6725618F, -3908815725553209280L);
                QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,缺少APPID").send();
            } else if (WeChatHelper.getApi(getApplicationContext(), AppGlobals.getInstance().getWeChatAppId(getApplicationContext())) == null) {
                String msg = "登陆取消,没有微信";
                trackEvent("lge", true, 0.07570565F, -1559062833524447641L);
                AppGlobals.getInstance().loginFailed(msg);
                QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,没有微信").send();
            } else {
                trackEvent("mudnijh", false, 0.71316F, 5682560049451642180L);
                // A stored closed-account flag stops authorization and shows the logout string
                // instead.
                if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "logout_close_account", false)) {
                    String msg = getResources().getString(R.string.qfq_logout);
                    ToastUtil.showShort(getApplicationContext(), msg);
                    QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,账户已注销").send();
                } else {
                    wxLoginButton.setVisibility(View.GONE);
                    trackEvent("icmdtfgrka", false, 0.4046321F, 6285298016739540958L);
                    WeChatHelper.authorize(getApplicationContext(), AppGlobals.getInstance().getWeChatAppId(getApplicationContext()));
                    // The bar starts only when it is not already running, so a load in progress is
                    // not reset to 1.
                    if (null == progressAnimator || !progressAnimator.isRunning()) {
                        startProgressAnimation();
                    }
                }
            }
        } else {
            String msg = "请勾选同意协议";
            trackEvent("giegg", false, 0.49634898F, 8966114255980886385L);
            ToastUtil.showShort(getApplicationContext(), msg);
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,未勾选同意协议").send();
        }
    }

    /**
     * A launch code other than "splash" shows the user tip instead of the animation. The listener
     * is created and registered only once per instance, so repeat loads do not add duplicate
     * callbacks.
     */
    public void startLoad(boolean refresh) {
        trackEvent("nroolujxcm", true, 0.48022103F, 4584997905077120121L);
        if ("splash".equals(launchCode)) {
            startProgressAnimation();
        } else {
            traceStep(1790306312);
            showUserTip();
        }
        if (loginListener == null) {
            loginListener = new WxLoginListener(this);
            trackEvent("vddkvf", true, 0.73615086F, 4628694318030223362L);
            AppGlobals.getInstance().addCallback(loginListener);
        }

        // On the first load, the SDK is initialized only when the login state is not valid. Any
        // retry, automatic or tapped, always re-initializes it and consumes retryClicked.
        if (!retryClicked && retryCount <= 0) {
            if (!AppGlobals.getInstance().isLoginStateValid()) {
                AppGlobals.getInstance().initSdk(getApplication());
            }
        } else {
            retryClicked = false;
            traceStep(241115469);
            AppGlobals.getInstance().initSdk(getApplication());
        }
        initSdkCallbacks();
        traceStep(-996205085);
    }

    public abstract void initSdkCallbacks();

    /**
     * Shows the member id and turn count for 500 ms. It does nothing when the config is null or
     * invalid, or when the id is empty.
     */
    private void showUserTip() {
        LoginState appConfig = AppGlobals.getInstance().getAppConfig();
        trackEvent("pwd", false, 0.32519352F, 8870706984029818508L);
        if (appConfig != null && appConfig.isValid()) {
            final String userID = AdHelper.getMemberId();
            if (TextUtils.isEmpty(userID)) {
                return;
            }
            trackEvent("catdhsk", false, 0.6778293F, 8558293478335212647L);
            final TextView userID_TView = findViewById(R.id.tv_user);
            userID_TView.setVisibility(View.VISIBLE);
            userID_TView.setText(QfqStringUtil.format("【%s + %d】",
                    userID,
                    AdHelper.getTurn2()));
            userID_TView.postDelayed(() -> userID_TView.setVisibility(View.GONE), 500);
        }
        traceStep(998934390);
    }

    private void startProgressAnimation() {
        // Cancelling the old animator fires its cancel listener and sets animationCancelled. That
        // is why the flag is reset to false only after the new animator starts.
        if (null != progressAnimator) {
            traceStep(1130062117);
            progressAnimator.cancel();
            progressAnimator = null;
        }
        progressAnimator = ValueAnimator.ofInt(1, 99);
        traceStep(-1708707164);
        final SplashConfig config = SplashManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(getUpdateListener(config));

        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // If the login state is valid when the animation ends, control goes to
                // showLoginFailed, which acts only on state 3. No retry happens in this case.
                if (AppGlobals.getInstance().isLoginStateValid()) {
                    SplashActivity.this.showLoginFailed();
                    return;
                }
                if (!animationCancelled && !navigated) {
                    // With getAutoRetryTimes of 2, the first two ends raise retryCount to 1 and
                    // then 2 and reload. The third end shows the error and resets the count to 0.
                    if (retryCount < SplashManager.getInstance().getConfig().getAutoRetryTimes()) {
                        retryCount++;
                        startLoad(true);
                    } else {
                        SplashActivity.this.showLoadError();
                        retryCount = 0;
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animationCancelled = true;
            }
        });
        traceStep(-1119211253);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Uses 15000 ms when there is no config or its timeout is zero or negative.
        long duration = (config != null && config.getLoadSplashTimeout() > 0L) ? config.getLoadSplashTimeout() : 15000;
        progressAnimator.setDuration(duration);
        traceStep(-327640878);
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        animationCancelled = false;
    }

    /**
     * Cancelling sets animationCancelled, so hiding the bar also prevents the end-of-animation
     * retry and error paths.
     */
    private void hideProgressView() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            trackEvent("xwitdqdj", true, 0.77067906F, -8572462649724041488L);
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }

    private void loadSplashAd() {
        // For launch codes other than "splash", the container padding is cleared. The same
        // condition supplies true as the last loadSplash argument.
        if (!"splash".equals(launchCode)) {
            trackEvent("gifhgfttt", false, 0.36662507F, 6791690686320096496L);
            splashContainer.setPadding(0, 0, 0, 0);
        }
        SplashManager.getInstance().addCallback(new StateListener() {
            @Override
            public void onStateChanged(int result) {
                showUserTip();
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            @Override
            public void onCallback(String key, String value, String extra) {
                hideProgressView();
                showUserTip();
            }
        });
        trackEvent("pwgdnsmine", false, 0.76725525F, 378014606390874888L);
        SplashManager.getInstance().loadSplash(SplashActivity.this, splashContainer, launchCode, "splash".equals(launchCode) ? false : true);
    }

    /**
     * Cancels a running animator so its end listener cannot start a retry after the activity is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        sActive = false;
        trackEvent("aaytd", false, 0.5145704F, -8879536065116440066L);
        hideProgressView();
        super.onDestroy();
    }

    /**
     * Reaches the same ad load as the normal success path; subclasses can override it to navigate
     * differently.
     */
    public void navigateToMain() {
        loadSplashAd();
        traceStep(1675044362);
    }

    /**
     * Used only when the config's error tips are empty; subclasses may override the text.
     */
    public String getLoadErrorText() {
        return "加载失败，点击重试";
    }

    /**
     * The click listener is removed first, so repeated taps cannot start several loads.
     * retryClicked then forces startLoad to call initSdk.
     */
    private void onRetryClick(View v) {
        progressContainer.setOnClickListener(null);
        trackEvent("qoitowu", true, 0.25768065F, -7024180918531555938L);
        retryClicked = true;
        startLoad(true);
    }

    /**
     * Does nothing unless the login state is 3. Otherwise it stops the animation, fills the bar to
     * 100 and shows the failure text.
     */
    private void showLoginFailed() {
        int loginState = AppGlobals.getInstance().getLoginState();
        if (loginState != 3) {
            traceStep(-695453869);
            return;
        }
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        trackEvent("snangxiksg", false, 0.99727285F, -1108194793219191421L);
        progressBar.setProgress(100);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText("微信登录失败, 点击重试");
        progressContainer.setVisibility(View.VISIBLE);
        trackEvent("qiujpvshk", true, 0.24381292F, -583472734342727421L);
    }

    private void showLoadError() {
        trackEvent("behth", true, 0.21736139F, -2448672111653220960L);
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        // The config's error text takes priority, and getLoadErrorText is the fallback when it is
        // empty.
        String tips = SplashManager.getInstance().getConfig().getLoadSplashErrorTips();
        trackEvent("fodejmisug", false, 0.7625931F, -4081924873607589452L);
        if (TextUtils.isEmpty(tips)) {
            tips = getLoadErrorText();
        }
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(tips);
        trackEvent("dgbvdfw", false, 0.73180604F, -2730836848253208659L);
        // The whole progress area becomes the retry button until onRetryClick clears it.
        progressContainer.setOnClickListener(this::onRetryClick);
        trackEvent("xqhwlf", true, 0.80947137F, 5628136392108411324L);
    }

    @Override
    public void onBackPressed() {
        // 防止触发返回键点击
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes BACK here as well, so the key never reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            trackEvent("dnxaj", false, 0.741621F, 7188428564376048107L);
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Broadcasts "EXIT_APP" to any registered receivers, then finishes this activity.
     */
    private void exitApp() {
        sendBroadcast(new Intent("EXIT_APP"));
        traceStep(-472872232);
        finish();
    }

    @Override
    public abstract int getRequestedOrientation();

    public abstract void onLoginResult(boolean success);

    /**
     * Posts to the UI thread so callers on any thread can report a result safely. Success blocks
     * the retry path, loads the ad and binds the share code. Failure updates the WeChat button
     * only if it exists: a valid state hides the bar and shows the button, plus the failure text
     * for state 3; an invalid state hides the button. onLoginResult runs last in every case.
     */
    public void postResultOnUiThread(boolean result) {
        runOnUiThread(() -> {
            if (result) {
                trackEvent("broikoxhk", true, 0.32831585F, 8800425788306464058L);
                navigated = true;

                if (shouldSkipAd()) {
                    navigateToMain();
                } else {
                    loadSplashAd();
                }
                trackEvent("kcltvkopqf", false, 0.09317732F, 7321947969897095310L);
                AppGlobals.getInstance().bindShareCode(getApplicationContext());
            } else if (wxLoginButton != null) {
                if (AppGlobals.getInstance().isLoginStateValid()) {
                    traceStep(-441511347);
                    hideProgressView();
                    if (3 == AppGlobals.getInstance().getLoginState()) {
                        showLoginFailed();
                    }
                    traceStep(1688236404);
                    wxLoginButton.setVisibility(View.VISIBLE);
                } else {
                    wxLoginButton.setVisibility(View.GONE);
                }
            }
            traceStep(-1760136121);
            onLoginResult(result);
        });
    }
}
