package app.selection;

/**
 * An item the user picked in a selection list.
 */
public interface SelectedItem {
}
