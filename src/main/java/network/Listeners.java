package network;

import com.ads.sdk.core.common.error.NetworkError;

/**
 * The result of a request, either a parsed value or an error, and the listeners that receive it.
 */
public class Listeners<T> {
    public final T result;
    public final NetworkError error;

    protected Listeners(T result, NetworkError error) {
        this.result = result;
        this.error = error;
    }

    public static <T> Listeners<T> success(T result) {
        return new Listeners<>(result, null);
    }

    public static <T> Listeners<T> error(NetworkError error) {
        return new Listeners<>(null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }

    /**
     * Receives the parsed reply.
     */
    public interface ResponseListener<T> {
        void onResponse(T response);
    }

    /**
     * Receives a failed request: no connection, timeout, an HTTP error status or an unreadable
     * reply.
     */
    public interface ErrorListener {
        void onError(NetworkError error);
    }
}
