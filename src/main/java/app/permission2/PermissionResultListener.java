/*
 * Receives each permission's outcome as one of the STATE codes below.
 */
package app.permission2;

public interface PermissionResultListener {
    int STATE_GRANTED   = 0;
    int STATE_DENIED    = 1;
    int STATE_NOT_FOUND = 2;
    int STATE_ERROR     = 3;

    void onResult(String permission, int status);
}
