/*
 * Inflates its layout first, then calls prepareBuffer and discards the float it returns.
 * prepareBuffer touches no field. Like the index and distance helpers, it simply returns a fixed
 * literal regardless of input.
 */
package junk9.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class BufferActivity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.junk9_notm8_shubndqlkhda68_activity_fugmbwlpj1);

                prepareBuffer();
        }

        public static int getIndex() {
        return -1812777059;
    }

    public static long computeDistance(float threshold) {
        return 4703454992258813017L;
    }

    public static float prepareBuffer() {
        return 0.26566684F;
    }

}
