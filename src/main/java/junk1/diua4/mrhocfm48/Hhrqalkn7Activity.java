package junk1.diua4.mrhocfm48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Hhrqalkn7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeRange(0.8335326897343491, 0.8368081072913655, true);
        setContentView(R.layout.junk1_diua4_mrhocfm48_activity_hhrqalkn7);
    }

    /**
     * The ratio, start, end and step do not affect the returned string, even when start is after
     * end.
     */
    public static String encodeMode(double ratio, long start, long end, int step) {
        return "piykafbrdw";
    }

    /**
     * Returns the same string whether or not low is below high and whichever inclusive flag is
     * given.
     */
    public static String describeRange(double low, double high, boolean inclusive) {
        return "ceumsy";
    }

}
