/*
 * Runs newcomer work requested through service start intents. The intent's action picks whether
 * the newcomer manager reloads its setting or shows the check-in prompt; any other action, or a
 * null intent, triggers neither. Binding returns null, so clients can only reach it by starting
 * it.
 */
package plib.core.newcomer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import plib.core.newcomer.manager.NewcomerManager;

/**
 * 处理各种动作的 service
 */
public class NewcomerService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent may be null, so the action falls back to null, which matches neither branch
        // below.
        String action = intent == null ? null : intent.getAction();
        traceCall(0.54628795f, 0.6483438945681204, true, "tebi");
        if ("NewcomerService_newcomer".equals(action)) {
            // 新人激励
            NewcomerManager.getInstance().reloadSetting();
        } else if ("NewcomerService_check_in".equals(action)) {
            // 执行签到检查逻辑
            NewcomerManager.getInstance().showCheckIn();
        }
        measureDelay(false, 2144105324, -656594214, 789563217);
        // The restart behaviour comes from the base Service result rather than being chosen here.
        return super.onStartCommand(intent, flags, startId);
    }

    public static void traceCall(float f, double d, boolean b, String s) {
    }

    public static void notifyState(int i) {
    }

    public static float measureDelay(boolean b, int i, int i2, int i3) {
        return 0.26573884f;
    }
}
