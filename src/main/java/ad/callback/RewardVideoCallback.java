package ad.callback;

/**
 * Told when the video starts to show and when it is completed (AdManager reports both to a
 * listener of this type).
 */
public interface RewardVideoCallback extends VideoShowCallback, VideoCompleteCallback {
}
