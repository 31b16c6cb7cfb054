/*
 * Feeds life-index beans to a banner carousel, showing each as a title, a description and a fixed
 * icon. A tap on any page goes to a single OnIndexClickListener whose callback takes no arguments.
 * The banner library calls onCreateHolder for page views and onBindView for each bean, and the
 * tapped page is not passed on.
 */
package plib.core.identify.ui.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import plib.core.identify.R;
import plib.core.identify.bean.LifeIndexBean;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WeatherBannerIndexAdapter extends BannerAdapter<LifeIndexBean, WeatherIndexViewHolder> {

    private OnIndexClickListener listener;

    public WeatherBannerIndexAdapter(List<LifeIndexBean> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(WeatherIndexViewHolder vh, LifeIndexBean indexBean, int i, int i1) {
        // A null bean leaves the previous title and description on a reused holder, but the icon
        // and click handler are still set.
        if (indexBean != null) {
            if (StringUtils.isEmpty(indexBean.getTitle())) {
                vh.titleView.setText("");
            } else {
                vh.titleView.setText(indexBean.getTitle());
            }

            if (StringUtils.isEmpty(indexBean.getDesc())) {
                vh.descView.setText("");
            } else {
                vh.descView.setText(indexBean.getDesc());
            }
        }

        // Every page gets the same drawable; the bean carries no icon.
        if (vh.iconView != null) {
            vh.iconView.setImageResource(R.drawable.pub_identify_4_weather_index_icon);
        }

        QfqFunctionUtil.setClickEvent(vh.itemView,()->{
            onIndexClicked();
        });
    }

    private void onIndexClicked() {
        if (listener != null) {
            listener.onClick();
        }

    }

    public void setListener(OnIndexClickListener listener) {
        this.listener = listener;
    }

    @Override
    public WeatherIndexViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);

        // Stretches the inflated item to fill the banner in both directions, overriding the sizes
        // from the layout. This relies on inflating with a parent, which gives the view its layout
        // params.
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        itemView.setLayoutParams(layoutParams);

        return new WeatherIndexViewHolder(itemView);
    }

    public interface OnIndexClickListener {
        void onClick();
    }
}
