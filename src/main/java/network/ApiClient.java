package network;

/**
 * The backend client under this package's name; {@code network.ApiClient.getInstance()} is the
 * one {@link api.ApiClient}.
 */
public class ApiClient extends api.ApiClient {
    private ApiClient() {
    }
}
