package clib.core.video.round_redpacket.ui.reward_pop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;

/**
 * Reward pop-up opened by the red packet web page with a RewardPopModel as JSON: the reward text,
 * the number of 元宝 and, when asked for, a tip. It closes on a tap or after three seconds.
 */
public class RewardPopActivityV2 extends AppCompatActivity {
    private static final long AUTO_CLOSE_MILLIS = 3000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoClose = this::finish;

    public static void start(Activity activity, String data) {
        if (activity == null || TextUtils.isEmpty(data)) return;
        activity.startActivity(new Intent(activity, RewardPopActivityV2.class).putExtra("data", data));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        RewardPopModel model = parse(getIntent().getStringExtra("data"));
        if (model == null) {
            finish();
            return;
        }
        setContentView(R.layout.qfq_activity_reward_pop_v2);
        ((TextView) findViewById(R.id.tv_reward_str)).setText(
                TextUtils.isEmpty(model.getRewardStr()) ? "恭喜获得" : model.getRewardStr());
        ((TextView) findViewById(R.id.tv_reward_count)).setText("+" + model.getYuanBao() + " 元宝");
        findViewById(R.id.tv_reward_tip).setVisibility(model.isNeedShowRewardTip() ? View.VISIBLE : View.GONE);
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        findViewById(R.id.ll_reward_pop).setOnClickListener(v -> finish());
        handler.postDelayed(autoClose, AUTO_CLOSE_MILLIS);
    }

    private static RewardPopModel parse(String data) {
        if (TextUtils.isEmpty(data)) return null;
        try {
            return new Gson().fromJson(data, RewardPopModel.class);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(autoClose);
        super.onDestroy();
    }
}
