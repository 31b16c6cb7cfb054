package ad.callback;

/**
 * Also told when the video starts to show.
 */
public interface VideoShowCallback extends AdResponseCallback {
    void onVideoShow();
}
