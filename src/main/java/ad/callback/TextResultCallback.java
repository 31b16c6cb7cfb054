package ad.callback;

/**
 * The result of a pop-window page: the data of the button the user chose, or "" when it was
 * closed.
 */
public interface TextResultCallback {
    void onResult(String data);
}
