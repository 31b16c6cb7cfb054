/*
 * Shows a single screen: onCreate calls sumTotals with fixed long and boolean arguments before
 * inflating the layout and discards the result. sumTotals returns a constant without doing
 * arithmetic on its arguments, so large inputs cannot overflow. isValid, countItems, joinKeys and
 * isVisible likewise each return one fixed value.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class TotalsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
sumTotals(1916379085804185484L,false,442052629836736585L,-608161186936203139L);setContentView(R.layout.junk7_ibbn9_hvpavlqfwi26_activity_cqbigjobb10);
    }
    public static boolean isValid(int length, long first, long second, long seed) {return true;}
    public static int countItems(float value, String name, boolean flag, double threshold) {return -1066503768;}
    public static long sumTotals(long end, boolean normalize, long first, long second) {return -2539313270189474868L;}
    public static String joinKeys(long first, long second) {return "veoktyesep";}
    public static boolean isVisible(float volume) {return true;}
}
