package oaid;

/**
 * Receives the result of {@link OaidHelper#fetchOaid}.
 */
public interface OaidListener {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception e);
}
