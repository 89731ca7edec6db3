/*
 * Checks the data helper and the date and ad helpers in AppUtil: settings that survive a reload,
 * lists of remarks and notes kept one per file name, ad-free time earned by unlocking files, VIP
 * state worked out from stored pay info, and date arithmetic. A restart is imitated by nulling the
 * singleton, so the next getInstance must read everything back from storage.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.quasalin.primarylexueassistant.base.bean.BeiZhuBean;
import cn.quasalin.primarylexueassistant.gushi.GuShiDetailBean;
import cn.quasalin.primarylexueassistant.riji.RiJiBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppDataHelperTest {

    @Before
    public void reset() {
        AppDataHelper.instance = null;
    }

    @Test
    public void settingsSurviveARestartInTheirOwnTypes() {
        AppDataHelper helper = AppDataHelper.getInstance();
        assertNull(helper.getUnspecialOrder());
        // Defaults before anything is saved: no order, and -1 for the start time.
        assertEquals(-1L, helper.getAdVipStartTime());
        helper.setNianjiPartIndex(7);
        helper.setPrivateProtectEnsured(true);
        helper.setAdVipStartTime(5L);
        helper.setUnspecialOrder("order1");
        helper.setGushiXiaoHuaList(Arrays.asList(new GuShiDetailBean("t", "c")));
        helper.saveVipInfo(false, "2024-01-01", 30, 30, "");

        // Dropping the singleton makes getInstance load a new helper from storage, as after a
        // restart.
        AppDataHelper.instance = null;
        AppDataHelper restarted = AppDataHelper.getInstance();
        assertEquals(7, restarted.getNianjiPartIndex());
        assertTrue(restarted.isPrivateProtectEnsured());
        assertEquals(5L, restarted.getAdVipStartTime());
        assertEquals("order1", restarted.getUnspecialOrder());
        // The list comes back as beans of the right type, not as a raw structure, so their getters
        // still work.
        assertEquals("c", restarted.getGushiXiaoHuaList().get(0).getContent());
        assertEquals(30, restarted.getVipInfo().get("menuDays"));
        restarted.clearVipInfo();
        assertNull(restarted.getVipInfo());
    }

    @Test
    public void remarksAndNotesReplaceByFileNameNewestFirst() throws Exception {
        AppDataHelper helper = AppDataHelper.getInstance();
        // Entries are kept one per file name with the newest first: the second a.pdf replaces
        // "old" with "new" and moves ahead of b.pdf.
        addRemark(helper, new BeiZhuBean("a.pdf", "old", 1));
        addRemark(helper, new BeiZhuBean("b.pdf", "b", 3));
        addRemark(helper, new BeiZhuBean("a.pdf", "new", 5));
        List<BeiZhuBean> remarks = helper.getBeiZhuList();
        assertEquals(2, remarks.size());
        assertEquals("new", remarks.get(0).getContent());
        assertEquals("b.pdf", remarks.get(1).getFileName());

        // Notes follow the same rule, keyed by file name.
        helper.addRiji(new RiJiBean("a", "old", 1));
        helper.addRiji(new RiJiBean("b", "b", 3));
        helper.addRiji(new RiJiBean("a", "new", 5));
        List<RiJiBean> notes = helper.getRijiList();
        assertEquals(2, notes.size());
        assertEquals("new", notes.get(0).getContent());
        assertEquals("b", notes.get(1).getFileName());

        final String[] failure = new String[1];
        // A null bean is rejected before any async work, since the message is checked right after
        // the call returns without waiting.
        helper.addBeiZhuAsync(null, new OperationCallback() {
            public void onSuccess() {
            }

            public void onFailure(String msg) {
                failure[0] = msg;
            }
        });
        assertEquals("bean == null", failure[0]);
    }

    private static void addRemark(AppDataHelper helper, BeiZhuBean bean) throws InterruptedException {
        // addBeiZhuAsync may call back on another thread, so the latch waits up to five seconds
        // for success.
        final CountDownLatch done = new CountDownLatch(1);
        helper.addBeiZhuAsync(bean, new OperationCallback() {
            public void onSuccess() {
                done.countDown();
            }

            // Failures are ignored here and show up as a latch that never counts down.
            public void onFailure(String msg) {
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void unlockingTheConfiguredTotalTurnsAdsOffForTheAdVipHours() {
        AppDataHelper helper = AppDataHelper.getInstance();
        // The first three unlocks are only listed, in order, and ads stay on.
        for (int i = 0; i < 3; i++) {
            helper.onFileUnlocked("f" + i);
        }
        assertEquals(Arrays.asList("f0", "f1", "f2"), helper.getCurrentFileNames());
        assertTrue(AppUtil.canShowAd());
        // The fourth unlock earns one ad-free period and turns ads off.
        helper.onFileUnlocked("f3");
        assertEquals(1, helper.getAdVipCount());
        assertFalse(AppUtil.canShowAd());
        // An ad-free length of 0 ends the period at once, so ads are back.
        helper.setAdVipTimeLong(0);
        assertTrue(AppUtil.canShowAd());
        helper.setAdVipTimeLong(8);
        // With an 8-hour length, updateAdState(true) must still leave ads showing.
        AppUtil.updateAdState(true);
        assertTrue(AppUtil.canShowAd());
    }

    @Test
    public void payStateFollowsTheVipInfoUntilItExpires() {
        AppDataHelper helper = AppDataHelper.getInstance();
        AppUtil.refreshPayState();
        assertFalse(helper.isVip);
        String today = AppUtil.getPayInfo();
        // A purchase made today for 30 days makes the user VIP, hides ads and ends 30 days from
        // today.
        helper.saveVipInfo(true, today, 30, 30, "");
        AppUtil.refreshPayState();
        assertTrue(helper.isVip);
        assertFalse(AppUtil.canShowAd());
        assertEquals(AppUtil.getEndDate(today, 30), helper.getVipInfo().get("vipEndDate"));

        // Bought 31 days ago for 30 days, the plan ended yesterday: VIP is off, available days
        // read -1 and ads return.
        String buyDate = AppUtil.getEndDate(today, -31);
        helper.saveVipInfo(true, buyDate, 30, 30, AppUtil.getEndDate(buyDate, 30));
        AppUtil.refreshPayState();
        assertFalse(helper.isVip);
        assertEquals(-1, helper.getVipInfo().get("availableDays"));
        assertTrue(AppUtil.canShowAd());
    }

    @Test
    public void daysChannelAndShareKey() {
        // Adding two days at the end of February in a leap year passes the 29th and lands on the
        // first of March.
        assertEquals("2024-03-01", AppUtil.getEndDate("2024-02-28", 2));
        assertEquals(31, AppUtil.getDaysSince(AppUtil.getEndDate(AppUtil.getCurrentDay(), -31)));
        assertEquals(AppUtil.getEndDate(AppUtil.getCurrentDay(), -1), AppUtil.getOldInstallKey());
        // An unparsable date gives 0 days since and an empty end date instead of throwing.
        assertEquals(0, AppUtil.getDaysSince("?"));
        assertEquals("", AppUtil.getEndDate("?", 1));
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), AppUtil.getShareKey());
        // A known metadata name returns its configured value; an unknown name returns an empty
        // string.
        assertEquals("official", AppUtil.getMetaData("UMENG_CHANNEL"));
        assertEquals("", AppUtil.getMetaData("NO_SUCH_NAME"));
    }
}
