/*
 * Lists location search results by name and forwards a tap on a row to an OnCityClickListener. The
 * owner supplies results with setLocations and empties them with clearLocations, and both rebind
 * every row. Clicks are attached through QfqFunctionUtil.setClickEvent rather than set on the view
 * directly.
 */
package plib.core.identify.ui.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import plib.core.identify.R;
import plib.core.identify.bean.LocationBean;

import listener.OnCityClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SearchCityAdapter extends RecyclerView.Adapter<SearchCityAdapter.SearchCityViewHolder> {


    private List<LocationBean> locations;

    private OnCityClickListener listener;

    @Override
    public int getItemCount() {

        return locations == null ? 0 : locations.size();
    }

    public void clearLocations() {
        if (locations != null) {
            // Clears the very list the caller passed in, so the caller's own list is emptied too.
            // When no list has been set, nothing is cleared and no rebind happens.
            locations.clear();
            notifyDataSetChanged();
        }
    }

    public void setLocations(List<LocationBean> locations) {
        // The list is kept by reference and null is accepted, which gives a count of zero.
        this.locations = locations;
        notifyDataSetChanged();
    }

    public void setListener(OnCityClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public SearchCityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_search_city, parent, false);
        return new SearchCityViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull SearchCityViewHolder holder, int position) {

        LocationBean location = locations.get(position);

        // A null entry binds nothing, so its row keeps the name and click handler of the item the
        // holder showed before.
        if (location != null) {
            if (StringUtils.isEmpty(location.getLocationName())) {
                holder.getCityView().setText("");
            } else {
                holder.getCityView().setText(location.getLocationName());
            }
            QfqFunctionUtil.setClickEvent(holder.itemView,()->{
                onCityClicked(location);
            });
        }
    }

    private void onCityClicked(LocationBean location) {
        // Taps made before setListener is called are dropped.
        if (listener != null) {
            listener.onCityClick(location);
        }
    }

    public class SearchCityViewHolder extends RecyclerView.ViewHolder {


        private TextView cityView;

        public SearchCityViewHolder(@NonNull View itemView) {
            super(itemView);
            cityView = itemView.findViewById(R.id.tv_city_name);
        }

        public TextView getCityView() {
            return cityView;
        }
    }
}
