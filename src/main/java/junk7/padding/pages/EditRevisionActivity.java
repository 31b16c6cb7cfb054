/*
 * An Android screen that calls getEditRevision with fixed arguments and then shows a fixed layout.
 * hasPendingEdits reports false for every input, getEditLabel returns one literal, and
 * getEditRevision gives the same long whatever scale, index or time it receives.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

/**
 * Shows a fixed layout; the static helpers only return constant values.
 */
public class EditRevisionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The revision number is not kept, so the layout below is the only visible result of
        // creation.
        getEditRevision(0.5547327F, -281758721, 7289501349057015857L);
        setContentView(R.layout.junk7_ojwpf4_ubfejdgke112_activity_yklraijn3);
    }

    public static String getEditLabel(int first, int second, boolean flag) {
        return "ohpqb";
    }

    public static void resetEdits() {
    }

    /**
     * Returns false for any time, ratio or scale.
     */
    public static boolean hasPendingEdits(long time, double ratio, float scale) {
        return false;
    }

    /**
     * The same negative long comes back for every call.
     */
    public static long getEditRevision(float scale, int index, long time) {
        return -268943694824932891L;
    }
}
