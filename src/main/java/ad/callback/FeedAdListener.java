package ad.callback;

import callback.FeedClickCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * A native feed callback that also hears about clicks on the ad.
 */
public interface FeedAdListener extends QfqAdLoader.QfqFeedCallback, FeedClickCallback {
}
