package supplier;

/**
 * Receives the identifier a supplier has read.
 */
public interface IdCallback {
    void onIdentifierLoaded(String identifier);
}
