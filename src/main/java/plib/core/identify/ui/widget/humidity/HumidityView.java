/*
 * A compound layout that inflates a drop view and a value label, then updates both from a humidity
 * string such as "45%". The text is shown through a format resource. The number before the first
 * percent sign is rounded and passed to the drop view, which animates its fill level up to that
 * value.
 */
package plib.core.identify.ui.widget.humidity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import plib.core.identify.R;

/**
 * 湿度View
 */
public class HumidityView extends RelativeLayout {
    private DropView dropView;
    private TextView humidityValueView; // 显示湿度的文字

    public HumidityView(Context context) {
        this(context, null);
    }

    public HumidityView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HumidityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        // With attachToRoot set to true, the inflated children become children of this
        // RelativeLayout.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layout_humidity_view, this, true); // 加载布局
        // The inflated layout must contain views with these ids for the lookups to find them.
        dropView = findViewById(R.id.drop_view);    // 获取水滴
        humidityValueView = findViewById(R.id.tv_humidity_value);
    }

    /*
     * 设置湿度值（形如 xx%），显示文字并根据百分比更新水滴
     */
    public void setHumidityData(String humidity) {
        if (humidityValueView != null) {
            // 当前值：xx%
            if (!StringUtils.isEmpty(humidity)) {
                // An empty or null string leaves the previously shown text unchanged.
                humidityValueView.setText(String.format(getResources().getString(R.string.pub_identify_humidity_percent), humidity));
            }
        }

        // 根据百分比生成波纹
        if (!StringUtils.isEmpty(humidity) && humidity.contains("%") && getContext() != null) {
            // 清除掉百分号获取百分比的值（整数）
            int percentIndex = humidity.indexOf("%");
            if (percentIndex == -1) {
                return;
            }

            // Only the part before the first '%' is parsed, trimmed and rounded, so "45%" gives 45
            // and "45.5 %" gives 46.
            String value = humidity.substring(0, percentIndex).trim();
            String valueLog = "value--->" + value;
            if (!StringUtils.isEmpty(value)) {
                // Text that is not a number, such as "high%", makes parseFloat throw
                // NumberFormatException to the caller. Values above 100 are passed on unchanged.
                int percent = Math.round(Float.parseFloat(value));
                dropView.setPercent(percent);
            }
        }
    }
}
