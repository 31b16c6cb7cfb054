/*
 * Shows one screen after rating a share and dropping the rate. The three static helpers each
 * return a constant double or string and never read their price, fee, platform or campaign
 * arguments.
 */
package junk5.xmt2.liswog7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Yhoycukb2Activity extends Activity {

    /**
     * A negative net amount or a fee above one hundred percent still gives the same rate, since no
     * argument is used.
     */
    public static double rateShare(long initialPrice, java.lang.String platform, float feePercent, long netAmount) {
        return 0.9112498846737003;
    }

    public static java.lang.String tagShare(java.lang.String campaign, float minYield, int duration, boolean underwritten) {
        return "bvs";
    }

    public static java.lang.String formatShare(long initialPrice, java.lang.String counterparty) {
        return "vnqkouhglf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is called before the layout exists. Only its discarded return value comes out of
        // it.
        rateShare(2203828695652328692L, "wrwakfbt", 0.6985228F, -6823115873094175712L);
        setContentView(R.layout.junk5_xmt2_liswog7_activity_yhoycukb2);
    }

}
