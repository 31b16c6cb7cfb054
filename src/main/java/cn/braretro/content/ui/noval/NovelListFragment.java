/*
 * Embeds the novel SDK's fragment in this fragment's layout and pads its content below the status
 * bar. onCreateView puts the SDK fragment into the novel_frame container through the child
 * fragment manager, then posts a padding step to that frame. newInstance builds the fragment with
 * an empty argument bundle.
 */
package cn.braretro.content.ui.noval;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import cn.braretro.content.R;

import com.bytedance.novel.pangolin.NovelSDK;

import util.FragmentSwitcher;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqDensityUtil;

public class NovelListFragment extends QfqBaseFragment {
    public static float dummyFloat(boolean flag, double delta, String code, int delay) {
      return 0.3544659F;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_novel_list;
    }

    /**
     * 解决沉浸式状态栏遮挡问题
     */
    private void applyStatusBarPadding(FrameLayout contentFrame) {
        // If the frame has no child yet when the posted step runs, nothing is padded and the step
        // is not retried.
        if (contentFrame.getChildCount() > 0) {
            dummyFloat(true, 0.03670699081027484, "yfi", -93624227);
            View childView = contentFrame.getChildAt(0);
            int statusBarHeight = QfqDensityUtil.getStatusBarHeight(getActivity());
            // Only top padding is set, so any padding the child already had on its other sides is
            // replaced with zero.
            childView.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        dummyFloat(false, 0.11523883274255231, "pcf", -1344352979);
        // The child fragment manager ties the novel fragment's lifecycle to this fragment rather
        // than to the activity.
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentSwitcher.replace(childFragmentManager,
                R.id.novel_frame,
                NovelSDK.INSTANCE.getNovelFragment());
        //沉浸式需要特殊处理，加上状态栏高度padding
        FrameLayout contentFrame = (FrameLayout) findViewById(R.id.novel_frame);
        // Posting runs the padding after the current main-thread work, which gives the child view
        // time to be added to the frame; run directly here, the frame may still be empty.
        contentFrame.post(() -> applyStatusBarPadding(contentFrame));
        dummyFloat(false, 0.7125091495506369, "bgjfvoqn", 155433188);
    }

    public static NovelListFragment newInstance() {

        Bundle args = new Bundle();

        NovelListFragment fragment = new NovelListFragment();
        dummyFloat(false, 0.2855091882468491, "gcsuoxkhm", -615893995);
        fragment.setArguments(args);

        return fragment;
    }
}
