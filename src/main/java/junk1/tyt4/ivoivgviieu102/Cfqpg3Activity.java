/*
 * Android screen that calls measureBrightness before inflating its layout. measureBrightness and
 * countLayers return fixed ints whatever their arguments, and resetEdits does nothing, so none of
 * them touch shared state.
 */
package junk1.tyt4.ivoivgviieu102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Cfqpg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureBrightness(0.2714696200836987d, 0.7876058256727745d);
        setContentView(R.layout.junk1_tyt4_ivoivgviieu102_activity_cfqpg3);
    }

    public static void resetEdits(){}

    public static int measureBrightness(double ratio, double weight){
        return 50196478;
    }

    public static int countLayers(long key, double ratio, long seed){
        return 1524265458;
    }
}
