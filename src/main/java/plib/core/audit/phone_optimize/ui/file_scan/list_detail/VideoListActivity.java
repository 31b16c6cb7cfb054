/*
 * Video page of BaseListActivity. It takes its items from ImageScanManager and hands that same
 * list to a ListPlayerView. The player's inner adapter binds only a background thumbnail for each
 * page. The activity keeps the player's page and the base currentPosition in step: a pager change
 * updates currentPosition and calls showItemAt, while adapter clicks and deletions move the player
 * back to currentPosition. The player is paused, resumed and released along with the activity
 * lifecycle.
 */
package plib.core.audit.phone_optimize.ui.file_scan.list_detail;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import plib.core.audit.phone_optimize.R;
import plib.core.audit.phone_optimize.bean.FileItemModel;
import plib.core.video_player.widget.ListPlayerView;

import player.PlayerState;

import player.PlayerEventListener;

import imagescan.ImageScanManager;


import vch.qqf.common.utils.QfqImageUtil;

public class VideoListActivity extends BaseListActivity {
    private ListPlayerView playerView;

    private void onPageChanged(RecyclerView.ViewHolder viewHolder, int position, int state) {
        // Pager callbacks can arrive while the list is empty. The guard keeps currentPosition and
        // showItemAt from acting on an index that does not exist.
        if (this.fileItems != null && !this.fileItems.isEmpty()) {
            currentPosition = position;
            showItemAt(position);
        }
    }



    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }





    /**
     * Static accessor, used by the anonymous player listener to reach the player field.
     */
    public static ListPlayerView getPlayerView(VideoListActivity imageScreenActivity) {
        return imageScreenActivity.playerView;
    }

    @Override
    public void removeModel(FileItemModel item) {
        // Removal goes to the shared ImageScanManager, whose list is the same object held in
        // fileItems.
        ImageScanManager.getInstance().remove(item);
    }

    @Override
    public String getConfirmMessage() {
        return "确定清除选中的视频吗";
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_audit_4_file_scan_video_list_activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.playerView != null) {
            this.playerView.release();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.playerView != null) {
            this.playerView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.playerView != null) {
            this.playerView.resume();
        }
    }

    @Override
    public void onAdapterItemClick(FileItemModel item, int position) {
        super.onAdapterItemClick(item, position);
        // The player is moved after the base handling runs, so it uses whatever currentPosition
        // the base left.
        playerView.setCurrent(currentPosition);
    }

    @Override
    public void onItemRemoved(int position, FileItemModel item) {
        // Drops the page at the same index, keeping the player's pages aligned with fileItems.
        this.playerView.removeAt(position);
    }

    @Override
    public void deleteSelectedFiles() {
        super.deleteSelectedFiles();
        // After deletion, the player returns to currentPosition only if items remain and the index
        // is non-negative. Otherwise it shows its empty state.
        if (fileItems.size() != 0 && currentPosition >= 0) {
            playerView.setCurrent(currentPosition);
        } else {
            playerView.showEmpty();
        }
    }

    @Override
    public void initData(@Nullable @NonNull Bundle savedInstanceState) {
        // The player adapter and setData use this same list object, so player pages and base list
        // indices refer to the same items.
        fileItems = ImageScanManager.getInstance().getItems();
        super.initData(savedInstanceState);
        playerView = findViewById(R.id.view_video);
        playerView.setScrollPreviousEnable(true);
        playerView.setAdapter(new RecyclerView.Adapter() {
            @Override
            @NonNull
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_audit_4_file_scan_video_list_activity_2_list_item, parent, false));
            }


            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

                ImageView image = findChildView(holder, R.id.iv_bg);
                // Only the thumbnail from imagePath is bound here; the player view owns playback.
                QfqImageUtil.load(image, fileItems.get(position).imagePath);
            }

            private <T extends View> T findChildView(RecyclerView.ViewHolder holder, @IdRes int id) {
                return holder.itemView.findViewById(id);
            }


            @Override
            public int getItemCount() {
                // The count is read from the live list on each call, so removals show up after the
                // player is notified.
                return fileItems.size();
            }
        }, new PlayerEventListener() {
            @Override
            public void onPlayerEvent(RecyclerView.ViewHolder holder, PlayerState state, int id, Bundle bundle) {
                // For event id 2004 while the activity's paused flag is set, the player is paused
                // again, keeping playback stopped.
                if (id == 2004 && paused) {
                    getPlayerView(VideoListActivity.this).pause();
                }
            }

            @Override
            public void onPlayerState(RecyclerView.ViewHolder holder, PlayerState state, Bundle bundle) {
            }
        });
        playerView.setPagerListener((holder, position, state) -> onPageChanged(holder, position, state));
        // Data is set before setCurrent, so the starting index refers to a loaded list.
        playerView.setData(fileItems);
        playerView.setCurrent(currentPosition);
    }
}
