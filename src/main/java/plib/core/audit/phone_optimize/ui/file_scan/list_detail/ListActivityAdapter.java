/*
 * Adapter for a one-type list of file thumbnails in which at most one row shows the cover overlay
 * that marks the current item. selectedPosition holds that row. updateCover hides the overlay on
 * the old row directly when its view is attached, and otherwise asks for a rebind. convert works
 * out overlay visibility from selectedPosition on every bind. Clicks, addItem and selectItem clear
 * the old overlay before moving selectedPosition, while setList and removeItemAndReset set it back
 * to -1. The per-item selected flags read by getSelectedItems are kept apart from this highlight.
 */
package plib.core.audit.phone_optimize.ui.file_scan.list_detail;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;

import plib.core.audit.phone_optimize.R;
import plib.core.audit.phone_optimize.bean.FileItemModel;

import listener.ItemSelectListener;
import androidx.annotation.NonNull;

import vch.qqf.common.utils.QfqImageUtil;

public class ListActivityAdapter extends BaseMultiItemQuickAdapter<FileItemModel, BaseViewHolder> {
    private ItemSelectListener<FileItemModel> itemSelectListener;
    private int previousPosition = -1;

    public ListActivityAdapter(ArrayList<FileItemModel> data) {
        super(data);
        // Registers the only row layout, under item type 0, so every model shown must report that
        // type.
        addItemType(0, R.layout.pub_audit_4_file_scan_image_list_activity_2_list_item);
    }

    /**
     * A negative position means nothing is highlighted, and the call does nothing. When the row is
     * off screen, notifyItemChanged defers a rebind, and by then callers have moved
     * selectedPosition, so convert hides the overlay.
     */
    private void updateCover(int position) {
        if (position >= 0) {
            View coverView = getViewByPosition(position, R.id.iv_cover);
            if (coverView == null) {
                notifyItemChanged(position);
            } else if (coverView.getVisibility() == View.VISIBLE) {
                coverView.setVisibility(View.GONE);
            }
            previousPosition = position;
        }
    }


    private int selectedPosition = -1;

    private void onItemClick(BaseViewHolder holder, FileItemModel item, View view) {
        // A click on the row that is already highlighted is ignored, so the listener is not told
        // twice.
        if (selectedPosition == holder.getBindingAdapterPosition()) {
            return;
        }
        updateCover(selectedPosition);
        selectedPosition = holder.getBindingAdapterPosition();
        // The clicked row is attached, so its overlay is shown directly instead of waiting for a
        // rebind.
        holder.findView(R.id.iv_cover).setVisibility(View.VISIBLE);
        if (itemSelectListener != null) {
            itemSelectListener.onItemSelected(item, holder.getBindingAdapterPosition());
        }
    }

    @Override
    public void setList(@NonNull Collection<? extends FileItemModel> data) {
        // The indices are reset before the new data binds, so no row of the new list picks up a
        // stale highlight.
        previousPosition = -1;
        selectedPosition = -1;
        super.setList(data);
    }

    public void addItem(FileItemModel fileItemModel) {
        updateCover(selectedPosition);
        // The index is taken before addData appends. With 3 rows, selectedPosition becomes 3,
        // which is exactly the new row's index, so its first bind shows the overlay.
        selectedPosition = getItemCount();
        addData(fileItemModel);
    }


    public void setItemSelectListener(ItemSelectListener<FileItemModel> itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    public void removeItemAndReset(FileItemModel fileItemModel) {
        this.previousPosition = -1;
        this.selectedPosition = -1;
        remove(fileItemModel);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, FileItemModel fileItemModel) {
        QfqImageUtil.load((ImageView) baseViewHolder.findView(R.id.iv_image), fileItemModel.imagePath);
        // The literal 0 is View.VISIBLE.
        baseViewHolder.findView(R.id.iv_cover).setVisibility(this.selectedPosition == baseViewHolder.getBindingAdapterPosition() ? 0 : View.GONE);
        // The listener is set again on each bind so it captures the model and holder currently
        // bound to this recycled view.
        baseViewHolder.itemView.setOnClickListener(view -> onItemClick(baseViewHolder, fileItemModel, view));
    }


    public void selectItem(FileItemModel model) {
        updateCover(selectedPosition);
        boolean found = false;
        for (int i = 0; i < getData().size(); i++) {
            FileItemModel item = getData().get(i);
            // The scan is linear and stops at the first model whose id matches.
            if (item.id == model.id) {
                selectedPosition = i;
                found = true;
                View view = getViewByPosition(i, R.id.iv_cover);
                if (view == null) {
                    notifyItemChanged(i);
                } else if (view.getVisibility() != View.VISIBLE) {
                    view.setVisibility(View.VISIBLE);
                }
                getRecyclerView().scrollToPosition(selectedPosition);
                break;
            }
        }
        // When no id matches, the old overlay has already been cleared, and both indices are reset
        // so nothing is highlighted.
        if (!found) {
            selectedPosition = -1;
            previousPosition = -1;
        }
    }

    /**
     * Collects models by their own selected flag, in list order, without regard to the highlighted
     * row.
     */
    public ArrayList<FileItemModel> getSelectedItems() {
        ArrayList<FileItemModel> selectedItems = new ArrayList<>();
        for (FileItemModel item : getData()) {
            if (item.selected) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }
}
