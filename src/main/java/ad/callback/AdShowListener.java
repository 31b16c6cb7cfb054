/*
 * Receives changes in an ad's shown state, and the moment it appears.
 */
package ad.callback;

public interface AdShowListener {
    void onShowChanged(boolean isShown);
    void onAdShow();
}
