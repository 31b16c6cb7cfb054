/*
 * Inflates the layout and then calls dispatchPrint, whose body is empty. isPrinterReady returns
 * false and is not consulted before that call.
 */
package junk3.rt4.dopwuhgj74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Pdvxe9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rt4_dopwuhgj74_activity_pdvxe9);
        dispatchPrint();
    }

    public static boolean isPrinterReady() {
      return false;
    }

    public static void dispatchPrint() {
    }

}
