/*
 * Callback interface whose single method receives an Intent.
 */
package garrirex;

import android.content.Intent;

/** Intent监听器 */
public interface IntentListener {
    void onIntent(Intent value);
}
