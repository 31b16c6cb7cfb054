/*
 * Callback pair: onError reports a code and message, onDone signals completion.
 */
package app.util;

public interface ResultListener {
    void onError(int code, String message);

    void onDone();
}
