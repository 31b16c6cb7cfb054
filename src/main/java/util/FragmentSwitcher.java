package util;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Puts a page fragment into a container of its host; a null fragment leaves the container as it is.
 */
public final class FragmentSwitcher {

    private FragmentSwitcher() {
    }

    public static void switchTo(FragmentManager fragmentManager, @IdRes int containerId, Fragment fragment) {
        replace(fragmentManager, containerId, fragment);
    }

    public static void replace(FragmentManager fragmentManager, @IdRes int containerId, Fragment fragment) {
        if (fragmentManager == null || fragment == null) return;
        fragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .commitAllowingStateLoss();
    }
}
