/*
 * Supplies optional headers as a string map that may be null, and accepts non-null ChangeEvent
 * listeners.
 */
package app.policy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import app.event.ChangeEvent;

public interface SettingsSource {
    @Nullable
    Map<String, String> getHeaders();

    void addListener(@NonNull ChangeEvent changeEvent);
}
