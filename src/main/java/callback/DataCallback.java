package callback;

/**
 * Receives loaded data (BaseTabFragment holds one for its list).
 */
public interface DataCallback<T> {

    void onData(T data);
}
