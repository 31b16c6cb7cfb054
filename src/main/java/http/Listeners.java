package http;

/**
 * The request listeners under this package's name; the same types as {@link network.Listeners}.
 */
public class Listeners<T> extends network.Listeners<T> {
    private Listeners(T result, com.ads.sdk.core.common.error.NetworkError error) {
        super(result, error);
    }
}
