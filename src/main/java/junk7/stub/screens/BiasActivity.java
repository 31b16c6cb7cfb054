/*
 * Shows a single screen: onCreate calls computeBias with fixed arguments, discards the double,
 * then inflates the layout. describeMode, computeMargin and computeBias each return one constant,
 * so their parameters do not affect the outcome.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class BiasActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
computeBias(0.8483101f,205402774,"pxhm");setContentView(R.layout.junk7_ibbn9_hvpavlqfwi26_activity_yjyhlbays7);
    }
    public static String describeMode() {return "mossvc";}
    public static double computeMargin(double ratio, String prefix, String name, boolean flag) {return 0.5760683042257743;}
    public static double computeBias(float ratio, int factor, String label) {return 0.326457064081611;}
}
