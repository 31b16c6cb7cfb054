/*
 * Listener for an ad's result data, show, close, reward and failure events.
 */
package quaverio;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.RewardInfo;

public interface AdEventListener {

    void onResult(String adData);

    void onShow();

    void onClose();

    void onReward(RewardInfo reward);

    void onFail(String error);
}
