package quaverio;

import admodel.RewardInfo;

/**
 * Callbacks for one ad's result, show, close, reward and failure.
 */
public interface AdEventListener {

    void onResult(String adData);

    void onShow();

    void onClose();

    void onReward(RewardInfo reward);

    void onFail(String error);
}
