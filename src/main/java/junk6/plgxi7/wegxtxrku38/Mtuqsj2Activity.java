/*
 * Inflates its layout, then calls getCount. getCount returns one fixed int without counting
 * anything, so the call has no effect on the screen.
 */
package junk6.plgxi7.wegxtxrku38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Mtuqsj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_plgxi7_wegxtxrku38_activity_mtuqsj2);
        
        getCount();
    }

    public  static int getCount() {
        return -308792801;
    }
}
