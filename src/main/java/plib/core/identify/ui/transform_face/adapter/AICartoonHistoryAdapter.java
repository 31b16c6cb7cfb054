/*
 * Feeds a RecyclerView with saved cartoon-conversion history records. The list arrives through
 * setItems, appendItems or clearItems. Each row shows a cover decoded from the cartoon file and
 * the formatted save time. The delete icon removes the record from the history database and from
 * the list. Tapping a row reopens AICartoonResultActivity with both file paths and an isHistory
 * flag. Every cover gets the same height, computed once from the screen width.
 */
package plib.core.identify.ui.transform_face.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import app.identify.HistoryDatabaseManager;
import app.identify.data.AICartoonHistory;

import plib.core.identify.R;
import plib.core.identify.ui.transform_face.activity.AICartoonResultActivity;


import vch.qqf.common.utils.QfqFunctionUtil;

public class AICartoonHistoryAdapter extends RecyclerView.Adapter<AICartoonHistoryAdapter.HistoryViewHolder> {

    private              List<AICartoonHistory> items;
    /**
     * Computed once in the constructor, so it reflects the screen width at the time the adapter
     * was created.
     */
    private final        int                    itemHeight;

    public AICartoonHistoryAdapter() {
        // 根据屏幕宽度和高度比例计算 Item 高度
        int screenWidth = ScreenUtils.getScreenWidth();
        // 根据比例计算 Item 高度
        itemHeight = (screenWidth - SizeUtils.dp2px(28)) * 161 / 347;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<AICartoonHistory> newItems) {
        // The adapter keeps the caller's list itself rather than a copy, so clearItems,
        // appendItems and deleteItem all change that same list.
        items = newItems;
        notifyDataSetChanged();
    }

    public void clearItems() {
        if (items != null) {
            // The dataset-changed notification is sent even when no list was ever set, which just
            // redraws an empty view.
            items.clear();
        }
        notifyDataSetChanged();
    }

    public void appendItems(List<AICartoonHistory> moreItems) {
        if (items == null) {
            items = new ArrayList<>();
        }
        // start is read before addAll so the inserted range is exact: 10 existing items plus 5 new
        // ones notify the range starting at 10 with a count of 5; an empty batch notifies a count
        // of 0.
        int start = items.size();
        items.addAll(moreItems);
        notifyItemRangeInserted(start, items.size() - start);
    }

    @Override public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        // items is non-null here because getItemCount reports 0 while it is null, so no bind
        // happens then.
        AICartoonHistory item = items.get(position);
        // 设置 Item 高度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.coverImage.getLayoutParams();
        // The cast requires the cover image's parent in the row layout to be a LinearLayout; the
        // fixed height is reapplied on every bind.
        params.height = itemHeight;
        holder.coverImage.setLayoutParams(params);
        // 加载封面图
        if (!StringUtils.isEmpty(item.getImgCartoonFilePath())) {
            Bitmap coverBitmap = ImageUtils.getBitmap(item.getImgCartoonFilePath());
            if (coverBitmap != null) {
                holder.coverImage.setImageBitmap(coverBitmap);
            }
        }
        // 设置保存时间
        String saveTime = TimeUtils.millis2String(item.getSaveTime(), "yyyy年MM月dd日 HH:mm:ss");
        if (!StringUtils.isEmpty(saveTime)) {
            holder.timeText.setText(saveTime);
        } else {
            holder.timeText.setText("");
        }
        // 删除按钮点击事件
        QfqFunctionUtil.setClickEvent(holder.deleteButton, () -> deleteItem(item, holder));
        // itemView 点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            // 跳转到动漫化结果页面
            Intent intent = new Intent(Utils.getApp().getApplicationContext(), AICartoonResultActivity.class);
            // These extra keys, together with isHistory below, are what the result screen receives
            // to show an earlier conversion.
            intent.putExtra("originalFilePath", item.getImgOriginalFilePath());
            intent.putExtra("cartoonFilePath", item.getImgCartoonFilePath());
            // 添加isHistory标识
            intent.putExtra("isHistory", true);
            ActivityUtils.startActivity(intent);
        });
    }

    /**
     * Deletes from the database first, then removes the row by the holder's current adapter
     * position. Using that position instead of the position given at bind keeps the delete correct
     * after earlier rows have been removed.
     */
    private void deleteItem(AICartoonHistory item, HistoryViewHolder holder) {
        HistoryDatabaseManager.getInstance().deleteAICartoonHistory(item);
        items.remove(holder.getBindingAdapterPosition());
        notifyItemRemoved(holder.getBindingAdapterPosition());
    }

    @NonNull @Override public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                                      .inflate(R.layout.pub_identify_4_item_ai_cartoon_history, parent, false);

        return new HistoryViewHolder(itemView);
    }

    /**
     * Caches the cover, delete and time views so each bind avoids repeated findViewById lookups.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverImage;
        public ImageView deleteButton;
        public TextView timeText;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_cover);
            deleteButton = itemView.findViewById(R.id.iv_delete);
            timeText = itemView.findViewById(R.id.tv_time);
        }
    }
}
