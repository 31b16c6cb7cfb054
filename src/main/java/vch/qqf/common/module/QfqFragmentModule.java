package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.scan.scanassistant.R;

/**
 * A module whose page is a Fragment, shown in the main screen's {@code R.id.fragment_container}.
 * Only the selected module's fragment is visible; the others are hidden, not removed.
 */
public abstract class QfqFragmentModule extends IQfqModule {
    private Fragment fragment;

    /**
     * Creates the module's page; null when the module cannot show one.
     */
    public abstract Fragment createFragment();

    @Override
    public boolean isValid() {
        return super.isValid() && obtainFragment() != null;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    private Fragment obtainFragment() {
        if (fragment == null) {
            fragment = createFragment();
        }
        return fragment;
    }

    private String fragmentTag() {
        return "qfq_module_" + config.getName() + "_" + config.getTmpPos() + "_" + System.identityHashCode(this);
    }

    /**
     * Adds the fragment to the container if it is not there yet. Returns the manager, or null when
     * the context has no FragmentActivity or the module has no page.
     */
    private FragmentManager ensureAdded(Context context, FragmentTransaction[] out) {
        FragmentActivity activity = findActivity(context);
        if (activity == null || activity.isFinishing() || obtainFragment() == null) {
            return null;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        // An add committed just before (attachFragment, then the tab's selection) is still pending.
        fm.executePendingTransactions();
        FragmentTransaction transaction = fm.beginTransaction();
        if (!fragment.isAdded() && fm.findFragmentByTag(fragmentTag()) == null) {
            transaction.add(R.id.fragment_container, fragment, fragmentTag());
        }
        out[0] = transaction;
        return fm;
    }

    @Override
    public void attachFragment(Context context, boolean hide) {
        FragmentTransaction[] out = new FragmentTransaction[1];
        if (ensureAdded(context, out) == null) {
            return;
        }
        if (hide) {
            out[0].hide(fragment);
        }
        out[0].commitAllowingStateLoss();
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean byUser) {
        super.onModuleSelected(context, selected, byUser);
        if (selected) {
            FragmentTransaction[] out = new FragmentTransaction[1];
            if (ensureAdded(context, out) == null) {
                return;
            }
            out[0].show(fragment).commitAllowingStateLoss();
        } else if (fragment != null && fragment.isAdded()) {
            FragmentManager fm = fragment.getParentFragmentManager();
            fm.beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }
}
