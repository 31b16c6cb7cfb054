/*
 * Builds a four-page screen of image, video, software and music tabs, each a TabLayout tab backed
 * by a ViewPager2 page. Tabs are added first, then the pager adapter and its page callback, then
 * the tab listener, and finally page 0 is shown. The page callback and the tab listener each move
 * the other side only when the positions differ, so a change on either side reaches the other once
 * and does not bounce back. Tab text is restyled through updateTabStyle on each select and
 * unselect.
 */
package plib.core.audit.phone_optimize.ui.file_scan;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import plib.core.audit.phone_optimize.R;
import plib.core.audit.phone_optimize.ui.file_scan.tab.ImageTabFragment;
import plib.core.audit.phone_optimize.ui.file_scan.tab.MusicTabFragment;
import plib.core.audit.phone_optimize.ui.file_scan.tab.SoftwareTabFragment;
import plib.core.audit.phone_optimize.ui.file_scan.tab.VideoTabFragment;
import plib.core.common.ui.base_abstract.BaseFragment;


public class FileScanManagerFragment extends BaseFragment {

    public static FileScanManagerFragment newInstance() {

        Bundle args = new Bundle();

        FileScanManagerFragment fragment = new FileScanManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Titles and fragments are matched by index, and getItemCount uses the title count, so
        // both must keep the same length and order.
        String[] tabs = new String[]{"图片", "视频", "软件", "音乐"};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ImageTabFragment.newInstance());
        fragments.add(VideoTabFragment.newInstance());
        fragments.add(SoftwareTabFragment.newInstance());
        fragments.add(MusicTabFragment.newInstance());
        // 初始化 tab
        final TabLayout tabLayout = findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.length; i++) {
            // Each tab uses a custom layout whose root is cast to TextView here and in the
            // listeners, so that layout must stay a single TextView.
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(R.layout.pub_audit_4_tab_indicator_view);
            ((TextView) tab.getCustomView()).setText(tabs[i]);
            tabLayout.addTab(tab);
        }
        tabLayout.setTabRippleColor(ColorStateList.valueOf(Color.WHITE));

        // 初始化 ViewPager2
        final ViewPager2 pager = findViewById(R.id.viewPager);
        // The adapter hands out the instances built above rather than creating new ones per
        // position.
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return tabs.length;
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (tabLayout.getSelectedTabPosition() != position) {
                    tabLayout.selectTab(tabLayout.getTabAt(position), true);
                }
            }
        });

        // TabLayout 和 ViewPager2 的关联
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabStyle(FileScanManagerFragment.this, (TextView) tab.getCustomView(), true);
                if (pager.getCurrentItem() != tab.getPosition()) {
                    pager.setCurrentItem(tab.getPosition(), false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(FileScanManagerFragment.this, (TextView) tab.getCustomView(), false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        pager.setCurrentItem(0, false);
    }

    /**
     * Static entry that forwards to the private styler, called from the anonymous listener with
     * the fragment reference.
     */
    public static void updateTabStyle(FileScanManagerFragment fragment, TextView selectedTabView, boolean flag) {
        fragment.applyTabStyle(selectedTabView, flag);
    }

    private void applyTabStyle(TextView tabView, boolean selected) {
        // Selected tabs get 17sp blue text and unselected ones 15sp grey; the one-argument
        // setTextSize takes sp units.
        tabView.setTextSize(selected ? 17 : 15);
        tabView.setTextColor(selected ? 0xFF2D7DFF : 0xFF939393);
    }
}
