/*
 * Activity that inflates its layout first and then calls getHeader. getHeader returns a fixed
 * string that is discarded, so the order of the two steps has no visible effect.
 */
package junk4.yqaso7.jsjnhkp124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xfvkh4Activity extends Activity {

    public static String getHeader(double d) {
        return "wovetf";
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.junk4_yqaso7_jsjnhkp124_activity_xfvkh4);
        getHeader(0.01971221251558719d);
    }
}
