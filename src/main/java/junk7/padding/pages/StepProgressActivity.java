/*
 * An Android screen that calls getStepProgress with fixed flags and then sets a fixed layout. Both
 * helpers return literals, so progress is 0.77177346F in every direction and state, and the step
 * duration is unaffected by the step name.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

/**
 * Shows a fixed layout; the static helpers only return constant values.
 */
public class StepProgressActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The progress value is not kept or shown.
        getStepProgress(true, false);
        setContentView(R.layout.junk7_ojwpf4_ubfejdgke112_activity_begcbpmq6);
    }

    /**
     * The forward and done flags do not change the result, not even when done is true.
     */
    public static float getStepProgress(boolean forward, boolean done) {
        return 0.77177346F;
    }

    public static long getStepDuration(boolean animated, String step) {
        return 5763813948547586433L;
    }
}
