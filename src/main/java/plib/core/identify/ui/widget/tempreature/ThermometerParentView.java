/*
 * Shows a thermometer graphic plus two text labels, one for the current temperature and one for
 * the felt temperature. The constructors inflate a layout and look up the three child views. The
 * two setters then format values through string resources and push them into those views; either
 * setter can be called in any order after construction.
 */
package plib.core.identify.ui.widget.tempreature;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import plib.core.identify.R;

public class ThermometerParentView extends RelativeLayout {

    private ThermometerView thermometerView;
    private TextView temperatureView; //温度文字展示
    private TextView bodyTemperatureView; //体温


    public ThermometerParentView(Context context) {
        this(context,null);
    }


    public ThermometerParentView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * The one- and two-argument constructors chain into this one, so initViews runs exactly once
     * whichever constructor the inflater or caller uses.
     */
    public ThermometerParentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }


    private void initViews(Context context){
        // Passing this with attachToRoot true makes the inflated children direct children of this
        // RelativeLayout, which is why the findViewById lookups below search this view.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layou_thermometer_parent_view, this, true);

        thermometerView = (ThermometerView) findViewById(R.id.thermometer_view);
        temperatureView = (TextView) findViewById(R.id.tv_temperature);
        bodyTemperatureView = (TextView) findViewById(R.id.tv_body_temperature);
    }

    /**
     * 设置体感温度
     * @param sensibleTemperature 体感温度，为空时显示空字符串
     */
    public void setBodyFeelingTemperature(String sensibleTemperature){
        // The null check skips the update when the layout has no view with that id.
        if(null != bodyTemperatureView) {
            // Null or empty input still formats the template, with an empty string as the
            // argument, so the label keeps the resource's fixed text instead of showing stale
            // content.
            if(!StringUtils.isEmpty(sensibleTemperature)) {
                bodyTemperatureView.setText(String.format(getResources().getString(R.string.pub_identify_body_feeling_temperature), sensibleTemperature));
            }else{
                bodyTemperatureView.setText(String.format(getResources().getString(R.string.pub_identify_body_feeling_temperature), ""));
            }
        }
    }


    /**
     * 设置温度具体值
     */
    public void setTemperatureValue(int temperatureValue){
        // The integer drives the gauge and is also turned into text for the label; for example, 25
        // becomes "25" inside the temperature template.
        if(null != thermometerView) {
            thermometerView.setCurrentTempValue(temperatureValue);
        }

        if(null != temperatureView){
            temperatureView.setText(String.format(getResources().getString(R.string.pub_identify_temperature), temperatureValue+""));
        }
    }
}
