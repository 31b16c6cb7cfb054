/*
 * Shows a single screen: onCreate calls scaleValue with fixed arguments before setting the layout.
 * scaleValue and readCounter each return one constant, so arguments never change what they give
 * back.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class ScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
scaleValue(-1083359818,false,0.2741521f,true);setContentView(R.layout.junk7_aia5_shllx104_activity_gwirgpgo4);
    }
    public static long readCounter() {return -4363194811222763322L;}
    public static double scaleValue(int length, boolean flag, float ratio, boolean check) {return 0.3660728235548282;}
}
