/*
 * Process-wide singleton that decides when to show the newcomer reward screen, an activation
 * dialog, or a check-in dialog. It fetches a RewardConfig over HTTP into a LiveData and picks a
 * screen in a fixed priority order. Deferred popups are scheduled as one-shot AlarmManager intents
 * to NewcomerService, keyed to elapsed realtime. A process lifecycle observer cancels those alarms
 * when the app goes to the background; on return to the foreground it re-arms them, or acts on any
 * timer that has come due. startFlow must run first to store the activity and entry type, because
 * intent building, alarms and showCheckIn all rely on that activity.
 */
package plib.core.newcomer.manager;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import plib.core.newcomer.service.NewcomerService;
import plib.core.newcomer.ui.NewcomerCheckinDialog;
import plib.core.newcomer.ui.NewcomerRewardDialog;
import plib.core.newcomer.ui.v1.NewcomerCheckinDialogV1;

import app.util2.ToastHelper;
import app.util2.IntentHelper;
import app.util2.RequestBuilder;
import app.util2.DateUtils2;

import listener.AdEventListener;

import sdk.service.ServiceManager;
import sdk.service.HttpService;

import app.reward.model.RewardConfig;

import app.withdraw.day.DayWithdrawManager;

import vch.qqf.common.utils.QfqStringUtil;

public class NewcomerManager {
    private static NewcomerManager instance = new NewcomerManager();
    private final String tag = this.getClass().getSimpleName();

    /**
     * 签到等新手信息
     */
    private MutableLiveData<RewardConfig> settingLiveData = new MutableLiveData<>();
    /**
     * 签到自动打开时间
     */
    private long checkinAlarmTime;
    /**
     * 新手奖励弹窗定时时间
     */
    private long rewardAlarmTime;
    /**
     * The reward timer uses the full 600,000 ms; the unShowAfterNp check-in path uses a third,
     * 200,000 ms (200 s).
     */
    private long checkinIntervalMillis = 600_000L; // 10分钟

    /**
     * 激活弹窗是否已显示
     */
    private boolean activateShown;
    /**
     * 激活时取消了奖励定时，待签到流程结束后重新设置
     */
    private boolean rewardPending;


    /**
     * Set only by startFlow and kept after the screen closes; isActivityGone guards its use.
     */
    private Activity activity;
    /**
     * Set to 1 by startFlowFromLaunch and 2 by startFlowFromResume; only 2 selects the non-V1
     * check-in dialog, so the default 0 also counts as V1.
     */
    private short entryType;

    /**
     * Registered at most once, by checkAndShow, and removed by release or
     * tryShowFirstUnshownCheckIn.
     */
    private LifecycleObserver lifecycleObserver;

    private NewcomerManager() {
    }

    public static NewcomerManager getInstance() {
        return instance;
    }

    /**
     * Clearing rewardAlarmTime first makes handleSettingResult treat the reward as due, so an
     * enabled reward is shown again; the stored activity is used.
     */
    public void refreshSetting(AdEventListener eventListener) {
        rewardAlarmTime = 0;
        checkAndShow(activity, eventListener);
    }

    /**
     * The flag is set before the withdraw call so the activation branch is not re-entered;
     * whatever the result, the callback continues into the newcomer popup flow.
     */
    public void showActivateDialog(Activity activity) {
        activateShown = true;
        DayWithdrawManager.getInstance()
                .checkAndWithdraw(activity, (isSuccess, errorType, message) -> onPopupResult(activity, isSuccess, errorType, message));
    }


    public void onActivityResumed(Activity activity) {
        RewardConfig setting = getSetting();
        // 激活弹窗只显示一次
        if (activateShown || setting == null || !setting.activate) {
            showNewcomerPopup(activity, setting == null ? false : setting.unShowAfterNp);
        } else {
            showActivateDialog(activity);
            // The activation dialog takes precedence, so a running reward timer is parked here and
            // restored when the popup flow finishes.
            resetRewardTimer();
        }
    }

    private void resetRewardTimer() {
        if (rewardAlarmTime <= 0) {
            return;
        }
        // rewardPending tells showNewcomerPopup to start a fresh full-interval reward timer later.
        rewardPending = true;
        rewardAlarmTime = 0;
        cancelAlarm(buildNewcomerIntent());
    }

    /**
     * 激活弹窗结束后继续新手弹窗流程
     */
    private void onPopupResult(Activity activity, boolean isSuccess, int errorType, String message) {
        RewardConfig adSetting = NewcomerManager.getInstance().getSetting();
        boolean unShowAfterNp = adSetting != null && adSetting.unShowAfterNp;
        showNewcomerPopup(activity, unShowAfterNp);
    }

    public void showNewcomerPopup(Activity activity, boolean unShowAfterNp) {
        RewardConfig adSetting = getSetting();
        if (checkinAlarmTime != 0 || adSetting == null) {
            return;
        }

        // This passes the config's own unShowAfterNp; the parameter is used only for the branch
        // below.
        if (tryShowFirstUnshownCheckIn(adSetting.isRewardEnabled(), adSetting.unShowAfterNp)) {
            return;
        }
        checkinAlarmTime = 0;
        cancelAlarm(buildCheckinIntent());


        if (adSetting != null && adSetting.needCheckin()) {
            if (unShowAfterNp) {
                callListFlow(activity);
                // The assignment inside the call stores the target; with the default interval it
                // is now + 200 s.
                scheduleAlarm(checkinAlarmTime = SystemClock.elapsedRealtime() + checkinIntervalMillis / 3, buildCheckinIntent());
            } else {
                if (isCheckinV1()) {
                    NewcomerCheckinDialogV1.start(activity, false);
                } else {
                    NewcomerCheckinDialog.start(activity, false);
                }
            }
        } else {
            scheduleNextCheckIn();
        }

        if (rewardPending) {
            rewardPending = false;
            scheduleRewardAlarm();
        }
    }

    /**
     * Returns true only the first time, per stored key, that the reward is disabled and
     * unShowAfterNp is set. In that case it also detaches the lifecycle observer; the field keeps
     * its reference, so checkAndShow will not add it again.
     */
    private boolean tryShowFirstUnshownCheckIn(boolean isRewardEnabled, boolean unShowAfterNp) {
        if (!isRewardEnabled && unShowAfterNp) {
            String uniqueKey = "firstUnShowCheckIn4" + "unShowAfterNp";
            // decodeInt yields 0 for a key never written, so 0 means "not yet seen" and the encode
            // marks it seen.
            if (MMKV.defaultMMKV().decodeInt(uniqueKey) == 0) {
                MMKV.defaultMMKV().encode(uniqueKey, 1);
                if (lifecycleObserver != null) {
                    ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
                }
                return true;
            }
        }
        return false;
    }


    private void callListFlow(Activity activity) {
        // Asynchronous; a null config or a missing isNativefeed flag falls through to the new-feed
        // entry.
        ServiceManager.getConfigService().queryConfig(config -> {
            if (config != null && config.optBoolean("isNativefeed")) {
                ServiceManager.getActivityService().openNativeFeed(activity, "checkin_nativiefeed");
            } else {
                ServiceManager.getActivityService().openNewFeed(activity, "checkin_newfeed");

            }
        });
    }


    public void checkAndShow(Activity activity, AdEventListener adEventListener) {
        // When the SDK is not ready, the listener still gets a null result so callers are not left
        // waiting, and no observer is registered.
        if (!ServiceManager.getSdkInfoService().isReady()) {
            if (adEventListener != null) {
                adEventListener.onResult(null);
            }
            return;
        }
        if (lifecycleObserver == null) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver = new LifecycleObserver() {

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    // If the reward timer is due, the config is refetched through reloadSetting,
                    // which clears rewardAlarmTime and re-runs the priority logic.
                    boolean isRewardRequest = false;
                    if (rewardAlarmTime > 0) {
                        isRewardRequest = SystemClock.elapsedRealtime() >= rewardAlarmTime;
                        if (isRewardRequest) {
                            reloadSetting();
                        } else {
                            // onBackground cancelled the alarm but kept the timestamp, so a timer
                            // not yet due is re-armed with its original target.
                            scheduleAlarm(rewardAlarmTime, buildNewcomerIntent());
                        }
                    }
                    if (checkinAlarmTime > 0) {
                        if (SystemClock.elapsedRealtime() >= checkinAlarmTime) {
                            // When a reward refresh is already under way, a check-in that came due
                            // at the same time is dropped rather than shown on top of it.
                            if (isRewardRequest) {
                                checkinAlarmTime = 0;
                            } else {
                                showCheckIn();
                            }
                        } else {
                            scheduleAlarm(checkinAlarmTime, buildCheckinIntent());
                        }
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    // Only the alarms are cancelled; the timestamps stay so onForeground can
                    // resume them.
                    cancelAlarm(buildNewcomerIntent());
                    cancelAlarm(buildCheckinIntent());
                }
            });
        }

        fetchCheckinSetting(setting -> handleSettingResult(activity, adEventListener, setting));
    }

    /**
     * Priority order: the reward screen if enabled with no timer or a due timer, then the one-time
     * activation dialog, then the first-unshown rule, then check-in. The listener is always
     * called, with null when the fetch failed.
     */
    private void handleSettingResult(Activity activity, AdEventListener eventListener, RewardConfig setting) {
        if (setting != null) {
            if (setting.isRewardEnabled() && (rewardAlarmTime == 0 || SystemClock.elapsedRealtime() >= rewardAlarmTime)) {
                checkAndShowNewcomer(activity);
            } else if (setting.activate && !activateShown) { // 激活首次显示
                showActivateDialog(activity);
            } else if (!tryShowFirstUnshownCheckIn(setting.isRewardEnabled(), setting.unShowAfterNp)) {
                checkAndShowCheckIn(activity, setting);
            }
        }

        if (eventListener != null) {
            eventListener.onResult(setting);
        }
    }

    /**
     * 显示新手奖励弹窗
     */
    private void checkAndShowNewcomer(Activity activity) {
        Intent intent = new Intent(activity, NewcomerRewardDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    /**
     * 自动弹出签到弹窗，或按倒计时设置签到定时
     */
    private void checkAndShowCheckIn(Activity activity, RewardConfig setting) {
        // Acts only when check-in is open and auto-popup is allowed, and when no timer is pending
        // or the pending one is due.
        if (setting.checkinIsOpen && setting.isAutoEjectWindow) {
            if (checkinAlarmTime == 0 || SystemClock.elapsedRealtime() >= checkinAlarmTime) {
                // With no check-ins remaining, it schedules the next automatic opening instead of
                // showing a dialog.
                if (setting.checkinRemain <= 0) {
                    scheduleNextCheckIn();
                    return;
                }
                if (setting.checkinCountdown <= 0) {
                    if (isCheckinV1()) {
                        NewcomerCheckinDialogV1.start(activity, true);
                    } else {
                        NewcomerCheckinDialog.start(activity, true);
                    }
                } else {
                    String.format("%d秒后自动打开签到弹窗", setting.checkinCountdown);
                    // The countdown is in seconds; for example, 30 gives now + 30,000 ms.
                    checkinAlarmTime = SystemClock.elapsedRealtime() + setting.checkinCountdown * 1000L;
                    scheduleAlarm(checkinAlarmTime, buildCheckinIntent());
                }
            }
        }
    }

    public boolean isCheckinV1() {
        return entryType != 2;
    }

    /**
     * 手动打开签到弹窗
     */
    public void showCheckIn() {
        checkinAlarmTime = 0;
        RewardConfig adSetting = getSetting();
        if (adSetting != null && !adSetting.checkinIsOpen) {
            ToastHelper.showShort("暂不支持签到功能");
            return;
        }
        if (isCheckinV1()) {
            NewcomerCheckinDialogV1.start(activity, false);
        } else {
            NewcomerCheckinDialog.start(activity, false);
        }
    }

    public void scheduleRewardAlarm() {
        rewardAlarmTime = SystemClock.elapsedRealtime() + checkinIntervalMillis;
        scheduleAlarm(rewardAlarmTime, buildNewcomerIntent());
    }

    /**
     * 设置下次自动打开签到的时间
     */
    public void scheduleNextCheckIn() {
        RewardConfig adRequest = getSetting();
        cancelAlarm(buildCheckinIntent());
        checkinAlarmTime = 0;
        if (adRequest != null && adRequest.isAutoEjectWindow) {
            if (adRequest.checkinKeepDays < 7 && adRequest.checkinRemain <= 0) {
                // 到当天结束，不足一个周期时按一个周期计算
                long leftTime = DateUtils2.getTodayEndMillis() - System.currentTimeMillis();
                leftTime = Math.max(checkinIntervalMillis, leftTime);
                checkinAlarmTime = SystemClock.elapsedRealtime() + leftTime;
                scheduleAlarm(checkinAlarmTime, buildCheckinIntent());
            } else if (adRequest.checkinRemain > 0) {
                scheduleAlarm(checkinAlarmTime = SystemClock.elapsedRealtime() + checkinIntervalMillis, buildCheckinIntent());
            }
        }

    }

    private void startFlow(Activity activity, short entryType) {
        // Activity and entry type are stored even when the SDK is not ready, so later alarm and
        // dialog calls still have a context.
        this.entryType = entryType;
        this.activity = activity;
        if (!ServiceManager.getSdkInfoService().isReady()) {
            return;
        }

        fetchCheckinSetting(setting -> {
            if (setting != null) {
                // The reward feed takes precedence; the check-in feed opens only when check-in is
                // open with check-ins remaining.
                if (setting.isRewardEnabled()) {
                    ServiceManager.getConfigService().queryConfig(config -> {
                        if (config != null && config.optBoolean("isNativefeed")) {
                            ServiceManager.getActivityService().openNativeFeed(activity, "np_nativefeed");
                        } else {
                            ServiceManager.getActivityService().openNewFeed(activity, "np_newfeed");
                        }
                    });
                } else if (setting.checkinIsOpen && setting.checkinRemain > 0) {
                    ServiceManager.getConfigService().queryConfig(config -> {
                        if (config != null && config.optBoolean("isNativefeed")) {
                            ServiceManager.getActivityService().openNativeFeed(activity, "checkin_nativiefeed");
                        } else {
                            ServiceManager.getActivityService().openNewFeed(activity, "checkin_newfeed");
                        }
                    });
                }
            }
        });
    }

    public void startFlowFromLaunch(Activity activity) {
        startFlow(activity, (short) 1);
    }

    public void startFlowFromResume(Activity activity) {
        startFlow(activity, (short) 2);
    }

    public boolean isActivityGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Returns null once the activity is gone; scheduleAlarm and cancelAlarm ignore null. Building
     * and cancelling use the same action and request code, so cancel matches the PendingIntent
     * that was scheduled.
     */
    private PendingIntent buildNewcomerIntent() {
        if (isActivityGone()) {
            return null;
        }
        Intent intent = new Intent(activity, NewcomerService.class).setAction("NewcomerService_newcomer");
        return IntentHelper.getService(activity, 17, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    private PendingIntent buildCheckinIntent() {
        if (isActivityGone()) {
            return null;
        }
        Intent intent = new Intent(activity, NewcomerService.class).setAction("NewcomerService_check_in");
        return IntentHelper.getService(activity, 18, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * ELAPSED_REALTIME does not wake the device. On Android 12 and later, without exact-alarm
     * permission, it falls back to the inexact set.
     */
    private void scheduleAlarm(long elapsedRealtime, PendingIntent pendingIntent) {
        if (isActivityGone() || pendingIntent == null) {
            return;
        }
        String alarmInfo = "setAlarm:" + pendingIntent.toString()
                + " time:" + DateUtils2.formatDuration(elapsedRealtime / 1000L);
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME, elapsedRealtime, pendingIntent);
        } else {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME, elapsedRealtime, pendingIntent);
        }
    }

    private void cancelAlarm(PendingIntent pendingIntent) {
        if (isActivityGone() || pendingIntent == null) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    /**
     * Pending timestamps are not cleared, so the next foreground or flow call can still act on
     * them.
     */
    public void release() {
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        cancelAlarm(buildCheckinIntent());
        cancelAlarm(buildNewcomerIntent());
    }

    public void fetchCheckinSetting(AdEventListener adEventListener) {

        if (!ServiceManager.getSdkInfoService().isReady()) {
            if (adEventListener != null) {
                adEventListener.onResult(null);
            }
            return;
        }

        // A successful response is parsed into RewardConfig; the listener receives the parsed
        // value, which may be null, and an error passes null.
        RequestBuilder.ofPost(ServiceManager.getDeviceService().getHostUrl(), "Home/GetCheckinSetting")
                .send(new HttpService.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getType() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        RewardConfig adRequest = data == null ? null : QfqStringUtil.fromJson(data.toString(), RewardConfig.class);

                        if (adRequest != null) {
                            // setValue is used on the main thread. Elsewhere, postValue updates
                            // asynchronously, so getSetting called right after can still return
                            // the older config.
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                settingLiveData.setValue(adRequest);
                            } else {
                                settingLiveData.postValue(adRequest);
                            }
                        }

                        if (adEventListener != null) {
                            adEventListener.onResult(adRequest);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        if (adEventListener != null) {
                            adEventListener.onResult(null);
                        }
                    }
                });
    }

    public void reloadSetting() {
        refreshSetting(null);
    }

    public RewardConfig getSetting() {
        return settingLiveData.getValue();
    }
}
