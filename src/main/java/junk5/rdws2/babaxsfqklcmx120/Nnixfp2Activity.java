/*
 * Inflates a fixed layout when created, after calling an empty static method that takes a float
 * and does nothing with it.
 */
package junk5.rdws2.babaxsfqklcmx120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Nnixfp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyZoom(0.9044537F);
        setContentView(R.layout.junk5_rdws2_babaxsfqklcmx120_activity_nnixfp2);
    }

    public static void applyZoom(float factor) {}
}
