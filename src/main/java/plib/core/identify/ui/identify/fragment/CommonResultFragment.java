/*
 * Shows one recognition result. newInstance packs a type code, a result bean and a color into the
 * arguments, and onCreateView finds the views, wires the clicks, then reads those arguments back.
 * One ConstraintSet, cloned from the content layout, collects visibility changes in two stages:
 * first by type code, then by whether baike data is present. The set is applied to the layout
 * after each stage. The baike icon and the baike text both open the stored baike link, and the
 * similarity icon opens a reused explanation dialog.
 */
package plib.core.identify.ui.identify.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import plib.core.common.ui.base_abstract.BaseFragment;
import plib.core.identify.R;
import plib.core.identify.bean.CommonResultBean;
import plib.core.identify.ui.identify.dialog_fragment.SimilarityTipDialogFragment;

import image.AdEventListener;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 通用识别结果
 */
public class CommonResultFragment extends BaseFragment {

    /**
     * Read from the IDENTIFY_TYPE argument; it stays 0 when no arguments were set, and 0 hides the
     * car group.
     */
    private int identifyType;
    private String color;

    private ImageView smallIcon;
    private TextView nameView;
    private TextView similarityView;
    private ImageView similarityIcon;
    private TextView colorView;
    private TextView yearView;
    private Group carGroup;
    private ConstraintLayout contentLayout;
    private ImageView baikeIcon;
    private TextView descriptionView;
    private TextView baikeContentView;
    /**
     * Shared by applyArguments and populateResult; each stage edits this set and applies it again,
     * so a later edit to the same view wins over an earlier one.
     */
    private ConstraintSet constraintSet;

    private CommonResultBean resultBean;
    /**
     * Set only when the result has a non-empty baike link; it stays null otherwise, and
     * openBaikeUrl then does nothing.
     */
    private String baikeUrl;

    /**
     * Created on the first tap and reused afterwards.
     */
    private SimilarityTipDialogFragment similarityTipDialog;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_common_result;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        initViews();
        bindClickListeners();

        // Must follow initViews, because it uses the cloned constraint set and the views found
        // there.
        applyArguments();
    }

    /**
     * 初始化视图控件
     */
    private void initViews() {
        smallIcon = (ImageView) findViewById(R.id.iv_small_icon);
        nameView = (TextView) findViewById(R.id.tv_name);
        similarityView = (TextView) findViewById(R.id.tv_similarity_value);
        similarityIcon = (ImageView) findViewById(R.id.iv_similarity_icon);
        colorView = (TextView) findViewById(R.id.tv_color_value);
        yearView = (TextView) findViewById(R.id.tv_year_value);
        carGroup = (Group) findViewById(R.id.car_group);

        contentLayout = (ConstraintLayout) findViewById(R.id.cl_content);
        baikeIcon = (ImageView) findViewById(R.id.iv_baike_icon);
        descriptionView = (TextView) findViewById(R.id.tv_content);
        baikeContentView = (TextView) findViewById(R.id.tv_baike_content);

        constraintSet = new ConstraintSet();
        // Captures the layout's current constraints and visibilities as the base for all later
        // changes.
        constraintSet.clone(contentLayout);
    }

    /**
     * 应用传入的 Bundle 参数并初始化数据展示
     */
    private void applyArguments() {
        if (getArguments() != null) {
            identifyType = getArguments().getInt("IDENTIFY_TYPE");
            resultBean = (CommonResultBean) getArguments().getSerializable("resultBean");
            color = getArguments().getString("color");
        }

        // Only type 6 keeps the car group (color and year) at its layout visibility; every other
        // type, including the default 0, hides it.
        if (identifyType != 6) {
            constraintSet.setVisibility(carGroup.getId(), View.GONE);
        }

        // Type 3 hides the image and both baike views, but populateResult edits the same set
        // afterwards, so baike data that is present sets them visible again.
        if (identifyType == 3) {
            constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
            constraintSet.setVisibility(smallIcon.getId(), View.GONE);
            constraintSet.setVisibility(baikeContentView.getId(), View.GONE);
        }

        // Applying here lets the type rules take effect even when populateResult skips everything
        // because the result bean is null.
        constraintSet.applyTo(contentLayout);

        populateResult();
    }

    /**
     * 格式化百分比
     */
    private String formatPercent(double score) {
        // Scales a 0..1 score to a percentage and rounds half-up to two decimals, e.g. 0.5 gives
        // "50.00%" and 0.87654 gives "87.65%"; the result always ends with a percent sign, so it
        // is never empty.
        return new BigDecimal(score * 100).setScale(2, RoundingMode.HALF_UP).toPlainString() + "%";
    }

    /**
     * 点击百科图标打开链接
     */
    private void onBaikeIconClick() {
        openBaikeUrl();
    }

    /**
     * 绑定点击事件监听
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(similarityIcon, this::showSimilarityTip);
        QfqFunctionUtil.setClickEvent(baikeIcon, this::onBaikeIconClick);
        QfqFunctionUtil.setClickEvent(baikeContentView, this::onBaikeContentClick);
    }

    /**
     * 打开百科链接
     */
    private void openBaikeUrl() {
        // An empty or never-set link is ignored; a non-empty one is handed to the system as a view
        // intent.
        if (!StringUtils.isEmpty(baikeUrl)) {
            Uri uri = Uri.parse(baikeUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * 百科内容点击处理
     */
    private void onBaikeContentClick() {
        openBaikeUrl();
    }

    /**
     * 创建 CommonResultFragment 实例并设置参数
     */
    public static CommonResultFragment newInstance(int identifyType, CommonResultBean resultBean, String color) {
        // These keys must match the ones read in applyArguments.
        Bundle args = new Bundle();
        CommonResultFragment fragment = new CommonResultFragment();
        args.putInt("IDENTIFY_TYPE", identifyType);
        args.putString("color", color);
        args.putSerializable("resultBean", resultBean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 设置识别结果
     */
    private void populateResult() {
        // With a null bean no text is set, and the views keep their layout defaults.
        if (resultBean != null) {
            if (!StringUtils.isEmpty(resultBean.getName())) {
                nameView.setText(resultBean.getName());
            }

            String score = formatPercent(resultBean.getScore());
            if (!StringUtils.isEmpty(score)) {
                similarityView.setText(score);
            }

            // Year and color fall back to fixed no-info strings instead of staying blank; color
            // comes from the argument, not from the bean.
            if (!StringUtils.isEmpty(resultBean.getYear())) {
                yearView.setText(resultBean.getYear());
            } else {
                yearView.setText(getResources().getString(R.string.pub_identify_no_year_info));
            }

            if (!StringUtils.isEmpty(color)) {
                colorView.setText(color);
            } else {
                colorView.setText(getResources().getString(R.string.pub_identify_no_color_info));
            }

            // Without baike data, all three baike-related views are hidden.
            if (resultBean.getBaike_info() != null) {
                // 是否显示百科图标
                if (!StringUtils.isEmpty(resultBean.getBaike_info().getBaike_url())) {
                    // The link and the two clickable baike views go together: those views are
                    // shown only when there is a link to open.
                    baikeUrl = resultBean.getBaike_info().getBaike_url();
                    constraintSet.setVisibility(baikeIcon.getId(), View.VISIBLE);
                    constraintSet.setVisibility(baikeContentView.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
                    constraintSet.setVisibility(baikeContentView.getId(), View.GONE);
                }

                // 是否显示图片
                if (!StringUtils.isEmpty(resultBean.getBaike_info().getImage_url())) {
                    // Passes the image link through the AdEventListener chain with smallIcon as
                    // the target, then shows that view.
                    AdEventListener.with(getContext())
                            .load(resultBean.getBaike_info().getImage_url())
                            .into(smallIcon);

                    constraintSet.setVisibility(smallIcon.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(smallIcon.getId(), View.GONE);
                }

                // An empty description leaves the view's earlier text in place.
                if (!StringUtils.isEmpty(resultBean.getBaike_info().getDescription())) {
                    descriptionView.setText(resultBean.getBaike_info().getDescription());
                }
            } else {
                constraintSet.setVisibility(smallIcon.getId(), View.GONE);
                constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
                constraintSet.setVisibility(baikeContentView.getId(), View.GONE);
            }

            // Second apply, after the type rules; visibilities set in this pass override those
            // from the first pass for the same views.
            constraintSet.applyTo(contentLayout);
        }
    }

    /**
     * 显示“相似度说明”弹窗
     */
    private void showSimilarityTip() {
        if (similarityTipDialog == null) similarityTipDialog = new SimilarityTipDialogFragment();

        // The isAdded check stops a second show while the dialog is already up, and the destroyed
        // check avoids showing on a torn-down child manager.
        if (!getChildFragmentManager().isDestroyed() && !similarityTipDialog.isAdded()) {
            similarityTipDialog.show(getChildFragmentManager(), "similarityTip");
        }
    }
}
