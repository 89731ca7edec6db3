/*
 * Builds a home list of four text cards from four GuShiDetailBean values, with feed ads placed
 * between them. getItemCount (through getFeedCount) fixes the row count, and getItemViewType picks
 * each row's type. For ad rows it resolves an ad with getFeedIndex and maps that ad's image mode
 * through getAdViewType. onCreateViewHolder inflates a layout per type, and onBindViewHolder
 * dispatches on the holder class. bindAdView registers ad views for interaction, fills the shared
 * ad fields and sets up the creative, stop and remove buttons from the interaction type. Listener
 * classes built with this adapter read its context, beans and download map through the static
 * getters.
 */
package cn.quasalin.primarylexueassistant.gushi.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.R;
import cn.quasalin.primarylexueassistant.gushi.GuShiDetailBean;

import com.bytedance.sdk.openadsdk.DownloadStatusController;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import unnamed.AdInteractionListener;
import unnamed.AdVideoListener;
import unnamed.AppDownloadListener;
import unnamed.DaoliDetailClickListener;
import unnamed.DaoliTextClickListener;
import unnamed.GridSpanSizeLookup;
import unnamed.GuoxueDetailClickListener;
import unnamed.GuoxueTextClickListener;
import unnamed.LizhiDetailClickListener;
import unnamed.LizhiTextClickListener;
import unnamed.LogUtil;
import unnamed.RemoveAdClickListener;
import unnamed.StopDownloadClickListener;
import unnamed.XiaohuaDetailClickListener;
import unnamed.XiaohuaTextClickListener;

/**
 * 页面布局管理
 */
public class GuShiMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Tag used for LogUtil output when an ad has an unhandled interaction type.
     */
    public static final String TAG = "MainRecycleViewAdapter";

    /**
     * TYPE_UNKNOWN covers positions past the mapped ones and ads whose image mode is not
     * recognised; it gets an empty placeholder view and full span in a staggered grid.
     */
    public static final int TYPE_UNKNOWN = -1;
    public static final int TYPE_AD_GROUP_PIC = 1;
    public static final int TYPE_AD_SMALL_PIC = 2;
    public static final int TYPE_AD_LARGE_PIC = 3;
    public static final int TYPE_AD_LARGE_VIDEO = 4;

    /**
     * The content types use values separate from the ad types so that onCreateViewHolder can
     * switch on all of them together.
     */
    public static final int TYPE_XIAOHUA = 11;
    public static final int TYPE_DAOLI = 12;
    public static final int TYPE_GUOXUE = 13;
    public static final int TYPE_LIZHI = 14;

    /**
     * May be null or empty, in which case only the four content cards are shown; it is replaced
     * wholesale by setFeedAds.
     */
    public ArrayList<TTFeedAd> feedAds;
    /**
     * A null xiaohuaBean makes the list empty. The other three beans are read during binding
     * without null checks, so they must be set whenever xiaohuaBean is.
     */
    public final GuShiDetailBean xiaohuaBean;
    public final GuShiDetailBean daoliBean;
    public final GuShiDetailBean guoxueBean;
    public final GuShiDetailBean lizhiBean;

    public Context context;
    /**
     * Picasso instance taken from the context and shared by every image and icon load in this
     * adapter.
     */
    public final Picasso imageLoader;
    public LayoutInflater inflater;
    /**
     * 每个广告 ViewHolder 对应的下载监听器
     **/
    public Map<AdViewHolder, TTAppDownloadListener> downloadListeners = new WeakHashMap<>();

    /**
     * dataList may be null; the four beans are stored as given and cannot be changed afterwards.
     */
    public GuShiMainAdapter(Context context, ArrayList<TTFeedAd> dataList,
                            GuShiDetailBean xiaohuaBean, GuShiDetailBean daoliBean,
                            GuShiDetailBean guoxueBean, GuShiDetailBean lizhiBean) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.feedAds = dataList;
        this.xiaohuaBean = xiaohuaBean;
        this.daoliBean = daoliBean;
        this.guoxueBean = guoxueBean;
        this.lizhiBean = lizhiBean;
        this.imageLoader = Picasso.with(this.context);
    }

    // 以下静态方法供外部监听器访问适配器的数据
    public static Context getContext(GuShiMainAdapter adapter) {
        return adapter.context;
    }

    public static GuShiDetailBean getXiaohuaBean(GuShiMainAdapter adapter) {
        return adapter.xiaohuaBean;
    }

    public static GuShiDetailBean getDaoliBean(GuShiMainAdapter adapter) {
        return adapter.daoliBean;
    }

    public static GuShiDetailBean getGuoxueBean(GuShiMainAdapter adapter) {
        return adapter.guoxueBean;
    }

    public static GuShiDetailBean getLizhiBean(GuShiMainAdapter adapter) {
        return adapter.lizhiBean;
    }

    /**
     * Returns the live map as a raw Map, so callers see and can change the same entries the
     * adapter writes.
     */
    public static Map getDownloadListeners(GuShiMainAdapter adapter) {
        return adapter.downloadListeners;
    }

    @Override
    public int getItemCount() {
        // Example: with xiaohuaBean set and one ad, getFeedCount gives 5, so positions 0 to 4 are
        // shown.
        return xiaohuaBean == null ? 0 : getFeedCount();
    }

    @Override
    public int getItemViewType(int position) {
        // With no ads the four content cards take positions 0 to 3 in fixed order.
        if (feedAds == null || feedAds.size() <= 0) {
            switch (position) {
                case 0:
                    return TYPE_XIAOHUA;
                case 1:
                    return TYPE_DAOLI;
                case 2:
                    return TYPE_GUOXUE;
                case 3:
                    return TYPE_LIZHI;
                default:
                    return TYPE_UNKNOWN;
            }
        }
        // With ads the order is Xiaohua, Daoli, ad, Guoxue, Lizhi, ad. Position 2 calls
        // getFeedIndex(2), which falls to the default and uses the first ad.
        switch (position) {
            case 0:
                return TYPE_XIAOHUA;
            case 1:
                return TYPE_DAOLI;
            case 2:
                return getAdViewType(getFeedIndex(position));
            case 3:
                return TYPE_GUOXUE;
            case 4:
                return TYPE_LIZHI;
            case 5:
                // Position 5 takes feed index 2 when at least three ads exist, index 1 with two.
                return getAdViewType(getFeedIndex(position));
            default:
                return TYPE_UNKNOWN;
        }
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only a GridLayoutManager gets the GridSpanSizeLookup; other layout managers are left
        // unchanged.
        final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager != null && manager instanceof GridLayoutManager) {
            final GridLayoutManager layoutManager = (GridLayoutManager) manager;
            layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, layoutManager));
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int pos) {

        // The ad branches come first and resolve the ad with the same getFeedIndex call used in
        // getItemViewType, so the holder's type matches the ad being bound.
        if (holder instanceof SmallPicViewHolder) {
            //处理广告view
            final TTFeedAd ad = feedAds.get(getFeedIndex(pos));

            SmallPicViewHolder smallPicViewHolder = (SmallPicViewHolder) holder;
            bindAdView(smallPicViewHolder, ad);

            // Only the first image is used; if it is missing or invalid, the ImageView keeps
            // whatever it already showed.
            if (ad.getImageList() != null && !ad.getImageList().isEmpty()) {
                TTImage image = ad.getImageList().get(0);
                if (image != null && image.isValid()) {
                    imageLoader.load(image.getImageUrl()).into(smallPicViewHolder.image);
                }
            }

        } else if (holder instanceof LargePicViewHolder) {

            final TTFeedAd ad = feedAds.get(getFeedIndex(pos));

            LargePicViewHolder largePicViewHolder = (LargePicViewHolder) holder;
            bindAdView(largePicViewHolder, ad);

            if (ad.getImageList() != null && !ad.getImageList().isEmpty()) {
                TTImage image = ad.getImageList().get(0);
                if (image != null && image.isValid()) {
                    imageLoader.load(image.getImageUrl()).into(largePicViewHolder.image);
                }
            }


        } else if (holder instanceof GroupPicViewHolder) {
            final TTFeedAd ad = feedAds.get(getFeedIndex(pos));

            GroupPicViewHolder groupPicViewHolder = (GroupPicViewHolder) holder;
            bindAdView(groupPicViewHolder, ad);

            // A group ad needs at least three images; with fewer, none of the three views is
            // loaded.
            if (ad.getImageList() != null && ad.getImageList().size() >= 3) {
                TTImage image1 = ad.getImageList().get(0);
                TTImage image2 = ad.getImageList().get(1);
                TTImage image3 = ad.getImageList().get(2);
                if (image1 != null && image1.isValid()) {
                    imageLoader.load(image1.getImageUrl()).into(groupPicViewHolder.image1);
                }
                if (image2 != null && image2.isValid()) {
                    imageLoader.load(image2.getImageUrl()).into(groupPicViewHolder.image2);
                }
                if (image3 != null && image3.isValid()) {
                    imageLoader.load(image3.getImageUrl()).into(groupPicViewHolder.image3);
                }
            }

        } else if (holder instanceof LargeVideoViewHolder) {

            final TTFeedAd ad = feedAds.get(getFeedIndex(pos));

            LargeVideoViewHolder largeVideoViewHolder = (LargeVideoViewHolder) holder;
            bindAdView(largeVideoViewHolder, ad);
            // A new video listener is attached to the ad on every bind.
            ad.setVideoAdListener(new AdVideoListener(this));

            if (largeVideoViewHolder.videoContainer != null) {
                View videoView = ad.getAdView();
                // The ad's view is added only while it has no parent, because adding a view that
                // already has a parent throws IllegalStateException. An ad view already placed
                // somewhere is left where it is.
                if (videoView != null && videoView.getParent() == null) {
                    largeVideoViewHolder.videoContainer.removeAllViews();
                    largeVideoViewHolder.videoContainer.addView(videoView);
                }
            }

        } else if (holder instanceof XiaohuaViewHolder) {
            XiaohuaViewHolder contentViewHolder = (XiaohuaViewHolder) holder;
            // The Xiaohua card puts its content directly under the title, while the other three
            // cards indent the content with two tabs.
            contentViewHolder.textView.setText("《" + xiaohuaBean.getTitle() + "》\n" + xiaohuaBean.getContent());
            // The text and the detail area get separate listeners, so each can lead to a different
            // action.
            contentViewHolder.textView.setOnClickListener(new XiaohuaTextClickListener(this));
            contentViewHolder.detailLayout.setOnClickListener(new XiaohuaDetailClickListener(this));

        } else if (holder instanceof DaoliViewHolder) {
            DaoliViewHolder contentViewHolder = (DaoliViewHolder) holder;
            contentViewHolder.textView.setText("《" + daoliBean.getTitle() + "》\n\t\t" + daoliBean.getContent());
            contentViewHolder.textView.setOnClickListener(new DaoliTextClickListener(this));
            contentViewHolder.detailLayout.setOnClickListener(new DaoliDetailClickListener(this));

        } else if (holder instanceof GuoxueViewHolder) {
            GuoxueViewHolder contentViewHolder = (GuoxueViewHolder) holder;
            contentViewHolder.textView.setText("《" + guoxueBean.getTitle() + "》\n\t\t" + guoxueBean.getContent());
            contentViewHolder.textView.setOnClickListener(new GuoxueTextClickListener(this));
            contentViewHolder.detailLayout.setOnClickListener(new GuoxueDetailClickListener(this));

        } else if (holder instanceof LizhiViewHolder) {
            LizhiViewHolder contentViewHolder = (LizhiViewHolder) holder;
            contentViewHolder.textView.setText("《" + lizhiBean.getTitle() + "》\n\t\t" + lizhiBean.getContent());
            contentViewHolder.textView.setOnClickListener(new LizhiTextClickListener(this));
            contentViewHolder.detailLayout.setOnClickListener(new LizhiDetailClickListener(this));
        }
    }

    /**
     * Inflates against the parent with attachToRoot false, because RecyclerView attaches item
     * views itself. Types not listed get an empty view.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_XIAOHUA:
                return new XiaohuaViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gushi_body_1, parent, false));
            case TYPE_DAOLI:
                return new DaoliViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gushi_body_2, parent, false));
            case TYPE_GUOXUE:
                return new GuoxueViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gushi_body_3, parent, false));
            case TYPE_LIZHI:
                return new LizhiViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gushi_body_4, parent, false));
            case TYPE_AD_GROUP_PIC:
                return new GroupPicViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_ad_group_pic, parent, false));
            case TYPE_AD_LARGE_PIC:
                return new LargePicViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_ad_large_pic, parent, false));
            case TYPE_AD_SMALL_PIC:
                return new SmallPicViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_ad_small_pic, parent, false));
            case TYPE_AD_LARGE_VIDEO:
                return new LargeVideoViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_ad_large_video, parent, false));
            default:
                // ViewHolder is abstract, so an empty anonymous subclass wraps a blank View for
                // unmapped types.
                return new RecyclerView.ViewHolder(new View(context)) {};
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Full span is only applied under StaggeredGridLayoutManager; the type is recomputed from
        // the holder's current layout position.
        final ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            final int position = holder.getLayoutPosition();
            final int adType = getItemViewType(position);
            // Unknown and video rows stretch across every column; all other types keep their
            // normal span.
            final boolean isFullSpan = (adType == TYPE_UNKNOWN || adType == TYPE_AD_LARGE_VIDEO);
            if (isFullSpan) {
                final StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                lp.setFullSpan(true);
            }
        }
    }


    /**
     * Example counts: no ads gives 4 rows, one ad gives 5, two ads give 6, and three or more also
     * give 6, because only two ad slots exist.
     */
    private int getFeedCount() {
        if (feedAds == null || feedAds.size() == 0) {
            return 4;
        }
        if (feedAds.size() > 2) {
            return 6;
        }
        return 4 + feedAds.size();
    }

    /**
     * Maps a list position to an index into feedAds. Only positions 1, 3, 5 and 7 have cases;
     * every other position yields 0. Example: with three ads, position 5 gives 2; with two ads, it
     * gives 1.
     */
    private int getFeedIndex(int position) {
        // Reads feedAds.size() with no null check, so it relies on callers reaching it only when
        // ads are present. A test such as size - 2 >= 0 means at least two ads.
        switch (position) {
            case 1:
                return 0;
            case 3:
                if (feedAds.size() - 2 >= 0)
                    return 1;
                return 0;
            case 5:
                if (feedAds.size() - 3 >= 0)
                    return 2;
                if (feedAds.size() - 2 >= 0)
                    return 1;
                return 0;
            case 7:
                if (feedAds.size() - 3 >= 0)
                    return 0;
                if (feedAds.size() - 2 >= 0)
                    return 1;
                return 0;
            default:
                return 0;


        }
    }

    /**
     * Only swaps the reference. The caller has to refresh the adapter so that getItemCount and the
     * view types are read again.
     */
    public void setFeedAds(ArrayList<TTFeedAd> feedAds) {
        this.feedAds = feedAds;
    }

    /**
     * The index must be valid for feedAds. An image mode outside 2 to 5 gives TYPE_UNKNOWN, so the
     * row becomes an empty placeholder.
     */
    private int getAdViewType(int index) {
        if (feedAds == null || feedAds.size() == 0) {
            return TYPE_UNKNOWN;
        }
        TTFeedAd ad = feedAds.get(index);

        // 图片模式：2 小图，3 大图，4 组图，5 视频
        if (ad.getImageMode() == 2)
            return TYPE_AD_SMALL_PIC;
        if (ad.getImageMode() == 3)
            return TYPE_AD_LARGE_PIC;
        if (ad.getImageMode() == 4)
            return TYPE_AD_GROUP_PIC;

        if (ad.getImageMode() == 5)
            return TYPE_AD_LARGE_VIDEO;
        return TYPE_UNKNOWN;
    }

    /**
     * 对{@link TTFeedAd}绑定需要响应的View
     *
     * @param viewHolder 广告布局 ViewHolder
     * @param ad         信息流广告
     */
    private void bindAdView(AdViewHolder viewHolder, TTFeedAd ad) {
        // 可以被点击的view
        List<View> clickViewList = new ArrayList<>();
        // The item root is cast to ViewGroup for registration, so every ad layout's root must be a
        // ViewGroup.
        clickViewList.add(viewHolder.itemView);

        // 触发创意广告的view（点击下载或拨打电话）
        List<View> creativeViewList = new ArrayList<>();
        creativeViewList.add(viewHolder.creativeButton);

        ad.registerViewForInteraction((ViewGroup) viewHolder.itemView, clickViewList, creativeViewList, new AdInteractionListener(this));

        //设置广告视图数据
        viewHolder.titleView.setText(ad.getTitle());
        viewHolder.descView.setText(ad.getDescription());
        // Falls back to a fixed label when the ad supplies no source.
        viewHolder.sourceView.setText(ad.getSource() == null ? "广告来源" : ad.getSource());

        TTImage icon = ad.getIcon();
        if (icon != null && icon.isValid()) {
            // The icon loads only when it is valid; otherwise the previous icon stays in a
            // recycled view.
            imageLoader.load(icon.getImageUrl()).into(viewHolder.iconView);
        }

        Button creativeButton = viewHolder.creativeButton;
        // 交互类型：2、3 查看详情，4 下载，5 拨打电话
        switch (ad.getInteractionType()) {
            // Download ads get an Activity only when the context is one, show all three buttons,
            // register a download listener and wire the stop and remove buttons.
            case TTAdConstant.INTERACTION_TYPE_DOWNLOAD:
                if (context instanceof Activity) ad.setActivityForDownloadApp((Activity) context);
                creativeButton.setVisibility(View.VISIBLE);
                viewHolder.stopButton.setVisibility(View.VISIBLE);
                viewHolder.removeButton.setVisibility(View.VISIBLE);
                bindDownloadListener(creativeButton, viewHolder, ad);
                bindDownloadButtons(viewHolder, ad);
                break;
            case 5:
                creativeButton.setVisibility(View.VISIBLE);
                creativeButton.setText("立即拨打");
                viewHolder.stopButton.setVisibility(View.GONE);
                viewHolder.removeButton.setVisibility(View.GONE);
                break;
            case 3:
            case 2:
                creativeButton.setVisibility(View.VISIBLE);
                creativeButton.setText("查看详情");
                viewHolder.stopButton.setVisibility(View.GONE);
                viewHolder.removeButton.setVisibility(View.GONE);
                break;
            // Any other interaction type hides all three buttons and is only logged.
            default:
                creativeButton.setVisibility(View.GONE);
                viewHolder.stopButton.setVisibility(View.GONE);
                viewHolder.removeButton.setVisibility(View.GONE);
                LogUtil.d(TAG, "交互类型异常");
        }


    }

    /**
     * 给按钮设置下载状态的监听器
     *
     * @param button  下载控制按钮
     * @param holder  布局 ViewHolder
     * @param adMatch 信息流广告
     */
    private void bindDownloadListener(Button button, AdViewHolder holder, TTFeedAd adMatch) {
        // A new listener is created on each bind. Putting it under the holder replaces any earlier
        // one, so the map holds at most one listener per holder.
        final AppDownloadListener appDownloadListener = new AppDownloadListener(this, button, holder);
        adMatch.setDownloadListener(appDownloadListener); // 注册下载监听器

        downloadListeners.put(holder, appDownloadListener);
    }

    /**
     * 绑定下载控制按钮的事件
     *
     * @param holder  ViewHolder
     * @param adMatch 信息流广告
     */
    private void bindDownloadButtons(AdViewHolder holder, TTFeedAd adMatch) {
        // Both buttons share the ad's download status controller, so stop and remove act on the
        // same download.
        final DownloadStatusController downloadStatusController = adMatch.getDownloadStatusController();
        holder.stopButton.setOnClickListener(new StopDownloadClickListener(this, downloadStatusController));
        holder.removeButton.setOnClickListener(new RemoveAdClickListener(this, downloadStatusController));
    }


    /**
     * Each of the four content holders looks up a text view and a detail layout by its own ids;
     * the other three follow the same pattern.
     */
    private static class XiaohuaViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public LinearLayout detailLayout;


        public XiaohuaViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_xiaohua);
            detailLayout = itemView.findViewById(R.id.ll_detail_xiaohua);
        }
    }

    private static class DaoliViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public LinearLayout detailLayout;


        public DaoliViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_daoli);
            detailLayout = itemView.findViewById(R.id.ll_detail_daoli);
        }
    }

    private static class GuoxueViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public LinearLayout detailLayout;


        public GuoxueViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_guoxue);
            detailLayout = itemView.findViewById(R.id.ll_detail_guoxue);
        }
    }

    private static class LizhiViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public LinearLayout detailLayout;


        public LizhiViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_lizhi);
            detailLayout = itemView.findViewById(R.id.ll_detail_lizhi);
        }
    }


    /**
     * Base holder for every ad layout. bindAdView reads all seven fields, and each ad subclass
     * constructor below assigns all of them from the shared listitem ids.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView sourceView;
        public TextView descView;
        public Button creativeButton;
        public ImageView iconView;
        public Button stopButton;
        public Button removeButton;

        /**
         * Assigns no fields itself; the subclass constructors fill them after this call.
         */
        public AdViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Adds three image views that take the first three entries of a group ad's image list.
     */
    private static class GroupPicViewHolder extends AdViewHolder {

        public ImageView image1;
        public ImageView image2;
        public ImageView image3;

        public GroupPicViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_listitem_ad_title);
            sourceView = itemView.findViewById(R.id.tv_listitem_ad_source);
            descView = itemView.findViewById(R.id.tv_listitem_ad_desc);
            image1 = itemView.findViewById(R.id.iv_listitem_image1);
            image2 = itemView.findViewById(R.id.iv_listitem_image2);
            image3 = itemView.findViewById(R.id.iv_listitem_image3);
            iconView = itemView.findViewById(R.id.iv_listitem_icon);
            creativeButton = itemView.findViewById(R.id.btn_listitem_creative);
            stopButton = itemView.findViewById(R.id.btn_listitem_stop);
            removeButton = itemView.findViewById(R.id.btn_listitem_remove);
        }
    }

    /**
     * Adds one image view that takes the first entry of the ad's image list.
     */
    private static class SmallPicViewHolder extends AdViewHolder {

        public ImageView image;

        public SmallPicViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_listitem_ad_title);
            sourceView = itemView.findViewById(R.id.tv_listitem_ad_source);
            descView = itemView.findViewById(R.id.tv_listitem_ad_desc);
            image = itemView.findViewById(R.id.iv_listitem_image);
            iconView = itemView.findViewById(R.id.iv_listitem_icon);
            creativeButton = itemView.findViewById(R.id.btn_listitem_creative);
            stopButton = itemView.findViewById(R.id.btn_listitem_stop);
            removeButton = itemView.findViewById(R.id.btn_listitem_remove);

        }
    }

    private static class LargePicViewHolder extends AdViewHolder {

        public ImageView image;

        public LargePicViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_listitem_ad_title);
            descView = itemView.findViewById(R.id.tv_listitem_ad_desc);
            sourceView = itemView.findViewById(R.id.tv_listitem_ad_source);
            image = itemView.findViewById(R.id.iv_listitem_image);
            iconView = itemView.findViewById(R.id.iv_listitem_icon);
            creativeButton = itemView.findViewById(R.id.btn_listitem_creative);
            stopButton = itemView.findViewById(R.id.btn_listitem_stop);
            removeButton = itemView.findViewById(R.id.btn_listitem_remove);

        }
    }

    /**
     * videoContainer receives the ad's own view in onBindViewHolder instead of a loaded image.
     */
    private static class LargeVideoViewHolder extends AdViewHolder {

        public FrameLayout videoContainer;

        public LargeVideoViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_listitem_ad_title);
            descView = itemView.findViewById(R.id.tv_listitem_ad_desc);
            sourceView = itemView.findViewById(R.id.tv_listitem_ad_source);
            videoContainer = itemView.findViewById(R.id.iv_listitem_video);
            iconView = itemView.findViewById(R.id.iv_listitem_icon);
            creativeButton = itemView.findViewById(R.id.btn_listitem_creative);
            stopButton = itemView.findViewById(R.id.btn_listitem_stop);
            removeButton = itemView.findViewById(R.id.btn_listitem_remove);
        }
    }

}
