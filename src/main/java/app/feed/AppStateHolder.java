package app.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.scan.scanassistant.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.network.HttpRequest;
import app.reward.model.AccountInfo;
import app.reward.model.ApiResponse;
import app.reward.model.RewardConfig;
import app.reward.model.UserProfile;
import app.util3.AdCacheUtil;

import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * The app's shared user and reward state: the signed-in user and the profile every response
 * carries, the account session (v1/getuser), and the newcomer/check-in setting that the home
 * screen polls through CheckinFeedController.
 */
public class AppStateHolder {

    private static final AppStateHolder INSTANCE = new AppStateHolder();

    /**
     * Set true when a check-in poll ends without opening a newcomer page.
     */
    public final MutableLiveData<Boolean> stateLive = new MutableLiveData<>();
    /**
     * Set true when the newcomer reward flow has ended, claimed or refused.
     */
    public final MutableLiveData<Boolean> newcomerRewardDone = new MutableLiveData<>();
    /**
     * Set true once the first session refresh has answered.
     */
    public final MutableLiveData<Boolean> readyLiveData = new MutableLiveData<>();

    private final MutableLiveData<ApiResponse> stateLiveData = new MutableLiveData<>();
    private final MutableLiveData<UserInfo> userInfoLiveData = new MutableLiveData<>();
    /**
     * The user-centre rows, for pages that bring no cached list (filled on first use).
     */
    private final MutableLiveData<List<TaskInfo>> itemsLiveData = new MutableLiveData<>();
    private final CheckinFeedController checkinController = new CheckinFeedController();
    private UserInfo userInfo;
    private UserProfile userProfile;
    private ClickInterceptor clickInterceptor;

    /**
     * Lets a host take a tap on a user-centre row before the built-in actions.
     */
    public interface ClickInterceptor {
        boolean handle(int position, TaskInfo item);
    }

    public static AppStateHolder getInstance() {
        return INSTANCE;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * The user keeps the latest reply profile as its ext; observers get every change.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        if (userInfo != null && userInfo.ext == null) {
            userInfo.ext = userProfile;
        }
        publishUserInfo();
    }

    /**
     * Every server reply carries the profile (coins, cash, today's coins); it is also the
     * current user's ext.
     */
    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
        if (userInfo != null && userProfile != null) {
            userInfo.ext = userProfile;
            publishUserInfo();
        }
    }

    private void publishUserInfo() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userInfoLiveData.setValue(userInfo);
        } else {
            userInfoLiveData.postValue(userInfo);
        }
    }

    public void observeUserInfo(LifecycleOwner owner, Observer<UserInfo> observer) {
        userInfoLiveData.observe(owner, observer);
    }

    public LiveData<List<TaskInfo>> getItemsLiveData() {
        if (itemsLiveData.getValue() == null) {
            itemsLiveData.setValue(settingItems(Utils.getApp()));
        }
        return itemsLiveData;
    }

    /**
     * The user-centre rows: title, the subtitle UserCenterFragment routes the tap by, icon, and
     * the right-hand text (the version row only).
     */
    private static List<TaskInfo> settingItems(Context context) {
        List<TaskInfo> items = new ArrayList<>();
        items.add(new TaskInfo("提现记录", "withdraw", R.drawable.user_coin_withdraw, ""));
        items.add(new TaskInfo("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        items.add(new TaskInfo("隐私权限管理", "permission", R.drawable.user_permission, ""));
        items.add(new TaskInfo("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        items.add(new TaskInfo("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        items.add(new TaskInfo("设置", "settings", R.drawable.user_coin_setting, ""));
        items.add(new TaskInfo("当前版本", "version", R.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(context)));
        return items;
    }

    /**
     * Preloads a feed (banner) ad for the page on top.
     */
    public void loadBanner() {
        AdCacheUtil.loadFeedDefault(ActivityUtils.getTopActivity());
    }

    /**
     * Preloads a reward video ad for the page on top.
     */
    public void loadVideo() {
        AdCacheUtil.loadVideoDefault(ActivityUtils.getTopActivity());
    }

    public String getToken() {
        return userProfile == null || userProfile.getToken() == null ? "" : userProfile.getToken();
    }

    public int getCoins() {
        return userProfile == null ? 0 : userProfile.getCoin();
    }

    public double getCash() {
        return userProfile == null ? 0 : userProfile.getCash();
    }

    public int getCoinBalance() {
        return getCoins();
    }

    public double getMoneyBalance() {
        return getCash();
    }

    public ClickInterceptor getClickInterceptor() {
        return clickInterceptor;
    }

    public void setClickInterceptor(ClickInterceptor clickInterceptor) {
        this.clickInterceptor = clickInterceptor;
    }

    public LiveData<ApiResponse> getStateLiveData() {
        return stateLiveData;
    }

    public void observe(LifecycleOwner owner, Observer<ApiResponse> observer) {
        stateLiveData.observe(owner, observer);
    }

    /**
     * The newcomer/check-in setting last loaded.
     */
    public LiveData<RewardConfig> getRewardConfig() {
        return checkinController.statusLive;
    }

    public LiveData<RewardConfig> getRewardConfigLive() {
        return checkinController.statusLive;
    }

    public LiveData<RewardConfig> getCheckinData() {
        return checkinController.statusLive;
    }

    /**
     * Stores a setting the caller already has; with none, loads it again from the server.
     */
    public void updateCheckinInfo(RewardConfig config, int unused) {
        if (config != null) {
            checkinController.statusLive.setValue(config);
            return;
        }
        HttpRequest.newGetOf(HostConfig.getHost(), "Home/GetCheckinSetting")
                .execute(new HttpRequest.JsonResponseCallback<RewardConfig>(RewardConfig.class) {
                    @Override
                    public void onSuccess(RewardConfig model) {
                        if (model != null) {
                            checkinController.statusLive.setValue(model);
                        }
                    }
                });
    }

    /**
     * The polled pop-up: the newcomer reward page or the check-in page, started for the given
     * request code when the server's setting asks for one.
     */
    public void showPopup(Activity activity, int requestCode) {
        checkinController.fetchCheckinSetting(activity, requestCode);
    }

    /**
     * After start-up login: the session is loaded.
     */
    public void onLogin(Activity activity) {
        refreshSession();
    }

    /**
     * When the home content first shows: the check-in setting is loaded and its feeds prepared.
     */
    public void onHomeShown(Activity activity) {
        checkinController.refreshStatus(activity);
    }

    /**
     * Reloads the user (model) and account (model and ext) from v1/getuser.
     */
    public void refreshSession() {
        HttpRequest.newGetOf(HostConfig.getBaseUrl(), "v1/getuser")
                .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
                    private UserProfile ext;

                    @Override
                    public void onExt(UserProfile userProfile) {
                        ext = userProfile;
                    }

                    @Override
                    public void onSuccess(JSONObject model) {
                        ApiResponse<AccountInfo> response = new ApiResponse<>();
                        response.ext = ext;
                        if (model != null) {
                            response.model = QfqStringUtil.fromJson(model.toString(), AccountInfo.class);
                            UserInfo user = QfqStringUtil.fromJson(model.toString(), UserInfo.class);
                            if (user != null) {
                                setUserInfo(user);
                            }
                        }
                        stateLiveData.setValue(response);
                        readyLiveData.setValue(true);
                    }
                });
    }

    /**
     * Brings the check-in setting up to date with the server.
     */
    public void syncData() {
        updateCheckinInfo(null, 0);
    }
}
