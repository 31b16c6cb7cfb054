/*
 * Renders one help page for the measuring dialog: a cover image, a title and a list of step texts
 * chosen by groundMode, plus a button that reports through CloseListener. newInstance stores the
 * mode in the arguments Bundle, and onCreateView reads it before binding views and filling the
 * list. refreshContent picks two steps for ground mode and three otherwise, then hands them and
 * the mode to MeasureHelpAdapter.
 */
package plib.core.identify.ui.identify.dialog_fragment.measure;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import plib.core.common.ui.base_abstract.BaseFragment;
import plib.core.identify.R;
import plib.core.identify.ui.identify.adapter.MeasureHelpAdapter;
import plib.core.identify.ui.widget.divider.MLinearDecoration;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureHelpItemFragment extends BaseFragment {
    private TextView knowButton;
    private RecyclerView recyclerView;
    private MeasureHelpAdapter adapter;
    private List<String> steps;
    private boolean groundMode = false;

    private ImageView coverView;
    private TextView titleView;

    /**
     * Kept only in a field, not in the arguments, so the host sets it after newInstance; a
     * fragment the system recreates has none.
     */
    private CloseListener closeListener;

    public static MeasureHelpItemFragment newInstance(boolean isGroundMode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("groundMode", isGroundMode);

        MeasureHelpItemFragment fragment = new MeasureHelpItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Must come first, because refreshContent, reached through setupRecyclerView, reads
        // groundMode to choose image, title and steps. Without arguments the mode stays false.
        if (getArguments() != null) {
            groundMode = getArguments().getBoolean("groundMode");
        }

        bindViews();
        setupClicks();
        setupRecyclerView();
    }

    private void bindViews() {
        knowButton = (TextView) findViewById(R.id.tv_know);
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        coverView = (ImageView) findViewById(R.id.iv_cover);
        titleView = (TextView) findViewById(R.id.tv_title);
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(knowButton, this::closeDialog);
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MeasureHelpAdapter(getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(10), LinearLayoutManager.VERTICAL, false));
        // Called after the adapter is assigned, so the adapter check in refreshContent passes and
        // the list is filled.
        refreshContent();
    }

    private void refreshContent() {
        if (groundMode) {
            coverView.setImageResource(R.drawable.pub_identify_4_on_ground_help);
            titleView.setText(getResources().getString(R.string.pub_identify_measure_ground));
        } else {
            coverView.setImageResource(R.drawable.pub_identify_4_not_on_ground_help);
            titleView.setText(getResources().getString(R.string.pub_identify_measure_not_in_ground));
        }
        if (steps == null) {
            steps = new ArrayList<>();
        }
        // Clearing the reused list keeps a repeated call from adding the steps twice.
        steps.clear();
        if (groundMode) {
            steps.add(getResources().getString(R.string.pub_identify_on_ground_step_one));
            steps.add(getResources().getString(R.string.pub_identify_on_ground_step_two));
        } else {
            steps.add(getResources().getString(R.string.pub_identify_not_in_ground_step_one));
            steps.add(getResources().getString(R.string.pub_identify_not_in_ground_step_two));
            steps.add(getResources().getString(R.string.pub_identify_not_in_ground_step_three));
        }
        if (adapter != null) {
            // Ground mode passes 2 steps with true; the other mode passes 3 steps with false.
            adapter.updateItems(steps, groundMode);
        }
    }

    private void closeDialog() {
        // Without a listener the tap is ignored and nothing is dismissed.
        if (closeListener != null) {
            closeListener.close();
        }
    }

    public interface CloseListener {
        void close();
    }
}
