package junk1.bm1.mnxvs32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Mshxdgrk8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendLevel(0.30394942F, 0.10282171F, 0.5603441F);
        setContentView(R.layout.junk1_bm1_mnxvs32_activity_mshxdgrk8);
    }

    /**
     * The result does not come from low, high or mix, so it is the same float even when low
     * exceeds high, as it does in onCreate.
     */
    public static float blendLevel(float low, float high, float mix) {
        return 0.5915112F;
    }

}
