package app.runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.component.AdEventListener;
import app.component.Component;
import app.component.ComponentRegistrar;
import navigation.Navigator;

/**
 * The component container: it makes each component's object (at start, or for deferred ones
 * once deferring ends), offers it under its type and tells that type's listeners.
 */
public class ComponentRuntime implements Navigator {
    public final List<Entry> entries = new ArrayList<>();
    public final Map<Class<?>, Object> services = new ConcurrentHashMap<>();
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();
    public volatile boolean deferring;

    public ComponentRuntime(List<ComponentRegistrar> registrars, Component... components) {
        for (Component c : components) {
            entries.add(new Entry(c));
        }
        for (ComponentRegistrar registrar : registrars) {
            List<Component> list = registrar.getComponents();
            if (list != null) {
                for (Component c : list) {
                    entries.add(new Entry(c));
                }
            }
        }
    }

    public void setPrivacyMode(boolean privacyMode) {
        deferring = privacyMode;
        if (!privacyMode) {
            for (int i = 0; i < entries.size(); i++) {
                if (entries.get(i).waiting) {
                    initEntry(i);
                }
            }
        }
    }

    /** Makes every component that need not wait; deferred ones wait while deferring. */
    public void start() {
        for (int i = 0; i < entries.size(); i++) {
            Entry entry = entries.get(i);
            if (entry.done) {
                continue;
            }
            if (entry.component.deferred && deferring) {
                entry.waiting = true;
            } else {
                initEntry(i);
            }
        }
    }

    public void initEntry(int index) {
        Entry entry = entries.get(index);
        synchronized (entry) {
            if (entry.done) {
                return;
            }
            entry.done = true;
            entry.waiting = false;
        }
        Component c = entry.component;
        Object instance = c.instance != null ? c.instance : c.factory != null ? c.factory.create(this) : null;
        if (instance != null) {
            navigate(instance, c.type);
        }
    }

    @Override
    public void navigate(Object instance, Class<?> type) {
        if (instance == null || type == null) {
            return;
        }
        services.put(type, instance);
        List<AdEventListener> toTell;
        synchronized (listenerRegistry) {
            List<AdEventListener> list = listenerRegistry.listeners.get(type);
            toTell = list == null ? Collections.emptyList() : new ArrayList<>(list);
        }
        for (AdEventListener listener : toTell) {
            listener.onAvailable(instance);
        }
    }

    public static final class Entry {
        final Component component;
        volatile boolean done;
        volatile boolean waiting;

        Entry(Component component) {
            this.component = component;
        }

        public boolean isDeferred() {
            return waiting && !done;
        }
    }
}
