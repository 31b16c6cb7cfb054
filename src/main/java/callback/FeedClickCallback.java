package callback;

/**
 * A feed callback that also wants to hear about clicks on the ad.
 */
public interface FeedClickCallback {
    void reportFeedClick();
}
