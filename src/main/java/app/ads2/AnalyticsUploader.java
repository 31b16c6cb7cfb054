package app.ads2;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import com.ads.sdk.core.common.error.NetworkError;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import network.Listeners;

import ads.core.SensorsTracker;

import ads.StringUtils2;
import app.adinit.AdSdkManager;
import api.ApiClient;

/**
 * 数据分析上报器 — 行为数据统计上报
 * 通过神策 SDK（Sensors Analytics）收集并上报用户行为数据
 */
public class AnalyticsUploader {

    /**
     * 自定义事件载体类
     */
    public static class PendingEvent {
        private String name;       // 事件名称
        private JSONObject payload; // 事件属性

        public PendingEvent(String eventName, JSONObject eventPayload) {
            name = eventName;
            payload = eventPayload;
        }
    }

    /** 上传中标志（防重复上报） */
    private static AtomicBoolean uploading = new AtomicBoolean(false);

    /** SDK 就绪标志（上传完成后置为 true，后续直接发送事件） */
    private static AtomicBoolean ready = new AtomicBoolean(false);

    /** 未上传前的待上报事件队列 */
    private static List<PendingEvent> pendingEvents = new ArrayList<>();

    public static AtomicBoolean getReady() {
        return ready;
    }

    public static void flushOnReady() {
        flushPendingEvents();
    }

    /**
     * 将待上报事件加入缓存队列
     */
    public static void enqueue(String name, JSONObject payload) {
        pendingEvents.add(new PendingEvent(name, payload));
    }

    /**
     * 获取 uploading 状态
     */
    public static AtomicBoolean getUploading() {
        return uploading;
    }

/** 上报单个事件 */
public static void track(String name, JSONObject payload) {
        // Until device properties have been saved, events wait in the queue. After that, they go
        // straight to SensorsTracker.
        if (ready.get()) {
            SensorsTracker.track(name, payload); // SDK 就绪，直接上报
        } else {
            enqueue(name, payload); // SDK 未就绪，加入缓存队列
        }
    }

    /**
     * 执行数据上报
     */
    public synchronized static void upload() {
        // This returns while a request is in flight or after one has succeeded, so properties are
        // saved at most once per process. The flags are reset from the response callbacks, not
        // from this method.
        if (uploading.get() || ready.get()) return;
        try {
            uploading.set(true);

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("distinctId", SensorsDataAPI.sharedInstance().getDistinctId());
                jsonObject.put("mac", StringUtils2.getMacAddress(AdSdkManager.getInstance().getContext()));
                jsonObject.put("androidId", StringUtils2.getAndroidId(AdSdkManager.getInstance().getContext()));
                jsonObject.put("osVersion", "" + Build.VERSION.SDK_INT);
                jsonObject.put("oaid",  AdSdkManager.getInstance().getOaid());
                ApiClient.getInstance().post(null, "SaveSensorsProperties", jsonObject,  new Listeners.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // On success, uploading is cleared and ready is set before the flush, so
                        // later track calls skip the queue.
                        uploading.set(false);
                        ready.set(true);
                        AnalyticsUploader.flushOnReady(); // 刷新缓存事件
                    }
                }, new Listeners.ErrorListener() {
                    @Override
                    public void onError(NetworkError error) {
                        // On failure, only uploading is cleared. ready stays false, queued events
                        // stay queued, and a later upload call can retry.
                        AnalyticsUploader.getUploading().set(false);
                    }
                });

        } catch (JSONException e) {
            // If building the JSON fails, the request never starts and uploading is cleared for a
            // retry.
            uploading.set(false);
        }
    }

    /**
     * 上报缓存的待上报事件
     */
    private static synchronized void flushPendingEvents() {
        if (pendingEvents == null || pendingEvents.size() == 0) {
            return;
        }
        try {
            for (PendingEvent event : pendingEvents) {
                SensorsTracker.track(event.name, event.payload);
            }
            // The queue is cleared only after every event is tracked. If any track call throws,
            // the exception is swallowed and the queue is left as it was.
            pendingEvents.clear();
        } catch (Exception e) {
        }
    }

    public static void scheduleUpload() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                // This polls at most three times, 4 s apart (about 12 s), and stops once ready is
                // set or once upload has been started. If no distinct id appears in that time,
                // nothing is uploaded.
                for (int i = 0; i < 3; i++) {
                    try {
                        Thread.sleep(1000 * 4);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    if (AnalyticsUploader.getReady().get()) {
                        break;
                    }

                    // The upload payload includes the distinct id, so the upload starts only after
                    // SensorsDataAPI reports a non-empty one.
                    if (!StringUtils2.isEmpty(SensorsDataAPI.sharedInstance().getDistinctId())) {
                        // 上传设备信息
                        AnalyticsUploader.upload();
                        break;
                    }
                }
            }
        }).start();
    }

    public static AtomicBoolean getReadyFlag() {
        return ready;
    }
}
