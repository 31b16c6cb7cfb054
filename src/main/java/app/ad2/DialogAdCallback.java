package app.ad2;

import android.app.Activity;

/**
 * The int argument is the dialog type; closing is reported through DialogListener.onDialogClose.
 */
public interface DialogAdCallback {
    void show(Activity activity, int widthPx, String title, DialogListener listener);

    void release();

    interface DialogListener {

        void onDialogClose();

        void onError(String message);
    }
}
