/*
 * Displays one screen: onCreate calls mapToCode, ignores the int, and inflates the agjffky6
 * layout. mapToCode and isOpen return constants, while flushQueue and dispatchEvent have empty
 * bodies and change no state.
 */
package junk0.rgqkr1.sfnuywffs17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Agjffky6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapToCode(0.7412740683359293);
        setContentView(R.layout.junk0_rgqkr1_sfnuywffs17_activity_agjffky6);
    }

    public static int mapToCode(double seed) {
        return 482508961;
    }

    public static boolean isOpen() {

        return true;
    }

    public static void flushQueue() {
    }

    public static void dispatchEvent(float ratio, long count, long limit, boolean flag) {
    }
}
