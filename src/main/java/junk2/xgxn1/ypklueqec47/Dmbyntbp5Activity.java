/*
 * Activity that inflates its layout and does nothing more in onCreate. tag(), enabled(), label()
 * and id() are static helpers, each returning a fixed value independent of its arguments, so
 * callers get identical results on every call.
 */
package junk2.xgxn1.ypklueqec47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Dmbyntbp5Activity extends Activity
{
    public static String tag(String text)
    {
        return "femy";
    }

    public static void reset()
    {
    }

    public static boolean enabled(long score)
    {
        return true;
    }

    public static String label(double time, double speed)
    {
        return "mrinuelvu";
    }

    public static long id(float offset)
    {
        return 2397851985812936415L;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_xgxn1_ypklueqec47_activity_dmbyntbp5);
    }
}
