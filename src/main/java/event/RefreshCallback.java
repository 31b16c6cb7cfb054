package event;

/**
 * Asks the host of a widget to load its data again.
 */
public interface RefreshCallback {
    void refresh();
}
