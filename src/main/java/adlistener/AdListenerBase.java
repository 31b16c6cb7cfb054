package adlistener;

/**
 * The base of the in-house ad listeners: told when a request has finished, filled or not.
 */
public interface AdListenerBase {
    void onRequestFinished();
}
