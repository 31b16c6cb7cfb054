/*
 * Shows the details of one recognition result in a dialog anchored to the bottom of the screen at
 * full width. onViewCreated looks up the views, wires the close button and clears every view to
 * its default. showWithData then requests the dialog, stores the GeneralDataBean and copies its
 * score, keyword, root, description and cover image into those views. Fields that are empty in the
 * bean keep the defaults from resetViews, so the description falls back to the no-description
 * string rather than staying blank.
 */
package plib.core.identify.ui.identify.dialog_fragment.rare;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import plib.core.identify.R;
import plib.core.identify.base_abstract.BaseDialogFragment;
import plib.core.identify.bean.baidu.GeneralDataBean;

import image.AdEventListener;


import vch.qqf.common.utils.QfqFunctionUtil;

public class ItemInfoDialogFragment extends BaseDialogFragment {

    /**
     * Bean read by populateData; it stays null until showWithData, and a null bean leaves every
     * view at its reset default.
     */
    private GeneralDataBean dataBean;

    private ConstraintLayout parentLayout;
    private ImageView closeButton;
    private ImageView coverView;
    private TextView nameView;
    private TextView confidenceView;
    private TextView categoryView;
    private TextView descView;

    private void reset() {
        resetViews();
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::closeDialog);
    }

    /**
     * Puts each view back to its empty state; the description gets a placeholder text because
     * populateData only overwrites it when the bean has a non-empty description.
     */
    private void resetViews() {
        coverView.setImageDrawable(null);
        nameView.setText("");
        confidenceView.setText("");
        categoryView.setText("");
        descView.setText(getResources().getString(R.string.pub_identify_no_description));
    }

    private void bindViews() {
        parentLayout = (ConstraintLayout) rootView.findViewById(R.id.cl_parent);
        closeButton = (ImageView) rootView.findViewById(R.id.iv_close);
        coverView = (ImageView) rootView.findViewById(R.id.iv_cover);
        nameView = (TextView) rootView.findViewById(R.id.tv_name);
        confidenceView = (TextView) rootView.findViewById(R.id.tv_confidence_value);
        categoryView = (TextView) rootView.findViewById(R.id.tv_category_value);
        descView = (TextView) rootView.findViewById(R.id.tv_desc_value);
    }

    private void populateData() {
        if (dataBean != null) {
            // The score is rounded half-up to two decimals and printed without an exponent, e.g.
            // 0.87654 becomes "0.88" and 0.125 becomes "0.13".
            String score = new BigDecimal(dataBean.getScore())
                    .setScale(2, RoundingMode.HALF_UP)
                    .toPlainString();
            if (!StringUtils.isEmpty(score)) {
                confidenceView.setText(score);
            }
            if (!StringUtils.isEmpty(dataBean.getKeyword())) {
                nameView.setText(dataBean.getKeyword());
            }
            if (!StringUtils.isEmpty(dataBean.getRoot())) {
                categoryView.setText(dataBean.getRoot());
            }
            // Description and cover both depend on baike_info, so when it is null neither is set
            // and the cover stays empty.
            if (dataBean.getBaike_info() != null) {
                if (!StringUtils.isEmpty(dataBean.getBaike_info().getDescription())) {
                    descView.setText(dataBean.getBaike_info().getDescription());
                }
                // A remote image URL takes priority; only without one does the code decode the
                // locally stored original photo at getOriginFilePath.
                if (!StringUtils.isEmpty(dataBean.getBaike_info().getImage_url())) {
                    AdEventListener.with(getContext()).load(dataBean.getBaike_info().getImage_url()).into(coverView);
                } else {
                    // Decoding failures are printed and swallowed, so the dialog still shows its
                    // text with an empty cover.
                    try {
                        if (!StringUtils.isEmpty(dataBean.getOriginFilePath())) {
                            Bitmap bitmap = ImageUtils.getBitmap(dataBean.getOriginFilePath());
                            if (bitmap != null) {
                                coverView.setImageBitmap(bitmap);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void closeDialog() {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is adjusted in onStart, once the dialog exists: it is anchored to the bottom,
        // stretched to full width, sized to its content's height, and given a transparent
        // background so only the layout's own drawing shows.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        setupListeners();
        reset();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_item_info;
    }

    /**
     * Requests the dialog through the given manager, then stores the bean and copies it into the
     * views that bindViews assigned in onViewCreated.
     */
    public void showWithData(FragmentManager manager, String tag, GeneralDataBean dataBean) {
        super.show(manager, tag);
        this.dataBean = dataBean;
        populateData();
    }
}
