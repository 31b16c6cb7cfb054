/*
 * Activity that calls an empty level-update method and then sets its layout; the method has no
 * body, so its arguments change nothing.
 */
package junk4.rqysb9.vgfwrwsjrgqi11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Hvqlyh0Activity extends Activity {

    public static void updateLevel(int input, float delta) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateLevel(841959833, 0.10910618f);
        setContentView(R.layout.junk4_rqysb9_vgfwrwsjrgqi11_activity_hvqlyh0);
    }
}
