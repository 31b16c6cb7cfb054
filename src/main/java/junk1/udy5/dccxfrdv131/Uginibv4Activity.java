/*
 * Android screen that calls countExportRows before inflating its layout. The count is a fixed int,
 * and exportRows does nothing with total or mime.
 */
package junk1.udy5.dccxfrdv131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Uginibv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countExportRows();
        setContentView(R.layout.junk1_udy5_dccxfrdv131_activity_uginibv4);
    }

    public static int countExportRows(){
        return 1042069653;
    }

    public static void exportRows(float total, String mime){}
}
