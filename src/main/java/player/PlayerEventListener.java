package player;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Player callbacks for the page being played. Event ids: 2004 playback began, 2006 playback ended,
 * -2301 playback failed.
 */
public interface PlayerEventListener {

    void onPlayerEvent(RecyclerView.ViewHolder holder, PlayerState state, int id, Bundle bundle);

    void onPlayerState(RecyclerView.ViewHolder holder, PlayerState state, Bundle bundle);
}
