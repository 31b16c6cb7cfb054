// Stand-in for the app's servers (not to be had): a failed call, answered as the envelope {status != 0, msg}.
package standin.backend;

/**
 * Thrown by a route to answer with a non-zero status and a message.
 */
public class ApiException extends Exception {
    public final int status;

    public ApiException(int status, String msg) {
        super(msg);
        this.status = status;
    }
}
