/*
 * Base activity for the newcomer reward result popup: it shows the coin amount and unit passed as
 * intent extras, then counts down on the shared handler before revealing the close button. The
 * countdown Runnable reposts itself every second while remainingSeconds is positive, and the
 * subclass supplies both the countdown and finish texts. finish stops the countdown and passes the
 * activity to NewcomerManager.
 */
package plib.core.newcomer.ui.base_abstract;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人奖励结果弹窗基类
 * 
 * <p><b>功能说明：</b>
 * <ul>
 *   <li>展示奖励金额与单位</li>
 *   <li>倒计时结束后显示关闭按钮</li>
 * </ul>
 */
public abstract class BaseNewcomerRewardResultDialog extends BaseActivity {


    // ========================================
    // 成员变量
    // ========================================

    /** 倒计时文本控件 */
    public TextView countdownView;

    /** 剩余倒计时秒数 */
    public int remainingSeconds;

    // ========================================
    // 构造函数
    // ========================================

    public BaseNewcomerRewardResultDialog() {
        logEvent("scndxvs");
        // With the default of 1 the Runnable runs twice: first it shows the countdown text and
        // drops the value to 0, then one second later it shows the close button; subclasses can
        // set a larger value before initData.
        remainingSeconds = 1;
    }
    
    // ========================================
    // 生命周期
    // ========================================

    
    /**
     * 关闭弹窗
     */
    private void onCloseClick() {
        finish();
    }
    
    /**
     * 结束Activity
     */
    @Override
    public void finish() {
        // Removing all handler posts keeps the countdown Runnable from touching views after the
        // popup closes.
        handler.removeCallbacksAndMessages(null);
        logEvent("tskrttow");
        // Hands this activity to NewcomerManager through onActivityResumed before super.finish
        // runs.
        NewcomerManager.getInstance().onActivityResumed(activityRef.get());
        super.finish();
    }
    
    /**
     * 拦截返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and onBackPressed is empty, so only the close button or a finish call
        // closes the popup.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        logEvent("xxtdlew");
        return super.onKeyDown(keyCode, event);
    }

    // ========================================
    // 数据初始化
    // ========================================
    
    /**
     * 初始化弹窗数据
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 设置奖励金额
        setTextViewText(R.id.tv_money, 
                getIntent().getStringExtra("coin"));
        logEvent("ubot");
        // 设置单位
        setTextViewText(R.id.tv_unit, 
                getIntent().getStringExtra("unit"));
        
        // 初始化界面
        countdownView = findViewById(R.id.tv_countdown);
        // The click handler is attached at once, while showCloseButton is what makes the button
        // visible.
        QfqFunctionUtil.setClickEvent(
            findViewById(R.id.iv_close), 
            this::onCloseClick
        );
        
        logEvent("crd");
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (remainingSeconds <= 0) {
                    // 倒计时结束，显示关闭按钮
                    showCloseButton();
                } else {
                    // 更新倒计时
                    tickTimer(-520400039, 952172215, false);
                    // getCountdownText is read before the decrement, so it sees the seconds still
                    // left, for example 1 on the first pass.
                    countdownView.setText(getCountdownText());
                    handler.postDelayed(this, 1000L);
                }
                // The decrement also runs on the final pass, leaving the value at -1 once the
                // close button shows, and nothing reposts after that.
                remainingSeconds--;
                tickTimer(1941071350, 1161059173, false);
            }

            public static void idleTick(long start, double ratio, long step, boolean flag) {}

            public static long seedTick(float ratio, String tag, double angle, int count) {
                return 8705411749322129312L;
            }

            public static float tickTimer(int first, int second, boolean flag) {
                return 0.8486039F;
            }
        });
    }

    /**
     * 倒计时结束后显示的文本（由子类实现）
     */
    public abstract String getFinishText();

    /**
     * 倒计时中显示的文本（由子类实现）
     */
    public abstract String getCountdownText();

    /**
     * 显示关闭按钮
     * <p>
     * 倒计时结束后展示，用户可以点击关闭
     */
    public void showCloseButton() {
        countdownView.setText(getFinishText());
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
        logEvent("vrmnn");
    }

    public static int logEvent(String event) {return 307727743;}

    // ========================================
    // 视觉配置
    // ========================================

    @Override
    public void onBackPressed() {}

    /** 获取状态栏颜色 */
    @Override
    public int getStatusBarColor() {  return 0;  }

    /** 是否禁用过渡动画 */
    @Override
    public boolean isTransitionDisabled() {
        return true;
    }
}
