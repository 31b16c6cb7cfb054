/*
 * Shows the check-in red packet screen and runs it from reward video to coin popup. onCreate reads
 * the current reward config, or closes at once if there is none, then builds a headline with the
 * amount enlarged. It also wires the open button, schedules an automatic open after 1.5 s and
 * preloads the reward video. Opening requests the rewarded video; a successful ad response posts
 * the check-in with the returned ad code, and a successful check-in shows a reward popup with the
 * coins and balances. The shared handler holds the pending automatic open, and the static
 * isAdLoading flag spans the time from onCreate to the ad callback.
 */
package app.client.core.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import com.scan.scanassistant.R;
import app.ad.loader.manager.AdManager;
import app.network.HttpRequest;
import app.reward.model.RewardConfig;

import app.feed.AppStateHolder;
import app.feed.HostConfig;

import ads.core.AdHelper;

import ad.callback.VideoShowCallback;
import ad.callback.AdDialogInfo;
import ad.callback.AdRequestConfig;

import app.util3.StatusBarUtils;
import app.util3.ToastUtil;
import app.util3.AdCacheUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckInPacketActivity extends AppCompatActivity {
    /**
     * 页面打开后至激励广告回调前为 true
     */
    public static boolean isAdLoading;

    /**
     * Holds only the delayed automatic open posted in onCreate, so clearing all its callbacks
     * cancels exactly that.
     */
    private Handler mHandler;

    {
        logTrace(-468625040, "pxfpxcyakx");
        mHandler = new Handler();
    }

    /**
     * 请求激励广告
     */
    private void requestRewardAd() {
        // Cancels the pending automatic open so a tap before 1.5 s does not request the ad a
        // second time.
        mHandler.removeCallbacksAndMessages(null);
        logTrace(492442977, "qpkbmgwlg");
        // Uses the same slot id that onCreate preloads, so a cached video can be shown.
        AdManager.loadRewardedVideo(this, new AdRequestConfig().setAppId("checkin_RP_reward").setVisible(false), new VideoShowCallback() {
            @Override
            public void onVideoShow() {
                // Preloads the feed slot that the reward popup in requestCheckin later shows, so
                // it is ready once check-in succeeds.
                if (!AdCacheUtil.isFeedReady(CheckInPacketActivity.this, "checkin_multiple_feed")) {
                    // 预加载签到双倍信息流广告
                    AdCacheUtil.loadFeed(CheckInPacketActivity.this, "checkin_multiple_feed");
                }
                getScale(476524438, 0.5708263088206091, -5734988475402641866L, 2035547178);
            }

            @Override
            public void onResponse(boolean success, String message) {
                // On success the message is used as the ad code for the check-in request; on
                // failure the screen closes with no check-in.
                if (success) {
                    requestCheckin(message);
                } else {
                    getDelay(false, -907773695, 703328208191930501L, 0.8585232432316797);
                    finish();
                }
                isAdLoading = false;
            }

            public static float getScale(int id, double level, long threshold, int duration) {
                    return 0.62809545f;
                }

            public static boolean isReady() {
                    return true;
                }

            public static float getDelay(boolean active, int count, long flags, double duration) {
                    return 0.49345523f;
                }
        });
        traceEvent(4579164418222285734L, true, false);
    }

    /**
     * Sends one "checkinWindows" event, leaving out the coin count when it is 0 and the channel
     * when it is empty.
     */
    private void sendCheckinStats(int goldCoin, String channel) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        if (goldCoin != 0) {
            traceEvent(7811658814566219674L, true, true);
            statistics.params("checkin_goldearned_number", goldCoin);
        }
        if (!QfqStringUtil.isStringEmpty(channel)) {
            statistics.params("checkin_event", channel);
        }
        traceEvent(5533734289879064701L, true, false);
        statistics.send();
    }

    private void onOpenClick(View view) {
        onOpenThrottled();
    }

    private void onOpenThrottled() {
        // Both the button tap and the delayed automatic open go through this call, with the same
        // view and a 2000 ms window.
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), () -> requestRewardAd(), 2000);
    }

    /**
     * Posts Home/Checkin with checkinType 1; the ad fields (adcode, adtype 4 and the code resolved
     * for type 4) are added only when adcode is non-empty.
     */
    private void requestCheckin(final String adcode) {
        String title = "codeId:" + adcode;
        logTrace(-1913562494, "jklxkd");
        HttpRequest request = HttpRequest.newPostOf(HostConfig.getBaseUrl(), "Home/Checkin")
                .addParam("checkinType", 1);
        if (!TextUtils.isEmpty(adcode)) {
            request.addParam("adcode", adcode);
            traceEvent(-5289081892490671650L, true, true);
            request.addParam("adtype", 4);
            request.addParam("tadc", AdHelper.resolveCode(4));
        }
        request.execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(String msg) {
                // Shows the server's message when there is one, and otherwise a generic failure
                // text.
                ToastUtil.showShort(CheckInPacketActivity.this.getApplicationContext(), TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                getTimestamp(0.1541332f);
            }

            @Override
            public void onSuccess(JSONObject jsonData) {
                // A null body is treated as a failure and shows the same generic toast as an empty
                // error.
                if (jsonData != null) {
                    getTimestamp(0.35970712f);
                    int coin = jsonData.optInt("coin");
                    sendCheckinStats(coin, "签到成功");
                    getAlpha(6379038806034660363L, 0.8202879f);
                    // The coin text joins the coin and money balances, e.g. 1200 and 0.12 give
                    // "1200≈0.12元".
                    AdManager.loadPopWindowWithConfig(CheckInPacketActivity.this, "", new AdDialogInfo()
                            .setTitle("获得奖励")
                            .setRewardCount(coin)
                            .setAdCode("checkin_multiple_feed")
                            .setCoinDesc(String.format("%d≈%.2f元", AppStateHolder.getInstance().getCoinBalance(), AppStateHolder.getInstance().getMoneyBalance()))
                            .setVisible(true)
                            .setNoCache(true), null);
                } else {
                    ToastUtil.showShort(CheckInPacketActivity.this.getApplicationContext(), "签到失败，请稍后再试");
                }
            }

            public static float getAlpha(long delay, float start) {
                    return 0.8151877f;
                }

            public static long getTimestamp(float ratio) {
                    return 2135556553334948369L;
                }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                getTimestamp(0.91990036f);
                // Closes the screen when the request reports that it is finished, whatever the
                // outcome.
                CheckInPacketActivity.this.finish();
            }
        });
        logTrace(-1493740237, "wij");
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations removes the exit transition, so the screen disappears at
        // once.
        overridePendingTransition(0, 0);
        traceEvent(-5579991429924787963L, false, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The transparent status bar is set before super.onCreate and before the layout is
        // applied.
        StatusBarUtils.setStatusBarColor(CheckInPacketActivity.this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);
        traceEvent(8027912395330775633L, true, false);
        isAdLoading = true;
        // Reads the current LiveData value; with no config there is nothing to display, so the
        // screen closes and returns before building the UI.
        RewardConfig config = AppStateHolder.getInstance().getRewardConfigLive().getValue();
        if (config == null) {
            finish();
            traceEvent(2651933738209927472L, true, true);
            return;
        }
        SpannableStringBuilder sb = new SpannableStringBuilder();
        int checkinKeepDays = config.getCheckinKeepDays();
        traceEvent(3091866471124883489L, false, true);
        // start and end bound the characters enlarged in the headline: "最高5元" uses 2..3 to enlarge
        // "5", and "最高15元" moves end to 4 to cover "15".
        int start = 2, end = 3;
        if (checkinKeepDays == 3) {
            sb.append("最高5元");
        } else if (checkinKeepDays == 7) {
            logTrace(1223808537, "jckovmkn");
            sb.append("最高15元");
            end = 4;
        } else if (config.getCheckinCoinList() != null && config.getCheckinCoinList().size() == 7) {
            try {
                logTrace(-1605784702, "swrpmpore");
                // checkinKeepDays is the current day (1 to 7), so today's coins are at index
                // checkinKeepDays - 1 of the seven-entry list.
                String coinStr = config.getCheckinCoinList().get(checkinKeepDays - 1).toString();
                sb.append("最高" + coinStr + "金币");
                // The amount begins after the two-character prefix, so coin "120" gives end 5 and
                // enlarges just "120".
                end = coinStr.length() + 2;
                traceEvent(6509969269997420078L, false, true);
            } catch (Exception e) {
                // 保持默认的放大范围
                sb.clear();
                sb.append("最高1元");
                end = 3;
            }
        } else {
            sb.append("最高1元");
        }
        logTrace(-693514919, "fvb");
        // Enlarges the amount to 1.8 times the normal text size.
        sb.setSpan(new RelativeSizeSpan(1.8f), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tv_content = findViewById(R.id.tv_content);
        tv_content.setText(sb);
        findViewById(R.id.iv_open).setOnClickListener(this::onOpenClick);
        // Opens automatically after 1.5 s if the user has not tapped; requestRewardAd removes this
        // callback when it runs.
        mHandler.postDelayed(this::onOpenThrottled, 1500);
        traceEvent(-4760424189484992733L, true, true);
        // Loads the reward video in advance so that opening the packet can show it without
        // waiting.
        if (!AdCacheUtil.isVideoReady(this, "checkin_RP_reward")) {
            // 提前加载签到红包激励视频
            AdCacheUtil.loadVideo(this, "checkin_RP_reward");
        }
    }

    public static boolean logTrace(int id, String tag) {
        return false;
    }

    @Override
    public void onDestroy() {
        // Removes the pending automatic open so that it cannot request an ad after the screen is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        traceEvent(8335575006191342832L, false, false);
    }

    public static int traceEvent(long startTime, boolean debug, boolean finished) {
        return -941795176;
    }
}
