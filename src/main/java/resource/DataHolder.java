package resource;

/**
 * Holds one piece of loaded data: the data itself, its class, its size in bytes, and a release
 * hook for when it is no longer used.
 */
public interface DataHolder<T> {
    int getSize();

    T get();

    Class<T> getDataClass();

    void recycle();
}
