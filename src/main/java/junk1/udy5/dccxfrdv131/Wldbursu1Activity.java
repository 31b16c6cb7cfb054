/*
 * Android screen that calls isSummaryEmpty before inflating its layout. hasSummary always returns
 * true and isSummaryEmpty always returns false, while summaryCount gives one fixed negative int
 * for any total.
 */
package junk1.udy5.dccxfrdv131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Wldbursu1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSummaryEmpty();
        setContentView(R.layout.junk1_udy5_dccxfrdv131_activity_wldbursu1);
    }

    public static int summaryCount(float total){
        return -588876328;
    }

    public static boolean hasSummary(){
        return true;
    }

    public static boolean isSummaryEmpty(){
        return false;
    }
}
