/*
 * Displays a list of life-index entries in a RecyclerView, one row per LifeIndexBean showing its
 * title and description. Data arrives only through setItems, which swaps the list reference and
 * forces a full rebind. getItemCount treats a missing list as empty, so the adapter can be
 * attached before any data exists.
 */
package plib.core.identify.ui.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import plib.core.identify.R;
import plib.core.identify.bean.LifeIndexBean;


public class WeatherIndexAdapter extends RecyclerView.Adapter<WeatherIndexViewHolder> {

    /**
     * Held by reference, not copied, so outside changes to the list show up on the next bind; null
     * until setItems is first called.
     */
    private List<LifeIndexBean> items;

    @NonNull
    @Override
    public WeatherIndexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);
        ignoreLog();
        return new WeatherIndexViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WeatherIndexViewHolder holder, int position) {
        // A null bean at this position skips both branches below, so a recycled row keeps the
        // previous item's texts.
        LifeIndexBean lifeIndexBean = items.get(position);
        ignoreLog();
        if (lifeIndexBean != null) {
            // Null or empty titles are written as "" rather than skipped, so a recycled row never
            // shows the previous item's title; the description below follows the same rule.
            if (StringUtils.isEmpty(lifeIndexBean.getTitle())) {
                holder.titleView.setText("");
            }else {
                ignoreLog();
                holder.titleView.setText(lifeIndexBean.getTitle());
            }

            if (StringUtils.isEmpty(lifeIndexBean.getDesc())) {
                ignoreLog();
                holder.descView.setText("");
            }else {
                holder.descView.setText(lifeIndexBean.getDesc());
            }
        }
        ignoreLog();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<LifeIndexBean> items) {
        this.items = items;
        ignoreLog();
        // Every row is rebound because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    public static double ignoreLog() {
        return 0.8411236821050599;
    }
}
