package plib.core.identify.ui.identify.fragment;

import android.os.Bundle;

import plib.core.common.ui.base_abstract.BaseFragment;
import plib.core.identify.R;
import plib.core.identify.ui.widget.tempreature.ThermometerParentView;

/**
 * Shows a thermometer. A temperature that arrives while the fragment is hidden is held and applied
 * when it is shown again.
 */
public class TempratureFragment extends BaseFragment {

    private ThermometerParentView thermometerView;
    private String temperatureText;
    private boolean tabVisible = true; // Tracks visibility
    private boolean pendingUpdate = false; // Set when a temperature update arrived while hidden

    private void initViews() {
        thermometerView = (ThermometerParentView) findViewById(R.id.thermometer_parent_view);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_temprature;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        setupListeners();
        setupDefaults();
    }

    private void setupDefaults() {
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        String jsonString = "温度计onFragmentVisible--->" + isVisible;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String jsonString = "气温onHiddenChanged--->" + hidden;
        // Visibility comes only from onHiddenChanged; onFragmentVisible does not change it.
        tabVisible = !hidden; // Update visibility status
        // Only the latest text is kept, so several updates while hidden apply just the last one.
        if (tabVisible && pendingUpdate) { // If visible and there's a pending update
            pendingUpdate = false; // Reset pending update flag
            // Update the temperature value if thermometerView is not null
            if (thermometerView != null) {
                try {
                    // Convert the temperature text to an integer and set it
                    int temperatureValue = Integer.parseInt(temperatureText);
                    thermometerView.setTemperatureValue(temperatureValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void setupListeners() {
    }

    public void setBodyFeelingText(String msg) {
        if (thermometerView != null) {
            thermometerView.setBodyFeelingTemperature(msg);
        }
    }

    public void setTemperatureText(String temperatureText) {
        this.temperatureText = temperatureText;
        // tabVisible starts true, so updates before the first hide are applied at once.
        if (tabVisible) {
            // If currently visible, update the temperature
            if (thermometerView != null) {
                try {
                    // Convert the temperature text to an integer and set it
                    int temperatureValue = Integer.parseInt(temperatureText);
                    thermometerView.setTemperatureValue(temperatureValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // If not visible, store the update to apply later
            pendingUpdate = true;
        }
    }
}
