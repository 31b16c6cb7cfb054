package client;

import callback.AdCallback;
import plib.core.identify.ui.identify.activity.measure.MeasureResultActivity;

/**
 * Hands the outcome of the ad shown before a new measurement back to the measure result screen.
 */
public final class CloudApiClient implements AdCallback.Callback {
    public final MeasureResultActivity activity;

    public CloudApiClient(MeasureResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, String message) {
        activity.onResult(success, message);
    }
}
