/*
 * Notifies a selection, and the SelectedItem passed may be null.
 */
package app.util;

import androidx.annotation.Nullable;

import app.selection.SelectedItem;

public interface SelectionListener {
    void onSelected(@Nullable SelectedItem selectedItem);
}
