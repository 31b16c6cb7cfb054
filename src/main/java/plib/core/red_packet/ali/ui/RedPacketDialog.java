package plib.core.red_packet.ali.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import java.util.Locale;

import com.scan.scanassistant.R;

import plib.core.common.ui.base_abstract.BaseActivity;

import app.state2.StateListener;
import app.util3.PageRouter;

import redpacket.RedPacketManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人支付宝红包弹窗：展示红包金额（extra "coin"），领取时去提现页。
 * 关闭时把结果交给 RedPacketManager：领取为 STATE_ONE，直接关闭为 STATE_NONE。
 */
public class RedPacketDialog extends BaseActivity {

    private boolean notified;

    @Override
    public int getLayoutId() {
        return R.layout.pub_red_packet_dialog;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        int coin = getIntent().getIntExtra("coin", 0);
        // 超过10000金币按元展示，如 25000 显示 2.5 元
        if (coin > 10000) {
            setTextViewText(R.id.tv_money, String.format(Locale.getDefault(), "%.1f", coin / 10000f));
            setTextViewText(R.id.tv_unit, "元");
        } else {
            setTextViewText(R.id.tv_money, String.valueOf(coin));
            setTextViewText(R.id.tv_unit, "金币");
        }
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_action), () -> {
            PageRouter.openCashout(this);
            close(true);
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> close(false));
    }

    private void close(boolean claimed) {
        if (!notified) {
            notified = true;
            RedPacketManager.getInstance().postResult(claimed);
            RedPacketManager.getInstance().notifyCallbacks(claimed ? StateListener.STATE_ONE : StateListener.STATE_NONE, null);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close(false);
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
