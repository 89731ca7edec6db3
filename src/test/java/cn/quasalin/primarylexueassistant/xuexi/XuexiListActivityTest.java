/*
 * Tests the growth article list opened from the guide's study tab. Its rows show titles for a type
 * code, and a lock badge covers those not yet free. A locked row asks for a reward video, and each
 * video that is shown unlocks that title. Pay results posted on the EventBus pop their own
 * dialogs. Every helper below works on the activity stored by open, so open must run before row,
 * locked or click.
 */
package cn.quasalin.primarylexueassistant.xuexi;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.R;
import cn.quasalin.primarylexueassistant.base.BaseActivity;
import cn.quasalin.primarylexueassistant.guide.GuideActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import unnamed.AppDataHelper;
import unnamed.AppDataUtil;
import unnamed.AppUtil;
import unnamed.PayResultEvent;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class XuexiListActivityTest {
    /**
     * Set by open and read by every helper, so each test opens its list first.
     */
    private XuexiListActivity list;

    @Before
    public void reset() {
        AppDataHelper.instance = null;
    }

    private void open(Intent intent) {
        list = Robolectric.buildActivity(XuexiListActivity.class, intent).setup().get();
    }

    private View row(int position) {
        ShadowLooper.idleMainLooper();
        // After idling, the holder exists only for positions the RecyclerView has laid out; a row
        // off screen would give null here.
        return ((RecyclerView) list.findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(position).itemView;
    }

    private boolean locked(int position) {
        // A row counts as locked exactly when its lock badge is visible.
        return row(position).findViewById(R.id.tv_lock).getVisibility() == View.VISIBLE;
    }

    /**
     * Idles again after the click so posted work runs, then returns the intent started, or null
     * when the click started nothing.
     */
    private Intent click(int position) {
        row(position).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(list).getNextStartedActivity();
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString();
    }

    @Test
    public void studyTabRowsOpenTheGrowthListsWithTheirTypeAndTitle() {
        // Child 4 of the tab bar is the study tab that holds the four growth rows.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ((ViewGroup) guide.findViewById(R.id.ll_tabs)).getChildAt(4).performClick();
        ShadowLooper.idleMainLooper();
        int[] rows = {R.id.ll_fangfa, R.id.ll_xinde, R.id.ll_suzhi, R.id.ll_shenghuozonghe};
        int[] titles = {R.string.xuexifangfa, R.string.xindetihui, R.string.suzhitigao, R.string.shenghuozonghe};
        for (int i = 0; i < rows.length; i++) {
            guide.findViewById(rows[i]).performClick();
            Intent intent = shadowOf(guide).getNextStartedActivity();
            // Each row sends type 10 times its position plus one: fangfa 10, xinde 20, suzhi 30,
            // shenghuozonghe 40.
            assertEquals(10 * (i + 1), intent.getIntExtra("type", 0));
            // Opens the list with exactly the intent the guide sent, so the type travels through
            // the real extra.
            open(intent);
            assertEquals(guide.getString(titles[i]), ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
            // Row 0 must show the first title the data util gives for the same type.
            assertEquals(AppDataUtil.getTitles(10 * (i + 1)).get(0), ((TextView) row(0).findViewById(R.id.tv_name)).getText().toString());
        }
    }

    @Test
    public void aFreeRowOpensItsArticle() {
        open(new Intent().putExtra("type", 20));
        // For type 20 the first three rows are free and row 3 is the first locked one.
        assertFalse(locked(2));
        assertTrue(locked(3));
        XueXiTianDiActivity article = Robolectric.buildActivity(XueXiTianDiActivity.class, click(1)).setup().get();
        assertEquals(AppDataUtil.getTitles(20).get(1), ((TextView) article.findViewById(R.id.tv_title)).getText().toString());
        // The article body comes from the section named after the type and the row, so row 1 of
        // type 20 reads xuexi_20_1.
        String first = AppDataUtil.readSection("articles.txt", "xuexi_20_1").get(0);
        assertTrue(((TextView) article.findViewById(R.id.tv_content)).getText().toString().startsWith(first));
    }

    @Test
    public void aLockedRowAsksForAVideoThatUnlocksIt() {
        open(new Intent().putExtra("type", 10));
        // Clicking a locked row starts no activity; instead it loads a reward video ad.
        assertNull(click(3));
        assertNotNull(list.gdtRewardVideoAd);
        // Simulates the video finishing on screen, which must add that row's title to today's
        // unlocked names.
        list.onAdStatusChanged(BaseActivity.STATUS_SHOWN);
        assertTrue(AppDataHelper.getInstance().getCurrentFileNames().contains(AppDataUtil.getTitles(10).get(3)));
        assertFalse(locked(3));
        assertEquals(XueXiTianDiActivity.class.getName(), click(3).getComponent().getClassName());
    }

    @Test
    public void onlyVipAndTodaysUnlocksFreeTheLaterTitles() {
        AppDataHelper helper = AppDataHelper.getInstance();
        // Stores every type-10 title under the old file-names key, yet row 3 must stay locked, so
        // titles kept there do not free later rows.
        helper.prefs.putObject(AppUtil.getOldFileNamesKey(), new ArrayList<>(AppDataUtil.getTitles(10)));
        open(new Intent().putExtra("type", 10));
        assertTrue(locked(3));
        helper.isVip = true;
        // notifyDataSetChanged rebinds the rows so that their lock state is worked out again
        // against the changed VIP flag.
        list.adapter.notifyDataSetChanged();
        assertFalse(locked(3));
        helper.isVip = false;
        // Updating the ad state with false must also free the row for a user without VIP.
        AppUtil.updateAdState(false);
        list.adapter.notifyDataSetChanged();
        assertFalse(locked(3));
    }

    @Test
    public void onlyWatchedVideosOfNonVipUsersUnlockAndTheLastOneShowsTheVipTip() {
        AppDataHelper helper = AppDataHelper.getInstance();
        open(new Intent().putExtra("type", 10));
        click(3);
        // An ad that was not ready, and a video watched while the user has VIP, must both leave
        // the unlocked names unset.
        list.onAdStatusChanged(BaseActivity.ERROR_AD_NOT_READY);
        helper.isVip = true;
        list.onAdStatusChanged(BaseActivity.STATUS_SHOWN);
        assertNull(helper.getCurrentFileNames());
        helper.isVip = false;
        // With an ad max count of N, the first N minus one videos by a user without VIP show no
        // dialog; the Nth resets the watched count to 0 and shows the tip.
        for (int i = 1; i < AppDataUtil.getAdMaxCount(); i++) {
            list.onAdStatusChanged(BaseActivity.STATUS_SHOWN);
            assertNull(ShadowDialog.getLatestDialog());
        }
        list.onAdStatusChanged(BaseActivity.STATUS_SHOWN);
        assertEquals(0, helper.getAlreadyVideoNum());
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(message(tip).startsWith("已经成功开启高效学习模式"));
        tip.findViewById(R.id.dialog_positive).performClick();
        assertFalse(tip.isShowing());
        // Confirming the tip hides the banner.
        assertEquals(View.GONE, list.findViewById(R.id.banner_container).getVisibility());
    }

    @Test
    public void payResultsShowTheirDialogsAndOnlySuccessHidesTheBanner() {
        open(new Intent().putExtra("type", 10));
        // Code 0 is not a known result, so it must show no dialog.
        EventBus.getDefault().post(new PayResultEvent(0));
        assertNull(ShadowDialog.getLatestDialog());
        // Cancel (-2) and -4 share the unfinished message, -3 gives the failure message, and only
        // success (1) hides the banner.
        int[] codes = {-2, -4, -3, 1};
        String[] messages = {list.getString(R.string.pay_unfinish), list.getString(R.string.pay_unfinish),
                list.getString(R.string.pay_fail), "支付成功！"};
        for (int i = 0; i < codes.length; i++) {
            EventBus.getDefault().post(new PayResultEvent(codes[i]));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(messages[i], message(dialog));
            dialog.findViewById(R.id.dialog_positive).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(codes[i] == 1 ? View.GONE : View.VISIBLE, list.findViewById(R.id.banner_container).getVisibility());
        }
    }
}
