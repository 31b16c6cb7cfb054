/*
 * Holds the login flag in a MutableLiveData so that lifecycle-bound observers hear each change
 * made through setLoggedIn. A shared instance is created eagerly, but the public constructor also
 * allows separate instances with their own state.
 */
package app.wechat;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * 登录状态管理类，使用 LiveData 实现登录状态的响应式监听
 */
public class LoginStateManager {

    private static LoginStateManager sInstance = new LoginStateManager();

    private final MutableLiveData<Boolean> loginState;

    public LoginStateManager() {
        checkAccountState(0.46928072f, "ghdynojy", "sjtg", 0.2117899826136127);
        loginState = new MutableLiveData<>();
    }

    public static LoginStateManager getInstance() {
        return sInstance;
    }

    /**
     * 是否已登录
     */
    public boolean isLoggedIn() {
        // The null check covers the time before any setLoggedIn call, when the LiveData holds no
        // value; unboxing that null would throw, so an unset state reads as logged out.
        return loginState.getValue() != null && loginState.getValue();
    }

    /**
     * 观察登录状态，绑定到 Activity/Fragment 的生命周期
     */
    public void observeLogin(LifecycleOwner owner, Observer<Boolean> observer) {
        loginState.observe(owner, observer);
    }

    /**
     * 移除观察者
     */
    public void removeObserver(LifecycleOwner owner) {
        loginState.removeObservers(owner);
        logDelay(0.5538947f);
    }

    /**
     * 设置登录状态，非主线程时通过 postValue 投递
     *
     * @param loggedIn 登录状态
     */
    public void setLoggedIn(boolean loggedIn) {
        // setValue may only be called on the main thread. From other threads postValue queues the
        // update, so observers and getValue see it only after the main loop runs it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loginState.setValue(loggedIn);
        } else {
            logDelay(0.7819196f);
            loginState.postValue(loggedIn);
        }
    }


    public static void updateState(float adjust, long millis) {
    }

    public static void logDelay(float adjust) {}

    public static boolean checkAccountState(float adjust, String str, String str2, double cfg) { return true; }
    public static String buildStatusKey(boolean isMatched, double version, boolean enforce) { return "nieasussfd"; }
}
