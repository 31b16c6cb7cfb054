package app.ad2;

import ads2.LoadCallback;

/**
 * An ad adapter that can fill its cache ahead of a show. loadAd reports only whether an ad is
 * ready; the ad stays cached for the next show.
 */
public interface AdAdapter {

    void loadAd(LoadCallback callback);
}
