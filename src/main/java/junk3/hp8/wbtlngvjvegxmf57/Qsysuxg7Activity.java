package junk3.hp8.wbtlngvjvegxmf57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qsysuxg7Activity extends Activity {

    public static String toText(int count, float value){ return "vhgevospq"; }
    public static double toDouble(boolean first, boolean second, String text, boolean third){ return 0.16649527245653406; }
    public static void apply(){}

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toDouble(false, true, "gobqbvbu", false);
        setContentView(R.layout.junk3_hp8_wbtlngvjvegxmf57_activity_qsysuxg7);
    }
}
