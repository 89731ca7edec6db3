/*
 * Exercises BaseActivity's advertising logic through Host, a real list screen that records each
 * status passed to onAdStatusChanged. AppDataHelper drives the choice on each open:
 * promoBannerIndex picks a promo slot and is advanced while slots remain, useCsjBanner alternates
 * network banners past them, and isVip, the channel meta-data and the hide flags suppress the
 * banner. Tests change these fields on the helper and then open a fresh Host.
 */
package cn.quasalin.primarylexueassistant.base;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.R;
import cn.quasalin.primarylexueassistant.lists.activity.ZSDOfficeListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppDataHelper;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityAdTest {

    /**
     * Extending ZSDOfficeListActivity gives the base-class ad hooks a real layout to run in.
     */
    public static class Host extends ZSDOfficeListActivity {
        public List<Integer> statuses = new ArrayList<>();

        @Override
        public void onAdStatusChanged(int status) {
            statuses.add(status);
        }
    }

    @Before
    public void reset() {
        AppDataHelper.instance = null;
    }

    private Host open() {
        Intent intent = new Intent().putExtra("title", "语文知识体系");
        Host host = Robolectric.buildActivity(Host.class, intent).setup().get();
        // Posted ad setup runs before the tests inspect the banner.
        ShadowLooper.idleMainLooper();
        return host;
    }

    public static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Writes the channel into the meta-data of the package info the package manager reports for
     * this app. The test later reads it back through BaseActivity.
     */
    private static void setChannel(String channel) {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg)
                .applicationInfo.metaData.putString("UMENG_CHANNEL", channel);
    }

    @Test
    public void promoBannerCloseOffersVipWhoseVideoFallsBackToMessage() {
        Host host = open();
        View banner = host.findViewById(R.id.banner_layout_game);
        assertTrue(banner.isShown());
        assertEquals("小学数学拿高分", ((TextView) banner.findViewById(R.id.tv_banner_title)).getText().toString());
        assertEquals("每天1小时！提升小学数学思维", ((TextView) banner.findViewById(R.id.tv_banner_desc)).getText().toString());
        assertEquals(R.drawable.logo_shuxue, shadowOf(((ImageView) banner.findViewById(R.id.logo)).getDrawable()).getCreatedFromResId());
        // A single open moves promoBannerIndex from its start value to 1.
        assertEquals(1, AppDataHelper.getInstance().promoBannerIndex);
        banner.performClick();
        // This promo has no link, so tapping it starts nothing; slot 5, used further down, does
        // have one.
        assertNull(shadowOf(host).getNextStartedActivity());

        // Closing the promo hides the container and offers VIP in a dialog. Its positive button
        // tries a video, and with none available the screen shows a message instead.
        banner.findViewById(R.id.btn_banner_close).performClick();
        assertEquals(View.GONE, host.listBannerContainer.getVisibility());
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(shows(offer.getWindow().getDecorView(), "马上领取VIP特权,移除页面广告！"));
        ((Button) offer.findViewById(R.id.dialog_positive)).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(offer.isShowing());
        assertTrue(shows(host.getWindow().getDecorView(), "暂时没有视频，请稍后再试"));

        AppDataHelper.getInstance().promoBannerIndex = 5;
        // With the index at 5, the next open shows a promo whose tap opens a web link.
        Host withAddress = open();
        withAddress.findViewById(R.id.banner_layout_game).performClick();
        assertEquals("http://appdetailh5.vivo.com.cn/detail/2817614?source=1",
                shadowOf(withAddress).getNextStartedActivity().getDataString());
    }

    @Test
    public void promoSlotsCycleAndInstalledAppGivesWayToNetworkBanner() {
        // Slot 7 promotes the package installed just below. Because it is present, the promo title
        // is still filled in but its container stays hidden, a network banner is created instead,
        // and the index still advances to 8.
        AppDataHelper.getInstance().promoBannerIndex = 7;
        PackageInfo installed = new PackageInfo();
        installed.packageName = "cn.quasalin.primary.exam";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        Host host = open();
        assertEquals("小升初试题练习", ((TextView) host.findViewById(R.id.tv_banner_title)).getText().toString());
        assertEquals(View.GONE, host.listBannerContainer.getVisibility());
        assertNotNull(host.gdtBannerView);
        assertEquals(8, AppDataHelper.getInstance().promoBannerIndex);
    }

    @Test
    public void pastPromoSlotsNetworkBannersAlternateAndHideWithoutAd() {
        // Index 20 lies past the promo slots, so opens alternate network banners and the index is
        // left at 20.
        AppDataHelper.getInstance().promoBannerIndex = 20;
        Host host = open();
        assertEquals(View.GONE, host.listBannerContainer.getVisibility());
        assertNotNull(host.gdtBannerView);
        assertTrue(AppDataHelper.getInstance().useCsjBanner);
        // The second open flips useCsjBanner back to false and creates no gdtBannerView. With no
        // ad loaded, the container stays hidden.
        Host next = open();
        assertEquals(View.GONE, next.listBannerContainer.getVisibility());
        assertNull(next.gdtBannerView);
        assertFalse(AppDataHelper.getInstance().useCsjBanner);
        assertEquals(20, AppDataHelper.getInstance().promoBannerIndex);
    }

    @Test
    public void vipAndChannelRulesHideTheBanner() {
        AppDataHelper.getInstance().isVip = true;
        assertEquals(View.GONE, open().listBannerContainer.getVisibility());
        AppDataHelper.getInstance().isVip = false;
        // The channel rule hides the banner until setNeedAdjustHideAdver(false) and
        // setHuaweiSelfBannerHidden(true). After that, only the network banner is created and
        // promoBannerIndex stays at 0 because no promo slot is used.
        setChannel("huawei");
        try {
            assertEquals(View.GONE, open().listBannerContainer.getVisibility());
            AppDataHelper.getInstance().setNeedAdjustHideAdver(false);
            AppDataHelper.getInstance().setHuaweiSelfBannerHidden(true);
            Host host = open();
            assertEquals(View.GONE, host.listBannerContainer.getVisibility());
            assertNotNull(host.gdtBannerView);
            assertEquals(0, AppDataHelper.getInstance().promoBannerIndex);
        } finally {
            // The channel goes back to "official" even when an assertion above fails.
            setChannel("official");
        }
    }

    @Test
    public void failedVideoLoadsCloseTheLoadingDialogAndInterstitialsAreNotReady() {
        Host host = open();
        // A failed video load must first show the loading dialog. It then dismisses the dialog and
        // clears the field once the looper runs.
        host.loadCsjFullScreenExpress();
        assertTrue(host.progressDialog.isShowing());
        Dialog loading = host.progressDialog;
        ShadowLooper.idleMainLooper();
        assertNull(host.progressDialog);
        assertFalse(loading.isShowing());

        host.showInterstitialByConfig();
        ShadowLooper.idleMainLooper();
        host.showAlternateInterstitial();
        // Each of the two interstitial calls reports ERROR_AD_NOT_READY once, in call order.
        assertEquals(List.of(BaseActivity.ERROR_AD_NOT_READY, BaseActivity.ERROR_AD_NOT_READY), host.statuses);
    }
}
