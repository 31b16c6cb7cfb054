package app.runtime;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.component.AdEventListener;

/**
 * The availability listeners of each type; callers lock the registry while they change it.
 */
public class ListenerRegistry {
    public final Map<Class<?>, List<AdEventListener>> listeners = new HashMap<>();
}
