package plib.core.identify.ocr.ui.camera;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.TextureView;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import camera.Availability;
import camera.CameraController;

/**
 * Camera control on android.hardware.Camera: opens the back camera, shows its preview in a
 * TextureView, switches the flash and takes JPEG pictures.
 * <p>
 * Without the CAMERA permission start() asks the Availability hook instead of opening the camera;
 * the screen calls startPreview() again once the permission is granted.
 */
public class Camera1Control implements CameraController {

    private static final int MAX_PICTURE_WIDTH = 2560;

    private final Context context;
    private final TextureView previewView;
    private SurfaceTexture surfaceTexture;

    private Camera camera;
    private int cameraId = -1;
    private Camera.Size previewSize;
    private boolean previewing;

    private int displayOrientation = CameraView.ORIENTATION_PORTRAIT;
    private int flashMode = FLASH_OFF;

    private Availability availability;
    private PictureCallback pictureCallback;
    private FrameCallback frameCallback;

    private final AtomicBoolean busyFlag = new AtomicBoolean(false);
    private final Rect framingRect = new Rect();

    public Camera1Control(Context context) {
        this.context = context;
        previewView = new TextureView(context);
        previewView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                surfaceTexture = surface;
                startPreviewIfReady();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                surfaceTexture = null;
                stopPreviewOnly();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    @Override
    public AtomicBoolean getBusyFlag() {
        return busyFlag;
    }

    @Override
    public Rect getFramingRect() {
        return framingRect;
    }

    void setFramingRect(Rect rect) {
        framingRect.set(rect);
    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    @Override
    public View getPreviewView() {
        return previewView;
    }

    /**
     * The preview stops and the camera is released, so another app can use it meanwhile.
     */
    @Override
    public void pause() {
        stop();
    }

    @Override
    public void release() {
        stop();
        busyFlag.set(false);
    }

    @Override
    public void resume() {
        start();
    }

    @Override
    public void setAvailability(Availability availability) {
        this.availability = availability;
    }

    @Override
    public void setDisplayOrientation(int orientation) {
        displayOrientation = orientation;
        if (camera != null) {
            try {
                camera.setDisplayOrientation(previewRotation());
                Camera.Parameters parameters = camera.getParameters();
                parameters.setRotation(pictureRotation());
                camera.setParameters(parameters);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setFlashMode(int mode) {
        flashMode = mode;
        applyFlashMode();
    }

    @Override
    public void setFrameCallback(FrameCallback callback) {
        frameCallback = callback;
        if (camera != null) {
            camera.setPreviewCallback(callback == null ? null : previewFrameCallback);
        }
    }

    @Override
    public void setPictureCallback(PictureCallback callback) {
        pictureCallback = callback;
    }

    /**
     * Opens the camera when the permission is there, otherwise hands over to the Availability
     * hook. Calling it while the camera is open only makes sure the preview runs.
     */
    @Override
    public void start() {
        if (camera == null) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                if (availability != null) {
                    availability.isAvailable();
                }
                return;
            }
            openCamera();
        }
        startPreviewIfReady();
    }

    @Override
    public void stop() {
        if (camera != null) {
            stopPreviewOnly();
            try {
                camera.setPreviewCallback(null);
                camera.release();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            camera = null;
        }
        busyFlag.set(false);
    }

    /**
     * Takes one JPEG. The callback gets the JPEG bytes, or null when no picture could be taken
     * (no camera, or a picture already being taken).
     */
    public void takePicture(final PictureCallback callback) {
        if (camera == null || !previewing || !busyFlag.compareAndSet(false, true)) {
            if (callback != null) {
                callback.onPicture(null);
            }
            return;
        }
        try {
            camera.takePicture(null, null, (data, cam) -> {
                // The preview freezes after a picture; start it again for the next one.
                previewing = false;
                startPreviewIfReady();
                busyFlag.set(false);
                PictureCallback target = callback != null ? callback : pictureCallback;
                if (target != null) {
                    target.onPicture(data != null && data.length > 0 ? data : null);
                }
            });
        } catch (RuntimeException e) {
            e.printStackTrace();
            busyFlag.set(false);
            if (callback != null) {
                callback.onPicture(null);
            }
        }
    }

    public Camera.Size getPreviewSize() {
        return previewSize;
    }

    private final Camera.PreviewCallback previewFrameCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera cam) {
            if (frameCallback != null && data != null) {
                frameCallback.onFrame(data, pictureRotation());
            }
        }
    };

    private void openCamera() {
        try {
            int count = Camera.getNumberOfCameras();
            if (count <= 0) {
                return;
            }
            Camera.CameraInfo info = new Camera.CameraInfo();
            cameraId = 0;
            for (int i = 0; i < count; i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    cameraId = i;
                    break;
                }
            }
            camera = Camera.open(cameraId);
            if (camera == null) {
                return;
            }
            Camera.Parameters parameters = camera.getParameters();
            previewSize = chooseSize(parameters.getSupportedPreviewSizes(), 1920);
            if (previewSize != null) {
                parameters.setPreviewSize(previewSize.width, previewSize.height);
            }
            Camera.Size pictureSize = chooseSize(parameters.getSupportedPictureSizes(), MAX_PICTURE_WIDTH);
            if (pictureSize != null) {
                parameters.setPictureSize(pictureSize.width, pictureSize.height);
            }
            parameters.setPictureFormat(ImageFormat.JPEG);
            parameters.setRotation(pictureRotation());
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            camera.setParameters(parameters);
            camera.setDisplayOrientation(previewRotation());
            if (frameCallback != null) {
                camera.setPreviewCallback(previewFrameCallback);
            }
            applyFlashMode();
        } catch (RuntimeException e) {
            // The camera is in use by another app or cannot be opened.
            e.printStackTrace();
            camera = null;
        }
    }

    private void startPreviewIfReady() {
        if (camera == null || previewing || surfaceTexture == null) {
            return;
        }
        try {
            if (surfaceTexture != null) {
                camera.setPreviewTexture(surfaceTexture);
            }
            camera.startPreview();
            previewing = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopPreviewOnly() {
        if (camera != null && previewing) {
            try {
                camera.stopPreview();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        previewing = false;
    }

    private void applyFlashMode() {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            List<String> modes = parameters.getSupportedFlashModes();
            String mode;
            switch (flashMode) {
                case FLASH_ON:
                    mode = Camera.Parameters.FLASH_MODE_ON;
                    break;
                case FLASH_TORCH:
                    mode = Camera.Parameters.FLASH_MODE_TORCH;
                    break;
                default:
                    mode = Camera.Parameters.FLASH_MODE_OFF;
            }
            // A torch where "on" is not offered lights the scene the same way.
            if (modes != null && !modes.contains(mode) && flashMode == FLASH_ON
                    && modes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                mode = Camera.Parameters.FLASH_MODE_TORCH;
            }
            if (modes == null || modes.contains(mode)) {
                parameters.setFlashMode(mode);
                camera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rotation of the preview on screen: the sensor's mounting angle against the display angle.
     */
    private int previewRotation() {
        int sensor = sensorOrientation();
        return (sensor - displayOrientation + 360) % 360;
    }

    /**
     * Rotation written into the JPEG so the picture stands as the user saw it.
     */
    private int pictureRotation() {
        return previewRotation();
    }

    private int sensorOrientation() {
        if (cameraId < 0) {
            return 90;
        }
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            return info.orientation;
        } catch (RuntimeException e) {
            return 90;
        }
    }

    /**
     * The largest size not wider than maxWidth, else the smallest offered.
     */
    private static Camera.Size chooseSize(List<Camera.Size> sizes, int maxWidth) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        Camera.Size best = null;
        Camera.Size smallest = null;
        for (Camera.Size size : sizes) {
            if (smallest == null || size.width < smallest.width) {
                smallest = size;
            }
            if (size.width <= maxWidth && (best == null || size.width * size.height > best.width * best.height)) {
                best = size;
            }
        }
        return best != null ? best : smallest;
    }
}
