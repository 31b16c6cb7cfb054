package junk4.xyrnlu9.ufwnrw44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Utanqgiw3Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_xyrnlu9_ufwnrw44_activity_utanqgiw3); indexFor(0.9230376197563707, "lcjlehwxh");
    }

    public static int indexFor(double value, String label) {
        return -1412069049;
    }

    public static String wrapText(String s, boolean annotate) {
        return "ynpicxhflc";
    }

    /**
     * The body is empty, and the class has no fields for it to reset.
     */
    public static void resetState() { }

}
