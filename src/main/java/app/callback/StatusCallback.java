/*
 * Declares a one-method callback that receives a boolean show flag on status change.
 */
package app.callback;

public interface StatusCallback {

    void onStatusChanged(boolean show);
}
