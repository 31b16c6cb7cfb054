package callback;

import android.content.Intent;

/**
 * The result of an activity started for a result through a result fragment.
 */
public interface ActivityResultCallback {
    void onResult(int resultCode, Intent data);
}
