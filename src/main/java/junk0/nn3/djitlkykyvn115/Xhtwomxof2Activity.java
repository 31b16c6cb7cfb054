/*
 * Shows a fixed layout on creation, calling computeIndex first and discarding its result.
 */
package junk0.nn3.djitlkykyvn115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xhtwomxof2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(false, 0.51500136F);
        setContentView(R.layout.junk0_nn3_djitlkykyvn115_activity_xhtwomxof2);
    }
    /**
     * Returns the same int for any active and value.
     */
    public static int computeIndex(boolean active, float value) { return -1052909711; }
}
