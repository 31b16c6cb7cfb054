/*
 * Lists SearchResult history entries, each row showing its creation time above a nested
 * three-column grid of that entry's results. setItems replaces the list and redraws everything.
 * Each bind gives the row's inner RecyclerView a fresh GridLayoutManager and a new
 * CountObjectHistoryCoverAdapter built from the entry's result list, which then handles the grid's
 * images and clicks. The Context from the constructor is reused for the layout managers and passed
 * on to the inner adapters.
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

import model.SearchResult;

public class CountObjectHistoryAdapter extends RecyclerView.Adapter<CountObjectHistoryAdapter.HistoryViewHolder> {
    /**
     * Needed by the inner grid's layout manager and cover adapter, which are built on each bind.
     */
    private Context context;
    private List<SearchResult> items;

    public CountObjectHistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<SearchResult> items) {
        // A null list is accepted here and empties the view, because getItemCount then returns 0.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        SearchResult itemBean = items.get(position);
        if (itemBean == null) {
            return;
        }

        if (!StringUtils.isEmpty(itemBean.getCreateTime())) {
            HistoryViewHolder.getDateView(holder).setText(itemBean.getCreateTime());
        } else {
            // Cleared explicitly because a recycled row would otherwise keep the previous entry's
            // date.
            HistoryViewHolder.getDateView(holder).setText("");
        }

        // A new layout manager and adapter are created on every bind, including rebinds of a
        // recycled row, so no grid state carries over between entries. The span count of 3 fixes
        // the number of columns.
        HistoryViewHolder.getItemList(holder).setLayoutManager(new GridLayoutManager(context, 3));
        // The result list is passed as is; the cover adapter treats a null list as an empty grid.
        HistoryViewHolder.getItemList(holder).setAdapter(new CountObjectHistoryCoverAdapter(context, itemBean.getResultList()));
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history, parent, false);
        return new HistoryViewHolder(view);
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        private TextView dateView;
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
