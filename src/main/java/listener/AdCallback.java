package listener;

import plib.core.identify.ui.identify.activity_dialog.SaveActivityDialog;

/**
 * Hands the reward video's outcome on the save/copy dialog back to the dialog.
 */
public final class AdCallback implements callback.AdCallback.Callback {
    public final SaveActivityDialog activity;

    public AdCallback(SaveActivityDialog activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, String message) {
        activity.onRewardFinished(success, message);
    }
}
