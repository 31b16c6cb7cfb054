/*
 * Calls hashPair before inflating the layout and drops the result; hashPair returns the same int
 * for any rowId and colId.
 */
package junk3.rt4.dopwuhgj74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Dimjrxt6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashPair(7261742299556516048L, -8879475904336879998L);
        setContentView(R.layout.junk3_rt4_dopwuhgj74_activity_dimjrxt6);
    }

    public static int hashPair(long rowId, long colId) {
      return 648454897;
    }

}
