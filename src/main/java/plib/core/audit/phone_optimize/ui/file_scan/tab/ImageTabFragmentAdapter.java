/*
 * Binds three row types from one FileItemModel list: 0 is an image cell, 1 a day header and 12 the
 * no-data hint. An image's check icon toggles its selected flag, and a header's choose button
 * checks every image under it. Each row whose flag changes is reported to the listener, which
 * ImageTabFragment sets to its onItemSelected, and getSelectedItems gathers the flagged rows for
 * deletion.
 */
package plib.core.audit.phone_optimize.ui.file_scan.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import plib.core.audit.phone_optimize.R;
import plib.core.audit.phone_optimize.bean.FileItemModel;

import androidx.annotation.NonNull;

import listener.ItemSelectListener;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class ImageTabFragmentAdapter extends BaseMultiItemQuickAdapter<FileItemModel, BaseViewHolder> {

    private ItemSelectListener<FileItemModel> listener;

    public ImageTabFragmentAdapter() {
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_image_item);
        addItemType(1, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FileItemModel item) {
        switch (item.getItemType()) {
            case 0:
                bindImageItem(helper, item);
                break;
            case 1:
                bindDateHeader(helper, item);
                break;
            // The hint layout's root view is itself the TextView, so the title is set on itemView.
            case 12:
                ((TextView) helper.itemView).setText(item.title);
                break;
        }

    }

    private void bindDateHeader(BaseViewHolder helper, FileItemModel item) {
        helper.setText(R.id.tv_title, item.title);
        // The holder is captured instead of a position, so selectGroup reads the header's position
        // at click time.
        QfqFunctionUtil.setClickEvent(helper.findView(R.id.tv_choose), () -> selectGroup(helper));
    }

    private void bindImageItem(BaseViewHolder helper, FileItemModel item) {
        QfqImageUtil.load(
                (ImageView) helper.findView(R.id.iv_image),
                item.imagePath);
        ImageView imageView = helper.getView(R.id.iv_yes);
        setCheckIcon(imageView, item.selected);
        // Only the check icon toggles selection; a tap elsewhere on the cell reaches the item
        // click listener the fragment sets, which opens the viewer.
        imageView.setOnClickListener(v -> onItemCheckClick(item, imageView, helper, v));
    }

    private void onItemCheckClick(FileItemModel item, ImageView imageView, BaseViewHolder helper, View v) {
        // The flag and the icon change in place without notifyItemChanged, and the listener then
        // gets the row's current position.
        item.selected = !item.selected;
        setCheckIcon(imageView, item.selected);
        if (listener != null) {
            listener.onItemSelected(item, helper.getBindingAdapterPosition());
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

    // selects every image item that follows this date header up to the next non-image item
    private void selectGroup(BaseViewHolder helper) {
        // Starts right after the header and stops at the first non-image row, which is the next
        // header or the end of the list. Example: header at 5, images at 6 and 7 with 7 already
        // checked, header at 8: only 6 is checked and reported, once.
        for (int i = helper.getBindingAdapterPosition() + 1; i < getData().size(); i++) {
            FileItemModel item = getItem(i);
            if (item.getItemType() != 0) break;
            // Images that are already checked are neither rebound nor reported, so the listener
            // never counts them twice; the loop never unchecks anything.
            if (!item.selected) {
                item.selected = true;
                notifyItemChanged(i);
                if (listener != null) {
                    // The position passed is the header's, not the item's.
                    listener.onItemSelected(item, helper.getBindingAdapterPosition());
                }
            }
        }
    }

    public List<FileItemModel> getSelectedItems() {
        List<FileItemModel> selectedItems = new ArrayList<>();
        if (getData() != null) {
            for (FileItemModel item : getData()) {
                // Every flagged row is returned, whatever its type; deleteSelected decides what to
                // do by type.
                if (item.selected) {
                    selectedItems.add(item);
                }
            }
        }
        return selectedItems;
    }

    public void setListener(ItemSelectListener<FileItemModel> listener) {
        this.listener = listener;
    }

}
