package plib.core.audit.phone_optimize.ui.file_scan.tab;

import android.Manifest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import plib.core.audit.phone_optimize.ui.file_scan.list_detail.VideoListActivity;

/**
 * 文件扫描 tab 视频: the image tab's day-grouped grid over the videos table, opening the video
 * viewer.
 */
public class VideoTabFragment extends ImageTabFragment {

    public static VideoTabFragment newInstance() {
        Bundle args = new Bundle();
        VideoTabFragment fragment = new VideoTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String[] getPermissions() {
        // From API 33 READ_MEDIA_VIDEO replaces the legacy storage permissions.
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{
                    Manifest.permission.READ_MEDIA_VIDEO
            };
        }
        return new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
        };
    }

    @Override
    public int getLoaderId() {
        return 2;
    }

    @Override
    public String getPermissionTip() {
        return "视频传输功能需要开启存储权限，以获取和传输视频信息。如拒绝授权，您将无法使用视频传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String getDeleteMessage() {
        return "确认清除选中的视频吗";
    }

    @Override
    public Class<?> getListActivityClass() {
        return VideoListActivity.class;
    }

    @Override
    public String getEmptyText() {
        return "当前手机无视频文件";
    }
}
