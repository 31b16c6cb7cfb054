package plib.core.day.withdraw.ali.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.scan.scanassistant.R;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;

import app.state2.StateListener;
import app.util3.PageRouter;
import app.withdraw.day.DayWithdrawManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 注册7天提现弹窗：展示每天的提现状态（extra "dayWithdraw"），当天可提现时引导去提现页。
 * 关闭时把结果交给 DayWithdrawManager 排队的监听：去提现为 STATE_ONE，直接关闭为 STATE_NONE。
 */
public class DayWithdrawDialog extends BaseActivity {

    private DayWithdrawListModel model;
    private boolean notified;

    @Override
    public int getLayoutId() {
        return R.layout.pub_day_withdraw_dialog;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        model = (DayWithdrawListModel) getIntent().getSerializableExtra("dayWithdraw");
        if (model == null || model.list == null || model.list.isEmpty()) {
            close(StateListener.STATE_NEG_FOUR, "没有获取到有效的列表");
            return;
        }
        LinearLayout daysLayout = findViewById(R.id.ll_days);
        daysLayout.removeAllViews();
        for (int i = 0; i < model.list.size(); i++) {
            int day = i + 1;
            TextView dayView = new TextView(this);
            dayView.setGravity(android.view.Gravity.CENTER);
            dayView.setTextSize(12);
            dayView.setText(String.format("第%d天\n%s", day, stateText(day, model.list.get(i).alipayEveryDayWithdrawEnum)));
            dayView.setTextColor(day == model.currentDay ? Color.parseColor("#FFE63214") : Color.parseColor("#FF666666"));
            daysLayout.addView(dayView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        boolean canWithdraw = model.currentDay >= 1 && model.currentDay <= model.list.size()
                && model.list.get(model.currentDay - 1).alipayEveryDayWithdrawEnum == 3;
        setTextViewText(R.id.tv_title, String.format("注册第%d天", model.currentDay));
        setTextViewText(R.id.tv_desc, canWithdraw ? "今日提现已解锁，立即提现到支付宝" : "连续登录解锁每日提现");
        TextView action = setTextViewText(R.id.tv_action, canWithdraw ? "立即提现" : "我知道了");
        QfqFunctionUtil.setClickEvent(action, () -> {
            if (canWithdraw) {
                PageRouter.openCashout(this);
                close(StateListener.STATE_ONE, null);
            } else {
                close(StateListener.STATE_NONE, null);
            }
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> close(StateListener.STATE_NONE, null));
    }

    private String stateText(int day, int state) {
        if (state == 3) {
            return "可提现";
        }
        return day < model.currentDay ? "已过" : day == model.currentDay ? "今日" : "待解锁";
    }

    private void close(int code, String message) {
        if (!notified) {
            notified = true;
            DayWithdrawManager.getInstance().notifyCallbacks(code, message);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close(StateListener.STATE_NONE, null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }
}
