package plib.core.audit.phone_optimize.ui.file_scan.tab;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import plib.core.audit.phone_optimize.R;
import plib.core.audit.phone_optimize.bean.SoftwareItemModel;

import listener.ItemSelectListener;

/**
 * Rows of installed apps: icon, name, size and a check icon; tapping a row toggles it.
 */
public class SoftwareTabFragmentAdapter extends BaseMultiItemQuickAdapter<SoftwareItemModel, BaseViewHolder> {

    private ItemSelectListener<SoftwareItemModel> listener;

    public SoftwareTabFragmentAdapter() {
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_music_item);
    }

    @Override
    public void convert(BaseViewHolder holder, SoftwareItemModel item) {
        if (item.icon != null) {
            holder.setImageDrawable(R.id.iv_image, item.icon);
        } else {
            holder.setImageResource(R.id.iv_image, R.mipmap.pub_audit_4_file_scan_manager_ic_music_default);
        }
        holder.setText(R.id.tv_title, item.title);
        holder.setText(R.id.tv_desc, ConvertUtils.byte2FitMemorySize(item.fileSize, 2));
        setCheckIcon(holder.findView(R.id.iv_yes), item.selected);
        holder.itemView.setOnClickListener(v -> onItemCheckClick(item, holder, v));
    }

    private void onItemCheckClick(SoftwareItemModel item, BaseViewHolder holder, View v) {
        item.selected = !item.selected;
        setCheckIcon(holder.findView(R.id.iv_yes), item.selected);
        if (listener != null) {
            listener.onItemSelected(item, holder.getBindingAdapterPosition());
        }
    }

    private void setCheckIcon(ImageView imageView, boolean isSelected) {
        if (imageView == null) {
            return;
        }
        imageView.setImageResource(isSelected
                ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected
                : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    public void setListener(ItemSelectListener<SoftwareItemModel> listener) {
        this.listener = listener;
    }

    public ArrayList<SoftwareItemModel> getSelectedItems() {
        ArrayList<SoftwareItemModel> selectedItems = new ArrayList<>();
        for (SoftwareItemModel item : getData()) {
            if (item.selected) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }
}
