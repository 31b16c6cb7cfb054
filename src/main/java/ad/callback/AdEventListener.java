/*
 * Binds a loaded, non-express GMNativeAd into a caller's container view. bindNativeAd picks a
 * style from the ad's image mode. inflateAdLayout then makes sure the container holds a layout
 * with that style's tag, wrapping it in a TTNativeAdView when needed. Next, bindPicAd, bindVideoAd
 * or bindGroupAd looks up child views by tag strings read through BaseApplication2.instance, hides
 * sections that belong to other styles, and records the found view ids in a GMViewBinder.
 * bindAdData finishes the job: it wires the dislike button, registers click and creative views
 * with the ad, and fills in the text, icon and call-to-action label. Because lookups go by tag,
 * the layouts must carry the matching tag strings.
 */
package ad.callback;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;
import java.util.List;

import com.scan.scanassistant.R.layout;
import com.scan.scanassistant.R.string;
import app.ad.BaseApplication2;

import app.feed.ImageLoader;

import ads.ScreenUtils2;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Holds only static helpers and keeps no state between calls; everything a bind needs lives in a
 * holder created for that one call.
 */
public class AdEventListener {

    // 绑定单图广告
    private static void bindPicAd(final Activity activity, final int adLayoutResId, @NonNull View rootView, int adStyleTag,
                                  @NonNull GMNativeAd gmNativeAd, QfqAdLoader.QfqFeedCallback callback) {
        // Serves the small, vertical and large picture styles. rootView is the container given to
        // bindNativeAd, and adStyleTag is the string resource id returned by inflateAdLayout,
        // either the requested style tag or the shared 'all' tag.
        LargePicAdViewHolder holder = new LargePicAdViewHolder();
        // This view is used below without a null check, so the container must already hold a view
        // tagged with the style string; inflateAdLayout is called first to arrange that.
        View nativeAdView = rootView.findViewWithTag(BaseApplication2.instance.getResources().getString(adStyleTag));
        // Each child lookup returns null when the layout lacks that tag, and every builder step
        // below skips a null view.
        holder.titleView = nativeAdView.findViewWithTag(BaseApplication2.instance.getResources().getString(string.qfq_tag_gm_native_title));
        holder.sourceView = nativeAdView.findViewWithTag(BaseApplication2.instance.getResources().getString(string.qfq_tag_gm_native_source));
        holder.descriptionView = nativeAdView.findViewWithTag(BaseApplication2.instance.getResources().getString(string.qfq_tag_gm_native_descriptionText));
        holder.largeImage = nativeAdView.findViewWithTag(BaseApplication2.instance.getResources().getString(string.qfq_tag_gm_native_mainImage));
        holder.iconImage = nativeAdView.findViewWithTag(BaseApplication2.instance.getResources().getString(string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = nativeAdView.findViewWithTag(BaseApplication2.instance.getResources().getString(string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = nativeAdView.findViewWithTag(BaseApplication2.instance.getResources().getString(string.qfq_tag_gm_native_logo));
        holder.dislikeView = nativeAdView.findViewWithTag(BaseApplication2.instance.getResources().getString(string.qfq_tag_gm_native_dislike));

        // close other view
        View groupContainer = nativeAdView.findViewWithTag(BaseApplication2.instance.getResources().getString(string.qfq_tag_gm_native_group_content));
        // These sections are hidden rather than removed, so a later bind of another style on the
        // same container can show them again, as bindGroupAd and bindVideoAd do.
        if (groupContainer != null) {
            groupContainer.setVisibility(View.GONE);
        }
        View mediaView = nativeAdView.findViewWithTag(BaseApplication2.instance.getResources().getString(string.qfq_tag_gm_native_video));
        if (mediaView != null) {
            mediaView.setVisibility(View.GONE);
        }

        // bind view ids
        GMViewBinder.Builder builder = new GMViewBinder.Builder(adLayoutResId);
        // The binder maps each ad field to a view id inside adLayoutResId; any field whose view
        // was not found stays unset.
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        if (holder.largeImage != null) {
            // Made visible again because bindVideoAd and bindGroupAd hide the main image view when
            // the same layout served a different style.
            holder.largeImage.setVisibility(View.VISIBLE);
            builder.mainImageId(holder.largeImage.getId());
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconImage != null) {
            builder.iconImageId(holder.iconImage.getId());
        }
        if (holder.logoLayout != null) {
            // Emptied before its id goes to the binder, so no child from an earlier bind on this
            // container remains in the logo slot.
            holder.logoLayout.removeAllViews();// clear
            // Raises the logo to the top of its parent's drawing order so it sits above sibling
            // views such as the main image.
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        // The assignment inside the argument list stores the built binder on the holder and passes
        // that same instance, so registration happens before the main image is loaded below.
        bindAdData(activity, rootView, adStyleTag, holder, gmNativeAd, holder.binder = builder.build(), callback);

        // bind图片
        if (gmNativeAd.getImageUrl() != null) {
            // Only the main image is loaded here; bindAdData loads the icon.
            ImageLoader.loadUrl(activity, gmNativeAd.getImageUrl(), holder.largeImage);
        }
    }

    // 绑定穿山甲sdk广告数据
    private static void bindAdData(final Activity activity, View rootView, int adStyleTag, AdViewHolder holder,
                                   final GMNativeAd nativeAd, GMViewBinder binder, QfqAdLoader.QfqFeedCallback callback) {
        String dislikeLog = "bindData dislike: " + nativeAd.hasDislike();
        // 设置dislike信息
        if (nativeAd.hasDislike()) {
            // The dislike dialog is fetched once per bind and captured by the listener; each click
            // shows it and then sets its callback again.
            if (holder.dislikeView != null) {
                final GMAdDislike dislikeDialog = nativeAd.getDislikeDialog(activity);
                holder.dislikeView.setVisibility(View.VISIBLE);
                holder.dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dislikeDialog != null) {
                            dislikeDialog.showDislikeDialog();
                            dislikeDialog.setDislikeCallback(new GMDislikeCallback() {
                                @Override
                                public void onShow() {

                                }

                                @Override
                                public void onSelected(int position, String value) {
                                    // Choosing any dislike option hides the whole container that
                                    // was passed to bindNativeAd.
                                    if (rootView != null) {
                                        rootView.setVisibility(View.GONE);
                                    }
                                    // Only QfqNativeFeedCallback has onDislike, so other callback
                                    // types get no notice of the dislike.
                                    if (callback != null && callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                                        ((QfqAdLoader.QfqNativeFeedCallback) callback).onDislike();
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onRefuse() {
                                }
                            });
                        }
                    }
                });
            }
        } else if (holder.dislikeView != null) {
            // When the ad offers no dislike, the view is hidden so a button left visible by an
            // earlier ad on the same container does not linger.
            holder.dislikeView.setVisibility(View.GONE);
        }

        // Both lists go to registerView below. Because rootView is the whole container, a tap
        // anywhere in it counts as an ad click, not just a tap on the text or images.
        List<View> clickViews = new ArrayList<>();
        List<View> creativeViews = new ArrayList<>();
        // 扩大可点击区域
        clickViews.add(rootView);
        if (holder.sourceView != null) {
            clickViews.add(holder.sourceView);
        }
        clickViews.add(holder.titleView);
        clickViews.add(holder.descriptionView);
        if (holder.iconImage != null) {
            clickViews.add(holder.iconImage);
        }
        // The style-specific view is chosen by holder subclass: the single image for pictures, the
        // video frame for video, or all three group images.
        if (holder instanceof LargePicAdViewHolder) {
            clickViews.add(((LargePicAdViewHolder) holder).largeImage);
        } else if (holder instanceof VideoAdViewHolder) {
            clickViews.add(((VideoAdViewHolder) holder).mediaView);
        } else if (holder instanceof GroupAdViewHolder) {
            clickViews.add(((GroupAdViewHolder) holder).groupImage1);
            clickViews.add(((GroupAdViewHolder) holder).groupImage2);
            clickViews.add(((GroupAdViewHolder) holder).groupImage3);
        }
        creativeViews.add(holder.callToActionView);//触发创意广告的view（点击下载或拨打电话）

        // Cast to ViewGroup for registerView; when inflateAdLayout found a layout that was not a
        // TTNativeAdView, it wrapped it in one that carries this tag, so this lookup returns the
        // wrapper.
        ViewGroup nativeAdView = (ViewGroup) rootView.findViewWithTag(BaseApplication2.instance.getResources().getString(adStyleTag));
        nativeAdView.setVisibility(View.VISIBLE);
        //可以被点击的view, 也可以把convertView放进来意味item可被点击
        //触发创意广告的view（点击下载或拨打电话）
        nativeAd.registerView(nativeAdView, clickViews, creativeViews, binder);

        //设置标题
        if (holder.titleView != null) {
            holder.titleView.setText(nativeAd.getTitle());
        }
        if (holder.descriptionView != null) {
            holder.descriptionView.setText(nativeAd.getDescription());
        }
        if (holder.sourceView != null) {
            // A null or empty source falls back to a fixed label meaning "ad source".
            holder.sourceView.setText(TextUtils.isEmpty(nativeAd.getSource()) ? "广告来源" : nativeAd.getSource());
        }
        //Icon图片加载
        String iconUrl = nativeAd.getIconUrl();
        // A null icon URL skips loading, so the view keeps whatever image it already held.
        if (iconUrl != null) {
            ImageLoader.loadUrl(activity, iconUrl, holder.iconImage);
        }
        if (holder.callToActionView != null) {
            // Picks the label by interaction type. Type 4 uses the ad's action text or a download
            // label, 5 always uses a call label, 2 and 3 use the action text or a view-details
            // label, and any other value hides the view. For example, type 4 with empty action
            // text shows the download label.
            int interactionType = nativeAd.getInteractionType();
            switch (interactionType) {
                case 4://下载类型
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    // Button extends TextView, so both branches set the same text; a
                    // call-to-action view that is neither is shown with its existing content.
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "立即下载" : nativeAd.getActionText());
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "立即下载" : nativeAd.getActionText());
                    }
                    break;
                case 5://拨打电话
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText("立即拨打");
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText("立即拨打");
                    }
                    break;
                case 2:
                case 3:
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "查看详情" : nativeAd.getActionText());
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "查看详情" : nativeAd.getActionText());
                    }
                    break;
                default:
                    holder.callToActionView.setVisibility(View.GONE);

            }
        }
    }

    /**
     * The fields are filled by tag lookup in the bind methods and may be null. binder is set by
     * bindPicAd and bindGroupAd but not by bindVideoAd.
     */
    public static class AdViewHolder {
        public TextView titleView, sourceView, descriptionView;
        public ViewGroup logoLayout;
        public ImageView iconImage;
        public View dislikeView, callToActionView;
        public GMViewBinder binder;

        /**
         * Private, so only AdEventListener's own code creates holders; the nested subclasses can
         * still reach it through their implicit super() calls.
         */
        private AdViewHolder() {
        }
    }

    /**
     * Used by bindPicAd; bindAdData adds largeImage to the click views.
     */
    public static class LargePicAdViewHolder extends AdViewHolder {
        public ImageView largeImage;

        private LargePicAdViewHolder() {
        }
    }

    /**
     * Used by bindGroupAd; the three views receive the first three URLs of the ad's image list.
     */
    public static class GroupAdViewHolder extends AdViewHolder {
        public ImageView groupImage1, groupImage2, groupImage3;

        private GroupAdViewHolder() {
        }
    }

    /**
     * Used by bindVideoAd; mediaView's id goes to the binder as the media view.
     */
    public static class VideoAdViewHolder extends AdViewHolder {
        public FrameLayout mediaView;

        private VideoAdViewHolder() {
        }
    }

    /**
     * Returns the tag the bind step must look up: the shared 'all' tag when the container already
     * holds a view with it, otherwise the requested style tag. For example, a large-picture ad in
     * a container that already has an 'all' layout reuses that layout and returns the 'all' tag,
     * without inflating qfq_ad_large_pic.
     */
    private static int inflateAdLayout(final Activity activity, ViewGroup container, int adStyleTag, int adLayoutResId) {
        View nativeAdView = container.findViewWithTag(BaseApplication2.instance.getResources().getString(string.qfq_tag_gm_native_type_all));
        boolean addedAll = nativeAdView != null;
        int addedStyleTag = addedAll ? string.qfq_tag_gm_native_type_all : adStyleTag;
        if (!addedAll) {
            nativeAdView = container.findViewWithTag(BaseApplication2.instance.getResources().getString(adStyleTag));
        }

        if (nativeAdView == null) {
            // When no tagged view is found, the container is cleared and the style layout is
            // inflated fresh without a wrapper, so that layout must contain a view with the style
            // tag for the bind methods to find.
            container.removeAllViews();
            View feedContainer = LayoutInflater.from(BaseApplication2.instance).inflate(adLayoutResId, container, false);
            container.addView(feedContainer);
        } else if (!(nativeAdView instanceof TTNativeAdView)) {
            // 用TTNativeAdView包裹已有的广告布局
            container.removeView(nativeAdView);
            // The found layout is detached, made visible and placed inside a new TTNativeAdView
            // that takes over its tag, so the next call finds the wrapper and does not wrap it
            // again.
            nativeAdView.setVisibility(View.VISIBLE);
            // Cleared so the inner view does not share its wrapper's tag.
            nativeAdView.setTag(null);
            FrameLayout adViewWrapper = new TTNativeAdView(activity);
            adViewWrapper.addView(nativeAdView);
            adViewWrapper.setTag(BaseApplication2.instance.getResources().getString(addedStyleTag));
            // addView appends, so the wrapper goes last in the container even if the original
            // layout was not.
            container.addView(adViewWrapper);
        }
        // The bind methods must use this value, not the requested tag, because after reuse only
        // the 'all' tag matches.
        return addedStyleTag;
    }

    // 绑定图文广告
    public static void bindNativeAd(final Activity activity, final int adLayoutResId, ViewGroup adContainer, GMNativeAd gmNativeAd, QfqAdLoader.QfqFeedCallback callback) {
        // Express ads and null inputs return at once, with nothing bound and no callback made.
        if (gmNativeAd == null || gmNativeAd.isExpressAd() || adContainer == null) {
            return;
        }
        // 依据广告样式创建不同的容器
        String modeLog = "bindingNativeAd: " + gmNativeAd.getAdImageMode();
        int adStyleTag;
        // The image mode picks both the style tag and the fallback layout. Modes 15 and 5 take the
        // video path; 2, 16 and 3 take the picture path with different layouts; 4 takes the group
        // path; any other mode binds nothing.
        switch (gmNativeAd.getAdImageMode()) {
            case 15:
            case 5:  //视频
                // The caller's adLayoutResId goes to GMViewBinder, while the second layout id here
                // is only inflated when the container holds no tagged layout.
                adStyleTag = inflateAdLayout(activity, adContainer, string.qfq_tag_gm_native_type_video, layout.qfq_ad_large_video);
                bindVideoAd(activity, adLayoutResId, adContainer, adStyleTag, gmNativeAd, callback);
                break;
            case 2: //小图
                adStyleTag = inflateAdLayout(activity, adContainer, string.qfq_tag_gm_native_type_small, layout.qfq_ad_small_pic);
                bindPicAd(activity, adLayoutResId, adContainer, adStyleTag, gmNativeAd, callback);
                break;
            case 16:
                adStyleTag = inflateAdLayout(activity, adContainer, string.qfq_tag_gm_native_type_vertical, layout.qfq_ad_vertical_pic);
                bindPicAd(activity, adLayoutResId, adContainer, adStyleTag, gmNativeAd, callback);
                break;
            case 3:  //大图
                adStyleTag = inflateAdLayout(activity, adContainer, string.qfq_tag_gm_native_type_large, layout.qfq_ad_large_pic);
                bindPicAd(activity, adLayoutResId, adContainer, adStyleTag, gmNativeAd, callback);
                break;
            case 4:  //组图
                adStyleTag = inflateAdLayout(activity, adContainer, string.qfq_tag_gm_native_type_group, layout.qfq_ad_group_pic);
                bindGroupAd(activity, adLayoutResId, adContainer, adStyleTag, gmNativeAd, callback);
                break;
        }
    }

    // 绑定视频
    private static void bindVideoAd(final Activity activity, final int adLayoutResId, @NonNull View rootView, int adStyleTag,
                                    @NonNull GMNativeAd gmNativeAd, QfqAdLoader.QfqFeedCallback callback) {
        VideoAdViewHolder holder = new VideoAdViewHolder();
        // Used without a null check, as in bindPicAd, so inflateAdLayout must have run first.
        View nativeAdView = rootView.findViewWithTag(BaseApplication2.instance.getResources().getString(adStyleTag));

        // close other view
        View mainImg = nativeAdView.findViewWithTag(BaseApplication2.instance.getResources().getString(string.qfq_tag_gm_native_mainImage));
        if (mainImg != null) {
            mainImg.setVisibility(View.GONE);
        }

        View groupContainer = nativeAdView.findViewWithTag(BaseApplication2.instance.getResources().getString(string.qfq_tag_gm_native_group_content));
        if (groupContainer != null) {
            groupContainer.setVisibility(View.GONE);
        }
        // 通用布局缺少视频控件时插入TTMediaView
        if (string.qfq_tag_gm_native_type_all == adStyleTag) {
            // A media view is only inserted for the shared layout; a style layout with no
            // video-tagged view leaves holder.mediaView null and sets no media id.
            View mediaView = nativeAdView.findViewWithTag(BaseApplication2.instance.getResources().getString(string.qfq_tag_gm_native_video));
            if (mediaView == null) {
                ViewGroup contentViewGroup = nativeAdView.findViewWithTag(BaseApplication2.instance.getResources().getString(string.qfq_tag_gm_native_main_content));
                // Inflated with the content group as the parent for its layout params but not
                // attached; it is added at the end of that group below. The cast requires the
                // layout's root to be a TTMediaView.
                mediaView = (TTMediaView) LayoutInflater.from(BaseApplication2.instance).inflate(layout.qfq_ad_tt_video, contentViewGroup, false);
                // Only the height is used, since the width is forced to match the parent. If
                // dpToPx returns 228 for 76dp on a 1080px-wide screen, the width is 852 and the
                // height 426.
                int mMediaViewWidth = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F);
                int mMediaViewHeight = mMediaViewWidth / 2;
                ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
                // Params exist because inflate was given a parent; if they were null, the view
                // keeps its default sizing when added.
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = mMediaViewHeight;
                    mediaView.setLayoutParams(layoutParams);
                }
                contentViewGroup.addView(mediaView);
            }
        }

        holder.titleView = nativeAdView.findViewWithTag(BaseApplication2.instance.getResources().getString(string.qfq_tag_gm_native_title));
        holder.sourceView = nativeAdView.findViewWithTag(BaseApplication2.instance.getResources().getString(string.qfq_tag_gm_native_source));
        holder.descriptionView = nativeAdView.findViewWithTag(BaseApplication2.instance.getResources().getString(string.qfq_tag_gm_native_descriptionText));
        holder.iconImage = nativeAdView.findViewWithTag(BaseApplication2.instance.getResources().getString(string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = nativeAdView.findViewWithTag(BaseApplication2.instance.getResources().getString(string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = nativeAdView.findViewWithTag(BaseApplication2.instance.getResources().getString(string.qfq_tag_gm_native_logo));
        // The video-tagged view must be a FrameLayout, because the holder field's type requires
        // this cast.
        holder.mediaView = (FrameLayout) nativeAdView.findViewWithTag(BaseApplication2.instance.getResources().getString(string.qfq_tag_gm_native_video));
        holder.dislikeView = nativeAdView.findViewWithTag(BaseApplication2.instance.getResources().getString(string.qfq_tag_gm_native_dislike));

        GMViewBinder.Builder builder = new GMViewBinder.Builder(adLayoutResId);
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        if (holder.mediaView != null) {
            holder.mediaView.setVisibility(View.VISIBLE);
            // For video, the media view is the only style-specific id given; no main image id is
            // set.
            builder.mediaViewIdId(holder.mediaView.getId());
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconImage != null) {
            builder.iconImageId(holder.iconImage.getId());
        }
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();// clear
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        // Unlike the picture and group paths, the built binder is not stored in holder.binder.
        bindAdData(activity, rootView, adStyleTag, holder, gmNativeAd, builder.build(), callback);
    }

    // 绑定组图
    private static void bindGroupAd(final Activity activity, final int adLayoutResId, @NonNull View rootView, int adStyleTag,
                                    @NonNull GMNativeAd gmNativeAd, QfqAdLoader.QfqFeedCallback callback) {
        GroupAdViewHolder holder = new GroupAdViewHolder();
        View container = rootView.findViewWithTag(BaseApplication2.instance.getResources().getString(adStyleTag));
        // init group layout
        if (string.qfq_tag_gm_native_type_all == adStyleTag) {
            // For the shared layout, the group section is shown again because the picture and
            // video paths hide it. It is used directly, so the shared layout must contain a
            // group-content view.
            View groupContainer = container.findViewWithTag(BaseApplication2.instance.getResources().getString(string.qfq_tag_gm_native_group_content));
            groupContainer.setVisibility(View.VISIBLE);
        }
        // close other view
        View mainImg = container.findViewWithTag(BaseApplication2.instance.getResources().getString(string.qfq_tag_gm_native_mainImage));
        if (mainImg != null) {
            mainImg.setVisibility(View.GONE);
        }
        View mediaView = container.findViewWithTag(BaseApplication2.instance.getResources().getString(string.qfq_tag_gm_native_video));
        if (mediaView != null) {
            mediaView.setVisibility(View.GONE);
        }

        holder.titleView = container.findViewWithTag(BaseApplication2.instance.getResources().getString(string.qfq_tag_gm_native_title));
        holder.sourceView = container.findViewWithTag(BaseApplication2.instance.getResources().getString(string.qfq_tag_gm_native_source));
        holder.descriptionView = container.findViewWithTag(BaseApplication2.instance.getResources().getString(string.qfq_tag_gm_native_descriptionText));
        holder.iconImage = container.findViewWithTag(BaseApplication2.instance.getResources().getString(string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = container.findViewWithTag(BaseApplication2.instance.getResources().getString(string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = container.findViewWithTag(BaseApplication2.instance.getResources().getString(string.qfq_tag_gm_native_logo));
        holder.groupImage1 = container.findViewWithTag(BaseApplication2.instance.getResources().getString(string.qfq_tag_gm_native_group_image1));
        holder.groupImage2 = container.findViewWithTag(BaseApplication2.instance.getResources().getString(string.qfq_tag_gm_native_group_image2));
        holder.groupImage3 = container.findViewWithTag(BaseApplication2.instance.getResources().getString(string.qfq_tag_gm_native_group_image3));
        holder.dislikeView = container.findViewWithTag(BaseApplication2.instance.getResources().getString(string.qfq_tag_gm_native_dislike));
        //绑定模板id
        GMViewBinder.Builder builder = new GMViewBinder.Builder(adLayoutResId);
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        if (holder.groupImage1 != null) {
            // The first group image's id also serves as the main image id.
            builder.mainImageId(holder.groupImage1.getId());
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconImage != null) {
            builder.iconImageId(holder.iconImage.getId());
        }
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();// clear
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        if (holder.groupImage1 != null) {
            builder.groupImage1Id(holder.groupImage1.getId());
        }
        if (holder.groupImage2 != null) {
            builder.groupImage2Id(holder.groupImage2.getId());
        }
        if (holder.groupImage3 != null) {
            builder.groupImage3Id(holder.groupImage3.getId());
        }

        // registerView
        GMViewBinder gmViewBinder = builder.build();
        // Stored on the holder, as in bindPicAd.
        holder.binder = gmViewBinder;
        bindAdData(activity, rootView, adStyleTag, holder, gmNativeAd, gmViewBinder, callback);

        // With fewer than three URLs none of the group images is loaded; a list of two leaves all
        // three views with their earlier content.
        if (gmNativeAd.getImageList() == null || gmNativeAd.getImageList().size() < 3) {
            return;
        }
        // URLs beyond index 2 are ignored, and a null entry skips only its own view.
        String imgUrl1 = gmNativeAd.getImageList().get(0);
        String imgUrl2 = gmNativeAd.getImageList().get(1);
        String imgUrl3 = gmNativeAd.getImageList().get(2);
        if (imgUrl1 != null) {
            ImageLoader.loadUrl(activity, imgUrl1, holder.groupImage1);
        }
        if (imgUrl2 != null) {
            ImageLoader.loadUrl(activity, imgUrl2, holder.groupImage2);
        }
        if (imgUrl3 != null) {
            ImageLoader.loadUrl(activity, imgUrl3, holder.groupImage3);
        }
    }
}
