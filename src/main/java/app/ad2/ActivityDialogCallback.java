package app.ad2;

import android.app.Activity;

/**
 * Key-value results and closing are both reported through DialogCloseListener.
 */
public interface ActivityDialogCallback {
    void show(Activity activity, int width, String adId, DialogCloseListener listener);

    void dismiss();

    interface DialogCloseListener {

        void onDialogResult(String key, String value);

        void onDialogClose();
    }
}
