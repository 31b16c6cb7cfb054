package gesture;

/**
 * Receives the gestures {@link TouchGestureHandler} recognises: a one-finger drag, a fling and a
 * pinch scale around a focus point.
 */
public interface GestureListener {
    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
