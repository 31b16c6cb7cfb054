/*
 * An Activity that inflates its layout and then calls lookupCode with two strings and a long. Both
 * helpers return fixed values.
 */
package junk9.aet3.hoxllgurtp9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Eykgkucd11Activity extends Activity
  {
    /**
     * Neither string nor the stamp is read, so a null first or second gives the same int.
     */
    public static int lookupCode(String first, String second, long stamp)
      {
        return 1071764719;
      }
    
    public static String readTag(boolean flag)
      {
        return "hfqhrys";
      }
    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_aet3_hoxllgurtp9_activity_eykgkucd11);
        lookupCode("pgyrj", "mcjry", 7433107577311839296l);
      }
  }
