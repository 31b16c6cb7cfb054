package navigation;

/**
 * The container a factory works in: it takes an object made later and offers it under the given
 * type.
 */
public interface Navigator {
    void navigate(Object instance, Class<?> type);
}
