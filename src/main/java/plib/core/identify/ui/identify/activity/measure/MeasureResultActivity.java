/*
 * Shows the results of a distance measurement. initData reads one height string and four
 * measurement strings from the intent. The height goes into a large text view, and the other four
 * become a two-column grid of cards through MeasureResultAdapter. Showing the result sends a
 * statistics event and, when the SDK service is enabled, asks the ad service for an interaction
 * ad. The back and again buttons either return to identify function 7 or call exit. exit opens the
 * measure temp screen through IdentifyManager and then finishes this activity.
 */
package plib.core.identify.ui.identify.activity.measure;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.identify.FeatureConfig;
import app.identify.IdentifyManager;

import model.BannerInfo;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;
import plib.core.identify.ui.identify.adapter.MeasureResultAdapter;
import plib.core.identify.ui.identify.dialog_fragment.measure.MeasureErrorDialogFragment;
import plib.core.identify.ui.widget.divider.MGridDecoration;

import sdk.service.ServiceManager;

import client.CloudApiClient;

import ad.AdParams;

import androidx.annotation.NonNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureResultActivity extends BaseActivity {
    private ImageView backButton;
    private TextView errorText;
    private TextView againButton;

    /**
     * Shown as "0" when the extra is missing or empty.
     */
    private String measureHeight;
    private TextView valueText;

    private RecyclerView resultRecycler;

    /**
     * The slots are filled in a fixed order: 0 distance, 1 body height, 2 look-up angle, 3
     * look-down angle. They are matched by index with titleResIds and resultIconResIds.
     */
    private String[] values;
    private List<BannerInfo> resultItems;
    private int[] backgroundResIds = {
            R.drawable.pub_identify_4_radius_7dp_ff2e0d_tof84a30_bg,
            R.drawable.pub_identify_4_radius_7dp_ff8f0b_to_ffc21a_bg,
            R.drawable.pub_identify_4_radius_7dp_4084f8_to_74bafc_bg,
            R.drawable.pub_identify_4_radius_7dp_fb3465_to_fd649e_bg,
            R.drawable.pub_identify_4_radius_7dp_4d6aff_to_84a3ff_bg,
    };
    private int[] iconResIds = {
            R.drawable.pub_identify_4_measure_height_icon,
            R.drawable.pub_identify_4_measure_distance_icon,
            R.drawable.pub_identify_4_body_height_icon,
            R.drawable.pub_identify_4_look_up_icon,
            R.drawable.pub_identify_4_look_down_icon,

    };
    /**
     * showResult reads indices 0 to 3 of this array, so it must keep at least four entries, in the
     * same order as values.
     */
    private int[] titleResIds = {

            R.string.pub_identify_horizontal_distance,
            R.string.pub_identify_body_height,
            R.string.pub_identify_look_up,
            R.string.pub_identify_look_down,
    };
    /**
     * Indexed in the same way as titleResIds, so it must also keep at least four entries, in the
     * same order.
     */
    private int[] resultIconResIds = {

            R.drawable.pub_identify_4_measure_result_distance_icon,
            R.drawable.pub_identify_4_measure_result_body_height_icon,
            R.drawable.pub_identify_4_measure_result_look_up_icon,
            R.drawable.pub_identify_4_measure_result_look_down_icon,
    };
    private MeasureErrorDialogFragment measureErrorDialog;

    /**
     * These four may be null when the intent lacks them; they are passed to the adapter unchanged.
     */
    private String measureDistance;
    private String bodyHeight;
    private String lookUpAngle;
    private String lookDownAngle;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure_result;
    }

    @Override
    public void initData(@Nullable @NonNull Bundle bundle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        if (getIntent() != null) {
            measureHeight = getIntent().getStringExtra("measureHeight");
            measureDistance = getIntent().getStringExtra("measureDistance");
            bodyHeight = getIntent().getStringExtra("bodyHeight");
            lookUpAngle = getIntent().getStringExtra("lookUpAngle");
            lookDownAngle = getIntent().getStringExtra("lookDownAngle");
        }
        initViews();
        bindClickListeners();
        showResult();
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_fff5f8fa);
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        errorText = findViewById(R.id.tv_error);
        resultRecycler = findViewById(R.id.rv_result);
        againButton = findViewById(R.id.tv_again);
        valueText = findViewById(R.id.tv_value);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClicked();
        });
        QfqFunctionUtil.setClickEvent(errorText, () -> {
            showErrorDialog();
        });
        QfqFunctionUtil.setClickEvent(againButton, () -> {
            measureAgain();
        });
    }

    private void measureAgain() {
        // The function name is fetched only for the statistics event, and the event is skipped
        // when the name is empty.
        String currentFunctionName = IdentifyManager.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(currentFunctionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", currentFunctionName)
                    .params("measure_desc", "measAgain")
                    .send();
        }
        // Re-identifying needs both a non-null, enabled SDK info service and the before-use
        // feature; if either is missing, this falls through to exit.
        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isEnabled()) {
            if (FeatureConfig.getInstance().isBeforeUseEnabled()) {
                IdentifyManager.getInstance().startIdentify(7, this, new CloudApiClient(this));
                // It returns without finishing, so this activity stays on the back stack under the
                // new identify flow.
                return;
            }
        }
        exit();
    }

    private void showErrorDialog() {
        if (measureErrorDialog == null) {
            measureErrorDialog = new MeasureErrorDialogFragment();
        }
        // As with loading dialogs, the dialog is not shown on a destroyed manager and is never
        // added twice.
        if (!getSupportFragmentManager().isDestroyed() && !measureErrorDialog.isAdded()) {
            measureErrorDialog.show(getSupportFragmentManager(), "measureError");
        }
    }

    private void onBackClicked() {

        String currentFunctionName = IdentifyManager.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(currentFunctionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", currentFunctionName)
                    .params("measure_desc", "clickback4")
                    .send();
        }

        // With the before-use feature on, back only closes this screen; otherwise exit opens the
        // measure temp screen first.
        if (FeatureConfig.getInstance().isBeforeUseEnabled()) {
            finish();
        } else {
            exit();
        }
    }

    /**
     * Both arguments are ignored along the whole path, so every call ends in exit.
     */
    public void onResult(boolean hasSuccess, String result) {
        onMeasureFailed(hasSuccess, result);
    }

    private void onMeasureFailed(boolean isSuccess, String result) {
        exit();
    }

    private void showResult() {
        // This event is sent each time showResult runs, with the label taken from the ranging
        // string resource.
        QfqStatistics.create("scan_use_function")
                .params("use_function_category", getResources().getString(R.string.pub_identify_ranging))
                .params("use_function_desc", "showResult")
                .send();

        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isEnabled()) {
            reportRanging();
        }
        if (StringUtils.isEmpty(measureHeight)) {
            valueText.setText("0");
        } else {
            valueText.setText(measureHeight);
        }
        // The array is created once and then refilled from the current fields on each call.
        if (values == null) {
            values = new String[4];
        }
        values[0] = measureDistance;
        values[1] = bodyHeight;
        values[2] = lookUpAngle;
        values[3] = lookDownAngle;
        if (resultItems == null) {
            resultItems = new ArrayList<>();
        }
        // Clearing first means a repeated call rebuilds four items instead of adding four more.
        resultItems.clear();
        // For example, at i = 0 the card holds measureDistance with the horizontal-distance title
        // and the distance icon, and at i = 3 it holds lookDownAngle with the look-down title and
        // icon.
        for (int i = 0; i < values.length; i++) {
            BannerInfo result = new BannerInfo();
            result.setContent(values[i]);
            result.setDesc(getResources().getString(titleResIds[i]));
            result.setIconResId(resultIconResIds[i]);
            resultItems.add(result);
        }
        // Two columns, so the four items form two rows.
        resultRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        resultRecycler.setAdapter(new MeasureResultAdapter(resultItems, this));
        // The 12dp gap is converted to pixels for the current screen density; 2 matches the
        // GridLayoutManager span.
        resultRecycler.addItemDecoration(new MGridDecoration(SizeUtils.dp2px(12f), 2, false));
    }

    private void reportRanging() {
        // The ad is requested only when an ad service exists, and the null callback means its
        // outcome is not handled here.
        if (ServiceManager.getAdService() != null) {
            AdParams params = new AdParams(this);
            params.setCodeId("ranging_result_interaction");
            ServiceManager.getAdService().showInteractionAd(params, null);
        }
    }

    private void exit() {
        // The temp screen is opened before this activity finishes, so the user lands there and not
        // on the previous screen.
        IdentifyManager.getInstance().openMeasureTemp(this);
        finish();
    }

}
