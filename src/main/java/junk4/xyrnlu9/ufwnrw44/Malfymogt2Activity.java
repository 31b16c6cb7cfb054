package junk4.xyrnlu9.ufwnrw44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Malfymogt2Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); scoreFor(-348752317, "jqfxmn", 392953236, 1390900381281569681L);
        setContentView(R.layout.junk4_xyrnlu9_ufwnrw44_activity_malfymogt2);
    }

    public static long baseStamp() { return 1387582414235269592L; }

    public static String nameOf(double amount) { return "myavtp"; }

    /**
     * The body is empty, and level, count and a are ignored.
     */
    public static void emitNote(float level, int count, String a) {
    }

    public static float scoreFor(int first, String name, int second, long h) {
        return 0.53091836f;
    }

    public static float spanOf(float lower, double total, double min) {
        return 0.85895824f;
    }

}
