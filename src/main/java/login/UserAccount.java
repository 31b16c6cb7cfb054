/*
 * Keeps wallet state in LiveData and mirrors the app-wide user info into one UserProfile for a
 * LifecycleService. Wallet updates go through setLiveState, which drops unchanged values and picks
 * setValue or postValue depending on the calling thread. The getters read the latest wallet value
 * and fall back to zero. getConfigData copies fields from AppStateHolder's user info into the
 * single profile object, under a lock on that object, only when the source differs from the last
 * copy. report fetches the server config and then posts a member flag only if the mark matches the
 * configured anchor.
 */
package login;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import app.network.HttpRequest;

import app.feed.UserInfo;
import app.feed.AppStateHolder;

import account.WalletInfo;
import account.UserProfile;

import sdk.service.LifecycleService;
import sdk.service.ServiceManager;
import sdk.service.StubDescriber;

/**
 * 用户账户管理实现类
 */
public class UserAccount implements LifecycleService {

    // 存储钱包信息
    private final MutableLiveData<WalletInfo> walletLiveData = new MutableLiveData<>();

    // 存储用户信息
    private UserProfile userInfo;
    /**
     * This is the last AppStateHolder user info that was copied into userInfo. An equals check
     * against it skips repeated copying.
     */
    private UserInfo cachedUser;
    public UserAccount() {
        // The profile is assigned only here, so every caller of getConfigData gets the same
        // object, and that object also serves as the lock.
        userInfo = new UserProfile();
    }


    // =========================================================================================
    // 钱包信息部分 (Wallet)
    // =========================================================================================

    @Override
    public void observe(LifecycleOwner owner, Observer<? super WalletInfo> observer) {
        // Observers follow the owner's lifecycle and receive wallet values only while the owner is
        // active.
        walletLiveData.observe(owner, observer);
    }

    @Override
    public WalletInfo getLiveState() {
        return walletLiveData.getValue();
    }

    @Override
    public void removeObserver(LifecycleOwner owner) {
        // Removes every observer that was registered with this owner.
        walletLiveData.removeObservers(owner);
    }

    @Override
    public double getRatio() {
        // The ratio is the wallet's cash value, and it is 0.0 before any wallet has been set.
        return walletLiveData.getValue() != null ? walletLiveData.getValue().cash : 0.00d;
    }

    @Override
    public int getCount() {
        // The count is the wallet's coin balance, and it is 0 before any wallet has been set.
        return walletLiveData.getValue() != null ? walletLiveData.getValue().coin : 0;
    }

    /**
     * 设置/更新钱包数据
     */
    @Override
    public void setLiveState(WalletInfo data) {
        // A null wallet is ignored, so the previous value stays.
        if (data == null) return;

        // 1. 获取当前旧的缓存数据
        WalletInfo oldData = walletLiveData.getValue();
        // 2. 【核心优化】内容去重校验
        // 比对核心字段：金币余额、现金余额、今日收益
        // 如果金币、现金、今日收益都没有变化，说明钱包数据实际上没有更新
        if (oldData != null && oldData.coin == data.coin && oldData.cash == data.cash && oldData.today == data.today) {
            // 【关键点】数据没变，直接 return，中止后续流程。
            // 这样 LiveData 就不会触发数据分发，UI 观察者(observer)就不会被回调执行 UI 刷新代码。
            return;
        }

        // 3. 更新数据
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // setValue works only on the main thread. postValue delivers later on the main thread,
            // so getLiveState right after a background update may still return the old wallet.
            walletLiveData.setValue(data);
        } else {
            walletLiveData.postValue(data);
        }
    }
    // =========================================================================================
    // 用户信息部分 (UserInfo)
    // =========================================================================================

    @Override
    public UserProfile getConfigData() {
        // The lock stops two callers from interleaving their field writes into the shared profile.
        synchronized (userInfo) {
            UserInfo appStateUserInfo = AppStateHolder.getInstance().getUserInfo();
            if (appStateUserInfo != null) {
                // When AppStateHolder has no user info, the profile keeps its last copied values,
                // or its defaults on the first call.
                if (cachedUser == null || !appStateUserInfo.equals(cachedUser)) {
                    cachedUser = appStateUserInfo;
                    userInfo.alipay = appStateUserInfo.alipayBound;
                    userInfo.id=    appStateUserInfo.userId;

                    userInfo.icon=    appStateUserInfo.icon;
                    userInfo.idcard=    appStateUserInfo.idCard;

                    userInfo.isNewMember=   appStateUserInfo.newMember;
                    userInfo.mobile= appStateUserInfo.mobile;
                    userInfo.name= appStateUserInfo.name;
                    userInfo.nickname= appStateUserInfo.nickname;

                    userInfo.shareCode= appStateUserInfo.shareCode;
                    userInfo.time= appStateUserInfo.time;
                    // The profile's wechat and alipay flags come from the wechatBound and
                    // alipayBound fields respectively.
                    userInfo.wechat= appStateUserInfo.wechatBound;



                }
            }
        }
        return userInfo;
    }


    /**
     * 上报会员标识
     */
    @Override
    public void report(String mark, String data, String icon) {
        if (TextUtils.isEmpty(data)) {
            // Empty data returns at once, without fetching config or sending a request.
            return;
        }

        // 1. 发起请求，获取服务端配置
        ServiceManager.getConfigService().fetchConfig(config -> {
            postMemberFlag(mark, data, icon, config);

        });

    }

    /**
     * 是否可用
     */
    @Override
    public boolean isEnabled() {
        // Calling getConfigData here first refreshes the profile from AppStateHolder.
        return getConfigData().isEnabled();
    }

    /**
     * 是否已经准备好
     */
    @Override
    public boolean isReady() {
        // A null ready value counts as not ready.
        return AppStateHolder.getInstance().readyLiveData.getValue() != null && AppStateHolder.getInstance().readyLiveData.getValue();
    }



    private void postMemberFlag(String mark, String data, String icon, JSONObject config) {
        String vipLabel = null;
        if (config != null) {
            // optString gives an empty string for a missing key, so that case also falls back to
            // the default anchor.
            vipLabel = config.optString("userLabelAnchor");
        }


        // Example: with a null config, report("npVideo", "abc", null) posts the value "abc|",
        // while any other mark sends nothing.
        String userLabelAnchor = TextUtils.isEmpty(vipLabel) ? "npVideo" : vipLabel;
        String mobile2 = TextUtils.isEmpty(data) ? "" : data;
        String vipLabe20 = TextUtils.isEmpty(icon) ? "" : icon;

        //服务端上报
        if (userLabelAnchor.equals(mark)) {
            HttpRequest.newPostOf(ServiceManager.getDeviceService().getBaseUrl(), "Home/SetMemberFlag")
                    .addParam("type", 1)
                    .addParam("value", String.format("%s|%s", mobile2, vipLabe20))
                    .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
                    });
        }

    }

    @Override
    public String getName() {
        return StubDescriber.getClassName(this);
    }

    @Override
    public String getVersion() {
        // No version is reported for this service.
        return null;
    }

}
