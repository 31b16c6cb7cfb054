package junk3.jb7.qeqda110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ngdhwhh3Activity extends Activity {

    public static double toDouble(long value){ return 0.3706531262958215; }
    /**
     * Returns fixed text. Neither the input text nor the long is read.
     */
    public static String toText(String text, long value){ return "drciffc"; }
    public static String describe(double value, String text, long first, long second){ return "hjxb"; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toDouble(-3419219060149865374L);
        setContentView(R.layout.junk3_jb7_qeqda110_activity_ngdhwhh3);
    }
}
