package app.ad2;

/**
 * The host screen that queues the ads it shows one after another (e.g. after a login). The SDK asks
 * it whether an ad is already waiting, lets it try to show one now, or has it move on to the next.
 */
public interface AdHost {

    boolean hasPendingAd();

    /** Shows an ad now if one can be shown; false when nothing was shown. */
    boolean tryShow(boolean force);

    void showNext();
}
