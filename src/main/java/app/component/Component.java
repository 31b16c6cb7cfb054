package app.component;

import navigation.ObjectFactory;

/**
 * One entry of the container: the type it is offered under and either a ready object or the
 * factory that makes it. A deferred component is made only once the container stops deferring.
 */
public final class Component {
    public final Class<?> type;
    public final Object instance;
    public final ObjectFactory factory;
    public final boolean deferred;

    public Component(Class<?> type, Object instance, ObjectFactory factory, boolean deferred) {
        this.type = type;
        this.instance = instance;
        this.factory = factory;
        this.deferred = deferred;
    }

    public static Component wrap(Object instance, Class<?> type) {
        return new Component(type, instance, null, false);
    }
}
