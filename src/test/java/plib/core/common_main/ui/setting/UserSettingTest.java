package plib.core.common_main.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.core.splash.PrivacyActivity;
import app.debuginfo.DebugInfoActivity;
import app.util3.PageRouter;
import brinelix.mstqcrm8.yrflxvn5.settings.AboutActivity;
import brinelix.mstqcrm8.yrflxvn5.settings.PermissionActivity;
import brinelix.mstqcrm8.yrflxvn5.web.PolicyDeleteActivity;
import com.example.sdk.core.activity.ExtWebViewActivity;
import com.example.sdk.core.activity.WebBrowserActivity;
import com.scan.scanassistant.R;
import testsupport.AppTestBase;

public class UserSettingTest extends AppTestBase {

    /** Feedback, permissions, privacy and agreement rows open their pages; the pages come from the stand-in. */
    @Test
    public void rowsOpenTheirPages() throws Exception {
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        RecyclerView list = settings.findViewById(R.id.recyclerView);

        Intent feedback = tapRow(settings, list, "联系客服");
        assertEquals(WebBrowserActivity.class.getName(), feedback.getComponent().getClassName());
        String page = openedPage(WebBrowserActivity.class, feedback, R.id.tbsWebview);
        assertTrue(page, page.contains("<title>联系客服</title>"));

        Intent permissions = tapRow(settings, list, "隐私权限管理");
        assertEquals(PermissionActivity.class.getName(), permissions.getComponent().getClassName());

        Intent privacy = tapRow(settings, list, "隐私政策");
        assertEquals(ExtWebViewActivity.class.getName(), privacy.getComponent().getClassName());
        page = openedPage(ExtWebViewActivity.class, privacy, R.id.tbsWebview);
        assertTrue(page, page.contains("<title>隐私政策</title>") && page.contains("_av: 5.4.6"));

        Intent agreement = tapRow(settings, list, "用户协议");
        page = openedPage(ExtWebViewActivity.class, agreement, R.id.tbsWebview);
        assertTrue(page, page.contains("<title>用户协议</title>"));

        // Seven quick taps on the version row open the debug page.
        View version = row(list, "当前版本");
        assertEquals("V5.4.6", ((TextView) version.findViewById(R.id.moreTv)).getText().toString());
        for (int i = 0; i < 7; i++) {
            version.performClick();
        }
        Intent debugPage = lastStarted(settings);
        assertTrue(debugPage.getStringExtra("ext_webView_from_url"), debugPage.getStringExtra("ext_webView_from_url").contains("page/help/debug?"));

        // Seven taps on the logo open the debug info page, which stays locked for a wrong password.
        View logo = settings.findViewById(R.id.iv_logo);
        for (int i = 0; i < 7; i++) {
            logo.performClick();
        }
        Intent debugInfo = lastStarted(settings);
        assertEquals(DebugInfoActivity.class.getName(), debugInfo.getComponent().getClassName());
        DebugInfoActivity info = Robolectric.buildActivity(DebugInfoActivity.class, debugInfo).setup().get();
        ((EditText) info.findViewById(R.id.edit_pwd)).setText("123456");
        info.findViewById(R.id.btn_positive).performClick();
        assertEquals("", ((TextView) info.findViewById(R.id.tv_app_info)).getText().toString());
        assertEquals(View.VISIBLE, info.findViewById(R.id.edit_pwd).getVisibility());

        // the about page (the user centre's "settings" row) shows the version; back closes it
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, new Intent(settings, AboutActivity.class)).setup().get();
        assertEquals("v5.4.6", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        about.findViewById(R.id.iv_back).performClick();
        assertTrue(about.isFinishing());
    }

    /** The privacy page's "delete consent" asks again; refusing resets the consent and restarts the app. */
    @Test
    @Config(shadows = ShadowRestart.class)
    public void deleteConsentResetsIt() {
        ActivityController<PrivacyActivity> first = Robolectric.buildActivity(PrivacyActivity.class).setup();
        first.get().findViewById(R.id.tv_positive).performClick();
        assertTrue(PrivacyActivity.hasAgreedPrivacy(first.get()));

        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        PageRouter.openPrivacyActivity(settings);   // the user centre's privacy row
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(PolicyDeleteActivity.class.getName(), open.getComponent().getClassName());
        PolicyDeleteActivity policy = Robolectric.buildActivity(PolicyDeleteActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        View delete = findText(policy.getWindow().getDecorView(), "删除同意政策");
        assertNotNull(delete);
        delete.performClick();

        ShadowActivity.IntentForResult ask = shadowOf(policy).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), ask.intent.getComponent().getClassName());
        PrivacyActivity again = Robolectric.buildActivity(PrivacyActivity.class, ask.intent).setup().get();
        again.findViewById(R.id.tv_exit_app).performClick();
        assertTrue(again.isFinishing());
        assertTrue(PrivacyActivity.hasAgreedPrivacy(policy));   // refusing alone changes nothing yet

        int restarts = ShadowRestart.restarts;
        shadowOf(policy).receiveResult(ask.intent, shadowOf(again).getResultCode(), null);
        assertFalse(PrivacyActivity.hasAgreedPrivacy(policy));
        assertEquals(restarts + 1, ShadowRestart.restarts);
        assertTrue(policy.isFinishing());
    }

    private static View row(RecyclerView list, String title) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.infoTv)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static Intent tapRow(Activity activity, RecyclerView list, String title) {
        row(list, title).performClick();
        return lastStarted(activity);
    }

    private static Intent lastStarted(Activity activity) {
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing opened", intent);
        return intent;
    }

    /** Opens the web screen of the intent and returns the page the stand-in serves at the URL its web view loaded. */
    private static <T extends Activity> String openedPage(Class<T> screen, Intent intent, int webViewId) throws Exception {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        WebView web = activity.findViewById(webViewId);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(intent.getStringExtra("ext_webView_from_url"), url);
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, conn.getResponseCode());
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }
}
