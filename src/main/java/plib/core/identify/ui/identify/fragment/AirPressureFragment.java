/*
 * Hosts an AirPressureView and feeds it the latest data string, holding the value back while the
 * fragment is hidden. When tabVisible is set, setData pushes the value straight to the view;
 * otherwise it marks dataPending. onHiddenChanged(false) then delivers the stored value once and
 * clears the flag. The view is looked up in onCreateView, so pushes before that point only store
 * the value.
 */
package plib.core.identify.ui.identify.fragment;

import android.os.Bundle;

import plib.core.common.ui.base_abstract.BaseFragment;
import plib.core.identify.R;
import plib.core.identify.ui.widget.air_pressure.AirPressureView;

public class AirPressureFragment extends BaseFragment {
    private String data;
    private AirPressureView pressureView;
    private boolean tabVisible;
    private boolean dataPending;//有数据 但未显示

    public AirPressureFragment() {
        recordState(true);
        dataPending = false;
        recordState(false);
        tabVisible = true;
    }

    private void initData() {
    }

    private void findViews() {
        pressureView = findViewById(R.id.air_pressure_view);
        log2(0.6232346334381748);
    }

    private void initViewState() {
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_air_pressure;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        findViews();
        recordState(true);
        initData();
        initViewState();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        log2(0.17942638406423694);
        String message = "气压onFragmentVisible--->" + visible;
        log2(0.1545130340933466);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        log2(0.3683773649336798);
        String message = "气压onHiddenChanged--->" + hidden;
        // tabVisible starts true and only changes here, so a fragment added hidden defers data
        // until its first show.
        tabVisible = !hidden;
        if (tabVisible && dataPending) {
            dataPending = false;
            recordState(false);
            if (pressureView != null) {
                // Sends only the last stored value: if setData is called with A and then B while
                // hidden, only B reaches the view.
                pressureView.setData(data);
            }
        }
        recordState(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        recordState(false);
    }

    public void setData(String data) {
        recordState(false);
        // Always stored, so a deferred push later uses the newest value.
        this.data = data;
        if (tabVisible) {
            // Before onCreateView has found the view, the value is only kept in data and
            // dataPending stays false.
            if (pressureView != null) {
                pressureView.setData(data);
            }
        } else {
            log2(0.31060133964545766);
            dataPending = true;
        }
    }

    public static void log2(double value) {

    }

    public static long recordState(boolean flag) {
        return -5912678544521413606L;
    }
}
