package netapi;

import java.io.IOException;

import net.jalvovia.HttpResponse;

/**
 * One HTTP exchange, run once.
 */
public interface Call {
    /**
     * Sends the request and reads the whole reply; timeout is the connect timeout in ms, -1 for
     * the default.
     */
    HttpResponse execute(int timeout) throws IOException;
}
