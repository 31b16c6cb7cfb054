package ad.callback;

/**
 * Also told when the user skips the video.
 */
public interface VideoCompleteCallback extends AdResponseCallback {
    void onVideoComplete();
}
