/*
 * Shows humidity data in a HumidityView and holds back updates that arrive while the fragment is
 * hidden. setHumidityData always stores the latest value; if the fragment is hidden, it only sets
 * a pending flag. onHiddenChanged pushes the stored value to the view once the fragment is shown
 * again.
 */
package plib.core.identify.ui.identify.fragment;

import android.os.Bundle;

import plib.core.common.ui.base_abstract.BaseFragment;
import plib.core.identify.R;
import plib.core.identify.ui.widget.humidity.HumidityView;

/**
 * 湿度显示Fragment
 */
public class HumidityFragment extends BaseFragment {
    private HumidityView humidityView;
    private String humidityData;

    /**
     * Starts true and only onHiddenChanged() changes it, so data received while the fragment is
     * hidden waits as pending.
     */
    private boolean tabVisible = true;
    private boolean pendingData = false;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_humidity;
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        initData();
        clearData();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        String message = "湿度onFragmentVisible--->" + isVisible;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String message = "湿度onHiddenChanged--->" + hidden;

        // Several updates while hidden collapse into one: only the last stored value is pushed,
        // and the flag is cleared before the push.
        tabVisible = !hidden;
        if (tabVisible) {
            // 显示时补上隐藏期间收到的数据
            if (pendingData) {
                pendingData = false;
                if (humidityView != null) {
                    humidityView.setHumidityData(humidityData);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 初始化视图控件
     */
    private void initViews() {
        humidityView = (HumidityView) findViewById(R.id.humidity_view);
    }

    private void initData() {

    }

    private void clearData() {

    }

    public void setHumidityData(String humidityData) {
        String message = "humidityData--->" + humidityData;
        this.humidityData = humidityData;

        // If this is called while visible but before the view exists, the value is stored but
        // neither shown nor marked pending.
        if (tabVisible) {
            if (humidityView != null) {
                humidityView.setHumidityData(humidityData);
            }
        } else {
            pendingData = true;
        }
    }

}
