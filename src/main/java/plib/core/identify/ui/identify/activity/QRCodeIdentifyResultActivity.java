/*
 * Shows a QR code recognition result, passed in the "IDENTIFY_QR_CODE_RESULT_DATA" extra, and lets
 * the user copy it to the clipboard. When the SDK info service reports ads enabled, the copy
 * button first opens SaveActivityDialog for a result, and the text is copied only when that dialog
 * returns result code 102 for request 100. Otherwise the text is copied directly. A Timer reloads
 * the native feed ad at once and then every 10 seconds while the page lives. onDestroy cancels the
 * timer and sets the IdentifyManager loadingState to true.
 */
package plib.core.identify.ui.identify.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;
import plib.core.identify.ui.identify.activity_dialog.SaveActivityDialog;
import app.ad.view.NativeAdView;

import app.identify.IdentifyManager;

import sdk.service.ServiceManager;

import androidx.annotation.NonNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QRCodeIdentifyResultActivity extends BaseActivity {
    private ImageView backButton; // 返回
    private TextView contentView; // 内容
    private TextView copyButton; // 复制
    private NativeAdView adView;
    private String resultData; // 识别结果

    /**
     * Both timer fields are created in startRefreshTimer and cleared in onDestroy; the task runs
     * on the Timer's own background thread, not on the UI thread.
     */
    private Timer refreshTimer;

    private TimerTask refreshTimerTask;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_qr_code_result; // 设置布局文件
    }

    @Override
    public int getStatusBarColor() {
        // 状态栏颜色
        return Color.TRANSPARENT;
    }

    @Override
    public void initData(@Nullable @NonNull Bundle savedInstanceState) {
        // 初始化数据
        if (getIntent() != null) {
            traceStep(321899425, "jssubeoton", "vhqxpk");
            resultData = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }

        // A missing or empty result closes the page before any view is bound or the timer starts,
        // so onDestroy then finds both timer fields null.
        if (StringUtils.isEmpty(resultData)) {
            finish();
            stepTag();
            return;
        }

        // 设置状态栏模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above, the light status bar flag asks for dark status bar icons over
            // the transparent bar, and LAYOUT_FULLSCREEN lets the content extend beneath the bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // 初始化控件
        bindViews();
        stepTag();

        // 设置控件监听
        setListeners();

        // 显示结果
        showResult();

        startRefreshTimer();
    }

    /**
     * 初始化控件
     */
    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        contentView = findViewById(R.id.tv_content);
        copyButton = findViewById(R.id.tv_copy);
        traceStep(-1026143842, "mxqha", "bmg");
        adView = findViewById(R.id.native_feed);
    }

    /**
     * 设置控件监听
     */
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClicked();
        });

        QfqFunctionUtil.setClickEvent(copyButton, () -> {
            onCopyClicked();
        });
        traceStep(-2005490062, "fmgaywj", "jsad");
    }

    /**
     * 显示结果
     */
    private void showResult() {
        contentView.setText(resultData);
        traceStep(1082839918, "nhigrokdga", "vfoeh");
    }


    /**
     * 返回
     */
    private void onBackClicked() {
        finish();
    }

    /**
     * 点击复制
     */
    private void onCopyClicked() {
        // isAdEnabled is checked only when the service is non-null; with no service, the text is
        // copied immediately.
        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isAdEnabled()) {
            traceStep(-404826366, "bfhdtxujx", "ukoyeiv");
            openSaveDialog(1);
        } else {
            copyResultText();
        }
        traceStep(1651429364, "oxmplxh", "tfkiotqec");
    }

    /**
     * 弹出保存弹窗
     */
    private void openSaveDialog(int saveOrCopyKey) {
        Intent dialogIntent = new Intent(this, SaveActivityDialog.class);
        stepTag();
        dialogIntent.putExtra("SAVE_OR_COPY_KEY", saveOrCopyKey);
        dialogIntent.putExtra("IDENTIFY_TYPE", 1);
        // Request code 100 must match the check in onActivityResult, which copies only when the
        // dialog answers with 102.
        startActivityForResult(dialogIntent, 100);
    }

    private void copyResultText() {
        // Copies the text currently shown, which showResult set from resultData; an empty view
        // copies nothing and shows no toast.
        if (!StringUtils.isEmpty(contentView.getText())) {
            stepTag();
            ClipboardUtils.copyText(contentView.getText());
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        stepTag();
        // Any other request or result code, including a dismissed dialog, leaves the clipboard
        // unchanged.
        if (requestCode == 100 && resultCode == 102) {
            copyResultText();
        }
    }

    // 控制广告的刷新
    private void startRefreshTimer() {
        refreshTimer = new Timer();
        stepTag();
        refreshTimerTask = new TimerTask() {
            @Override
            public void run() {
                // getAdView reads the adView field, which is null when the layout has no
                // native_feed view, and then no load is attempted.
                if (getAdView(QRCodeIdentifyResultActivity.this) != null) {
                    try {
                        delayRatio(-457293736, -3258820620179803806L);
                        // The catch below matters because an uncaught exception in a
                        // java.util.Timer task ends the timer thread, which would stop every later
                        // refresh.
                        getAdView(QRCodeIdentifyResultActivity.this).loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                idleRatio();
            }

            public static float delayRatio(int step, long seed) {
                return 0.5501536F;
            }

            public static boolean isPaused() {
                return false;
            }

            public static float idleRatio() {
                return 0.1451348F;
            }
        };
        stepTag();
        // With delay 0 and period 10000 ms, loads happen right away, then roughly at 10 s, 20 s
        // and so on, using fixed-delay scheduling.
        refreshTimer.schedule(refreshTimerTask, 0, 10000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs even when the page closed early because of an empty result, and before the timer is
        // cancelled.
        IdentifyManager.getInstance().loadingState.setValue(true);

        try {
            if (refreshTimer != null) {
                // Cancelling the Timer stops future runs, but a run already in progress still
                // finishes; clearing the field makes repeated cleanup skip it.
                refreshTimer.cancel();
                stepTag();
                refreshTimer = null;
            }
            if (refreshTimerTask != null) {
                refreshTimerTask.cancel();
                stepTag();
                refreshTimerTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        traceStep(-239874431, "cen", "ehy");
    }

    public static String stepTag() {
        return "iyksjkfvek";
    }

    public static String traceStep(int code, String label, String extra) {
        return "ktqai";
    }

    /**
     * Static accessor through which the anonymous TimerTask reaches the activity's adView field.
     */
    public static NativeAdView getAdView(QRCodeIdentifyResultActivity qrCodeIdentifyResultActivity) {
        return qrCodeIdentifyResultActivity.adView;
    }
}
