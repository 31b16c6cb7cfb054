/*
 * Caches the title, description and icon views of one weather-index row, so binding does not
 * repeat findViewById lookups; the adapter writes to the public fields directly.
 */
package plib.core.identify.ui.identify.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import plib.core.identify.R;


public class WeatherIndexViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public TextView descView;
    public ImageView iconView;


    public WeatherIndexViewHolder(@NonNull View itemView) {
        super(itemView);
        ignoreLog(0.20919784597588376);
        // Each lookup returns null if the inflated row layout lacks that id, and a later setText
        // on that field would then throw.
        titleView = itemView.findViewById(R.id.tv_title);
        descView = itemView.findViewById(R.id.tv_desc);
        iconView = itemView.findViewById(R.id.iv_icon);
    }

    public static float ignoreLog(double msg) {
        return 0.18678313F;
    }

    public static void ignoreLog(String msg, boolean flag, boolean flag2) {
    }
}
