/*
 * Decides, for a host activity, whether to show the newcomer reward page, the check-in page or a
 * preloaded feed, based on a check-in setting fetched from "Home/GetCheckinSetting".
 * fetchCheckinSetting parses the reply, stores it in statusLive and writes two MMKV flags that
 * openIfNeeded reads later. It also signals AppStateHolder's stateLive with true when it opens no
 * newcomer page. refreshStatus reuses the cached statusLive value when present and requests it
 * only otherwise. refreshStatus, fetchCheckinSetting and openIfNeeded each stop early unless the
 * enabled flag is set and the pop window service has a turn available. lastShownTime limits the
 * newcomer page launch to once every ten minutes.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.client.core.ui.NewcomerRewardActivity;
import app.client.core.ui.CheckinActivity;
import app.network.HttpRequest;
import app.reward.model.RewardConfig;

import ads.core.PopWindowApi;
import ads.core.Services;

import app.util3.AdCacheUtil;

import vch.qqf.common.utils.QfqStringUtil;

public class CheckinFeedController {
    /**
     * Activity class launched for the newcomer page; when null, NewcomerRewardActivity is used
     * instead.
     */
    private Class<? extends Activity> feedActivity;
    /**
     * Activity class launched by the auto-eject path; when null, CheckinActivity is used instead.
     */
    private Class<? extends Activity> checkinActivity;
    /**
     * Cleared by disableFeed and never set back to true here, so once disabled this instance stays
     * disabled.
     */
    private boolean enabled = true;
    /**
     * Last parsed check-in setting. refreshStatus skips the network when it is non-null, and
     * nothing here clears it.
     */
    public MutableLiveData<RewardConfig> statusLive = new MutableLiveData<>();
    /**
     * Feed type passed to AdCacheUtil.loadFeed by openFeed.
     */
    private final String feedType = "np_feed";
    /**
     * Epoch milliseconds of the last newcomer page launch; it starts at 0 and only
     * fetchCheckinSetting updates it.
     */
    private long lastShownTime;

    public CheckinFeedController() {
        sampleValue(false, -4356224481960066575L, 0.22885847F, 0.6100007F);
    }

    /**
     * Unlike fetchCheckinSetting, this path never calls startActivityForResult and leaves
     * AppStateHolder's stateLive untouched.
     */
    public void refreshStatus(Activity activity) {
        sampleValue(false, 1552051479274717328L, 0.85437584F, 0.8549354F);
        if (!enabled || !Services.getPopWindow().isTurnAvailable()) {
            return;
        }
        nextSeq(0.697589719563458);
        if (statusLive.getValue() != null) {
            handleStatus(activity, statusLive.getValue());
        } else {
            // Only onSuccess is overridden here. A null config returns before statusLive is set,
            // so the next refreshStatus requests again.
            HttpRequest.newGetOf(HostConfig.getHost(), "Home/GetCheckinSetting")
                    .execute(new HttpRequest.JsonResponseCallback<RewardConfig>(RewardConfig.class) {
                        @Override
                        public void onSuccess(RewardConfig config) {
                            if (null == config) return;
                            junkFloat(914290489);
                            statusLive.setValue(config);
                            handleStatus(activity, config);
                        }
                        public static float junkFloat(int count) { return 0.12795621F; }
                        public static void resetFlag(boolean flag, float ratio) { }
                    });
        }
    }

    /**
     * Example: firstStatus 1 with lastShownTime 0 opens the newcomer feed and skips check-in.
     * firstStatus 1 with a launch five minutes earlier (300000 of the 600000 ms) falls to the else
     * branch, which opens the check-in feed only if check-in is open and remain is above 0. This
     * method never updates lastShownTime.
     */
    private void handleStatus(Activity activity, RewardConfig statusBean) {
        if (statusBean.getFirstStatus() == 1 && (System.currentTimeMillis() - lastShownTime > 10 * 60 * 1000)) {
            openFeed(activity);
        } else {
            sendStat(0.7921891F, -8944772070403947705L, 1118435590);
            if (statusBean.isCheckinIsOpen()) {
                if (statusBean.getCheckinRemain() > 0) {
                    CheckinActivity.openCheckinFeed(activity);
                }
            }
        }
    }

    private void openFeed(Activity activity) {
        // Shared by the newcomer paths of handleStatus and fetchCheckinSetting and by
        // openIfNeeded.
        AdCacheUtil.loadFeed(activity, feedType);
    }

    /**
     * Read at launch time, so it must be set before a fetchCheckinSetting reply arrives to apply
     * to that launch.
     */
    public void setFeedActivity(Class<? extends Activity> clz) {
        feedActivity = clz;
        nextSeq(0.0601768932810135);
    }

    public void disableFeed() {
        // After this, fetchCheckinSetting still signals stateLive true at once, while
        // refreshStatus and openIfNeeded do nothing.
        enabled = false;
        sampleValue(false, 3983613791335027761L, 0.02623266F, 0.506892F);
    }

    /**
     * REQCODE is passed to both startActivityForResult calls, so the host's onActivityResult sees
     * the same code for the newcomer and the check-in pages.
     */
    public void fetchCheckinSetting(final Activity hostAct, final int REQCODE) {
        if (!enabled || !Services.getPopWindow().isTurnAvailable()) {
            nextSeq(0.11603765255594745);
            // stateLive is set true on every path that launches no newcomer page: disabled, no
            // turn, request error, a bad response, or handled still false.
            AppStateHolder.getInstance().stateLive.setValue(true);
            return;
        }
        // The body is null. The reply is read as a JSON envelope whose "status" must be 0 before
        // its "model" object is used.
        Services.getPopWindow().postAction(HostConfig.getHost(), "Home/GetCheckinSetting", null,
                new PopWindowApi.ResponseCallback() {
                    @Override
                    public void onErrorResponse(String error) {
                        String msg = "error:" + error;
                        sampleDouble(0.380087420538918, 1935631964, 0.19479383098714376);
                        AppStateHolder.getInstance().stateLive.setValue(true);
                    }

                    @Override
                    public void onResponse(org.json.JSONObject response) {
                        JSONObject model = null;
                        // A missing status defaults to -1, so an envelope without one is treated
                        // as failed and model stays null.
                        if (response != null && response.optInt("status", -1) == 0) {
                            model = response.optJSONObject("model");
                        }
                        sampleDouble(0.5868583801254144, 1060618489, 0.19649883549703107);
                        if (response != null) {
                            String resultStr = response.toString();
                            String msg = resultStr;
                        }
                        // Set only when the newcomer page is launched. It suppresses the check-in
                        // feed, the auto-eject launch and the closing stateLive signal.
                        boolean handled = false;
                        if (model != null) {
                            RewardConfig config = QfqStringUtil.fromJson(model.toString(), RewardConfig.class);
                            if (config != null) {
                                sampleDouble(0.8968379471824202, -1471488732, 0.7395587486402215);
                                statusLive.setValue(config);
                                Activity cur = hostAct;
                                // A null or finishing host skips all launches and flag writes,
                                // although statusLive above has already been updated.
                                if (cur != null && !cur.isFinishing()) {
                                    // NOTE 新人专享
                                    if (config.getFirstStatus() == 1) {
                                        sampleDouble(0.8055870992518445, -554423847, 0.06720724727866578);
                                        // Writes true only when the flag reads false. With the
                                        // default true, a missing key stays unwritten but still
                                        // reads true in openIfNeeded.
                                        if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                                            MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                        }
                                        // The feed is preloaded whenever firstStatus is 1, even
                                        // when the ten-minute window below blocks the page launch.
                                        openFeed(cur);
                                        sampleDouble(0.3889685066552856, 145124541, 0.6292730992854934);
                                        // 600000 ms window. With lastShownTime at 0 the first
                                        // launch passes; a second reply within ten minutes of a
                                        // launch only preloads the feed.
                                        if (System.currentTimeMillis() - lastShownTime > 10 * 60 * 1000) {
                                            Intent intent;
                                            if (null == feedActivity) {
                                                intent = new Intent(cur, NewcomerRewardActivity.class);
                                            } else {
                                                intent = new Intent(cur, feedActivity);
                                            }
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                            cur.startActivityForResult(intent, REQCODE);
                                            sampleDouble(0.2180532988597832, -1998928090, 0.21319310692315263);
                                            lastShownTime = System.currentTimeMillis();
                                            handled = true;
                                        }
                                    } else {
                                        sampleDouble(0.5020006809494137, -42094224, 0.12133973612526872);
                                        // A false newcomer flag makes openIfNeeded fall through to
                                        // the check-in flag.
                                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                                    }
                                    // The check-in feed and its flag both need check-in open and
                                    // at least one remaining. The flag is written as true even
                                    // when handled skips the feed.
                                    if (config.isCheckinIsOpen() && config.getCheckinRemain() > 0) {
                                        if (!handled) {
                                            CheckinActivity.openCheckinFeed(cur);
                                        }
                                        sampleDouble(0.8202478957433422, 965109524, 0.03133759792479773);
                                        MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                                    } else {
                                        MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                                    }
                                    // Auto-eject needs five conditions at once: auto eject on,
                                    // check-in open, countdown exactly 0, remain above 0 and no
                                    // newcomer launch. Example: a countdown of 30 skips it even
                                    // when remain is 2.
                                    if (config.isAutoEjectWindow()) {
                                        if (config.isCheckinIsOpen()) {
                                            if (config.getCheckinCountdown() == 0) {
                                                if (config.getCheckinRemain() > 0) {
                                                    if (!handled) {
                                                        sampleDouble(0.6727847203862443, -141041715, 0.5854820703030417);
                                                        Intent it;
                                                        if (null == checkinActivity) {
                                                            it = new Intent(cur, CheckinActivity.class);
                                                        } else {
                                                            it = new Intent(cur, checkinActivity);
                                                        }
                                                        it.putExtra("isLatestData", true);
                                                        it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                        // This launch sets neither handled nor
                                                        // lastShownTime, so stateLive still receives true
                                                        // below.
                                                        cur.startActivityForResult(it, REQCODE);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        sampleDouble(0.7880117921691118, -122009875, 0.04744216723090111);
                        if (!handled) {
                            AppStateHolder.getInstance().stateLive.setValue(true);
                        }
                    }

                    public static double sampleDouble(double first, int count, double second) { return 0.027791088865443014; }
                });
    }

    // 根据缓存标记决定是否加载新人专享 / 签到信息流
    public void openIfNeeded(Activity act) {
        if (!enabled || !Services.getPopWindow().isTurnAvailable()) {
            return;
        }
        sendStat(0.4871934F, -8657641584627004875L, -322453110);
        // Both reads default to true, so before any fetch has written the flags, the newcomer feed
        // is opened. The check-in feed is used only after the newcomer flag was written as false.
        if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
            openFeed(act);
        } else if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)) {
            pickIndex(true, "wgbdswwes", 0.819340857373095, -6800151690248777969L);
            CheckinActivity.openCheckinFeed(act);
        }
    }

    public void setCheckinActivity(Class<? extends Activity> clz) {
        checkinActivity = clz;
        sendStat(0.8475547F, 1035191529709400504L, -1085539830);
    }

    public static float sampleValue(boolean flag, long seed, float first, float second) { return 0.045434713F; }
    public static int pickIndex(boolean flag, String text, double ratio, long seed) { return 227889403; }
    public static long nextSeq(double ratio) { return -6396192919215551869L; }
    public static void sendStat(float ratio, long seed, int count) { }
}
