/*
 * Shows one layout after calling scaleFor and dropping its result; scaleFor returns the same float
 * for any ratio, size or factor, including NaN or negative values.
 */
package junk5.volnky8.rdvvuyryjwo94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Sfaxguae4Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFor(0.9810857237976304, -6934838902068371717L, 0.35009193F);
        setContentView(R.layout.junk5_volnky8_rdvvuyryjwo94_activity_sfaxguae4);
    }

    public static float scaleFor(double ratio, long size, float factor) {
        return 0.2725836F;
    }

}
