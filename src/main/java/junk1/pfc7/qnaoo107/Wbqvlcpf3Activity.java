/*
 * Activity that runs the base setup, calls a static helper that returns a fixed long whatever its
 * three arguments, and inflates its layout.
 */
package junk1.pfc7.qnaoo107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Wbqvlcpf3Activity extends Activity {

    public static long getSalt(double input0, int input1, String input2) {
        return 3674804313169459645L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wbqvlcpf3Activity.getSalt(0.442982690513231, 1785634650, "sldfk");
        setContentView(R.layout.junk1_pfc7_qnaoo107_activity_wbqvlcpf3);
    }
}
