package gesture;

import android.view.MotionEvent;

/**
 * Motion event helpers.
 */
public final class MotionEvents {
    private MotionEvents() {
    }

    /** The pointer index packed into a POINTER_DOWN / POINTER_UP action. */
    public static int getActionIndex(int action) {
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}
