package app.component;

/**
 * Told when an object of the listened type becomes available in the container.
 */
public interface AdEventListener<T> {
    void onAvailable(T instance);
}
