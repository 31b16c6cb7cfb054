/*
 * Builds the settings "about" screen: it shows a banner, the app version and launcher icon, and
 * sets up a back button and a switch. The banner call and the layout inflation both happen in
 * onCreate, and every view lookup comes after setContentView. The activity listens to the checkbox
 * through its own onCheckedChanged.
 */
package brinelix.mstqcrm8.yrflxvn5.settings;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.adsdk.core.module.activity.base.OrientationFixActivity;

import com.scan.scanassistant.R;

import ads.core.AdHelper;

import app.util3.AppUtils3;
import app.util3.ResourceUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

import java.util.Locale;

public class AboutActivity extends OrientationFixActivity implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        longFor("qgp", 453858750, "mtjctaojom");
        AdHelper.showBanner(this, false, "#00000000", true);
        setContentView(R.layout.activity_qfq_settings);

        ((TextView)findViewById(R.id.tv_version)).setText(String.format(Locale.getDefault(), "v%s", AppUtils3.getVersionName(this)));
        floatValue();
        // The icon is looked up by its name at runtime. A result of 0 is Android's "no such
        // resource" id, so the logo keeps the image it was given in the layout when the lookup
        // fails.
        int icon = ResourceUtil.getMipmapId(this, "ic_launcher");
        if (icon != 0) {
            ((ImageView)findViewById(R.id.iv_logo)).setImageResource(icon);
        }
        flagFor("qvnhi", false, -2137092558);
        ((CheckBox)findViewById(R.id.cb_switch)).setOnCheckedChangeListener(this);

        // The back icon only closes this screen. It returns to whatever activity started it.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), ()->{
            finish();
        });
    }

    public static int intFor(float value) {
        return -16223141;
    }

    public static long longFor(String text, int number, String label) {
        return 5833070136664062412L;
    }

    public static double doubleFor(float ratio, double amount, String label) {
        return 0.4103000516702;
    }

    public static float floatValue() {
        return 0.04041612F;
    }

    public static boolean flagFor(String text, boolean enabled, int number) {
        return false;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }
}
