/*
 * Lists SectionItem history entries, each row showing its creation time above a nested
 * three-column grid of that entry's results. setItems replaces the list and redraws everything.
 * Each bind gives the row's inner RecyclerView a fresh GridLayoutManager and a new
 * HistoryCoverAdapter built from the entry's result list. The Context from the constructor is
 * reused for the layout managers and passed on to the inner adapters.
 */
package plib.core.identify.ui.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import plib.core.identify.R;

import model.SectionItem;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    private Context context;
    /**
     * Null until setItems is called. getItemCount reports 0 for null, so no bind reaches this list
     * while it is null.
     */
    private List<SectionItem> items;

    public HistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<SectionItem> items) {
        // Passing null is allowed and empties the view, and every row is redrawn after any change.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        SectionItem itemBean = items.get(position);
        // A null entry leaves the recycled row's date and grid as a previous bind set them.
        if (itemBean == null) {
            return;
        }

        if(!StringUtils.isEmpty(itemBean.getCreateTime())) {
            HistoryViewHolder.getDateView(holder).setText(itemBean.getCreateTime());
        } else {
            // Cleared explicitly because a recycled row would otherwise keep the previous entry's
            // date.
            HistoryViewHolder.getDateView(holder).setText("");
        }

        // A new layout manager and adapter are created on every bind, so a recycled row never
        // keeps the previous entry's grid. The span count of 3 fixes the number of columns.
        HistoryViewHolder.getItemList(holder).setLayoutManager(new GridLayoutManager(context, 3));
        HistoryViewHolder.getItemList(holder).setAdapter(new HistoryCoverAdapter(context, itemBean.getResultList()));
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history, parent, false);
        return new HistoryViewHolder(view);
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        private TextView dateView;
        /**
         * The nested grid that receives a fresh adapter on each bind.
         */
        private RecyclerView itemList;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            this.dateView = itemView.findViewById(R.id.tv_date);
            this.itemList = itemView.findViewById(R.id.rv_item);
        }

        public static RecyclerView getItemList(HistoryViewHolder holder) {
            return holder.itemList;
        }

        public static TextView getDateView(HistoryViewHolder holder) {
            return holder.dateView;
        }
    }
}
