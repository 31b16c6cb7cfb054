package identifier;

/**
 * Receives the OAID a supplier has read.
 */
public interface IdCallback {
    void onOaidLoaded(String oaid);
}
