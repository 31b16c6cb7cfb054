/*
 * Feeds a youth Banner a mix of image slides and feed-ad slides. getItemViewType maps each banner
 * position to its data index and takes the view type from the BannerBean there. Type 1 gets an
 * inflated layout holding a FeedAdView, and every other type gets a full-size cropped ImageView.
 * onBindView then either attaches listeners and calls loadAd on the ad view, or loads the
 * BannerBean's URL into the image through AdEventListener. Binds that carry payloads are dropped,
 * so a partial update never triggers another ad load.
 */
package plib.core.identify.ui.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import plib.core.identify.R;
import plib.core.identify.bean.BannerBean;
import app.ad.view.FeedAdView;

import ad.callback.AbstractAdShowListener;

import image.AdEventListener;

public class CustomBannerAdapter extends BannerAdapter {
    /**
     * Used to start image loading for image slides in onBindView.
     */
    private Context context;
    private boolean adShown = false;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public CustomBannerAdapter(List datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Banner adapter positions can differ from data indices, so the position is converted
        // before the data is looked up.
        int realPosition = getRealPosition(position);
        if (getData(realPosition) instanceof BannerBean) {
            return ((BannerBean) getData(realPosition)).getViewType();
        }
        // Data that is not a BannerBean falls back to the base type, and so to the image branch in
        // onCreateHolder unless that type is 1.
        return super.getItemViewType(position);
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        // Only type 1 is treated as an ad. Any other value, including other BannerBean view types,
        // becomes an image slide.
        if (viewType == 1) {
            // 信息流广告View
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_pub_feed, parent, false);
            PubFeedViewHolder holder = new PubFeedViewHolder(layoutView);
            return holder;
        } else {
            // 普通图片类型View
            ImageView image = new ImageView(parent.getContext());
            // 宽高设置为match_parent
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // CENTER_CROP fills the whole slide without stretching by cropping the overflow.
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // BannerImageHolder exposes the ImageView that onBindView loads into.
            return new BannerImageHolder(image);
        }
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        // The branch is chosen by holder class, not by data, so an ad slide loads an ad whatever
        // data object is bound to it.
        if (holder instanceof PubFeedViewHolder) {
            FeedAdView pubFeedAdView = ((PubFeedViewHolder) holder).adView;
            // The listener removes itself in its first layout callback, so it runs at most once
            // per bind.
            pubFeedAdView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    pubFeedAdView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            pubFeedAdView.setListener(new AbstractAdShowListener() {
                @Override
                public void onAdShow() {
                    // Records through setAdShown that an ad became visible.
                    setAdShown(true);
                    // Posting defers the height read until after the view's pending layout pass.
                    pubFeedAdView.post(new Runnable() {
                        @Override
                        public void run() {
                            pubFeedAdView.getMeasuredHeight();
                        }
                    });
                }

                @Override
                public void onAdClicked() {
                }
            });
            // Runs on every full bind, so a recycled ad slide requests a new ad each time it is
            // bound.
            pubFeedAdView.loadAd();
        } else if (holder instanceof BannerImageHolder) {
            if (data instanceof BannerBean) {
                BannerBean bannerData = (BannerBean) data;
                // An empty URL skips loading and leaves whatever image the recycled view already
                // shows.
                if (!StringUtils.isEmpty(bannerData.getUrl())) {
                    AdEventListener.with(context).load(bannerData.getUrl()).into(((BannerImageHolder) holder).imageView);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // 仅在没有局部刷新数据时才完整绑定
        if (payloads.isEmpty()) {
            // When payloads are present the holder is left untouched, so neither onBindView nor
            // loadAd runs for partial updates.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    public class PubFeedViewHolder extends RecyclerView.ViewHolder {
        /**
         * Public so that onBindView can reach the ad view through the holder.
         */
        public FeedAdView adView;

        public PubFeedViewHolder(@NonNull View itemView) {
            super(itemView);
            this.adView = itemView.findViewById(R.id.pub_feed_ad_view);
        }
    }

    public void setAdShown(boolean adShown) {
        this.adShown = adShown;
    }
}
