package imagetransform;

/**
 * Rounds the four corners of a loaded picture by the given radius in pixels; handed to an image
 * request through DevOpenHelper.bitmapTransform.
 */
public class AuthResultHandler {
    private final int radiusPx;

    public AuthResultHandler(int radiusPx) {
        this.radiusPx = radiusPx;
    }

    public int getRadiusPx() {
        return radiusPx;
    }
}
