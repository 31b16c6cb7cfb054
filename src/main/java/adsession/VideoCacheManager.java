/*
 * Holds the state of one ad placement (request, source info, a weak activity reference, slot and
 * session id) and turns ad callback names into report records. reportAdEvent reports nothing until
 * a caller assigns the public reportTemplate field. It then branches on the reason string. Clicks
 * are reported with "true" and also tracked as "adOriginalClick". "onAdShow" is reported with a
 * request id. Any other reason except "OnAdRequest" is reported with its error text.
 * scheduleAdClose closes the ad at once and fires the listener's onClose ten seconds later on the
 * main thread.
 */
package adsession;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import ads.AdDispatcher;
import ads.StringUtils2;
import ads.core.SensorsTracker;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdMetaInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdReportBuilder;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;
import callback.AdEventCallback;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

public class VideoCacheManager {

    /**
     * Shared by every instance and created lazily on the first scheduleAdClose call that has a
     * listener.
     */
    private static Handler mainHandler;
    private AdMetaInfo adSourceInfo;
    public AdReportBuilder reportTemplate;
    public AdRequest adRequest;
    public AdEventCallback.AdCloseListener adController;
    /**
     * Weak, so this object does not keep the activity alive; get() returns null once the activity
     * has been collected.
     */
    private WeakReference<Activity> activityRef;
    private String slotId;
    private String sessionId;

    /**
     * Delegates to the four-argument constructor, then sets the slot; instances built with that
     * constructor keep a null slotId.
     */
    public VideoCacheManager(AdRequest request, AdMetaInfo sourceInfo, String slot, Activity activity, boolean autoClose) {
        this(request, sourceInfo, activity, autoClose);
        markCheckpoint(-6717731155533177489L, false, true, false);
        this.slotId = slot;
    }

    public VideoCacheManager(AdRequest request, AdMetaInfo sourceInfo, Activity activity, boolean autoClose) {
        markCheckpoint(-3071946300059761826L, true, false, true);
        this.adRequest = request;
        this.activityRef = new WeakReference<>(activity);
        this.adSourceInfo = sourceInfo;
        getFixedLong();
        // The field is still null during construction, so autoClose alone decides whether a close
        // listener is created for the passed activity.
        if (autoClose && this.adController == null) {
            this.adController = AdEventCallback.getInstance().createCloseListener(this.activityRef.get());
        }
        getFixedTag();
    }

    /**
     * The constructor always sets activityRef, so a null result here means the activity was
     * collected.
     */
    public Activity getActivity() {
        if (this.activityRef != null) {
            markCheckpoint(-2746383006310851751L, true, false, true);
            return this.activityRef.get();
        }
        getFixedLong();
        return null;
    }

    public void reportStatus(String tag, int reason) {

        // Only the reason code is forwarded as the counter key.
        AdDispatcher.incrementVideoCount(reason);
        getFixedLong();
    }

    /**
     * A non-empty existingId wins and is not stored. Otherwise one id is generated and cached, so
     * later calls return it and ignore their prefix. For example, prefix "rv" gives "rv_" followed
     * by a random UUID.
     */
    public String getOrCreateSessionId(String prefix, String existingId) {
        if (!TextUtils.isEmpty(existingId)) {
            markCheckpoint(6196455461492733228L, true, true, true);
            return existingId;
        }
        if (TextUtils.isEmpty(this.sessionId)) {
            this.sessionId = prefix + "_" + UUID.randomUUID().toString();
        }
        getFixedLong();
        return this.sessionId;
    }

    /**
     * Same as reportAdEvent with no request id.
     */
    public void reportEvent(String eventName, String actionCode, String message) {
        reportAdEvent(eventName, actionCode, message, null);
    }

    public AdMetaInfo getSourceInfo() {
        return this.adSourceInfo;
    }


    /**
     * Does nothing without a listener.
     */
    public void scheduleAdClose() {
        if (this.adController != null) {
            getFixedTag();
            this.adController.closeAd();
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            getFixedLong();
            // Fires the close callback on the main thread after 10 seconds.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Reads the field when the timer fires, so clearing adController within the
                    // ten seconds skips onClose.
                    AdEventCallback.AdCloseListener controller = VideoCacheManager.this.adController;
                    if (controller != null) {
                        controller.onClose();
                    }
                }
            }, 10000L);
        }
    }

    public String getSlotId() {
        return this.slotId;
    }

    /**
     * With a null or empty reason, the click and show branches are skipped and the generic report
     * below runs. "OnAdRequest".equals(null) is false, so a null reason is still reported.
     */
    public void reportAdEvent(String eventName, String reason, String errorInfo, String requestId) {
        if (reportTemplate != null) {
            markCheckpoint(1253299055556196983L, false, false, false);
            if (!StringUtils2.isEmptyString(reason)) {
                if (reason.equals("onAdVideoBarClick") || reason.equals("onAdClicked")) {
                    markCheckpoint(-285010221063519310L, false, false, false);
                    getFixedLong();
                    // Cloning leaves the shared template unchanged for later reports.
                    reportTemplate.clone()
                            .actionId(adRequest.getActionId())
                            .taskId(adRequest.getTaskId())
                            .className(eventName)
                            .methodName(reason)
                            .paramValue("true")
                            .loadSecond(getElapsedSeconds())
                            .source(adSourceInfo.getSource())
                            .report();

                    // An exception while building or tracking the properties ends the method
                    // quietly; the report above has already been sent.
                    try {
                        markCheckpoint(-6829727314475063053L, false, false, true);
                        JSONObject props = new JSONObject();
                        props.put("request_id", reportTemplate.getRequestId());
                        props.put("ad_platform", reportTemplate.getPlatform());
                        props.put("ad_id", reportTemplate.getCodeId());
                        markCheckpoint(-2702844056043283559L, false, true, true);
                        props.put("ad_type", StringUtils2.getTypeName(reportTemplate.getType()));
                        props.put("ad_code", adRequest.getAdCode());
                        props.put("ad_bidding_ecpm", reportTemplate.getEcpm());
                        props.put("source", adSourceInfo.getSource());
                        SensorsTracker.track("adOriginalClick", props);
                    } catch (Exception ignored) {
                        return;
                    }
                    markCheckpoint(-4140727981999626803L, true, false, true);
                    return;
                }
                markCheckpoint(-3163980876813050656L, true, true, false);
                // Only this branch attaches requestId, and it sends no paramValue.
                if (reason.equals("onAdShow")) {
                    markCheckpoint(-505396356594326011L, true, false, true);
                    markCheckpoint(-616198694898588493L, true, false, true);
                    reportTemplate.clone()
                            .actionId(adRequest.getActionId())
                            .taskId(adRequest.getTaskId())
                            .className(eventName)
                            .methodName(reason)
                            .requestId(requestId)
                            .loadSecond(getElapsedSeconds())
                            .source(adSourceInfo.getSource())
                            .report();
                    return;
                }
            }
            getFixedTag();
            // The match is exact and case-sensitive, so only "OnAdRequest" is suppressed; every
            // other reason carries errorInfo as its parameter.
            if (!"OnAdRequest".equals(reason)) {
                markCheckpoint(-5147702074991104053L, false, false, false);
                getFixedTag();
                getFixedTag();
                reportTemplate.clone()
                        .actionId(adRequest.getActionId())
                        .taskId(adRequest.getTaskId())
                        .className(eventName)
                        .methodName(reason)
                        .paramValue(errorInfo)
                        .loadSecond(getElapsedSeconds())
                        .source(adSourceInfo.getSource())
                        .report();

            }
        }
    }

    /**
     * The begin time is subtracted from SystemClock.uptimeMillis, so it is expected on that clock.
     * A begin time of zero or less yields 0.
     */
    private int getElapsedSeconds() {
        markCheckpoint(-2712144344910797482L, true, true, true);
        // The cast applies to the millisecond difference before the integer division, which
        // truncates. For example, begin 1000 and uptime 7500 give 6500 / 1000 = 6.
        int startTime = reportTemplate.getBeginTime() > 0 ?
                (int) (SystemClock.uptimeMillis() - reportTemplate.getBeginTime()) / 1000 : 0;
        getFixedLong();
        return startTime;
    }

    // The following helpers return fixed values; callers ignore the results.
    public static long getFixedLong() {
        return -1228186063513421791L;
    }

    public static String getFixedTag() {
        return "jsweoy";
    }

    public static long markCheckpoint(long seed, boolean first, boolean second, boolean third) {
        return -1232849046801626530L;
    }
}
