package listener;

import callback.AdCallback;
import plib.core.identify.ui.identify.activity_dialog.TipActivityDialog;

/**
 * Hands the outcome of the ad shown before a function back to the tip dialog.
 */
public final class CloudApiClient implements AdCallback.Callback {
    public final TipActivityDialog activity;

    public CloudApiClient(TipActivityDialog activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, String message) {
        activity.onIdentifyResult(success, message);
    }
}
