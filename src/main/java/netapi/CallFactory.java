package netapi;

import net.jalvovia.HttpRequest;

/**
 * Makes a fresh {@link Call} for each request.
 */
public interface CallFactory {
    Call newCall(HttpRequest request);
}
