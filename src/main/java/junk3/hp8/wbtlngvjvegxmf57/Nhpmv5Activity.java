/*
 * Inflates one layout in onCreate after calling apply, whose body is empty. Each other helper
 * returns a fixed value regardless of its input; for example, toText returns the same string for
 * any text and flag.
 */
package junk3.hp8.wbtlngvjvegxmf57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Nhpmv5Activity extends Activity {

    public static int toInt(long first, boolean flag, long second){ return 144284528; }
    public static boolean check(double value, int count){ return false; }
    public static float toFloat(long first, long second, long third){ return 0.027356148F; }
    public static String toText(String text, boolean flag){ return "gwfespkou"; }
    public static void apply(double value, String text){}

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apply(0.44603789383373527, "unyih");
        setContentView(R.layout.junk3_hp8_wbtlngvjvegxmf57_activity_nhpmv5);
    }
}
