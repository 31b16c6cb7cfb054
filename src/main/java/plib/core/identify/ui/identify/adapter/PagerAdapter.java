/*
 * Backs a ViewPager2 with fragment instances added one at a time through addFragment. The pager
 * asks createFragment for each position and getItemCount for the page count, so fragments should
 * be added before the pager reads the adapter.
 */
package plib.core.identify.ui.identify.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class PagerAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public PagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        try {
            // Returns the stored instance itself rather than creating a new one; an out-of-range
            // position is caught and yields null.
            return fragments.get(position);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    public void addFragment(Fragment fragment) {

        if (null != fragments) {
            fragments.add(fragment);
        }
    }
}
