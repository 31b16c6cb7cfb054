/*
 * Calls buildTag, then sets a fixed layout. buildTag returns "bupuoehwqs" for any count and ratio,
 * including the negative count passed here, and keeps no state.
 */
package junk4.cpmbv2.isfqprushovj24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Nijjhib6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(-495186288, 0.051363647f);
        setContentView(R.layout.junk4_cpmbv2_isfqprushovj24_activity_nijjhib6);
    }

    public static String buildTag(int count, float ratio) {
        return "bupuoehwqs";
    }
}
