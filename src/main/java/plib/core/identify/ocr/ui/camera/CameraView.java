package plib.core.identify.ocr.ui.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.compress.Compressor;
import camera.CameraController;
import camera.CameraTimer;

/**
 * The camera screen's preview: a live picture from the back camera, an optional card mask, and
 * picture taking into a file.
 * <p>
 * The preview is switched on and off under several names that all mean the same:
 * start/stop, resume/pause, onResume/onPause and startPreview/stopPreview.
 */
public class CameraView extends FrameLayout {

    /**
     * Display rotation handed to setOrientation: the values the screens pass.
     */
    public @interface Orientation {
    }

    public static final int ORIENTATION_PORTRAIT = 0;
    public static final int ORIENTATION_HORIZONTAL = 90;
    public static final int ORIENTATION_INVERT = 270;

    public static final int MASK_TYPE_NONE = 0;
    public static final int MASK_TYPE_ID_CARD_FRONT = 1;
    public static final int MASK_TYPE_ID_CARD_BACK = 2;
    public static final int MASK_TYPE_BANK_CARD = 11;

    /**
     * Told once a picture is taken: the bitmap as written to the file, or null when none could be
     * taken. Arrives on the main thread. Screens implement it under either name.
     */
    public interface CameraCallback {
        default void onPictureTaken(Bitmap bitmap) {
            onCapture(bitmap);
        }

        default void onCapture(Bitmap bitmap) {
            onPictureTaken(bitmap);
        }
    }

    private final Camera1Control cameraControl;
    private final MaskView maskView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cameraControl = new Camera1Control(context);
        addView(cameraControl.getPreviewView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        maskView = new MaskView(context);
        addView(maskView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CameraController getCameraControl() {
        return cameraControl;
    }

    public void setOrientation(@Orientation int orientation) {
        cameraControl.setDisplayOrientation(orientation);
    }

    /**
     * Shows the card window: 1 ID card (portrait side), 2 ID card (emblem side), 11 bank card,
     * 0 none.
     */
    public void setMaskType(int maskType, Context context) {
        maskView.setMaskType(maskType);
        maskView.post(() -> cameraControl.setFramingRect(maskView.getFrameRect()));
    }

    public void start() {
        cameraControl.start();
    }

    public void stop() {
        cameraControl.stop();
    }

    public void resume() {
        start();
    }

    public void pause() {
        stop();
    }

    public void onResume() {
        start();
    }

    public void onPause() {
        stop();
    }

    public void startPreview() {
        start();
    }

    public void stopPreview() {
        stop();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cameraControl.release();
    }

    /**
     * Takes a picture, turns it upright, cuts it to the card window when a mask is shown, writes
     * it as JPEG to outputFile and hands the bitmap to the callback.
     */
    public void takePicture(final File outputFile, final CameraCallback callback) {
        final Rect window = maskView.getFrameRect();
        final int viewWidth = getWidth();
        final int viewHeight = getHeight();
        cameraControl.takePicture(data -> CameraTimer.post(() -> {
            Bitmap bitmap = null;
            if (data != null) {
                bitmap = decodeUpright(data);
                if (bitmap != null && !window.isEmpty() && viewWidth > 0 && viewHeight > 0) {
                    bitmap = cutToWindow(bitmap, window, viewWidth, viewHeight);
                }
                if (bitmap != null && !writeJpeg(bitmap, outputFile)) {
                    bitmap = null;
                }
            }
            final Bitmap result = bitmap;
            mainHandler.post(() -> {
                if (callback != null) {
                    callback.onPictureTaken(result);
                }
            });
        }));
    }

    public void capture(File outputFile, CameraCallback callback) {
        takePicture(outputFile, callback);
    }

    private static Bitmap decodeUpright(byte[] jpeg) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        if (bitmap == null) {
            return null;
        }
        int degrees = 0;
        try {
            degrees = Compressor.exifDegrees(new ExifInterface(new ByteArrayInputStream(jpeg)));
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    /**
     * The preview fills this view, so the window maps onto the picture by the same proportions.
     */
    private static Bitmap cutToWindow(Bitmap bitmap, Rect window, int viewWidth, int viewHeight) {
        float sx = bitmap.getWidth() / (float) viewWidth;
        float sy = bitmap.getHeight() / (float) viewHeight;
        int left = Math.max(0, Math.round(window.left * sx));
        int top = Math.max(0, Math.round(window.top * sy));
        int right = Math.min(bitmap.getWidth(), Math.round(window.right * sx));
        int bottom = Math.min(bitmap.getHeight(), Math.round(window.bottom * sy));
        if (right - left <= 0 || bottom - top <= 0) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    private static boolean writeJpeg(Bitmap bitmap, File file) {
        if (file == null) {
            return true;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
