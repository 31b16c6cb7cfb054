/*
 * Uploads queued event batches as a repeating "sender" job. First it reports any pending play
 * session. Next it builds the request header and gathers new and pending events. Then it sends
 * each event, subject to two limits: a congestion control level kept in DowngradeController and a
 * per-window rate limit with random dropping from the upload config. Each result moves the
 * congestion level up or down and saves it to preferences. Successes and failures go back through
 * onSendResult together with the new batch, so the listener can tell new events from pending ones.
 */
package app.sender;

import android.os.Bundle;

import com.apm.applog.AppLog;
import com.bytedance.common.utility.NetworkUtils;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONObject;

import app.applog.INetworkClient;
import app.common.HttpStack;
import app.common.JsonUtils;
import app.config.AdCallbackHelper;
import app.config.DevOpenHelper;
import app.event.AdEventListener;
import app.event.CloudApiClient;
import app.network.ApiUrls;
import app.network.EventUploader;
import app.network.downgrade.DowngradeController;
import app.prefs.PrefsHelper;

public class SenderTask extends AdRequest {

    /**
     * A single 10000 ms entry returned by getIntervals.
     */
    public static final long[] INTERVALS = {10 * 1000};

    /**
     * Congestion state saved under the "sender_" prefix. One instance lives for as long as this
     * task.
     */
    public DowngradeController senderState;

    public SenderTask(ParamCodec inject) {
        super(inject);
        senderState = new DowngradeController("sender_", inject.uploadConfig);
    }

    @Override
    public long[] getIntervals() {
        return INTERVALS;
    }

    @Override
    public boolean run() {
        // This start time is also the reference for polling the play session below.
        long startTime = System.currentTimeMillis();

        //check play session startup not sent
        if (params.playSessionTracker != null) {
            // A session returned here is logged as a "play_session" event and flushed immediately,
            // rather than waiting in the AppLog queue.
            Bundle playBundle = params.playSessionTracker.pollSession(startTime, 50000);
            if (playBundle != null) {
                AppLog.getInstance(params.header.getAppId()).onEventV3("play_session", playBundle);
                AppLog.getInstance(params.header.getAppId()).flush();
            }
        }

        AdEventListener eventListener = params.getEventListener();
        AdCallbackHelper helper = params.header;
        // A header state of 0 ends the run with false before any network work.
        if (helper.getState() == 0) {
            return false;
        }

        // Refreshes the network access type on every run, since the connection may have changed
        // since the last send.
        helper.setHeaderField("access", NetworkUtils.getNetworkAccessType(helper.context));

        JSONObject headObj = JsonUtils.toJson(helper.getHeader());
        if (headObj != null) {
            INetworkClient networkClient = AppLog.getHeaderCustomCallback();
            if (networkClient != null) networkClient.onHeader(headObj);
            // Events collected here are the new batch. Only these are reported as failed when they
            // are refused or dropped.
            ArrayList<CloudApiClient> confirmArray = eventListener.collectEvents(headObj);
            AdEventListener resultListener = params.getEventListener();
            boolean permitted = true;

            ArrayList<CloudApiClient> succEvents = new ArrayList<CloudApiClient>();
            ArrayList<CloudApiClient> failEvents = new ArrayList<CloudApiClient>();

            DowngradeController downgradeController = senderState;
            if (downgradeController.isCongestionControlEnabled()) {
                long now = System.currentTimeMillis();
                // Column 0 of the current level is a window in ms, and column 2 caps the sends per
                // window. With a window of 60000 and a cap of 3, the first run after the window
                // resets the count to 1. The next two runs raise it to 2 and 3, and a fourth run
                // inside the window is refused.
                if ((now - downgradeController.lastDowngradeTime) >= DowngradeController.levels[downgradeController.index][0]) {
                    downgradeController.downgradeLevel = 1;
                    downgradeController.lastDowngradeTime = now;
                    permitted = true;
                } else if (downgradeController.downgradeLevel < DowngradeController.levels[downgradeController.index][2]) {
                    ++downgradeController.downgradeLevel;
                    permitted = true;
                } else {
                    permitted = false;
                }
            }

            // When refused, every new event is reported as failed and pending events are left
            // alone. Returning true marks the run as handled.
            if (!permitted) {
                failEvents.addAll(confirmArray);
                resultListener.onSendResult(succEvents, failEvents, confirmArray);
                return true;
            }

            ParamCodec config = params;
            DevOpenHelper upload = config.uploadConfig;
            AdCallbackHelper bean = config.header;
            ArrayList<CloudApiClient> sendEvents = new ArrayList<>();

            if (! confirmArray.isEmpty()) {
                sendEvents.addAll(confirmArray);
            }
            // New events are sent first, then pending ones from the listener.
            ArrayList<CloudApiClient> originEvents = resultListener.getPendingEvents();
            if (! originEvents.isEmpty()) {
                sendEvents.addAll(originEvents);
            }

            int ret = 200;
            if (sendEvents.size() > 0) {
                String[] commons = ApiUrls.getSendUrls(params, bean.getHeader(), false);
                for (CloudApiClient event : sendEvents) {
                    // An event with no payload counts as a success and is never uploaded.
                    if (event.data == null || event.data.length <= 0) {
                        succEvents.add(event);
                        continue;
                    }
                    //check limit
                    boolean isDunped = false;
                    if (upload.dropRate > 0) {
                        long lastIndex = upload.getSendInterval();
                        long now = System.currentTimeMillis();
                        // Rate limit inside the current window of getSendInterval ms: once
                        // sendCount reaches maxSendCount, the rest are dropped.
                        if (now < upload.windowStart + lastIndex) {
                            if (upload.sendCount >= upload.maxSendCount) {
                                isDunped = true;
                            } else {
                                upload.sendCount++;
                            }
                        } else {
                            // Moves windowStart forward to the latest whole interval. With start
                            // 0, interval 10000 and now 25000, the window starts at 20000 with a
                            // count of 1.
                            upload.windowStart = upload.windowStart + (now - upload.windowStart) / lastIndex * lastIndex;
                            upload.sendCount = 1;
                        }
                    }
                    if (!isDunped) {
                        // dropRate is in units of 1/10000: 10000 or more drops everything, and
                        // 2500 drops about a quarter of events at random.
                        if (upload.dropRate >= 10000) isDunped = true;
                        else if (upload.dropRate > 0 && upload.dropRate < 10000) {
                            Random random = new Random();
                            if (random.nextInt(10000) < upload.dropRate) {
                                isDunped = true;
                            }
                        }
                    }
                    // A dropped pending event is skipped without being reported, so it stays
                    // pending.
                    if (isDunped) {
                        if (confirmArray.contains(event)) {
                            failEvents.add(event);
                        }
                        continue;
                    }

                    boolean isSender = event.launch != null;
                    // Events with no launch record are not uploaded but are treated as a 200 and
                    // so counted as sent.
                    ret = isSender ? EventUploader.send(commons, event.data, upload) : 200;
                    if (!isSender) {
                        HttpStack.debug("no launch pack:" + new String(event.data), null);
                    }

                    boolean shouldDropData = EventUploader.shouldDropData(ret);
                    // A drop-data response moves to the next, stricter level. The index and time
                    // are saved so the level survives a restart. The break then leaves the rest of
                    // the batch unsent and unreported.
                    if (shouldDropData) {
                        DowngradeController downgradeController1 = senderState;
                        if (downgradeController1.isCongestionControlEnabled()) {
                            boolean modified = false;
                            // At the last level the index stays and only the success count resets.
                            if (downgradeController1.index < DowngradeController.levels.length - 1) {
                                modified = true;
                                long currentTime = System.currentTimeMillis();
                                ++downgradeController1.index;
                                downgradeController1.downgradeLevel = 1;
                                downgradeController1.downgradeCount = 0;
                                downgradeController1.lastDowngradeTime = currentTime;
                                downgradeController1.lastCheckTime = currentTime;
                            } else {
                                downgradeController1.downgradeCount = 0;
                            }
                            if (modified) {
                                // 保存数据
                                downgradeController1.config.prefs.edit()
                                        .putLong(PrefsHelper.appendBoth(new StringBuilder(), downgradeController1.key,
                                                "downgrade_time"), downgradeController1.lastDowngradeTime)
                                        .putInt(PrefsHelper.appendBoth(new StringBuilder(), downgradeController1.key,
                                                "downgrade_index"), downgradeController1.index)
                                        .apply();
                            }
                        }
                        if (confirmArray.contains(event)) {
                            event.status = ret;
                            failEvents.add(event);
                        }
                        break;
                    } else if (ret != 200) {
                        event.status = ret;
                        failEvents.add(event);
                        continue;
                    } else {
                        DowngradeController downgradeController2 = senderState;
                        if (downgradeController2.isCongestionControlEnabled()) {
                            boolean recovered = false;
                            long currentTime = System.currentTimeMillis();
                            // Column 1 is the number of successes needed to recover. They must
                            // come within 1800000 ms (30 minutes) of the last check; after that,
                            // or after enough successes, the index steps back toward 0 and is
                            // saved.
                            if (downgradeController2.downgradeCount < DowngradeController.levels[downgradeController2.index][1]
                                    && currentTime - downgradeController2.lastCheckTime <= 1800000) {
                                ++downgradeController2.downgradeCount;
                            } else if (downgradeController2.index > 0) {
                                // 减少降级级别（恢复）
                                recovered = true;
                                currentTime = System.currentTimeMillis();
                                --downgradeController2.index;
                                downgradeController2.downgradeLevel = 1;
                                downgradeController2.downgradeCount = 1;
                                downgradeController2.lastDowngradeTime = currentTime;
                                downgradeController2.lastCheckTime = currentTime;
                            }
                            if (recovered) {
                                // 保存恢复状态
                                downgradeController2.config.prefs.edit()
                                        .putLong(PrefsHelper.appendBoth(new StringBuilder(), downgradeController2.key,
                                                "downgrade_time"), downgradeController2.lastDowngradeTime)
                                        .putInt(PrefsHelper.appendBoth(new StringBuilder(), downgradeController2.key,
                                                "downgrade_index"), downgradeController2.index)
                                        .apply();
                            }
                        }
                        succEvents.add(event);
                    }
                }

                // Reports only when at least one event got a result.
                if (succEvents.size() > 0 || failEvents.size() > 0) {
                    resultListener.onSendResult(succEvents, failEvents, confirmArray);
                }

                HttpStack.debug("sender " + succEvents.size() + " " + sendEvents.size(), null);
                // Returns true once sending was attempted, however many events succeeded.
                return true;

            }
            // Nothing new or pending to send still counts as a completed run.
            return true;
        } else {
            // A header that cannot be turned into JSON is logged as an error and the run returns
            // false.
            HttpStack.error(null);
        }
        return false;
    }

    @Override
    public long getDelay() {
        // The delay follows the upload config's send interval, the same interval that sets the
        // rate-limit window above.
        return params.uploadConfig.getSendInterval();
    }

    @Override
    public String getName() {
        return "sender";
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

}
