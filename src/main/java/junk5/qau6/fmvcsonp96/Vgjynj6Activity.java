/*
 * Android activity that inflates its layout and then calls seekTo, whose body is empty, with a
 * literal negative value.
 */
package junk5.qau6.fmvcsonp96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Vgjynj6Activity extends Activity {
    public static void seekTo(long scale) {  }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qau6_fmvcsonp96_activity_vgjynj6);
        seekTo(-5638224217749890431L);
    }
}
