package widget;

import android.view.ViewGroup;

/**
 * The in-page toast of a web page (QFQ.showToastWithType types 2 and 3).
 */
public interface ToastView {

    /** Adds the toast over parent; it removes itself after a short time. */
    void attachTo(ViewGroup parent);

    /** 2 or 3: which in-page toast to show. */
    void setType(int type);
}
