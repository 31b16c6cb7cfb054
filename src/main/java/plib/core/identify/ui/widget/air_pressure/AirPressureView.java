/*
 * Wraps the gauge in an inflated layout that pairs a text field with AirPressureArcView. setData
 * shows the raw string in the text field and, when a number leads the string, passes that number
 * on so the arc animates to it.
 */
package plib.core.identify.ui.widget.air_pressure;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import plib.core.identify.R;

public class AirPressureView extends RelativeLayout {
    private TextView valueText;
    private AirPressureArcView arcView;

    public AirPressureView(Context context) {
        this(context, null);
    }

    public AirPressureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirPressureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with attachToRoot true, so both children become direct children of this layout
        // and findViewById can find them.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layout_air_pressure_view, this, true);

        valueText = findViewById(R.id.tv_air_pressure_value);
        arcView = findViewById(R.id.air_pressure_arc_view);
    }

    /**
     * Empty input is ignored; otherwise the text is always shown, even when the arc cannot be
     * updated.
     */
    public void setData(String airPressure) {
        if (StringUtils.isEmpty(airPressure)) {
            return;
        }
        if (valueText != null) {
            valueText.setText(airPressure);
        }
        // The arc only updates when the string contains a space, as in "1013.2 hPa", which yields
        // 1013.2; a bare "1013.2" updates the text only.
        if (airPressure.contains(" ")) {
            String[] split = airPressure.split(" ");
            if (split != null && split.length > 0) {
                String valueStr = split[0];
                // A leading space makes the first token empty, and that case is skipped here.
                if (!StringUtils.isEmpty(valueStr) && arcView != null) {
                    try {
                        float value = Float.parseFloat(valueStr);
                        arcView.setData(value);
                    } catch (NumberFormatException e) {
                        // A non-numeric first token leaves the arc at its previous value.
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
