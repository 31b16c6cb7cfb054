/*
 * Shows a dialog for an ordinary found item: its name, a rarity bar and a cover image. Callers
 * open it with showItem, which requests the show, stores the item and fills the views from it.
 * onViewCreated binds the views and listeners and first resets them to empty defaults. Tapping the
 * item area opens an ItemInfoDialogFragment through the child fragment manager, reusing one
 * instance. The close and keep-searching buttons each send a QfqStatistics event and dismiss.
 */
package plib.core.identify.ui.identify.dialog_fragment.rare;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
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



import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 普通奇珍
 */
public class CommonItemDialogFragment extends BaseDialogFragment {

    private static final String TAG = CommonItemDialogFragment.class.getSimpleName();
    private ImageView closeButton;
    private TextView keepSearchText;
    private ImageView coverImage;
    private TextView nameText;
    private ProgressBar rarityProgress;
    private ConstraintLayout itemInfoLayout;
    /**
     * Set by showItem; while null the item area is hidden and taps on it do nothing.
     */
    private GeneralDataBean itemData;

    /**
     * Created on the first tap on the item area and reused for later taps.
     */
    private ItemInfoDialogFragment itemInfoFragment;

    private void bindViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        keepSearchText = rootView.findViewById(R.id.tv_keep_search);
        itemInfoLayout = rootView.findViewById(R.id.cl_item_info);
        coverImage = rootView.findViewById(R.id.iv_cover);
        nameText = rootView.findViewById(R.id.tv_name);
        rarityProgress = rootView.findViewById(R.id.pb_rare_index);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            //日志
            QfqStatistics.create("scanGetredpaper_function")
                    .params("openchest_function_type", "无稀奇物品")
                    .params("openchest_function_desc", "closeBtn")
                    .send();

            dismiss();
        });

        QfqFunctionUtil.setClickEvent(keepSearchText, () -> {
            //日志
            QfqStatistics.create("scanGetredpaper_function")
                    .params("openchest_function_type", "无稀奇物品")
                    .params("openchest_function_desc", "clickBtn")
                    .send();

            dismiss();
        });

        QfqFunctionUtil.setClickEvent(itemInfoLayout, () -> {
            //日志
            QfqStatistics.create("scanGetredpaper_function")
                    .params("openchest_function_type", "无稀奇物品")
                    .params("openchest_function_desc", "goodsdetailsBtn")
                    .send();

            if (itemData == null) {
                return;
            }

            if (itemInfoFragment == null) {
                itemInfoFragment = new ItemInfoDialogFragment();
            }
            // Taps while the info dialog is already showing are ignored, so it is never added
            // twice.
            if (itemInfoFragment.isAdded()) {
                return;
            }

            // These two checks keep the child fragment manager from being used once this dialog is
            // detached or its manager torn down.
            if (!isAdded()) {
                return;
            }
            if (getChildFragmentManager().isDestroyed()) {
                return;
            }
            //显示
            itemInfoFragment.showWithData(getChildFragmentManager(), "itemInfo", itemData);
        });
    }

    /**
     * Defaults shown until data is bound: no image, an empty name and an empty bar out of 100.
     */
    private void resetViews() {
        coverImage.setImageDrawable(null);
        nameText.setText("");
        rarityProgress.setMax(100);
        rarityProgress.setProgress(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_common_item;
    }

    /**
     * Stores the item and fills the views right after requesting the show.
     */
    public void showItem(FragmentManager fm, String tag, GeneralDataBean bean) {
        //显示
        super.show(fm, tag);

        itemData = bean;

        bindData();
    }

    private void bindData() {
        // The item area is shown only when there is data to open in the info dialog.
        itemInfoLayout.setVisibility(itemData == null ? View.GONE : View.VISIBLE);
        if (itemData != null) {
            // An empty keyword leaves the blank name set by resetViews.
            if (!StringUtils.isEmpty(itemData.getKeyword())) {
                nameText.setText(itemData.getKeyword());
            }

            //稀奇指数乘以100作为进度
            BigDecimal bigDecimal = new BigDecimal(itemData.getCuriousIndex())
                    .multiply(BigDecimal.TEN)
                    .multiply(BigDecimal.TEN)
                    .setScale(2, RoundingMode.HALF_UP);

            // The index was multiplied by ten twice, that is by 100, and rounded to two decimals;
            // intValue then drops the fraction, so 0.3456 becomes 34.56 and then 34 on the bar.
            int curiousIndex = bigDecimal.intValue();

            rarityProgress.setProgress(curiousIndex);

            // A remote image URL from baike_info takes priority and is loaded through
            // AdEventListener; only without one is the original local file decoded.
            if (itemData.getBaike_info() != null
                    && !StringUtils.isEmpty(itemData.getBaike_info().getImage_url())) {
                //图片
                AdEventListener.with(getContext()).load(itemData.getBaike_info().getImage_url()).into(coverImage);
            } else {
                //找不到网络封面，才用本地
                try {
                    if (!StringUtils.isEmpty(itemData.getOriginFilePath())) {
                        // Any exception while reading the local file is caught and printed, so a
                        // bad file just leaves the cover empty.
                        Bitmap bitmap = ImageUtils.getBitmap(itemData.getOriginFilePath());
                        if (bitmap != null) {
                            coverImage.setImageBitmap(bitmap);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews();

        bindClickListeners();

        //默认
        resetViews();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
