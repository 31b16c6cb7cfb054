/*
 * Shows the device's images from MediaStore in a four-column grid, newest first, with a header row
 * for each modification day. The loader from createLoader hands a cursor to bindCursor, which
 * builds header and image rows and resets the selection totals shared with the base class, while
 * the adapter reports check changes back through onItemSelected. Tapping an image passes the whole
 * row list and the scan range to ImageScanManager and opens the list activity with request code
 * 123. When that activity returns, onActivityResult reads the range back, drops rows the viewer
 * removed and recounts the totals. deleteSelected removes checked images from MediaStore and from
 * the list.
 */
package plib.core.audit.phone_optimize.ui.file_scan.tab;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import plib.core.audit.phone_optimize.R;
import plib.core.audit.phone_optimize.bean.FileItemModel;
import plib.core.audit.phone_optimize.ui.file_scan.list_detail.ImageListActivity;

import app.util2.DateUtils2;

import imagescan.ImageScanManager;

import androidx.annotation.NonNull;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 文件扫描 tab 图片fragment
 */
public class ImageTabFragment extends BaseFileTabFragment {

    /**
     * Created on the first call to getAdapter; deleteSelected reads the field directly and relies
     * on that call having happened.
     */
    private ImageTabFragmentAdapter adapter;
    /**
     * The scan range handed to the viewer through ImageScanManager and read back from it.
     */
    private long startMillis;
    private long endMillis;

    public static ImageTabFragment newInstance() {
        Bundle args = new Bundle();
        ImageTabFragment fragment = new ImageTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Four columns; getSpanSize returns 4 for full-width rows, so both numbers must stay
        // equal.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                int type = getAdapter().getItemViewType(position);
                // image items take one cell, headers and the empty hint span the whole row
                if (type == 0) {
                    return 1;
                }
                return 4;
            }
        });
        return layoutManager;
    }

    @Override
    public String[] getPermissions() {
        String[] p = null;
        // From API 33 (Android 13) only image read access is requested; older devices need the
        // broad storage pair.
        if (Build.VERSION.SDK_INT >= 33) {
            p = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES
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
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 123 is the request code onItemClick opens the list activity with.
        if (requestCode == 123) {
            if (getAdapter() != null) {
                // The range is read back before the list is rebuilt, and the totals are recounted
                // last, so they cover only the rows that survive refreshList.
                startMillis = ImageScanManager.getInstance().getStartMillis();
                endMillis = ImageScanManager.getInstance().getEndMillis();
                getAdapter().notifyDataSetChanged();
                refreshList();
                updateSelection();
            }
        }
    }

    @Override
    public int getLoaderId() {
        // Differs from the music tab's loader id 1.
        return 3;
    }

    @Override
    public String getPermissionTip() {
        return "照片传输功能需要开启存储权限，以获取和传输照片信息。如拒绝授权，您将无法使用照片传输功能，但不会影响您使用其他功能。";
    }

    @SuppressLint("Range")
    @Override
    public void bindCursor(Cursor cursor) {
        String label = null;
        List<FileItemModel> list = new ArrayList<>();
        // Worked example: images modified on days A, A and B, newest first, give the rows header
        // A, image, image, header B, image.
        if (cursor != null) {
            // count tallies date headers, not images, so the example above ends with ignoredCount =
            // 2.
            int count = 0;
            String logMessage = "bindCursor pos:" + cursor.getPosition();
            // Only a cursor that has not been read yet is bound. A cursor delivered again after a
            // full pass sits past its last row, and reading it again would build an empty list and
            // show the no-data hint.
            if (cursor.getPosition() == -1) {
                while (cursor.moveToNext()) {
                    long fileSize = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
                    // Zero-byte entries are skipped before any header is added, so a day that
                    // holds only such entries gets no header.
                    if (fileSize == 0) {
                        continue;
                    }
                    
                    // DATE_MODIFIED is in seconds; multiplying by 1000 gives the milliseconds Date
                    // expects.
                    long fileDate = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)) * 1000;
                    String fileDateString = DateUtils2.formatDate(new Date(fileDate), "yyyy-MM-dd");
                    // The loader sorts by date_modified descending, so all images of one day
                    // arrive together and one header per day is enough. label starts as null, so
                    // the first kept image always opens a header.
                    if (!fileDateString.equals(label)) {
                        count++;
                        list.add(new FileItemModel().groupTitle(fileDateString));
                        label = fileDateString;
                    }

                    String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                    String tmpTitle = "图片：" + displayName;

                    // Strips the extension at the last dot: "IMG_1.jpg" becomes "IMG_1" and
                    // "a.b.png" becomes "a.b"; a name with no dot is kept whole.
                    if (!QfqStringUtil.isStringEmpty(displayName)) {
                        int index = displayName.lastIndexOf(".");
                        if (index != -1) {
                            displayName = displayName.substring(0, index);
                        }
                    }
                    String fileFullPath = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                    FileItemModel model = new FileItemModel();
                    model.title = displayName;
                    model.id = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                    // The path serves twice: imagePath for the thumbnail the adapter loads, and
                    // filePath for the MediaStore delete.
                    model.imagePath = fileFullPath;
                    model.filePath = fileFullPath;
                    model.fileSize = fileSize;
                    list.add(model);

                }
                // If every row was skipped or the cursor was empty, a single hint row replaces the
                // grid and ignoredCount is 0.
                if (list.isEmpty()) {
                    list.add(new FileItemModel().noData(getEmptyText()));
                }
                // The date headers are the rows select-all skips; the fresh rows start unselected.
                ignoredCount = count;
                selectedCount = 0;
                totalSize = 0L;
                // setList replaces every row, including an earlier no-data hint.
                getAdapter().setList(list);
            }
        }
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public CursorLoader createLoader() {
        // Every column read in bindCursor must be listed here. Otherwise getColumnIndex
        // returns -1, a check that @SuppressLint("Range") hides.
        final String[] PROJECTION = new String[]{
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.SIZE,

        };
        // bindCursor's day grouping depends on this sort order; with no selection, every image in
        // external storage is queried.
        return new CursorLoader(getActivity(),
                getContentUri(), PROJECTION, null, null, "date_modified desc");
    }

    @Override
    public void deleteSelected() {
        List<FileItemModel> selectedItems = adapter.getSelectedItems();
        for (FileItemModel selectedItem : selectedItems) {
            // Only image rows are deleted from MediaStore, matched by file path. Any other
            // selected row lowers ignoredCount instead. Every selected row leaves the adapter and
            // the selection totals.
            if (selectedItem.getItemType() == 0) {
                // A SecurityException skips removeItem, so that image stays in the list and stays
                // selected.
                try {
                    getActivity().getContentResolver().delete(getContentUri(), MediaStore.MediaColumns.DATA + "=?", new String[]{selectedItem.filePath});
                } catch (SecurityException e) {
                    continue;
                }
            } else {
                ignoredCount--;
            }
            removeItem(selectedItem);
        }
    }

    @Override
    public String getDeleteMessage() {
        return "确认清除选中的照片吗";
    }

    @Override
    public ImageTabFragmentAdapter getAdapter() {
        // Built on first use. Check changes go to the base class's onItemSelected, and taps on a
        // cell outside its check icon go to onItemClick.
        if (adapter == null) {
            adapter = new ImageTabFragmentAdapter();
            adapter.setListener(this::onItemSelected);
            adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        }
        return adapter;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FileItemModel item = getAdapter().getItem(position);
        // Header and hint rows do not open the viewer.
        if (item.isIgnoreType()) {
            return;
        }
        // The viewer gets the full row list, headers included, together with the clicked adapter
        // position.
        ImageScanManager.getInstance().setScanRange((ArrayList<FileItemModel>) adapter.getData(), endMillis, startMillis);
        startActivityForResult(new Intent(getActivity(), getListActivityClass()).putExtra("pos", position), 123);
    }

    public Class<?> getListActivityClass() {
        return ImageListActivity.class;
    }

    public String getEmptyText() {
        return "当前手机无图片文件";
    }

    /**
     * Drops the items the viewer deleted (they are no longer in ImageScanManager's list) and the
     * date headers left with no item under them.
     */
    private void refreshList() {
        // Pass one drops image rows that kept no longer contains, as judged by contains; header
        // and hint rows pass through.
        List<FileItemModel> kept = ImageScanManager.getInstance().getItems();
        List<FileItemModel> data = getAdapter().getData();
        List<FileItemModel> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            FileItemModel item = data.get(i);
            if (item.getItemType() == 0 && !kept.contains(item)) {
                continue;
            }
            list.add(item);
        }
        List<FileItemModel> result = new ArrayList<>();
        // Pass two drops a header whose next row is not an image, meaning the last row or one
        // followed by another header. Example: H1, a, H2, b with b deleted becomes H1, a, H2 after
        // pass one, then H2 is dropped, leaving H1, a.
        for (int i = 0; i < list.size(); i++) {
            FileItemModel item = list.get(i);
            if (item.getItemType() == 1 && (i + 1 >= list.size() || list.get(i + 1).getItemType() != 0)) {
                continue;
            }
            result.add(item);
        }
        // If every image was deleted, the hint row stands alone, as in bindCursor.
        if (result.isEmpty()) {
            result.add(new FileItemModel().noData(getEmptyText()));
        }
        getAdapter().setList(result);
    }

    /**
     * Recounts the selection totals and the header count from the list, since the viewer may have
     * (de)selected or deleted items.
     */
    private void updateSelection() {
        selectedCount = 0;
        totalSize = 0L;
        ignoredCount = 0;
        // Type 1 rows are counted as headers, matching the count bindCursor set; only selected
        // rows that are not ignored add to the count and the size.
        for (FileItemModel item : getAdapter().getData()) {
            if (item.getItemType() == 1) {
                ignoredCount++;
            } else if (!item.isIgnoreType() && item.selected) {
                selectedCount++;
                totalSize += item.fileSize;
            }
        }
        // Runs only after all three totals are final.
        updateOptimizeButton();
        updateCheckAll();
    }
}
