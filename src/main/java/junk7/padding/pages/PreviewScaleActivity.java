/*
 * An Android screen that reads getPreviewScale and then inflates a fixed layout. The scale, alpha
 * and label helpers each return one literal whatever arguments they get, and refreshPreview
 * changes no state for any index.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

/**
 * Shows a fixed layout; the static helpers only return constant values.
 */
public class PreviewScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns 0.9306093F; onCreate does not apply it to any view.
        getPreviewScale();
        setContentView(R.layout.junk7_ojwpf4_ubfejdgke112_activity_kfmiv1);
    }

    public static float getPreviewScale() {
        return 0.9306093F;
    }

    public static void refreshPreview(int index) {
    }

    /**
     * Width and height are not compared or formatted, so every size gives the same label.
     */
    public static String getPreviewLabel(double width, double height) {
        return "mlb";
    }

    public static float getPreviewAlpha(long time) {
        return 0.5176313F;
    }
}
