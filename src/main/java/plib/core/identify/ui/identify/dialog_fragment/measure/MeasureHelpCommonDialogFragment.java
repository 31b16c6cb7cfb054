/*
 * Shows full-screen measuring help as a two-page horizontal pager: the on-ground page first, the
 * other case second. setupPager builds both MeasureHelpItemFragment pages in onViewCreated and
 * gives them one close listener that dismisses this dialog. startPage is set by showAtPage and
 * picks the first visible page. It is applied when the pager is built or, if the pager already
 * exists, right after show.
 */
package plib.core.identify.ui.identify.dialog_fragment.measure;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.transformer.ScaleInTransformer;

import plib.core.identify.R;
import plib.core.identify.base_abstract.BaseDialogFragment;
import plib.core.identify.ui.identify.adapter.PagerAdapter;


public class MeasureHelpCommonDialogFragment extends BaseDialogFragment {
    private ViewPager2 viewPager;
    private PagerAdapter pagerAdapter;
    private MeasureHelpItemFragment groundFragment;
    private MeasureHelpItemFragment notGroundFragment;
    /**
     * Pager index: 0 is the ground page and 1 the other, matching the order in which setupPager
     * adds them.
     */
    private int startPage = 0;

    @Override
    public void onStart() {
        super.onStart();
        if (dialogRef != null) {
            Window window = dialogRef.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                // A transparent background and MATCH_PARENT size, so the layout alone decides what
                // covers the screen.
                window.setBackgroundDrawable(new ColorDrawable(0x00000000));
                window.setAttributes(params);
            }
        }
    }

    /**
     * Opens on the page matching isOnGround. If the pager is not bound yet, the page is applied
     * once the pager is set up.
     */
    public void showAtPage(FragmentManager manager, String tag, boolean isOnGround) {
        startPage = isOnGround ? 0 : 1;
        super.show(manager, tag);
        if (viewPager != null) {
            viewPager.setCurrentItem(startPage);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        initListeners();
        setupPager();
    }

    private void bindViews() {
        viewPager = rootView.findViewById(R.id.vp2);
    }

    private void setupPager() {
        pagerAdapter = new PagerAdapter(getActivity());
        viewPager.setAdapter(pagerAdapter);

        groundFragment = MeasureHelpItemFragment.newInstance(true);
        notGroundFragment = MeasureHelpItemFragment.newInstance(false);

        // Pressing either page's button lands here, so closing from any page dismisses the whole
        // dialog.
        MeasureHelpItemFragment.CloseListener closeListener = () -> dismiss();
        groundFragment.setCloseListener(closeListener);
        notGroundFragment.setCloseListener(closeListener);

        pagerAdapter.addFragment(groundFragment);
        pagerAdapter.addFragment(notGroundFragment);


        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // With only two pages, a limit of 1 keeps the page that is out of view built as well.
        viewPager.setOffscreenPageLimit(1);

        initSlideAnim();
        // Without animation, so the dialog opens already on the chosen page; showAtPage sets
        // startPage before show, so the value is ready here.
        viewPager.setCurrentItem(startPage, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_common;
    }

    private void initListeners() {

    }

    private void initSlideAnim() {
        // ViewPager2's first child is its internal RecyclerView. Padding it 30dp on each side with
        // clipToPadding off lets the neighbouring page show at the edges.
        View child = viewPager.getChildAt(0);
        if (child != null && child instanceof RecyclerView) {
            child.setPadding(SizeUtils.dp2px(30), 0, SizeUtils.dp2px(30), 0);
            ((RecyclerView) child).setClipToPadding(false);
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }


        CompositePageTransformer pageTransformer = new CompositePageTransformer();
        pageTransformer.addTransformer(new ScaleInTransformer());
        // Adds a 15dp gap between pages on top of ScaleInTransformer's scaling during scrolls.
        pageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(15)));
        viewPager.setPageTransformer(pageTransformer);
    }

}
