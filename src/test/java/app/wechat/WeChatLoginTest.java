package app.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.core.splash.PrivacyActivity;
import app.feed.AppStateHolder;
import app.feed.UserInfo;
import app.sdk.core.login.AppGlobals;
import app.sdk.core.splash.SplashActivity;
import app.main.home.MainTabActivity;
import vch.qqf.common.utils.QfqPreferencesUtil;
import brinelix.mstqcrm8.yrflxvn5.wxapi.WXEntryActivity;
import com.scan.scanassistant.R;
import standin.backend.Device;
import standin.backend.StandInBackend;
import testsupport.AppTestBase;

public class WeChatLoginTest extends AppTestBase {

    /** Consent given and the SDK started, as the app's start does. */
    private static Application startedApp() {
        ActivityController<PrivacyActivity> consent = Robolectric.buildActivity(PrivacyActivity.class).setup();
        consent.get().findViewById(R.id.tv_positive).performClick();
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.getInstance().initSdk(app);
        idleUntil(() -> AppGlobals.getInstance().isInitSuccess());
        return app;
    }

    /** WeChat's auth answer (login mode): code → WeChat profile → login with the cached openid → bind → the user from v1/getuser. */
    @Test
    public void weChatLoginFillsTheUserFromTheBackend() {
        Application app = startedApp();
        AppStateHolder.getInstance().setUserInfo(null);
        AppGlobals.getInstance().getAppConfig().setLoginWithWxOnce(true);

        // WeChat calls back <package>.wxapi.WXEntryActivity: the manifest's alias hands it to the entry activity
        Intent callback = new Intent().setClassName(app, app.getPackageName() + ".wxapi.WXEntryActivity");
        assertEquals(WXEntryActivity.class.getName(), app.getPackageManager().resolveActivity(callback, 0).activityInfo.targetActivity);
        int logStart = StandInBackend.get().requestLog().size();
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "alice_" + System.nanoTime();
        entry.onResp(resp);

        idleUntil(() -> {
            UserInfo u = AppStateHolder.getInstance().getUserInfo();
            return u != null && u.isWechatBound() && u.nickname != null && u.nickname.startsWith("微信用户");
        });
        UserInfo user = AppStateHolder.getInstance().getUserInfo();
        Device device = null;
        for (Device d : StandInBackend.get().devices()) {
            if (d.uid.equals(user.userId)) {
                device = d;
            }
        }
        assertNotNull("the user is the backend's", device);
        assertEquals(device.nickname, user.nickname);
        assertEquals(1, device.wechatBound);
        List<String> calls = StandInBackend.get().requestLog().subList(logStart, StandInBackend.get().requestLog().size());
        assertInOrder(calls, "weixin/getuserinfo", "binduser", "share/bindwechat", "v1/getuser");

        // Logging out forgets the openid and starts the app again from its launcher (which opens the splash).
        AppGlobals.getInstance().logout(entry, false);
        assertEquals("", QfqPreferencesUtil.getString(app, "login_wx_openid", "x"));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasCategory(Intent.CATEGORY_LAUNCHER));
    }

    /** Splash in WeChat-login mode (the debug page's toggle): no openid is kept, so it offers its login button; a tap reaches the WeChat SDK, which finds no WeChat. */
    @Test
    public void splashLoginButtonReachesTheWeChatSdk() {
        QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "login_with_wx_once", true);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent consent = shadowOf(splash.get()).getNextStartedActivityForResult().intent;
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, consent).setup().get();
        page.findViewById(R.id.tv_positive).performClick();
        shadowOf(splash.get()).receiveResult(consent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        View button = splash.get().findViewById(R.id.btn_wx_login);
        idleUntil(button::isShown);

        button.performClick();
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals("微信登录失败, 点击重试", ((TextView) splash.get().findViewById(R.id.tv_status)).getText().toString());
        splash.pause().stop().destroy();
    }

    private static void assertInOrder(List<String> calls, String... paths) {
        int at = 0;
        for (String path : paths) {
            while (at < calls.size() && !calls.get(at).endsWith("/" + path)) {
                at++;
            }
            assertTrue(path + " not called in order: " + calls, at < calls.size());
        }
    }
}
