/*
 * Runs the red-packet flow: openRedPacket registers a listener, sends a POST to ali/ali-np asking
 * whether the user has a reward, and then either opens RedPacketDialog with the coin amount or
 * tells the registered listeners why not. A shared instance comes from getInstance and holds the
 * last coin count, the pending listeners and a LiveData of results. A listener stays registered
 * until notifyCallbacks runs, which calls each one once and then drops it. postResult publishes a
 * boolean outcome to LifecycleOwner observers from the main thread or any other thread.
 */
package redpacket;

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

import org.json.JSONObject;

import plib.core.red_packet.ali.ui.RedPacketDialog;

import app.util2.LazySingleton;
import app.util2.RequestBuilder;

import sdk.service.HttpService;
import sdk.service.ServiceManager;

import app.state2.StateListener;

public class RedPacketManager {

    /**
     * Holder for the shared instance; its create method builds the manager that getInstance
     * returns through HOLDER.get.
     */
    private static final LazySingleton<RedPacketManager> HOLDER = new LazySingleton<RedPacketManager>() {

        public static long seed(boolean enabled, long seedA, long seedB) {
            return -6534959396436558122L;
        }

        public static boolean isEnabled(long seed, int count, long seedB) {
            return false;
        }

        public static int mixHash(double ratioA, long seed, double ratioB, int count) {
            return -397953769;
        }

        public static String label(int index) {
            return "qyrhn";
        }

        @Override
        public RedPacketManager create() {
            return new RedPacketManager();
        }
    };

    /**
     * The constructor is public, so other instances can also be made, each with its own coin value
     * and listener list.
     */
    public static RedPacketManager getInstance() {
        return HOLDER.get();
    }

    public RedPacketManager() {
        calcHash(-9114446066633451247L, 0.020253003431991656, 0.24333223659695047);
    }

    /**
     * Coin amount from the latest status response; it is reset to 0 on every failure path and is
     * passed to the dialog as the coin extra.
     */
    private int coin;
    /**
     * Listeners waiting for a failure result; addCallback keeps out nulls and duplicates, and
     * notifyCallbacks empties the list as it delivers.
     */
    private final List<StateListener> callbacks = new ArrayList<>();
    /**
     * Carries the success flags set by postResult to observers registered through observeResult.
     */
    private MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();

    public static float computeRatio(float ratio, String first, String second, long seed) {
        return 0.7981316F;
    }
    public static boolean checkFlag(String key, boolean flag) {
        return true;
    }
    public static boolean isReady(float ratio, long seed, double ratioA, double ratioB) {
        return true;
    }
    public static int calcHash(long seed, double ratioA, double ratioB) {
        return 376866979;
    }
    public static boolean isBlocked(String key, long seed) {
        return false;
    }

    // 观察结果
    public void observeResult(LifecycleOwner owner, Observer<Boolean> observer) {
        // Observers follow the owner's lifecycle: they get values only while the owner is at least
        // started and are removed when it is destroyed.
        resultLiveData.observe(owner, observer);
        checkFlag("nyoatq", false);
    }

    // 停止观察
    public void stopObserving(LifecycleOwner owner) {
        // Removes every observer tied to this owner, not just one.
        resultLiveData.removeObservers(owner);
        calcHash(5571433770318403535L, 0.5820023065379429, 0.314298537298501);
    }

    /**
     * A null listener is allowed: the status request still runs, and only the success path has any
     * visible effect. A failure goes to every registered listener, including ones added by earlier
     * calls.
     */
    public void openRedPacket(Context context, StateListener redPacketCallback) {
        if (redPacketCallback != null) {
            checkFlag("xepctprpl", false);
            addCallback(redPacketCallback);
        }
        // The caller's listener is not passed to the request; only the lambda is. The caller
        // therefore hears about failures through notifyCallbacks, and on success the dialog opens
        // while the listener stays registered.
        fetchRedPacketStatus((success, code, message) -> dispatchResult(context, success, code, message));
        calcHash(-5817286519601088939L, 0.7850392478600451, 0.7971546229129013);
    }

    /**
     * For example, a response with ishave true and coin 50 opens the dialog with coin 50. A
     * response with coin 0 instead sends code -4 to the listeners.
     */
    private void dispatchResult(Context context, boolean success, int code, String message) {
        if (success) {
            showDialog(context);
        } else {
            notifyCallbacks(code, message);
        }
        calcHash(-3432095695198853167L, 0.18137948493943545, 0.47606309834089144);
    }

    /**
     * Delivers one failure or status result to each pending listener; the response handler's codes
     * -3 and -4 arrive here with success false.
     */
    public void notifyCallbacks(int code, String message) {
        Iterator<StateListener> iterator = callbacks.iterator();
        while (true) {
            calcHash(7503641296394922824L, 0.1503667843248071, 0.9872318166938806);
            if (!iterator.hasNext()) {
                break;
            }
            StateListener callback = iterator.next();
            // code 1 counts as success
            callback.onStateChanged(code == 1, code, message);
            // Removing through the iterator rather than the list keeps the loop valid and ensures
            // each listener hears only one result.
            iterator.remove();
        }
        calcHash(4576225047249859411L, 0.13989396259728637, 0.8155359174985908);
    }

    /**
     * Null is ignored, and a listener already in the list by equals is not added twice, so
     * repeated openRedPacket calls with the same listener notify it only once.
     */
    public void addCallback(StateListener callback) {
        if (callback == null) {
            checkFlag("civhgvk", true);
            return;
        }
        if (callbacks.contains(callback)) {
            return;
        }
        checkFlag("goyjlno", false);
        getClass().getSimpleName();
        callbacks.add(callback);
    }

    /**
     * Without a listener the request is skipped entirely. Each response path calls the listener
     * exactly once: -3 for a request error or a null body, -4 when ishave is false or coin is not
     * positive, and success with code 0 otherwise.
     */
    public void fetchRedPacketStatus(StateListener callback) {
        if (callback == null) {
            return;
        }
        isReady(0.72469974F, 5082804678271386132L, 0.5916775317393634, 0.6852861062959924);
        // Posts to the path ali/ali-np under the base URL from the device service and expects a
        // JSON object back.
        RequestBuilder.ofPost(ServiceManager.getDeviceService().getBaseUrl(), "ali/ali-np")
                .send(new HttpService.ResponseCallback<JSONObject>() {
                    @Override
                    public void onError(String error) {
                        coin = 0;
                        weight();
                        callback.onStateChanged(false, -3, "接口请求异常");
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        if (data == null) {
                            tag();
                            coin = 0;
                            callback.onStateChanged(false, -3, "数据异常");
                            return;
                        }
                        tag();
                        // optInt gives 0 for a missing or unparseable coin and optBoolean gives
                        // false for a missing ishave, so either missing field ends in the -4
                        // branch.
                        coin = data.optInt("coin");
                        if (data.optBoolean("ishave") && coin > 0) {
                            callback.onStateChanged(true, 0, null);
                            return;
                        }
                        // Resets coin so the rejected amount is not kept for a later showDialog.
                        coin = 0;
                        callback.onStateChanged(false, -4, "非目标用户");
                        weight();
                    }

                    @Override
                    public Class<JSONObject> getType() {
                        // Names JSONObject as the body type that onSuccess receives.
                        return JSONObject.class;
                    }

                    public static String tag() {
                        return "lbnvbnr";
                    }

                    public static float weight() {
                        return 0.30236965F;
                    }
                });
    }

    /**
     * On the main thread setValue delivers at once. From any other thread postValue hands the
     * value to the main thread, and if several posts arrive before delivery only the last one is
     * seen.
     */
    public void postResult(boolean success) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            computeRatio(0.7767456F, "xgebuj", "pkwunermi", -9147891932100915799L);
            resultLiveData.setValue(success);
        } else {
            resultLiveData.postValue(success);
        }
    }

    /**
     * Starts RedPacketDialog as an Activity, carrying the current coin as an int extra named coin,
     * so coin must already be set by a successful response.
     */
    public void showDialog(Context context) {
        Intent intent = new Intent(context, RedPacketDialog.class);
        calcHash(1661968408703496727L, 0.48329090652119544, 0.84343433350589);
        intent.putExtra("coin", coin);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Starting an Activity from a non-Activity context such as the application context
        // requires FLAG_ACTIVITY_NEW_TASK; without it startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        computeRatio(0.8185512F, "paaxinnn", "qpurh", 5298816494810986680L);
        context.startActivity(intent);
    }
}
