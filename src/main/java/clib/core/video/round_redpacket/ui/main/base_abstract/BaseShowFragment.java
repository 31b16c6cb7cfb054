package clib.core.video.round_redpacket.ui.main.base_abstract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.R;

/**
 * Tab page of the small-video module: puts the content page of its subclass into show_frame once
 * its own view exists. A subclass returning null leaves the frame empty.
 */
public abstract class BaseShowFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_round_show, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getChildFragmentManager().findFragmentById(R.id.show_frame) != null) {
            return;
        }
        Fragment content = createContentFragment();
        if (content != null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.show_frame, content)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * The content page to show, or null when there is none.
     */
    @Nullable
    public abstract Fragment createContentFragment();

    /**
     * Reads the content id a subclass was created with; 0 when absent.
     */
    public long getContentId() {
        Bundle args = getArguments();
        return args == null ? 0L : args.getLong("ks_content_id", 0L);
    }

    public static Bundle contentArgs(long contentId) {
        Bundle args = new Bundle();
        args.putLong("ks_content_id", contentId);
        return args;
    }
}
