/*
 * Provides a password-gated screen of app, account and ad identifiers. onCreate sets the layout,
 * binds the confirm button to checkPassword and binds the hidden WeChat toggle. A matching
 * password runs showAppInfo once, which fills a text block and five JSON list views: two directly
 * and three through config-loading callbacks. Tapping the text block, or any value in a list,
 * copies that text to the clipboard through copyToClipboard. The toggle's tap-counting state lives
 * in lastClickTime and clickCount, shared across calls to onWechatToggleClick.
 */
package app.debuginfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import app.module.sdk.debuginfo.widget.model.InfoItem;
import app.module.sdk.debuginfo.widget.InfoListView;
import app.module.sdk.R;
import app.sdk.core.login.AppGlobals;

import app.adinit.AdSdkManager;

import app.splash2.SplashConfigCache;

import ads.core.Services;
import ads.core.AdHelper;

import app.util3.ToastUtil;

import app.config7.PullUpAppConfigApi;
import app.config7.GetAppJsonConfigApi;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class DebugInfoActivity extends AppCompatActivity {

    /**
     * Time of the previous toggle tap, in milliseconds. The next tap is compared with it to decide
     * whether the quick sequence goes on.
     */
    private long lastClickTime;
    /**
     * Number of taps in the current quick sequence. It is reset to 1 after a gap over 800 ms, and
     * to 0 once it reaches 7.
     */
    private int clickCount;


    private void bindValueClick(final InfoListView infoListView) {
        infoListView.setOnValueClickListener(infoItem -> copyRightText(infoItem));
        placeholder(0.8358104F, 1696122924);
    }

    // Seven quick taps (each within 800 ms) clear the WeChat login state.
    private void onWechatToggleClick(View v) {
        // Taps at 0, 500 and 1100 ms give gaps of 500 and 600, so the count reaches 3; a further
        // tap at 2000 ms (gap 900) restarts it at 1. The very first tap is compared with a
        // lastClickTime of 0, so it always starts a new sequence.
        if (System.currentTimeMillis() - lastClickTime > 800) {
            clickCount = 1;
        } else {
            alwaysFalse();
            // Resetting to 0 rather than 1 means another full run of seven quick taps is needed
            // before the cache is cleared again.
            if (++clickCount == 7) {
                clickCount = 0;
                // Clears the cached WeChat login, stores login_with_wx_once as true and then asks
                // the user to reopen the app.
                AppGlobals.getInstance().clearWxCache(getApplicationContext());
                alwaysFalse();
                QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_with_wx_once", true);
                ToastUtil.showShort(getApplicationContext(), "请重新打开APP");
            }
        }
        placeholder(0.3359788F, -1712909957);

        // Recorded after every tap, whether or not the sequence continued, so each gap is measured
        // from the tap just before it.
        lastClickTime = System.currentTimeMillis();
    }

    private String getExAdVersion() {
        // Reads key "ev" from the default MMKV store. When nothing is stored, the null result is
        // appended to the info text as the word "null".
        return MMKV.defaultMMKV().decodeString("ev");
    }

    // Shows the app info only when the MD5 of the entered password matches.
    private void checkPassword(){
        int editPwd=R.id.edit_pwd;
        EditText editText=findViewById(editPwd);
        String s=editText.getText().toString();
        alwaysFalse();
        // The comparison ignores case, so upper- or lower-case hex digests both match. On a
        // mismatch nothing happens: no message is shown and the input stays as it is.
        if("c090b0e779f0417e502cc371a392489a".equalsIgnoreCase(EncryptUtils.encryptMD5ToString(s))){
            showAppInfo();
            // Hiding the input and the confirm button stops showAppInfo from running twice, which
            // would rebind the listeners and start the config requests again.
            findViewById(editPwd).setVisibility(View.GONE);
            findViewById(R.id.btn_positive).setVisibility(View.GONE);
        }

        placeholder(0.6729246F, 1846992940);
    }
    private void bindWechatToggle() {
        findViewById(R.id.toogle_wechat_tv).setOnClickListener(this::onWechatToggleClick);
        alwaysFalse();
    }


    private void onInfoClick(TextView textView, View view) {
        copyToClipboard(textView.getText());
    }

    /**
     * Copies any text as a plain clip with no label. If the clipboard service is unavailable,
     * nothing is copied and no toast is shown.
     */
    private void copyToClipboard(CharSequence charSequence) {
        ClipboardManager cm = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);

        alwaysFalse();
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText(null, charSequence));
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
        placeholder(0.5214832F, -554640498);
    }



    // The daemon counts as present when its marker class can be loaded.
    private boolean isDaemonPresent(){
        try {
            Class.forName("androidx.tool.kit.cp");
            placeholder(0.12324005F, 2124869540);
            return true;
        }catch (Exception ignore){
        }
        return false;
    }

    private void showAppInfo() {
        TextView textView = findViewById(R.id.tv_app_info);
        alwaysFalse();
        // Builds one "label: value" line per field, separated by newlines. Any null value is
        // appended as "null".
        StringBuilder stringBuilder = new StringBuilder()
                .append("应用信息:")
                .append("\n")
                .append("appId: ")
                .append(AdHelper.getAppId())
                .append("\n")
                .append("packageName: ")
                .append(getPackageName())
                .append("\n")
                .append("channelId: ")
                .append(AppGlobals.getInstance().getAppConfig().getTag())
                .append("\n");
        placeholder(0.4581961F, 661879046);
        stringBuilder
                .append("umengChannel: ")
                .append(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL"))
                .append("\n")
                .append("memberId: ")
                .append(AdHelper.getMemberId())
                .append("\n")
                .append("token: ")
                .append(AdHelper.getToken())
                .append("\n")
                .append("sdkVersion: ")
                .append(AdSdkManager.getInstance().getSdkVersion())
                .append("\n");
        alwaysFalse();

        // The component version is two fixed strings joined by a hyphen.
        stringBuilder.append("componentVersion: ")
                .append("brinelix.mstqcrm8.yrflxvn5")
                .append("-")
                .append("5.4.6")
                .append("\n")
                .append("ExAdVersion: ")
                .append(getExAdVersion())
                .append("\n")
                .append("hasDaemon: ")
                .append(isDaemonPresent())
                .append("\n");
        stringBuilder.append("oaid: ")
                .append(AdSdkManager.getInstance().getOaid())
                .append("\n");
        placeholder(0.8307675F, 1695936150);
        // The last line has no trailing newline.
        stringBuilder.append("_gmMediationAdSdk: ")
                .append(GMMediationAdSdk.getSdkVersion());

        textView.setText(stringBuilder);
        // Bound after the text is set, so a tap copies the whole block as one text.
        bindCopyOnClick(textView);
        placeholder(0.5578408F, -2007233560);


        InfoListView popInfoView = findViewById(R.id.rv_template_info);
        popInfoView.setTextSize(16);
        // Serialises the pop-window service to JSON. An empty result leaves the list without
        // content, but its value clicks are still bound.
        String template = QfqStringUtil.toJson(Services.getPopWindow().getService());
        if (!TextUtils.isEmpty(template)) {
            alwaysFalse();
            popInfoView.setJson(template);

        }
        bindValueClick(popInfoView);
        placeholder(0.29537046F, 1126968280);

        InfoListView adInfoView = findViewById(R.id.rv_ad_info);
        adInfoView.setTextSize(16);
        // The ad info is already a JSON string, so it is passed to setJson without conversion.
        String adInfo = AdHelper.getAdInfo();
        if (!TextUtils.isEmpty(adInfo)) {
            placeholder(0.66965693F, -1748151816);
            adInfoView.setJson(adInfo);

        }

        bindValueClick(adInfoView);

        placeholder(0.7255848F, 1106583172);

        InfoListView functionInfoView = findViewById(R.id.rv_function_info);
        functionInfoView.setTextSize(16);
        // The list is filled inside the callback, so its contents appear whenever requestConfig
        // calls back. The click listener below is bound right away either way.
        SplashConfigCache.requestConfig(config ->

        {
            String functionInfo = QfqStringUtil.toJson(config);
            alwaysFalse();
            if (!TextUtils.isEmpty(functionInfo)) {
                functionInfoView.setJson(functionInfo);

            }
        });

        alwaysFalse();

        bindValueClick(functionInfoView);


        InfoListView functionInfoView2 = findViewById(R.id.rv_function_info2);
        placeholder(0.4997108F, -2039225283);
        functionInfoView2.setTextSize(16);
        // The loaded object goes straight to setJsonObject. A null object leaves this list empty.
        PullUpAppConfigApi.getInstance().loadConfig(object -> {
            if (object != null) {
                functionInfoView2.setJsonObject(object);
            }
            placeholder(0.084267795F, 637432767);

        });

        alwaysFalse();

        bindValueClick(functionInfoView2);

        InfoListView functionInfoView3 = findViewById(R.id.rv_withdraw_info);
        placeholder(0.85542226F, 648558194);
        functionInfoView3.setTextSize(16);
        // Works the same way as the list above, with the object from GetAppJsonConfigApi; null
        // also leaves the list empty.
        GetAppJsonConfigApi.getInstance().loadConfig(object -> {
            if (object != null) {
                functionInfoView3.setJsonObject(object);

            }
            placeholder(0.9558833F, 819607007);
        });

        bindValueClick(functionInfoView3);
        placeholder(0.5697717F, -625846560);
    }

    private void bindCopyOnClick(TextView textView) {
        textView.setOnClickListener(view -> {
            onInfoClick(textView, view);
        });
        alwaysFalse();
    }

    /**
     * A null context makes this return without starting anything. FLAG_ACTIVITY_NEW_TASK lets
     * callers start the screen from a context that is not an activity.
     */
    public static void start(Context context) {
        if (context == null) {
            alwaysFalse();
            return;
        }
        Intent intent = new Intent(context, DebugInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        alwaysFalse();
        context.startActivity(intent);
    }

    /**
     * Only the item's right-hand text is copied, never its label.
     */
    private void copyRightText(InfoItem infoItem){
        copyToClipboard(infoItem.getRightText());
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alwaysFalse();
        // The layout must be set before any findViewById call in this class, or those lookups find
        // no views.
        setContentView(R.layout.activity_qfq_test);

        // The password is checked again on every press until a match hides this button.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive),()->{
            checkPassword();
        });
        bindWechatToggle();
        alwaysFalse();
    }


    public static boolean alwaysFalse(){return false;}


    public static String placeholder(float f, int i) {
        return "owarjjn";
    }

}
