/*
 * Android screen that calls filterWeight before inflating its layout. Every static helper returns
 * a fixed literal, so weight, rank, key and description stay the same for any seed, filter, offset
 * or score.
 */
package junk1.udy5.dccxfrdv131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Luipino5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filterWeight(-2325675166747821484L);
        setContentView(R.layout.junk1_udy5_dccxfrdv131_activity_luipino5);
    }

    public static double filterWeight(long seed){
        return 0.2966076123184329d;
    }

    public static float rankFilterMatch(String label, double weight, double score, long seed){
        return 0.95117366f;
    }

    /**
     * Returns true for any filter string, including null, because the argument is never read.
     */
    public static boolean isFilterActive(String filter){
        return true;
    }

    public static String buildFilterKey(long seed, String filter, long offset){
        return "bebymgiih";
    }

    public static String describeFilter(boolean active, float weight){
        return "vrjxlv";
    }
}
