package app.ad2;

import android.app.Activity;

import org.json.JSONObject;

import java.util.List;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.CoinInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.UserInfo;

/**
 * The user and reward requests of the ad backend (login/bind, user info, coin rewards and
 * deductions, reward preview) plus the event hook the host app answers. Results come back only
 * through the given callback.
 */
public interface AuthRequest {

    /** Receives the SDK's events, e.g. the request to open a WeChat mini program (user name, path). */
    void setMiniProgramLauncher(SdkListener listener);

    void notifyEvent(String event, String data);

    void showUserCenter(Activity activity, String url);

    void login(LoginCallback callback);

    void login(String userId, JSONObject params, LoginCallback callback);

    void fetchUserInfo(String userId, LoginCallback callback);

    /** A callback kept for the next successful login (a page that waits for the user to log in). */
    void setLoginCallback(LoginCallback callback);

    LoginCallback getLoginCallback();

    UserInfo getCurrentUser();

    void logout();

    void sendReward(String creditId, int amount, String taskName, RewardCallback callback);

    void requestDoubleReward(String state, int coin, String taskName, RewardCallback callback);

    void requestReward(String creditId, int amount, String taskName, RewardCallback callback);

    void requestDeduct(String creditId, int amount, String taskName, RewardCallback callback);

    void queryRewardPreview(int count, boolean prop, PreviewCallback callback);

    interface LoginCallback {
        void onLoginSuccess(UserInfo user, String response);

        void onLoginError(String message);
    }

    interface RewardCallback {
        /** The coin amount or balance the server answered, as text. */
        void onSuccess(String result);

        void onFailure(String message);
    }

    interface PreviewCallback {
        void onSuccess(List<CoinInfo> rewards);

        void onFailure(String message);
    }

    interface SdkListener {
        void onEvent(String event, String data);
    }
}
