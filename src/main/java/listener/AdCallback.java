package listener;

import plib.core.identify.ui.identify.activity_dialog.SaveActivityDialog;

/**
 * Hands the end of the reward video on the save/copy dialog back to the dialog, which then
 * returns its copy or save result.
 */
public final class AdCallback implements callback.AdCallback.SimpleAdCallback {
    public final SaveActivityDialog activity;

    public AdCallback(SaveActivityDialog activity) {
        this.activity = activity;
    }

    @Override
    public void setAdVisible(boolean visible) {
        activity.onRewardFinished(visible, null);
    }
}
