/*
 * Declares one callback that takes an open flag and an immediate flag.
 */
package app.refresh.listener;

public interface ToggleListener {
    void onToggle(boolean open, boolean immediate);
}
