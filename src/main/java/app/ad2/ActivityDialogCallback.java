package app.ad2;

import android.app.Activity;

/**
 * Key-value results and closing are both reported through DialogListener.
 */
public interface ActivityDialogCallback {
    void show(Activity activity, int width, String adId, DialogListener listener);

    void dismiss();

    interface DialogListener {

        void onSelect(String key, String value);

        void onDialogClose();
    }
}
