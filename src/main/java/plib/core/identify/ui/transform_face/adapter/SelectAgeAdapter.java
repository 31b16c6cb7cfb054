/*
 * Feeds a RecyclerView with age choices, and setData replaces the list and redraws it. Each row
 * shows a drawable found by the bean's logo name, the age followed by the 岁 suffix, and a content
 * line. A click on a row passes that row's bean to the listener registered with
 * setOnItemClickListener; while none is set, clicks do nothing.
 */
package plib.core.identify.ui.transform_face.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import plib.core.identify.R;
import plib.core.identify.bean.SelectAgeBean;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 年龄列表的适配器
 */
public class SelectAgeAdapter extends RecyclerView.Adapter<SelectAgeAdapter.SelectAgeViewHolder> {

    private       OnItemClickListener listener;
    private List<SelectAgeBean> ages;

    @Override
    public int getItemCount() {
        return ages == null ? 0 : ages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SelectAgeViewHolder holder, int position) {
        SelectAgeBean ageBean = ages.get(position);
        // A null entry returns before anything is set, so that row keeps the views and click
        // handler from its previous bind.
        if (ageBean == null) {
            return;
        }
        // The drawable is resolved by name at each bind; when the name is empty the image is left
        // as is.
        if (!StringUtils.isEmpty(ageBean.getLogo())) {
            int logoResId = ResourceUtils.getDrawableIdByName(ageBean.getLogo());
            holder.logoImage.setImageResource(logoResId);
        }
        // The age is joined to the suffix, so an age of 25 shows as 25岁.
        holder.ageText.setText(ageBean.getAge() + "岁");
        // An empty content string leaves the text view unchanged instead of clearing it.
        if (!StringUtils.isEmpty(ageBean.getContent())) {
            holder.contentText.setText(ageBean.getContent());
        }
        // The lambda captures the bean itself, so the listener receives the data object rather
        // than a position.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(ageBean));
    }

    private void onItemClick(SelectAgeBean ageBean) {
        if (listener != null) {
            listener.onItemClick(ageBean);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the given list by reference and redraws every row; passing null makes the list show
     * nothing.
     */
    public void setData(List<SelectAgeBean> data) {
        this.ages = data;
        notifyDataSetChanged();
    }

    @NonNull @Override public SelectAgeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                                      .inflate(R.layout.pub_identify_4_item_select_age, parent, false);

        return new SelectAgeViewHolder(itemView);
    }

    // 年龄列表的点击事件
    public interface OnItemClickListener {
        void onItemClick(SelectAgeBean ageBean);
    }

    public class SelectAgeViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView logoImage;

        private AppCompatTextView ageText;

        private AppCompatTextView contentText;

        public SelectAgeViewHolder(@NonNull View itemView) {
            super(itemView);
            logoImage   = itemView.findViewById(R.id.iv_logo);
            ageText     = itemView.findViewById(R.id.tv_age);
            contentText = itemView.findViewById(R.id.tv_content);
        }
    }

}
