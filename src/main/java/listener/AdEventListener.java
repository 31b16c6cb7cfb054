package listener;

import app.reward.model.RewardConfig;

/**
 * Receives the check-in setting fetched by NewcomerManager once; null when the request failed or
 * the SDK was not ready.
 */
public interface AdEventListener {
    void onResult(RewardConfig setting);
}
