package ad;

import com.valdanor.amiibo.CloseType;

/**
 * Events of an in-house (splash) ad view.
 */
public interface AdEventListener {
    void onClose(CloseType closeType);

    void onADClicked();

    void onADPresent();

    void onADExposure();

    void onTimeout();
}
