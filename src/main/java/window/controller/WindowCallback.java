/*
 * Receives the WindowState that a WindowController builds after a window-mode change.
 */
package window.controller;

public interface WindowCallback {
    void onResult(WindowState state);
}
