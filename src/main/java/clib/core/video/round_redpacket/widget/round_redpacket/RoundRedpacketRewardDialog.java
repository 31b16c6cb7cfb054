package clib.core.video.round_redpacket.widget.round_redpacket;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import app.eventbus.EventBusHelper;
import app.util2.RequestBuilder;

import clib.core.video.round_redpacket.R;

import event.RoundEvent;

import model.RewardResponse;

import sdk.service.HttpService;
import sdk.service.ServiceManager;

import speedup.SpeedupResult;

/**
 * The big red packet of the round red packet: claims it (GET video/award-coin, type 3) and shows
 * the coins. On leaving it posts the result: a RoundEvent for the round view, and for a speed-up
 * request (extra "speedup") a SpeedupResult for the red packet web page.
 */
public class RoundRedpacketRewardDialog extends AppCompatActivity {
    private static boolean dialogShowing;

    private TextView coinText;
    private TextView actionText;
    private boolean speedup;
    /** The server answered the claim; granted tells whether it gave the coins. */
    private boolean claimed;
    private boolean granted;
    private boolean requesting;

    public static boolean isDialogShowing() {
        return dialogShowing;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        dialogShowing = true;
        setContentView(R.layout.qfq_activity_round_redpacket_reward);
        speedup = getIntent().getBooleanExtra("speedup", false);
        coinText = findViewById(R.id.tv_round_reward_coin);
        actionText = findViewById(R.id.tv_action);
        actionText.setOnClickListener(v -> onActionClicked());
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        // Opened by the round view's own timer (myClicked) the packet is claimed at once.
        if (getIntent().getBooleanExtra("myClicked", false)) {
            claim();
        }
    }

    private void onActionClicked() {
        if (claimed) {
            finish();
        } else {
            claim();
        }
    }

    private void claim() {
        if (requesting) return;
        requesting = true;
        actionText.setEnabled(false);
        RequestBuilder.ofGet(ServiceManager.getDeviceService().getAppHost(), "video/award-coin")
                .putParam("type", 3)
                .putParam("speedup", speedup ? 1 : 0)
                .putParam("skipRound", getIntent().getBooleanExtra("newcomerSkipRound", false) ? 1 : 0)
                .send(new HttpService.ResponseCallback<RewardResponse>() {
                    @Override
                    public void onSuccess(RewardResponse data) {
                        claimed = true;
                        granted = data == null || data.isSuccess();
                        coinText.setText(granted
                                ? "+" + (data == null ? 0 : data.getCoin()) + " 金币"
                                : "今日红包已领完");
                        coinText.setVisibility(View.VISIBLE);
                        actionText.setText(granted ? "开心收下" : "知道了");
                    }

                    @Override
                    public void onExtResponse(JSONObject result) {
                    }

                    @Override
                    public void onError(String msg) {
                        coinText.setText(msg);
                        coinText.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        requesting = false;
                        actionText.setEnabled(true);
                    }

                    @Override
                    public Class<RewardResponse> getType() {
                        return RewardResponse.class;
                    }
                });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dialogShowing = false;
        // Closed unclaimed: the round view stays full so the packet can be opened again.
        EventBusHelper.getInstance().post(RoundEvent.result(!claimed || granted, granted));
        if (speedup) {
            EventBusHelper.getInstance().post(new SpeedupResult(true, granted, !claimed));
        }
    }
}
