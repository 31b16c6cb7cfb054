/*
 * Displays one layout. onCreate first calls apply, an empty method, so the string it passes has no
 * effect. toInt and flag return constants and are not called here.
 */
package junk3.hp8.wbtlngvjvegxmf57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Pkssrbunr1Activity extends Activity {

    public static int toInt(long first, long second, String text){ return 1936836986; }
    public static boolean flag(){ return true; }
    public static void apply(String text){}

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apply("rauywho");
        setContentView(R.layout.junk3_hp8_wbtlngvjvegxmf57_activity_pkssrbunr1);
    }
}
