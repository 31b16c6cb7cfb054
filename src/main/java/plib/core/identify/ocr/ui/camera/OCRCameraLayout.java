package plib.core.identify.ocr.ui.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of a camera screen, told whether the screen stands upright or lies on its side.
 */
public class OCRCameraLayout extends FrameLayout {

    public static final int ORIENTATION_PORTRAIT = 0;
    public static final int ORIENTATION_HORIZONTAL = 1;
    /**
     * The same value as ORIENTATION_HORIZONTAL, under its other name.
     */
    public static final int ORIENTATION_LANDSCAPE = ORIENTATION_HORIZONTAL;

    private int orientation = ORIENTATION_PORTRAIT;

    public OCRCameraLayout(Context context) {
        super(context);
    }

    public OCRCameraLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OCRCameraLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOrientation(int orientation) {
        if (this.orientation != orientation) {
            this.orientation = orientation;
            requestLayout();
        }
    }

    public int getOrientation() {
        return orientation;
    }
}
