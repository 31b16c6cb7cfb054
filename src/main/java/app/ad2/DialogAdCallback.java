package app.ad2;

import android.app.Activity;

/**
 * The width is given in pixels; closing is reported through DialogListener.onDialogClose.
 */
public interface DialogAdCallback {
    void show(Activity activity, int widthPx, String title, DialogListener listener);

    void release();

    interface DialogListener {

        void onDialogClose();

        void onDialogMessage(String message);
    }
}
