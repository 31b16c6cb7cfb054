/*
 * Adds, shows and hides fragments on a FragmentActivity's support FragmentManager and commits each
 * change at once with commitNowAllowingStateLoss. Visibility is paired with a lifecycle cap: shown
 * fragments may reach RESUMED, while hidden ones are held at STARTED. Each public method does
 * nothing when the context is not a FragmentActivity. show and hide find their fragment by the tag
 * given when it was added, and do nothing when no fragment has that tag.
 */
package app.util3;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentUtil {

    private static Fragment findFragment(FragmentManager manager, String tag) {
        if (manager == null) return null;
        return manager.findFragmentByTag(tag);
    }

    /**
     * Returns null for any Context that is not a FragmentActivity, such as an application context,
     * and callers treat that null as nothing to do.
     */
    private static FragmentManager getFragmentManager(Context context) {
        if (context instanceof FragmentActivity) {
            return ((FragmentActivity) context).getSupportFragmentManager();
        }
        return null;
    }

    public static void addFragment(Context context, int resId, Fragment target, String tag) {
        // A resId of 0 is refused here, so nothing is added without a container id.
        if (target == null || resId == 0) { return; }
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) { return; }
        // The isAdded check avoids adding the same instance twice, which the FragmentManager
        // rejects with an IllegalStateException.
        if (!target.isAdded()) {
            FragmentTransaction ft = fm.beginTransaction().add(resId, target, tag);
            // commitNow runs synchronously, so the fragment is attached when this returns. The
            // state-loss variant also commits after the activity has saved its state, but the
            // change may then not be restored.
            ft.setMaxLifecycle(target, Lifecycle.State.RESUMED).commitNowAllowingStateLoss();
        }
    }

    public static void addHiddenFragment(Context context, int resId, Fragment target, String tag) {
        if (target == null) {
            return;
        }
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) { return; }
        if (!target.isAdded()) {
            FragmentTransaction ft = fm.beginTransaction().add(resId, target, tag);
            // The fragment is added hidden and capped at STARTED, so it is created and started but
            // does not resume until showFragment lifts the cap.
            ft.setMaxLifecycle(target, Lifecycle.State.STARTED).hide(target).commitNowAllowingStateLoss();
        }
    }

    public static void showFragment(Context context, String tag) {
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) { return; }
        Fragment find = findFragment(fm, tag);
        if (find == null) { return; }
        // isVisible is false for a hidden fragment, so this branch also reveals fragments added
        // through addHiddenFragment.
        if (!find.isVisible()) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.show(find).setMaxLifecycle(find, Lifecycle.State.RESUMED).commitNowAllowingStateLoss();
        }
    }

    public static void hideFragment(Context context, String tag) {
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) { return; }
        Fragment find = findFragment(fm, tag);
        if (find == null) { return; }
        // Fragments that are already hidden or not added are left alone, so repeated calls commit
        // nothing.
        if (find.isAdded() && !find.isHidden()) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.hide(find).setMaxLifecycle(find, Lifecycle.State.STARTED).commitNowAllowingStateLoss();
        }
    }
}
