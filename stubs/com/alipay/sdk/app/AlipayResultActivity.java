// Stand-in for the Alipay SDK (com.alipay.sdk:alipaysdk-android, not served): the result activity.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

/**
 * The activity Alipay returns to after an authorization. No Alipay app calls back here, so it
 * only closes.
 */
public class AlipayResultActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
