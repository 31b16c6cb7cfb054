/*
 * Contract for a camera component that supplies a preview view and a framing rectangle, exposes
 * flash modes as int constants, and takes callbacks for captured pictures and per-frame data. The
 * lifecycle methods start, stop, pause, resume and release are left to implementations. The
 * default methods only forward: startPreview reuses start, and both callback aliases end in
 * setAvailability.
 */
package camera;

import android.graphics.Rect;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

import plib.core.identify.ocr.ui.camera.CameraView;

public interface CameraController {

    public @interface FlashMode {
    }

    /**
     * Flash modes are plain ints 0, 1 and 2, and the FlashMode annotation marks the parameters and
     * return values that expect one of them.
     */
    int FLASH_OFF = 0;

    int FLASH_ON = 1;

    int FLASH_TORCH = 2;

    AtomicBoolean getBusyFlag();

    Rect getFramingRect();

    @FlashMode
    int getFlashMode();

    View getPreviewView();

    void pause();

    void release();

    void resume();

    void setAvailability(Availability availability);

    void setDisplayOrientation(@CameraView.Orientation int orientation);

    void setFlashMode(@FlashMode int mode);

    void setFrameCallback(FrameCallback callback);

    void setPictureCallback(PictureCallback callback);

    void start();

    void stop();

    /**
     * Starts the preview again, e.g. once the camera permission has been granted.
     */
    default void startPreview() {
        start();
    }

    /**
     * The same hook as setAvailability, under the names the measure and count screens call.
     */
    default void setCameraCallback(Availability availability) {
        setAvailability(availability);
    }

    /**
     * This is a third alias for setAvailability, so all three setters store the same hook.
     */
    default void setAvailabilityListener(Availability availability) {
        setAvailability(availability);
    }

    public interface PictureCallback {
        void onPicture(byte[] data);
    }

    public interface FrameCallback {
        int onFrame(byte[] frame, int rotation);
    }
}
