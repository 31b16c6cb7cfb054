/*
 * Binds track rows (type 0) and the no-data hint (type 12) for the music tab. A track row shows a
 * default icon until its embedded cover art is read on an IO thread and cached in the model's
 * imageBitmap. The model's tmpImageLoading flag keeps at most one read pending per item. A tap
 * anywhere on the row toggles its selected flag and reports it to the listener MusicTabFragment
 * sets, and getSelectedItems gathers the flagged rows for deletion.
 */
package plib.core.audit.phone_optimize.ui.file_scan.tab;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Objects;

import plib.core.audit.phone_optimize.R;
import plib.core.audit.phone_optimize.bean.FileItemModel;

import androidx.annotation.NonNull;

import listener.ItemSelectListener;

public class MusicTabFragmentAdapter extends BaseMultiItemQuickAdapter<FileItemModel, BaseViewHolder> {

    private ItemSelectListener<FileItemModel> listener;

    public MusicTabFragmentAdapter() {
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_music_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FileItemModel item) {
        switch (item.getItemType()) {
            case 0:
                bindMusicItem(holder, item);
                break;
            case 12:
                ((TextView) holder.itemView).setText(item.title);
                break;
        }
    }

    private void bindMusicItem(BaseViewHolder holder, FileItemModel item) {
        if (item.imageBitmap != null) {
            holder.setImageBitmap(R.id.iv_image, item.imageBitmap);
        } else {
            // The default icon is set first, so a recycled row never keeps another track's cover
            // while this one loads.
            holder.setImageResource(R.id.iv_image, R.mipmap.pub_audit_4_file_scan_manager_ic_music_default);
            // No second read is started while one for this item is pending; binds during that time
            // keep the default icon.
            if (!item.tmpImageLoading) {
                loadCover(holder.getBindingAdapterPosition(), item);
            }
        }

        holder.setText(R.id.tv_title, item.title);
        holder.setText(R.id.tv_desc, item.desc);
        ImageView imageView = holder.findView(R.id.iv_yes);
        setCheckIcon(imageView, item.selected);
        // The whole row is the toggle, unlike image cells, where only the check icon is.
        holder.itemView.setOnClickListener(v -> onItemCheckClick(item, holder, v));
    }

    private void onItemCheckClick(FileItemModel item, BaseViewHolder holder, View v) {
        // The flag and the icon change in place without notifyItemChanged.
        item.selected = !item.selected;
        ImageView imageView = holder.findView(R.id.iv_yes);
        setCheckIcon(imageView, item.selected);
        if (listener != null) {
            listener.onItemSelected(item, holder.getBindingAdapterPosition());
        }
    }

    private void setCheckIcon(ImageView imageView, boolean isSelected) {
        if (imageView == null) {
            return;
        }
        int resId = isSelected
                ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected
                : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected;
        imageView.setImageResource(resId);
    }

    // reads the embedded cover art of the audio file on an IO thread
    private void loadCover(int position, FileItemModel item) {
        // Set before the task is queued, so a rebind during the read does not start another one.
        item.tmpImageLoading = true;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() {
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                try {
                    mmr.setDataSource(item.filePath);
                    // getEmbeddedPicture returns null when the file has no cover; data.length then
                    // throws, and the catch turns that into a null result, as it does for files
                    // that cannot be read.
                    byte[] data = mmr.getEmbeddedPicture();
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    return bitmap;
                } catch (Exception ignored) {
                } finally {
                    try {
                        // release is always attempted, and a failure there is swallowed.
                        mmr.release();
                    } catch (Exception e) {
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Bitmap result) {
                // position was taken at bind time and may hold another row once the list has
                // changed. The id check keeps a cover from landing on the wrong track, yet the row
                // at that position is still rebound. A null result caches nothing, so the next
                // bind reads the file again.
                if (result != null && position < getItemCount()) {
                    FileItemModel model = getItem(position);
                    if (Objects.equals(model.id, item.id)) {
                        model.imageBitmap = result;
                    }
                    notifyItemChanged(position);
                }
                item.tmpImageLoading = false;
            }

            // The flag is also cleared on cancel or failure, so a later bind can retry.
            @Override
            public void onCancel() {
                super.onCancel();
                item.tmpImageLoading = false;
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                item.tmpImageLoading = false;
            }
        });
    }

    public void setListener(ItemSelectListener<FileItemModel> listener) {
        this.listener = listener;
    }

    public ArrayList<FileItemModel> getSelectedItems() {
        // Every flagged row is returned; deleteSelected deletes only type 0 rows from MediaStore.
        ArrayList<FileItemModel> selectedItems = new ArrayList<>();
        if (getData() != null) {
            for (FileItemModel item : getData()) {
                if (item.selected) {
                    selectedItems.add(item);
                }
            }
        }
        return selectedItems;
    }
}
