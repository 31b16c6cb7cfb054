/*
 * Wallet-state contract, also returned by ServiceManager.getReportService. observe takes a
 * LifecycleOwner and an Observer of WalletInfo, and removeObserver takes only the owner. The
 * default aliases add no logic: reportUser calls setLiveState, the three coin getters return
 * getCount, and the two rate getters return getRatio. Overriding a base method therefore changes
 * every alias built on it.
 */
package sdk.service;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import account.UserProfile;
import account.WalletInfo;

public interface LifecycleService extends Service2 {

    void observe(LifecycleOwner owner, Observer<? super WalletInfo> observer);

    void removeObserver(LifecycleOwner owner);

    WalletInfo getLiveState();

    void setLiveState(WalletInfo state);

    int getCount();

    UserProfile getConfigData();

    boolean isReady();

    boolean isEnabled();


    void report(String label, String key, String count);

    @Override
    String getName();

    double getRatio();

    /**
     * The names the screens use for the wallet above.
     */
    default void reportUser(WalletInfo info) {
        setLiveState(info);
    }

    default int getAccountCoins() {
        return getCount();
    }

    default int getCoinCount() {
        return getCount();
    }

    default int getCoins() {
        return getCount();
    }

    default double getCoinRate() {
        return getRatio();
    }

    default double getRewardRatio() {
        return getRatio();
    }
}
