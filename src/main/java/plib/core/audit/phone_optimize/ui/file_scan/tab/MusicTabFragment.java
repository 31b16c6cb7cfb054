/*
 * Lists the device's audio files from MediaStore as a flat list, newest first, with one row per
 * non-empty file and no day headers. The loader from createLoader hands a cursor to bindCursor,
 * which builds the rows and resets the selection totals shared with the base class. The adapter
 * reports check changes back through onItemSelected, and deleteSelected removes checked tracks
 * from MediaStore and from the list.
 */
package plib.core.audit.phone_optimize.ui.file_scan.tab;

import android.Manifest;
import android.annotation.SuppressLint;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import plib.core.audit.phone_optimize.R;
import plib.core.audit.phone_optimize.bean.FileItemModel;

import app.util2.DateUtils2;

import com.blankj.utilcode.util.ConvertUtils;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 文件扫描 tab 音乐
 */
public class MusicTabFragment extends BaseFileTabFragment {

    private MusicTabFragmentAdapter adapter;

    public static MusicTabFragment newInstance() {
        Bundle args = new Bundle();
        MusicTabFragment fragment = new MusicTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getApplicationContext());
    }

    @Override
    public String[] getPermissions() {
        String[] p = null;
        // From API 33 only audio read access is requested; older devices need the broad storage
        // pair.
        if (Build.VERSION.SDK_INT >= 33) {
            p = new String[]{
                    Manifest.permission.READ_MEDIA_AUDIO
            };
        } else {
            p = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
            };
        }
        return p;
    }

    @Override
    public int getLoaderId() {
        // Differs from the image tab's loader id 3.
        return 1;
    }

    @Override
    public String getPermissionTip() {
        return "音频传输功能需要开启存储权限，以获取和传输音频信息。如拒绝授权，您将无法使用音频传输功能，但不会影响您使用其他功能。";
    }

    @SuppressLint("Range")
    @Override
    public void bindCursor(Cursor cursor) {
        List<FileItemModel> list = new ArrayList<>();
        if (cursor != null) {
            String logMessage = "pos:" + cursor.getPosition();
            // As in the image tab, only a cursor that has not been read yet is bound, so one
            // delivered again at its end does not turn the list into the no-data hint.
            if (cursor.getPosition() == -1) {
                while (cursor.moveToNext()) {
                    long fileSize = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
                    // Zero-byte files never get a row.
                    if (fileSize == 0) {
                        continue;
                    }
                    // Seconds to milliseconds for Date; the result becomes the yyyy-MM-dd part of
                    // the row text.
                    long fileDate = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)) * 1000;
                    String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                    String tmpTitle = "音频：" + displayName;

                    // Drops the extension after the last dot, so "song.mp3" becomes "song".
                    if (!QfqStringUtil.isStringEmpty(displayName)) {
                        int index = displayName.lastIndexOf(".");
                        if (index != -1) {
                            displayName = displayName.substring(0, index);
                        }
                    }
                    String fileFullPath = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                    String fileDateString = DateUtils2.formatDate(new Date(fileDate), "yyyy-MM-dd");
                    FileItemModel model = new FileItemModel();
                    model.title = displayName;
                    // Video.Media._ID names the same "_id" column the projection lists.
                    model.id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                    // Row subtitle: the size rounded to two decimals with a fitting unit, a space,
                    // then the day.
                    model.desc = ConvertUtils.byte2FitMemorySize(fileSize, 2) + " " + fileDateString;
                    model.filePath = fileFullPath;
                    model.fileSize = fileSize;
                    list.add(model);
                }
                // An empty cursor, or one holding only zero-byte files, ends here with the hint as
                // the only row.
                if (list.isEmpty()) {
                    list.add(new FileItemModel().noData("当前手机无音频文件"));
                }
                // The fresh rows start unselected.
                selectedCount = 0;
                totalSize = 0L;
                getAdapter().setList(list);
            }
        }
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public CursorLoader createLoader() {
        // Every column read in bindCursor must be listed here, or getColumnIndex
        // returns -1.
        final String[] PROJECTION = new String[]{
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.SIZE,
        };

        // Newest first; with no selection, every audio file in external storage is queried.
        return new CursorLoader(getActivity(),
                getContentUri(), PROJECTION, null, null, "date_modified desc");
    }

    @Override
    public void deleteSelected() {
        // Selected track rows are deleted from MediaStore by file path and leave the selection
        // totals. Unlike the image tab, no header count is adjusted.
        List<FileItemModel> selectedItems = adapter.getSelectedItems();
        for (FileItemModel selectedItem : selectedItems) {
            if (selectedItem.getItemType() == 0) {
                try {
                    getActivity().getContentResolver().delete(getContentUri(), MediaStore.MediaColumns.DATA + "=?", new String[]{selectedItem.filePath});
                } catch (SecurityException e) {
                    // On SecurityException removeItem is skipped, so the track stays listed and
                    // selected.
                    continue;
                }
            }
            removeItem(selectedItem);
        }
    }

    @Override
    public String getDeleteMessage() {
        return "确认清除选中的音乐吗";
    }

    @Override
    public MusicTabFragmentAdapter getAdapter() {
        // Built on first use and wired only for selection; rows here have no item click handler.
        if (adapter == null) {
            adapter = new MusicTabFragmentAdapter();
            adapter.setListener(this::onItemSelected);
        }
        return adapter;
    }
}
