package app.ad2;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdCacheInfo;

/**
 * Mixed video ad: loads a reward video (type 4) or a full-screen video (type 5), whichever pays
 * more, and shows it. The flag of the two-argument load is passed on to the chosen loader.
 */
public interface AdView {

    void loadAd(LoadCallback callback);

    void loadAd(LoadCallback callback, boolean appShowAdImmediately);

    interface LoadCallback {
        /** The shown ad's code and type, and the other type's code when that one stays cached. */
        void onAdShow(AdCacheInfo adCacheInfo);

        void onClick();

        void onSkippedVideo();

        void onAdClose(String message);

        void onError(int code, String message);
    }
}
