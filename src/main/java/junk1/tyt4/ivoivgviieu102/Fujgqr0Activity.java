/*
 * Android screen that calls applyPreset with fixed values before inflating its layout. applyPreset
 * does nothing, and the lookup helpers each return a single constant, so no preset, filter or
 * style depends on the arguments.
 */
package junk1.tyt4.ivoivgviieu102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fujgqr0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPreset(0.95967555f, "qxvmnkny", 883092908, 1665881482965207362L);
        setContentView(R.layout.junk1_tyt4_ivoivgviieu102_activity_fujgqr0);
    }

    public static void applyPreset(float alpha, String label, int key, long salt){}

    public static int pickFilter(double ratio, boolean flag){
        return 1358864332;
    }

    public static int lookupStyle(long seed, String label, int index, long key){
        return -1512143701;
    }

    public static double sampleContrast(long key, int value, boolean flag){
        return 0.4042893401596823d;
    }
}
