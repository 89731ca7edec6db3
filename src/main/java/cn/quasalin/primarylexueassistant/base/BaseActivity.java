/*
 * Base activity that other screens extend. It styles the status bar, registers with EventBus, and
 * manages banner, interstitial, reward-video and full-screen video ads from two SDKs (the csj and
 * gdt objects), plus a banner that promotes other apps. Loads are asynchronous: load methods hand
 * listener objects built with this activity to the SDK, and show methods later read the ad fields
 * and readiness flags. The static accessors at the end read and write those fields for code
 * outside the class. Shared state in the AppDataHelper singleton makes providers alternate
 * (useCsjBanner, rewardShown) and advances promoBannerIndex. onCreate must run before any csj
 * load, because csjAdNative and screenMetrics stay null until then.
 */
package cn.quasalin.primarylexueassistant.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.R;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppConfig;
import unnamed.AppDataHelper;
import unnamed.AppDataUtil;
import unnamed.AppUtil;
import unnamed.BannerCloseListener;
import unnamed.BannerDislikeCallback;
import unnamed.BannerDislikeDialogListener;
import unnamed.BannerGameClickListener;
import unnamed.BannerVipDialogListener;
import unnamed.CsjBannerDownloadListener;
import unnamed.CsjBannerInteractionListener;
import unnamed.CsjBannerLoadListener;
import unnamed.CsjFullScreenVideoLoadListener;
import unnamed.CsjInteractionDownloadListener;
import unnamed.CsjInteractionExpressListener;
import unnamed.CsjInteractionLoadListener;
import unnamed.CsjInteractionShowListener;
import unnamed.CsjInteractionVideoListener;
import unnamed.CsjRewardVideoLoadListener;
import unnamed.CustomDialog;
import unnamed.DialogUtil;
import unnamed.DislikeDialog;
import unnamed.GameBannerCloseListener;
import unnamed.GameBannerLayoutClickListener;
import unnamed.GdtBannerListener;
import unnamed.GdtInterstitialListener;
import unnamed.GdtRewardVideoListener;
import unnamed.InteractionDislikeCallback;
import unnamed.InteractionDislikeDialogListener;
import unnamed.LogUtil;
import unnamed.NoNetworkDialogListener;
import unnamed.RewardCallback;
import unnamed.RewardDialogListener;
import unnamed.RewardVideoFallbackCallback;
import unnamed.ShowAdEvent;
import unnamed.ShowAdRequestEvent;
import unnamed.StatusBarUtil;
import unnamed.TTAdSdkManager;

public class BaseActivity extends AppCompatActivity {
    public static final String TAG = "BaseActivity";

    /**
     * Status codes for onAdStatusChanged. Of these, the methods in this class only ever pass
     * ERROR_AD_NOT_READY.
     */
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_READY = 1;
    public static final int STATUS_SHOWN = 2;
    public static final int STATUS_PLAYED = 3;
    public static final int ERROR_AD_NOT_READY = -3;
    public static final int ERROR_TIMEOUT = -2;

    /**
     * Epoch milliseconds taken by renderExpressAd just before it renders. It stays 0 until the
     * first render, and getLastRenderTime exposes it.
     */
    public long lastRenderTime = 0;
    public boolean isInterstitialLoaded = false;

    /*****************穿山甲广告***************/

    public TTAdNative csjAdNative;
    public TTNativeExpressAd csjExpressAd;
    public TTFullScreenVideoAd csjFullScreenVideoAd;
    public TTRewardVideoAd csjRewardVideoAd;
    public ViewGroup bannerContainer;
    /**
     * Changed only through setVideoReady and read through isVideoReady; nothing in this class
     * reads it directly.
     */
    public boolean isVideoReady;
    public TTNativeExpressAd csjInterstitialExpressAd;
    /*******************广点通广告***********************/

    public UnifiedBannerView gdtBannerView;

    public RewardVideoAD gdtRewardVideoAd;
    public UnifiedInterstitialAD gdtInterstitialAd; //插屏

    /**
     * Must be true for showInterstitialOrFallback to show the gdt interstitial, which clears it
     * after showing.
     */
    public boolean interstitialPending;


    /**
     * Limits in seconds, applied to the gdt interstitial in configureInterstitialVideo.
     */
    public static final int MIN_VIDEO_DURATION = 5;
    public static final int MAX_VIDEO_DURATION = 60;
    /**
     * One-shot flags consumed by showRewardVideo: rewardAdPending covers the csj reward video,
     * rewardVideoPending the gdt one, and each is cleared when its ad is shown.
     */
    public boolean rewardAdPending;
    /**
     * Read by showAlternateInterstitial and renderExpressAd, and cleared after a render so the
     * same interstitial express ad is not rendered twice.
     */
    public boolean expressAdReady;
    public boolean rewardVideoPending;



    /**
     * True from onStop until the next onResume.
     */
    public boolean isStopped;
    public CustomDialog dialog;

    /**
     * Filled in onCreate. The reward and full-screen loaders return early while it is null, and
     * loadCsjInteractionAd reads its width directly.
     */
    public DisplayMetrics screenMetrics;

    public boolean isLoadingAd;

    public boolean adsEnabled;

    public boolean isSplashShown;
    public boolean isBannerVisible;

    /**
     * Non-null exactly while a loading spinner from showLoadingDialog is up. dismissLoadingDialog
     * and onDestroy reset it to null.
     */
    public ProgressDialog progressDialog;
    public boolean bannerLoaded;
    public boolean adPending;

    /**
     * Hook for ad status codes, empty here; subclasses override it to react, for example to
     * ERROR_AD_NOT_READY.
     */
    public void onAdStatusChanged(int status) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Each status-bar style below first asks for dark status-bar icons, then sets a color
     * resource.
     */
    public void applyGrayBlackStatusBar() {
        StatusBarUtil.setStatusBarDarkFont(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.lessGrayBlack));
    }

    public void applyBlueBackground() {
        StatusBarUtil.setStatusBarDarkFont(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.blueBackground));
    }

    /**
     * Sets the same status-bar style as applyBlueBackground.
     */
    public void applyBlueNavigationBar() {
        StatusBarUtil.setStatusBarDarkFont(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.blueBackground));
    }

    public void applyWhiteStatusBar() {//设置白色状态栏
        StatusBarUtil.setStatusBarDarkFont(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.whiteLight));
    }

    public void applyLightGrayStatusBar() {
        StatusBarUtil.setStatusBarDarkFont(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.lightGray));
    }

    public void shareApp() {
        // Plain-text share of the configured text. The chooser lets the user pick the receiving
        // app, and FLAG_ACTIVITY_NEW_TASK starts it in a new task.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
        intent.putExtra(Intent.EXTRA_TEXT, AppConfig.shareConfig.text);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, "分享"));
    }

    // Alternates between the CSJ express interstitial and the GDT interstitial
    public void showAlternateInterstitial() {
        // The shared rewardShown flag records which path ran, and showInterstitialByConfig reads
        // it to pick the next one. For example, after a csj render rewardShown is false, so the
        // next showInterstitialByConfig reloads the gdt interstitial. After the gdt path it is
        // true, so a csj interaction ad is loaded next.
        if (expressAdReady) {
            renderExpressAd();
            AppDataHelper.getInstance().rewardShown = false;
        } else {
            showInterstitialOrFallback();
            AppDataHelper.getInstance().rewardShown = true;
        }
    }

    /**
     * Order matters here: window setup first, then bus registration, then the csj ad native, then
     * screen metrics. The loaders that need metrics bail out while screenMetrics is still null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // The color's alpha byte is 0x55 of 0xFF, so the fallback black is about one-third opaque.
        if (!StatusBarUtil.setStatusBarDarkFont(this, true)) {
            // Dark status bar text unsupported: fall back to a semi-transparent status bar
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        // Lets showAd receive ShowAdRequestEvent on the main thread. It must be paired with the
        // unregister in onDestroy so the bus does not keep this activity.
        EventBus.getDefault().register(this);
        // Creates csjAdNative, which every csj load call here dereferences.
        initAdNative(); //初始化广告
        //屏幕参数
        screenMetrics = AppUtil.getDisplayMetrics(this);
    }

    @Override
    public void onDestroy() {
        // Releases ad objects, dialogs and the bus registration before super.onDestroy. Fields are
        // set to null so nothing later reaches the destroyed views.
        if (csjRewardVideoAd != null) {
            csjRewardVideoAd = null;
        }

        if (bannerContainer != null) {
            bannerContainer = null;
        }

        if (gdtBannerView != null) {
            gdtBannerView.destroy();
        }

        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);

        // A dialog still showing has its negative button hidden and its positive button reset to a
        // null listener before it is dismissed. The field is then dropped either way.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.hideNegativeButton();
                dialog.setPositiveButton(getResources().getString(R.string.ensure), null);
                dialog.dismiss();
            }
            dialog = null;
        }

        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }

        // The banner and interstitial ads are destroyed here. The full-screen video is left as it
        // is.
        if (csjExpressAd != null) {
            csjExpressAd.destroy();
        }
        if (csjInterstitialExpressAd != null) {
            csjInterstitialExpressAd.destroy();
        }
        if (gdtInterstitialAd != null) {
            gdtInterstitialAd.destroy();
        }
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the shared foreground flag in AppDataHelper in step with the lifecycle: false
        // after onPause, true after onResume.
        AppDataHelper.getInstance().setActivityRunning(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppDataHelper.getInstance().setActivityRunning(true);
        // Cleared here and set in onStop, so it is true only while the activity is stopped.
        isStopped = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        isStopped = true;
    }


    public void showNoNetworkToast() {
        // Shows a modal message dialog; button handling goes to NoNetworkDialogListener, which is
        // built with this activity.
        DialogUtil.showMessageDialog(this, "嗨，现在没有连接上网络哦！", new NoNetworkDialogListener(this));
    }

    /**
     * 加载过程中对话框
     */
    public void showLoadingDialog() {
        // A non-null progressDialog means a spinner is already up. A second call only logs and
        // returns, so at most one spinner exists until dismissLoadingDialog clears the field.
        if (progressDialog != null) {
            LogUtil.e(TAG, "已经重复显示对话框！");
            return;
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("努力加载中……");
        progressDialog.setIcon(R.drawable.app_icon);
        progressDialog.setProgress(100);
        progressDialog.setIndeterminate(false);
        progressDialog.show();
    }

    /*******************广告********************/
    public void showRewardVideo() {
        // Order of preference: a loaded csj reward video, then a loaded gdt one, then a fresh gdt
        // load. For example, with both pending the first call shows csj, the second shows gdt, and
        // the third starts a new gdt load. The whole method does nothing when AppUtil.canShowAd()
        // is false.
        if (!AppUtil.canShowAd()) return;
        if (csjRewardVideoAd != null && rewardAdPending) {
            csjRewardVideoAd.showRewardVideoAd(this);
            rewardAdPending = false;
        } else if (gdtRewardVideoAd != null && rewardVideoPending) {
            gdtRewardVideoAd.showAD();
            rewardVideoPending = false;
        } else {
            // This branch only starts a load and shows nothing itself. What happens next is left
            // to GdtRewardVideoListener and the RewardVideoFallbackCallback given to it.
            loadGdtRewardVideo(new RewardVideoFallbackCallback(this));
        }
    }

    public void renderExpressAd() {
        // Reports ERROR_AD_NOT_READY when the flag is false, and also when the ad object is null
        // (the flag is then left as it was). The time is recorded before rendering, even if the ad
        // turns out to be null.
        if (!expressAdReady) {
            onAdStatusChanged(ERROR_AD_NOT_READY);
            return;
        }
        lastRenderTime = System.currentTimeMillis();
        if (csjInterstitialExpressAd != null) {
            csjInterstitialExpressAd.render();
            expressAdReady = false;
        } else {
            onAdStatusChanged(ERROR_AD_NOT_READY);
        }
    }

    public void showInteractionAd() {
        LogUtil.d("debug-BaseActivity", "loadAndShowTTInteractionAd");
        // Only requests a csj interaction express ad; this method puts nothing on screen.
        loadCsjInteractionAd("YOUR_CSJ_INTERACTION_CODE_ID");//插屏模板渲染
    }

    public void showRewardInteraction() {
        if (!AppUtil.canShowAd()) return;
        // Starts a vertical csj reward video load. showRewardVideo can show it only after
        // rewardAdPending and csjRewardVideoAd have been set.
        loadCsjRewardVideoAd("YOUR_CSJ_REWARD_VIDEO_CODE_ID", TTAdConstant.VERTICAL);
    }

    public void loadCsjFullScreenExpress() {
        if (!AppUtil.canShowAd()) return;
        loadCsjFullScreenVideoAd("YOUR_CSJ_FULLSCREEN_VIDEO_CODE_ID", TTAdConstant.VERTICAL);
        // Resets the shared adClicked flag as soon as the load is requested, before the
        // asynchronous result arrives.
        AppDataHelper.getInstance().adClicked = false;
    }

    public void showInterstitialByConfig() {
        // Chooses the provider by the flag showAlternateInterstitial left behind: true loads a csj
        // interaction ad, false reloads the gdt interstitial.
        if (AppDataHelper.getInstance().rewardShown) {
            showInteractionAd();
        } else {
            reloadInterstitialAd();
        }
    }

    public void reloadInterstitialAd() {
        // createInterstitial must run first, because configureInterstitialVideo reads
        // gdtInterstitialAd. loadAD comes last so the video options are in place before loading.
        gdtInterstitialAd = createInterstitial();
        configureInterstitialVideo();
        gdtInterstitialAd.loadAD();
    }

    public static void loadBannerAd(BaseActivity activity, FrameLayout container) {
        // Goes straight to the csj banner load, skipping the VIP, channel and promotion checks
        // that showBannerAd applies.
        activity.loadCsjBannerAd(container);
    }

    public void showVipRewardDialog() {
        // Records an analytics event named BannerClose with this class's tag before offering VIP
        // through a rewarded video.
        MobclickAgent.onEvent(this, "BannerClose", TAG);
        DialogUtil.showConfirmDialog(this, "看视频领VIP", "马上领取VIP特权,移除页面广告！", "好的", "取消", new BannerVipDialogListener(this));
    }

    public void dismissLoadingDialog() {
        // cancel also closes the dialog. Setting the field to null lets the next showLoadingDialog
        // create a new one; calling this with no dialog only logs.
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        } else {
            LogUtil.e(TAG, "请检查为什么会关闭已经消失的对话框！");
        }
    }

    public void showBannerAd(FrameLayout container, boolean isGameBannerVisible) {
        // Checks run in this order: VIP hides the container; a listed channel with the hide flag
        // set hides it; self-banner-hidden flags go straight to an SDK banner; then the game
        // banner; then the promotion rotation while promoBannerIndex is below 20; and after that
        // an SDK banner.
        if (AppDataHelper.getInstance().isVip) {//VIP 去广告
            container.setVisibility(View.GONE);
            return;
        }
        // The channel meta-data is compared against a fixed list of ten values. It hides the
        // banner only when the channel matches and isNeedAdjustHideAdver() is also true.
        if ((AppUtil.getMetaData("UMENG_CHANNEL").equals("sumsung") ||//渠道去广告
                AppUtil.getMetaData("UMENG_CHANNEL").equals("huawei") ||
                AppUtil.getMetaData("UMENG_CHANNEL").equals("oppo") ||
                AppUtil.getMetaData("UMENG_CHANNEL").equals("ali") ||
                AppUtil.getMetaData("UMENG_CHANNEL").equals("anzhi") ||
                AppUtil.getMetaData("UMENG_CHANNEL").equals("baidu") ||
                AppUtil.getMetaData("UMENG_CHANNEL").equals("lianxiang") ||
                AppUtil.getMetaData("UMENG_CHANNEL").equals("tencent") ||
                AppUtil.getMetaData("UMENG_CHANNEL").equals("vivo") ||
                AppUtil.getMetaData("UMENG_CHANNEL").equals("xiaomi")) && AppDataHelper.getInstance().isNeedAdjustHideAdver()) {
            container.setVisibility(View.GONE);
            return;
        }
        // For one specific channel value, a set self-banner-hidden flag skips the game and
        // promotion banners and goes straight to an SDK banner.
        if (AppDataHelper.getInstance().isHuaweiSelfBannerHidden() && AppUtil.getMetaData("UMENG_CHANNEL").equals("huawei")) {
            showBannerByChannel(container);
            return;
        }
        if (AppDataHelper.getInstance().isTencentSelfBannerHidden() && AppUtil.getMetaData("UMENG_CHANNEL").equals("tencenttui")) {
            showBannerByChannel(container);
            return;
        }
        // A set global flag does the same for every channel.
        if (AppDataHelper.getInstance().isAllSelfBannerHidden()) {
            showBannerByChannel(container);
            return;
        }
        LogUtil.d("debug", "isGameBanner:" + isGameBannerVisible);
        LogUtil.d("debug", "DataHelper.getInstance().getgamebannervisable():" + AppDataHelper.getInstance().isGameBannerVisible());

        //判断后台是否开启游戏banner
        if (isGameBannerVisible && AppDataHelper.getInstance().isGameBannerVisible()) {
            // Used only when the caller asks for it and the shared setting allows it. Both the
            // outer container and the inner game layout are made visible.
            LinearLayout gameRl;
            container.setVisibility(View.VISIBLE);//总的
            gameRl = container.findViewById(R.id.banner_layout_game);//原生样式，
            gameRl.setVisibility(View.VISIBLE);
            container.setOnClickListener(new GameBannerLayoutClickListener(this));
            // Looked up on the whole activity layout, not on the container, so it finds the first
            // btn_banner_close in the window.
            findViewById(R.id.btn_banner_close).setOnClickListener(new GameBannerCloseListener(this, container));
        } else {
            LinearLayout gameRl;
            // These defaults stay in effect for cases that set only the package and logo. For
            // example, index 8 takes case 8 and keeps this title and description.
            String title = "初中帮";
            String desc = "初中知识梳理状元心得名师指导";
            String pkg = "";
            int logo = 0;
            String downloadUrl = null;
            // Cases cover 0 to 19 and repeat every six, so index mod 6 picks the app. For example,
            // 13 mod 6 = 1, the same app as cases 1, 7 and 19. The index rises on every call, so
            // after twenty calls this branch is skipped for good.
            if (AppDataHelper.getInstance().promoBannerIndex < 20) {//App推广
                switch (AppDataHelper.getInstance().promoBannerIndex) {//推广位置设置
                    case 1:
                    case 7:
                    case 13:
                    case 19:
                        pkg = "cn.quasalin.primary.exam";
                        logo = R.drawable.logo_xsc;
                        desc = "小学高分攻略大礼包";
                        title = "小升初试题练习";
                        break;
                    case 0:
                    case 6:
                    case 12:
                    case 18:
                        pkg = "cn.quasalin.primarymath.mathcourse";
                        logo = R.drawable.logo_shuxue;
                        desc = "每天1小时！提升小学数学思维";
                        title = "小学数学拿高分";
                        break;
                    case 2:
                    case 8:
                    case 14:
                        pkg = "com.junior.jucent";
                        logo = R.drawable.logo_chuzhong;
                        break;
                    case 3:
                    case 9:
                    case 15:
                        pkg = "com.gaozhong.jucent";
                        logo = R.drawable.logo_gaozhong;
                        desc = "状元心得名师精讲";
                        title = "高中帮";
                        break;
                    case 4:
                    case 10:
                    case 16:
                        pkg = "com.zcc.jucent.foxue";
                        logo = R.drawable.logo_foxue;
                        desc = "佛学原来如此贴近生活";
                        title = "佛学修行";
                        downloadUrl = "https://h5coml.vivo.com.cn/h5coml/appdetail_h5/browser_v2/index.html?appId=2906704&resource=301&source=1";
                        break;
                    case 5:
                    case 11:
                    case 17:
                        pkg = "com.jucent.gen.shiwu";
                        logo = R.drawable.logo_shiwu;
                        desc = "关注食物安全，开始健康之旅！";
                        title = "食物相克小知识";
                        downloadUrl = "http://appdetailh5.vivo.com.cn/detail/2817614?source=1";
                        break;
                    // Reachable only with a negative index. Title and description are blanked, the
                    // package stays empty and the logo stays 0.
                    default:
                        title = "";
                        desc = "";
                        break;

                }
                container.setVisibility(View.VISIBLE);
                gameRl = container.findViewById(R.id.banner_layout_game);
                gameRl.setVisibility(View.VISIBLE);//原生样式，
                TextView openButton = gameRl.findViewById(R.id.btn_open);
                openButton.setText("打开应用");
                ImageView logoView = gameRl.findViewById(R.id.logo);
                // A logo value of 0 (default case) clears the image, since resource id 0 sets no
                // drawable.
                logoView.setImageResource(logo);
                TextView titleView = gameRl.findViewById(R.id.tv_banner_title);
                titleView.setText(title);
                TextView descView = gameRl.findViewById(R.id.tv_banner_desc);
                descView.setText(desc);

                // Closing and tapping are handled by listeners that receive the container and the
                // chosen title, package and download address.
                gameRl.findViewById(R.id.btn_banner_close).setOnClickListener(new BannerCloseListener(this, container));
                gameRl.setOnClickListener(new BannerGameClickListener(this, title, pkg, downloadUrl));
                // When the promoted app is already installed, the promotion is hidden and an SDK
                // banner is requested instead.
                if (AppUtil.isAppInstalled(pkg)) {
                    container.setVisibility(View.GONE);
                    gameRl.setVisibility(View.GONE);
                    showBannerByChannel(container);
                }
                // Advances on every pass through this branch, even when the promotion was
                // replaced, so the next call moves to the next app.
                AppDataHelper.getInstance().promoBannerIndex = AppDataHelper.getInstance().promoBannerIndex + 1;
            } else {
                // Once the twenty promotion slots are used up, SDK banners appear only when
                // canShowAd allows them.
                if (!AppUtil.canShowAd()) return;
                showBannerByChannel(container);
            }
        }
    }

    public void showBannerByChannel(FrameLayout container) {
        // Repeats the channel and VIP checks because this method is also reached directly from the
        // self-banner and promotion paths.
        if ((AppUtil.getMetaData("UMENG_CHANNEL").equals("sumsung") ||//渠道去广告
                AppUtil.getMetaData("UMENG_CHANNEL").equals("huawei") ||
                AppUtil.getMetaData("UMENG_CHANNEL").equals("oppo") ||
                AppUtil.getMetaData("UMENG_CHANNEL").equals("ali") ||
                AppUtil.getMetaData("UMENG_CHANNEL").equals("anzhi") ||
                AppUtil.getMetaData("UMENG_CHANNEL").equals("baidu") ||
                AppUtil.getMetaData("UMENG_CHANNEL").equals("lianxiang") ||
                AppUtil.getMetaData("UMENG_CHANNEL").equals("tencent") ||
                AppUtil.getMetaData("UMENG_CHANNEL").equals("vivo") ||
                AppUtil.getMetaData("UMENG_CHANNEL").equals("xiaomi")) && AppDataHelper.getInstance().isNeedAdjustHideAdver()) {
            container.setVisibility(View.GONE);
            return;
        }
        if (AppDataHelper.getInstance().isVip) {//VIP 去广告
            container.setVisibility(View.GONE);
            return;
        }

        // The shared flag flips on every call, so successive banners alternate providers. For
        // example, true loads csj and sets false, so the next call loads gdt and sets true.
        if (AppDataHelper.getInstance().useCsjBanner) {//展示banner广告

            loadCsjBannerAd(container);
            AppDataHelper.getInstance().useCsjBanner = false;

        } else {

            loadGdtBanner(container);
            AppDataHelper.getInstance().useCsjBanner = true;

        }

    }


    public void postAdStateEvent(boolean isValid) {
        // Posts to the default bus, where any registered subscriber for ShowAdEvent on the same
        // bus receives it.
        EventBus.getDefault().post(new ShowAdEvent(isValid));
    }

    public void loadGdtBanner(FrameLayout container) {
        if (!AppUtil.canShowAd()) return;
        // Must be stored before createGdtBanner, which removes the old view from bannerContainer
        // and adds the new one to it.
        bannerContainer = container;
        UnifiedBannerView ad = createGdtBanner(container);
        ad.loadAD();
    }

    public void loadGdtRewardVideo(RewardCallback listener) {
        if (!AppUtil.canShowAd()) return;
        // Each call replaces the held gdt reward ad with a new instance, whose listener wraps the
        // caller's callback.
        gdtRewardVideoAd = new RewardVideoAD(this, "YOUR_GDT_REWARD_VIDEO_POS_ID", new GdtRewardVideoListener(this, listener));
        gdtRewardVideoAd.loadAD();
    }

    public void showDailyRewardDialog(RewardCallback listener) {
        // Shows the day's motto from AppDataUtil with a watch-video button; RewardDialogListener
        // carries the caller's callback.
        DialogUtil.showRewardDialog(this, "每日励志", AppDataUtil.getDailyMotto(), "点击观看视频", new RewardDialogListener(this, listener));
    }

    /**
     * Runs on the main thread for each ShowAdRequestEvent posted to the default bus. The body is
     * empty here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showAd(ShowAdRequestEvent event) {
    }



    /**
     * With useDialog, the custom DislikeDialog is installed only when the ad supplies filter
     * words; otherwise nothing is attached. Without it, the SDK's own dislike callback is used,
     * bound to the container.
     */
    private void setupDislike(TTNativeExpressAd ad, boolean useDialog, FrameLayout container) {
        if (useDialog) {
            List<FilterWord> words = ad.getFilterWords();
            if (words == null || words.isEmpty()) {
                return;
            }
            DislikeDialog dialog = new DislikeDialog(this, words);
            dialog.setOnDislikeListener(new BannerDislikeDialogListener(this, container));
            ad.setDislikeDialog(dialog);
        } else {
            ad.setDislikeCallback(this, new BannerDislikeCallback(this, container));
        }
    }

    private void setupBannerExpressAd(TTNativeExpressAd ad, FrameLayout container) {
        ad.setExpressInteractionListener(new CsjBannerInteractionListener(this, container));
        setupDislike(ad, false, container);
        // Only download-type ads get a download listener; the others return here.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new CsjBannerDownloadListener(this));
    }






    /**
     * Full screen width in pixels, and height at width divided by 6.4. For example, a
     * 1080-pixel-wide screen gives round(168.75) = 169.
     */
    private FrameLayout.LayoutParams createBannerLayoutParams() {
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        // 按比例
        return new FrameLayout.LayoutParams(size.x, Math.round(size.x / 6.4f));
    }

    private UnifiedBannerView createGdtBanner(FrameLayout container) {
        // Keeps at most one gdt banner: the previous view is removed from bannerContainer and
        // destroyed before a new one is built.
        if (gdtBannerView != null) {
            bannerContainer.removeView(gdtBannerView);
            gdtBannerView.destroy();
            gdtBannerView = null;
        }

        // Raw map of two fixed key-value pairs, passed as the banner constructor's last argument.
        Map map = new HashMap();
        map.put("tag_b1", "value_b1");
        map.put("tag_b2", "value_b2");
        // 创建广告实例
        gdtBannerView = new UnifiedBannerView(this, "YOUR_GDT_BANNER_POS_ID", new GdtBannerListener(this, container), map);
        // The new banner is attached immediately, with the proportional size from
        // createBannerLayoutParams.
        bannerContainer.addView(gdtBannerView, createBannerLayoutParams());
        return gdtBannerView;
    }

    private void loadCsjBannerAd(FrameLayout container) {
        if (!AppUtil.canShowAd()) return;
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        // The requested express size is the screen width by width over 13. For example, 1080 gives
        // round(83.08) = 83 pixels. The result arrives asynchronously at CsjBannerLoadListener
        // along with the container.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_BANNER_CODE_ID") //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)
                //期望模板广告view的size
                .setExpressViewAcceptedSize(size.x, Math.round(size.x / 13f)) // px
                .setImageAcceptedSize(640, 320)
                .build();
        // 请求广告，调用横幅广告异步请求接口
        csjAdNative.loadBannerExpressAd(slot, new CsjBannerLoadListener(this, container));
    }


    private void loadCsjRewardVideoAd(String codeId, int orientation) {
        // Returns silently if initAdNative or the metrics setup in onCreate has not yet run.
        if (csjAdNative == null) return;
        if (screenMetrics == null) return;

        // Asks for a full-screen image size, a reward named 金币 with amount 1, and the fixed user
        // id and extra strings shown.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) // 广告位ID
                .setSupportDeepLink(true)
                .setImageAcceptedSize(screenMetrics.widthPixels, screenMetrics.heightPixels)
                .setRewardName("金币") // 奖励名称
                .setRewardAmount(1) // 奖励数量
                .setUserID("user123") // 用户ID
                .setMediaExtra("media_extra")
                .setOrientation(orientation)
                .setAdCount(1)
                .build();

        // 加载激励视频
        csjAdNative.loadRewardVideoAd(adSlot, new CsjRewardVideoLoadListener(this));
    }

    private void setupInteractionAd(TTNativeExpressAd ad) {
        // Attaches interaction, video and dislike handling for interaction express ads. Only
        // download-type ads get the download listener at the end.
        ad.setExpressInteractionListener(new CsjInteractionExpressListener(this));  //  回调监听
        ad.setVideoAdListener(new CsjInteractionVideoListener(this));
        ad.setExpressInteractionListener(new CsjInteractionShowListener(this));
        setupDislikeCallback(ad, false);
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new CsjInteractionDownloadListener(this));
    }

    /**
     * Same structure as setupDislike, but with the interaction listeners and no container.
     */
    private void setupDislikeCallback(TTNativeExpressAd ad, boolean useDialog) {
        if (useDialog) {
            List<FilterWord> words = ad.getFilterWords();
            if (words == null || words.isEmpty()) {
                return;
            }
            DislikeDialog dialog = new DislikeDialog(this, words);
            dialog.setOnDislikeListener(new InteractionDislikeDialogListener(this));
            ad.setDislikeDialog(dialog);
        } else {
            ad.setDislikeCallback(this, new InteractionDislikeCallback(this));
        }
    }

    private void loadCsjFullScreenVideoAd(String codeId, int orientation) {
        // Returns before showing any spinner if metrics are missing. Otherwise the spinner goes up
        // before the asynchronous request and stays until dismissLoadingDialog runs.
        if (screenMetrics == null) return;
        showLoadingDialog();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(screenMetrics.widthPixels, screenMetrics.heightPixels)
                .setOrientation(orientation)
                .setAdCount(1)
                .build();
        // 加载广告
        csjAdNative.loadFullScreenVideoAd(adSlot, new CsjFullScreenVideoLoadListener(this));
    }

    private void loadCsjInteractionAd(String codeId) {
        // Reads screenMetrics without a check, so this must only run after onCreate. The height of
        // 0 is passed through as given.
        float expressWidth = screenMetrics.widthPixels;
        float expressHeight = 0;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                // 需要个性化模板广告需要设置具体宽高
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setImageAcceptedSize(640, 320)
                .build();

        csjAdNative.loadInteractionExpressAd(adSlot, new CsjInteractionLoadListener(this));
    }


    // 穿山甲
    private void initAdNative() {
        // Gets the shared ad manager, asks for any runtime permissions it needs using this
        // activity, then creates the ad native that every csj load uses.
        TTAdManager ttAdManager = TTAdSdkManager.get();
        TTAdSdkManager.get().requestPermissionIfNecessary(this);
        csjAdNative = ttAdManager.createAdNative(this);
    }

    private void configureInterstitialVideo() {
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.build();
        // Muted autoplay that always starts, with sound on the detail page. The same auto-play
        // policy is passed through getVideoPlayPolicy below.
        VideoOption videoOption = builder
                .setAutoPlayMuted(true).setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS)
                // 设置详情页面是否静音
                .setDetailPageMuted(false)
                .build();
        gdtInterstitialAd.setVideoOption(videoOption);

        // 设置最小视频时长 5 s
        gdtInterstitialAd.setMinVideoDuration(MIN_VIDEO_DURATION);
        // 设置最大视频时长限制为 60 s
        gdtInterstitialAd.setMaxVideoDuration(MAX_VIDEO_DURATION);
        // With ALWAYS set above, getVideoPlayPolicy returns 1.
        gdtInterstitialAd.setVideoPlayPolicy(getVideoPlayPolicy(videoOption.getAutoPlayPolicy(), this));
    }

    // Maps the auto-play policy to the video play policy (1 = auto, 2 = manual, 0 = unknown)
    private int getVideoPlayPolicy(int autoPlayPolicy, Context context) {
        if (autoPlayPolicy == VideoOption.AutoPlayPolicy.ALWAYS) {
            return 1;
        }

        // WIFI maps to 1 only when the Wi-Fi network info exists and is connected, and to 2
        // otherwise.
        if (autoPlayPolicy == VideoOption.AutoPlayPolicy.WIFI) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiNetwork = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            return wifiNetwork != null && wifiNetwork.isConnected() ? 1 : 2;
        }

        if (autoPlayPolicy == VideoOption.AutoPlayPolicy.NEVER) {
            return 2;
        }

        return 0;
    }

    private void showInterstitialOrFallback() {
        // Shows the gdt interstitial only when it is both flagged pending and present, then clears
        // the flag. Every other case reports ERROR_AD_NOT_READY, and the flag is left true if the
        // ad is null.
        if (interstitialPending) {
            if (gdtInterstitialAd != null) {
                gdtInterstitialAd.showAsPopupWindow();
                interstitialPending = false;
            } else {
                onAdStatusChanged(ERROR_AD_NOT_READY);
            }
        } else {
            onAdStatusChanged(ERROR_AD_NOT_READY);
        }
    }

    private UnifiedInterstitialAD createInterstitial() {
        // The position id is read before any existing interstitial is closed and destroyed, so at
        // most one gdt interstitial is held.
        String posId = getGdtInterstitialPosId();
        if (gdtInterstitialAd != null) {
            gdtInterstitialAd.close();
            gdtInterstitialAd.destroy();
            gdtInterstitialAd = null;
        }
        gdtInterstitialAd = new UnifiedInterstitialAD(this, posId, new GdtInterstitialListener(this));
        return gdtInterstitialAd;
    }

    private void showInterstitialPopup() {
        // Shows nothing when no interstitial has been created.
        if (gdtInterstitialAd != null) {
            gdtInterstitialAd.showAsPopupWindow();
        }
    }

    private void closeInterstitial() {
        // Logs instead of closing when no interstitial exists.
        if (gdtInterstitialAd != null) {
            gdtInterstitialAd.close();
        } else {
            LogUtil.e(TAG, "广告尚未加载 ！ ");
        }
    }

    private String getGdtInterstitialPosId() {
        return "YOUR_GDT_INTERSTITIAL_POS_ID";
    }

    /**
     * The static accessors from here down read or write a field of the given activity. Each setter
     * returns the value it stored.
     */
    public static RewardVideoAD getGdtRewardVideoAd(BaseActivity instance) {
        return instance.gdtRewardVideoAd;
    }

    public static boolean setExpressAdReady(BaseActivity instance, boolean value) {
        instance.expressAdReady = value;
        return value;
    }

    public static ViewGroup getBannerContainer(BaseActivity instance) {
        return instance.bannerContainer;
    }

    public static UnifiedBannerView getGdtBannerView(BaseActivity instance) {
        return instance.gdtBannerView;
    }

    public static UnifiedInterstitialAD getGdtInterstitialAd(BaseActivity instance) {
        return instance.gdtInterstitialAd;
    }

    public static TTRewardVideoAd getCsjRewardVideoAd(BaseActivity instance) {
        return instance.csjRewardVideoAd;
    }

    public static boolean isInterstitialLoaded(BaseActivity instance) {
        return instance.isInterstitialLoaded;
    }

    public static TTFullScreenVideoAd getCsjFullScreenVideoAd(BaseActivity instance) {
        return instance.csjFullScreenVideoAd;
    }

    public static boolean isVideoReady(BaseActivity instance) {
        return instance.isVideoReady;
    }

    public static TTNativeExpressAd getCsjExpressAd(BaseActivity instance) {
        return instance.csjExpressAd;
    }

    public static TTNativeExpressAd getCsjInterstitialExpressAd(BaseActivity instance) {
        return instance.csjInterstitialExpressAd;
    }

    /**
     * Attaches the interaction express ad listeners from setupInteractionAd to the given ad.
     */
    public static void bindExpressAd(BaseActivity instance, TTNativeExpressAd ad) {
        instance.setupInteractionAd(ad);
    }

    /**
     * Returns 0 if renderExpressAd has never reached its render step.
     */
    public static long getLastRenderTime(BaseActivity instance) {
        return instance.lastRenderTime;
    }

    public static boolean setInterstitialPending(BaseActivity instance, boolean value) {
        instance.interstitialPending = value;
        return value;
    }

    public static boolean setRewardAdPending(BaseActivity instance, boolean value) {
        instance.rewardAdPending = value;
        return value;
    }

    public static boolean setInterstitialLoaded(BaseActivity instance, boolean value) {
        instance.isInterstitialLoaded = value;
        return value;
    }

    public static boolean setVideoReady(BaseActivity instance, boolean value) {
        instance.isVideoReady = value;
        return value;
    }

    public static boolean setRewardVideoPending(BaseActivity instance, boolean value) {
        instance.rewardVideoPending = value;
        return value;
    }

    public static TTRewardVideoAd setCsjRewardVideoAd(BaseActivity instance, TTRewardVideoAd ad) {
        instance.csjRewardVideoAd = ad;
        return ad;
    }

    public static TTNativeExpressAd setCsjExpressAd(BaseActivity instance, TTNativeExpressAd ad) {
        instance.csjExpressAd = ad;
        return ad;
    }

    public static TTNativeExpressAd setCsjInterstitialExpressAd(BaseActivity instance, TTNativeExpressAd ad) {
        instance.csjInterstitialExpressAd = ad;
        return ad;
    }

    public static TTFullScreenVideoAd setCsjFullScreenVideoAd(BaseActivity instance, TTFullScreenVideoAd ad) {
        instance.csjFullScreenVideoAd = ad;
        return ad;
    }


    /**
     * Attaches the banner listeners and dislike handling, tied to the given container.
     */
    public static void bindBannerExpressAd(BaseActivity activity, TTNativeExpressAd ad, FrameLayout container) {
        activity.setupBannerExpressAd(ad, container);
    }
}
