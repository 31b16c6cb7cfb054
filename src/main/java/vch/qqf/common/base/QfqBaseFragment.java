package vch.qqf.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base page of the library screens: inflates {@link #getContentLayoutId()}, then calls
 * {@link #onCreateView(Bundle)}; reports each change of the page's visibility to the user
 * (resume/pause, hide/show, user-visible hint) through {@link #onFragmentVisible(boolean)}.
 */
public abstract class QfqBaseFragment extends Fragment {
    private View contentView;
    private boolean fragmentVisible;

    public abstract int getContentLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        onCreateView(savedInstanceState);
        return contentView;
    }

    /**
     * Called once the content view is inflated; find the views here.
     */
    public void onCreateView(Bundle savedInstanceState) {
    }

    /**
     * Returns null until the content view is inflated.
     */
    public View findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    public View getContentView() {
        return contentView;
    }

    public boolean isFragmentVisible() {
        return fragmentVisible;
    }

    /**
     * The page became visible to the user (true) or stopped being visible (false).
     */
    public void onFragmentVisible(boolean isVisible) {
    }

    private void updateVisible() {
        boolean visible = isResumed() && !isHidden() && getUserVisibleHint();
        if (visible != fragmentVisible) {
            fragmentVisible = visible;
            onFragmentVisible(visible);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (fragmentVisible) {
            fragmentVisible = false;
            onFragmentVisible(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView = null;
    }
}
