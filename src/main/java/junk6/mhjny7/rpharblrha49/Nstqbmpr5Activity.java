/*
 * Inflates its layout on creation and then calls resetState, which changes no state. measureLevel
 * returns one constant whatever int, float or double it is given.
 */
package junk6.mhjny7.rpharblrha49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Nstqbmpr5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_mhjny7_rpharblrha49_activity_nstqbmpr5);

        resetState();
    }

    public  static void resetState() {
        
    }

    public  static int measureLevel(int cactus, float rose, double tulip) {
        return 887650454;
    }
}
