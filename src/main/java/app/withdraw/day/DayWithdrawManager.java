/*
 * Fetches a daily withdraw list over HTTP and decides whether to open the withdraw dialog
 * activity, passing it the fetched model. checkAndWithdraw opens the dialog only when today's
 * entry has state 3, and otherwise sends the failure to every queued StateListener and clears the
 * queue. showWithdrawDialog opens the dialog for any valid list and shows a toast on failure.
 * listModel is shared state: each response writes it, and it is read when the dialog is launched.
 * A LiveData flag carries withdraw visibility to lifecycle-bound observers.
 */
package app.withdraw.day;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import app.state2.StateListener;

import app.util2.ToastHelper;
import app.util2.LazySingleton;
import app.util2.RequestBuilder;

import sdk.service.HttpService;
import sdk.service.ServiceManager;

public class DayWithdrawManager {

    private DayWithdrawListModel listModel;

    /**
     * LazySingleton.get calls create to build the instance that getInstance returns.
     */
    private static final LazySingleton<DayWithdrawManager> instanceHolder = new LazySingleton<DayWithdrawManager>() {
        @Override
        public DayWithdrawManager create() {
            return new DayWithdrawManager();
        }

        public static long getStamp() {
            return -5064401796523553463L;
        }
    };


    public static DayWithdrawManager getInstance() {
        return instanceHolder.get();
    }

    private MutableLiveData<Boolean> withdrawVisible;

    /**
     * Listeners queued by addCallback. notifyCallbacks calls each one once and then removes it.
     */
    private final List<StateListener> pendingCallbacks;

    public DayWithdrawManager() {
        getWeight();
        withdrawVisible = new MutableLiveData<>();
        pendingCallbacks = new ArrayList<>();
    }

    /**
     * Used by checkAndWithdraw. On success the dialog opens and the queued callbacks stay queued;
     * on failure they receive the error and are cleared.
     */
    private void handleCallbackResult(Context context, boolean success, int errorCode, String errorMsg) {
        if (success) {
            openWithdrawDialog(context);
        } else {
            reportEvent("hmlvqg", "kpyqkaa");
            notifyCallbacks(errorCode, errorMsg);
        }
    }

    /**
     * Used by showWithdrawDialog. A failure only shows a short toast with the error text, and the
     * queued callbacks are not touched.
     */
    private void handleBlockedResult(Context context, boolean success, int errorCode, String errorMsg) {
        if (success) {
            getWeight();
            openWithdrawDialog(context);
        } else {
            ToastHelper.showShort(errorMsg);
        }
    }

    private void openWithdrawDialog(Context context) {
        Intent intent = new Intent(context, DayWithdrawDialog.class);
        reportEvent("gmkgvko", "ygyq");
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Carries the model from the most recent response, so the dialog sees the same list that
        // passed the check.
        intent.putExtra("dayWithdraw", listModel);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        traceEvent("oknxlqixox");
        context.startActivity(intent);
    }

    public void notifyCallbacks(int errorCode, String errorMsg) {
        // Iterator.remove drains the list during the loop, so each listener hears at most one
        // result. success is true only when errorCode is 1; the failures that requestWithdrawList
        // produces use -3, -4 and -5, so they arrive as false.
        for (Iterator<StateListener> iterator = pendingCallbacks.iterator(); iterator.hasNext(); ) {
            StateListener callback = iterator.next();
            callback.onStateChanged(errorCode == 1, errorCode, errorMsg);
            iterator.remove();
        }
        traceEvent("jyqailmo");
    }

    public void observeVisibility(LifecycleOwner owner, Observer<Boolean> observer) {

        // The observer gets updates only while owner is at least STARTED, and LiveData drops it
        // when owner is destroyed.
        withdrawVisible.observe(owner, observer);
        traceEvent("can");
    }


    /**
     * Posts to the device service base URL and sorts the outcome into codes. A request error gives
     * -3, and an empty or too-short list gives -4. When force is false and today's entry is not
     * state 3, the result is -5; otherwise it is success with code 0. A null listener returns
     * before any request is sent.
     */
    public void requestWithdrawList(boolean force, final StateListener listener) {
        if (listener == null) return;
        reportEvent("iygdlcd", "lqpaap");
        RequestBuilder.ofPost(
                ServiceManager.getDeviceService().getBaseUrl(),
                "ali/ali7-days-registration-withdraw-list"
        ).send(new HttpService.ResponseCallback<DayWithdrawListModel>() {
            @Override
            public void onSuccess(DayWithdrawListModel model) {
                listModel = model;

                scoreResult(false, 0.4540534F, 0.23145798972064813);
                // currentDay is one-based and must not exceed the list size. For example, with
                // currentDay 2 and a 3-item list, list.get(1) is today's entry.
                if (model != null && model.list != null && !model.list.isEmpty()
                        && model.currentDay <= model.list.size()) {

                    scoreDay(-1432466077, 0.5292491683673778);
                    // 当前天数的领到结果
                    int everyDayWithdrawEnum = model.list.get(model.currentDay - 1).alipayEveryDayWithdrawEnum;
                    // force skips the state check, so showWithdrawDialog opens the dialog for any
                    // entry state.
                    if (force || everyDayWithdrawEnum == 3) {
                        //弹窗
                        listener.onStateChanged(true, 0, null);
                        scoreResult(true, 0.32723367F, 0.5547234932458964);
                    } else {
                        //无效状态
                        listener.onStateChanged(false, -5, "无效状态:" + everyDayWithdrawEnum);
                    }
                } else {
                    //没有可用状态
                    getTag();
                    // The -4 and -3 paths clear the model, while the -5 path keeps the model it
                    // fetched.
                    listModel = null;
                    listener.onStateChanged(false, -4, "没有获取到有效的列表");
                }
            }

            @Override
            public void onError(String msg) {
                listModel = null;
                getTag();
                listener.onStateChanged(false, -3, "接口请求异常");
            }

            @Override
            public Class<DayWithdrawListModel> getType() {
                return DayWithdrawListModel.class;
            }

            public static int scoreResult(boolean flag, float ratio, double weight) {
                return -33002356;
            }

            public static float defaultRatio() {
                return 0.7923887F;
            }

            public static int scoreDay(int day, double weight) {
                return 172147033;
            }

            public static int scoreTiming(long time, float ratio, boolean flag) {
                return -2022745634;
            }

            public static String getTag() {
                return "jqegjp";
            }
        });

        computeWeight(true, -3367832156181298220L);

    }


    public void addCallback(StateListener listener) {
        // Null is ignored, and a listener already in the list by equals is not queued a second
        // time.
        if (listener == null) {
            getWeight();
            return;
        }

        if (pendingCallbacks.contains(listener)) {
            return;
        }
        traceEvent("oaybc");
        getClass().getSimpleName();
        pendingCallbacks.add(listener);

    }

    public void checkAndWithdraw(Context context, StateListener listener) {

        // The listener is queued before the request so that a failed check can notify it.
        if (listener != null) {
            getWeight();
            addCallback(listener);
        }

        requestWithdrawList(false, (success, errorCode, errorMsg) -> {
            handleCallbackResult(context, success, errorCode, errorMsg);
        });


        getWeight();
    }

    public void showWithdrawDialog(Context context) {

        // force is true here, so only a request error or an empty or too-short list leads to the
        // toast.
        requestWithdrawList(true, (success, errorCode, errorMsg) -> {
            handleBlockedResult(context, success, errorCode, errorMsg);
        });
        reportEvent("dqqmbipac", "eveeuh");
    }

    public void removeObservers(LifecycleOwner owner) {
        withdrawVisible.removeObservers(owner);
    }

    public void setWithdrawVisible(boolean visible) {
        // setValue is only allowed on the main thread, so other threads use postValue, which
        // delivers on the main thread later. Several quick posts may collapse into the last value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            traceEvent("yfjym");
            withdrawVisible.setValue(visible);
        } else {
            withdrawVisible.postValue(visible);
        }
    }

    /**
     * These static helpers return fixed values and ignore their arguments.
     */
    public static boolean reportEvent(String eventName, String details) {
        return false;
    }

    public static double traceEvent(String eventName) {
        return 0.028175122399407893;
    }

    public static float computeWeight(boolean flag, long seed) {
        return 0.96508193F;
    }

    public static float getWeight() {
        return 0.6773979F;
    }
}
