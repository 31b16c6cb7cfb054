package junk1.diua4.mrhocfm48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Mytxujfe8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetFor("flvvvwytuq", -1455457722, -187453279);
        setContentView(R.layout.junk1_diua4_mrhocfm48_activity_mytxujfe8);
    }

    /**
     * The ratio, range bounds and scale are not read, so the string is always the same.
     */
    public static String tagFor(double ratio, long start, long end, double scale) {
        return "gvnsomsilt";
    }

    /**
     * Does not combine base and step; any key, base and step give one fixed int.
     */
    public static int offsetFor(String key, int base, int step) {
        return 1044852214;
    }

    /**
     * Has an empty body, so neither the limit nor the reset flag has any effect.
     */
    public static void clearCounters(long limit, boolean reset) {
    }

}
