/*
 * Callback taking a checked state as its only boolean argument.
 */
package app.util;

public interface ToggleListener {
    void onToggle(boolean checked);
}
