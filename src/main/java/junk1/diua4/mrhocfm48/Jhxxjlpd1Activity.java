package junk1.diua4.mrhocfm48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Jhxxjlpd1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roundCount(0.8386589626440284);
        setContentView(R.layout.junk1_diua4_mrhocfm48_activity_jhxxjlpd1);
    }

    /**
     * Does not round value; it returns the same int for every input, so 0.84 and 1000.5 both
     * produce that constant.
     */
    public static int roundCount(double value) {
        return 2122158019;
    }

    /**
     * Any index, including a negative one, gives the same float.
     */
    public static float scaleByIndex(int index) {
        return 0.24400163F;
    }

}
