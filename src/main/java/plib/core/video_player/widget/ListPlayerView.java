package plib.core.video_player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import plib.core.audit.phone_optimize.bean.FileItemModel;

import player.PlayerEventListener;
import player.PlayerState;

/**
 * Vertical pager of videos: the pages come from the caller's adapter, and the file of the current
 * page plays in a VideoView laid over the pager.
 */
public class ListPlayerView extends FrameLayout {

    public static final int EVENT_PLAY_BEGIN = 2004;
    public static final int EVENT_PLAY_END = 2006;
    public static final int EVENT_PLAY_ERROR = -2301;

    /**
     * Told when a page becomes the current one; state is the pager's scroll state.
     */
    public interface OnPagerListener {
        void onPageSelected(RecyclerView.ViewHolder holder, int position, int state);
    }

    private final ViewPager2 pager;
    private final VideoView videoView;
    private final TextView emptyView;
    private List<FileItemModel> data = new ArrayList<>();
    private RecyclerView.Adapter<?> adapter;
    private PlayerEventListener eventListener;
    private OnPagerListener pagerListener;
    private boolean scrollPreviousEnable = true;
    private int current = -1;
    private String currentPath;
    private PlayerState state = PlayerState.IDLE;

    public ListPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public ListPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        pager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        emptyView = new TextView(context);
        emptyView.setText("暂无视频");
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(View.GONE);
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // A swipe back is undone when scrolling to earlier pages is not allowed.
                if (!scrollPreviousEnable && position < current) {
                    pager.setCurrentItem(current, false);
                    return;
                }
                play(position);
                if (pagerListener != null) {
                    pagerListener.onPageSelected(findHolder(position), position, pager.getScrollState());
                }
            }
        });
        videoView.setOnPreparedListener(mp -> {
            setState(PlayerState.PLAYING);
            sendEvent(EVENT_PLAY_BEGIN);
        });
        videoView.setOnCompletionListener(mp -> {
            setState(PlayerState.COMPLETED);
            sendEvent(EVENT_PLAY_END);
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            setState(PlayerState.ERROR);
            sendEvent(EVENT_PLAY_ERROR);
            return true;
        });
    }

    public void setScrollPreviousEnable(boolean enable) {
        this.scrollPreviousEnable = enable;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter, PlayerEventListener listener) {
        this.adapter = adapter;
        this.eventListener = listener;
        pager.setAdapter(adapter);
    }

    public void setPagerListener(OnPagerListener listener) {
        this.pagerListener = listener;
    }

    /**
     * The list the adapter pages through; the view keeps the same list, so removals the caller
     * makes are seen here.
     */
    public void setData(List<FileItemModel> data) {
        this.data = data == null ? new ArrayList<>() : data;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setCurrent(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        pager.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        pager.setCurrentItem(position, false);
        play(position);
    }

    public void removeAt(int position) {
        boolean removedCurrent = position == current;
        if (position < current) {
            current--;
        }
        if (adapter != null) {
            adapter.notifyItemRemoved(position);
        }
        if (removedCurrent) {
            videoView.stopPlayback();
            currentPath = null;
            setState(PlayerState.IDLE);
        }
    }

    public void showEmpty() {
        videoView.stopPlayback();
        currentPath = null;
        current = -1;
        setState(PlayerState.IDLE);
        pager.setVisibility(View.GONE);
        videoView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    public void pause() {
        if (state == PlayerState.PLAYING) {
            videoView.pause();
            setState(PlayerState.PAUSED);
        }
    }

    public void resume() {
        if (state == PlayerState.PAUSED) {
            videoView.start();
            setState(PlayerState.PLAYING);
        }
    }

    public void release() {
        videoView.stopPlayback();
        currentPath = null;
        setState(PlayerState.RELEASED);
    }

    public PlayerState getState() {
        return state;
    }

    public int getCurrent() {
        return current;
    }

    /**
     * Starts the file of the given page unless that file is already the one loaded.
     */
    private void play(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        current = position;
        String path = data.get(position).filePath;
        if (path == null || path.equals(currentPath)) {
            return;
        }
        currentPath = path;
        videoView.setVideoPath(path);
        videoView.start();
    }

    private RecyclerView.ViewHolder findHolder(int position) {
        View child = pager.getChildAt(0);
        if (child instanceof RecyclerView) {
            return ((RecyclerView) child).findViewHolderForAdapterPosition(position);
        }
        return null;
    }

    private void setState(PlayerState newState) {
        state = newState;
        if (eventListener != null) {
            eventListener.onPlayerState(findHolder(current), newState, null);
        }
    }

    private void sendEvent(int id) {
        if (eventListener != null) {
            eventListener.onPlayerEvent(findHolder(current), state, id, null);
        }
    }
}
