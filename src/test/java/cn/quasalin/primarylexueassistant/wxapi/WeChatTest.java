/*
 * Exercises the WeChat entry points: share requests sent as intents to the WeChat package, the
 * daily cap on counted shares, and the purchase path from the VIP page through the pay callback.
 * The test instance subscribes to the EventBus, so PayResultEvent codes posted by the pay activity
 * collect in codes. The purchase test registers it only around the pay callbacks and always
 * unregisters it afterwards.
 */
package cn.quasalin.primarylexueassistant.wxapi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.R;
import cn.quasalin.primarylexueassistant.about.VipDetailActivity;
import cn.quasalin.primarylexueassistant.base.BaseActivityAdTest;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppDataHelper;
import unnamed.AppUtil;
import unnamed.PayResultEvent;

@RunWith(RobolectricTestRunner.class)
public class WeChatTest {
    /**
     * Filled by onPayResult in posting order, and only while this object is registered on the
     * default bus.
     */
    public final List<Integer> codes = new ArrayList<>();

    @Subscribe
    public void onPayResult(PayResultEvent event) {
        codes.add(event.code);
    }

    @Before
    public void reset() {
        AppDataHelper.instance = null;
    }

    private static WXEntryActivity share(String flag) {
        Intent intent = new Intent();
        // A null flag leaves the extra out entirely, so the activity sees no flag at all rather
        // than an empty one.
        if (flag != null) intent.putExtra("flag", flag);
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    /**
     * One PayResp serves as the generic response for both the share entry and the pay entry, since
     * only errCode is read.
     */
    private static PayResp payAnswer(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        return resp;
    }

    @Test
    public void shareFlagsSendThisAppsPageToTimelineOrChat() {
        WXEntryActivity timeline = share("1");
        // The extras below are read under the OpenSDK's own bundle keys, so they show what the SDK
        // actually packed into the outgoing intent.
        Intent sent = shadowOf(timeline).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sent.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        assertEquals("分享一个很好的学习软件", sent.getStringExtra("_wxobject_title"));
        assertTrue(sent.getStringExtra("_wxwebpageobject_webpageUrl").endsWith("pkgname=cn.quasalin.primarylexueassistant"));
        assertTrue(sent.getByteArrayExtra("_wxobject_thumbdata").length > 0);
        assertTrue(timeline.isFinishing());
        // Flag "2" must choose the chat scene where "1" chose the timeline.
        sent = shadowOf(share("2")).getNextStartedActivity();
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        // With no flag nothing is sent, but the entry still finishes.
        WXEntryActivity none = share(null);
        assertNull(shadowOf(none).getNextStartedActivity());
        assertTrue(none.isFinishing());
    }

    @Test
    public void successfulSharesCountAtMostThreeADay() {
        WXEntryActivity entry = share(null);
        // Four successes and one cancel give a count of 3: the daily count stops at three and the
        // cancel adds nothing. The key is today's date, per getShareKey.
        for (int i = 0; i < 4; i++) entry.onResp(payAnswer(BaseResp.ErrCode.ERR_OK));
        entry.onResp(payAnswer(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals(3, AppDataHelper.getInstance().getShareCount(AppUtil.getShareKey()));
        assertEquals(3, AppDataHelper.getInstance().getTotalShares());
    }

    @Test
    public void buyingWithoutWeChatLeavesUserUnpaidUntilWeChatAnswers() {
        VipDetailActivity vip = Robolectric.buildActivity(VipDetailActivity.class).setup().get();
        TextView state = vip.findViewById(R.id.tv_vip_state);
        assertEquals("未开通VIP", state.getText().toString());
        assertEquals("3个月VIP  ¥32.00", ((TextView) vip.findViewById(R.id.tv_plan_3)).getText().toString());
        assertEquals("6个月VIP  ¥59.00", ((TextView) vip.findViewById(R.id.tv_plan_6)).getText().toString());
        assertEquals("12个月VIP  ¥99.00", ((TextView) vip.findViewById(R.id.tv_plan_12)).getText().toString());
        // Robolectric has no WeChat installed, so the buy click must end with the install prompt
        // while still recording 180 days as the pending item.
        vip.findViewById(R.id.btn_buy_6).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(BaseActivityAdTest.shows(vip.getWindow().getDecorView(), "请先安装微信"));
        AppDataHelper helper = AppDataHelper.getInstance();
        assertEquals(180, helper.payItem);
        assertFalse(helper.paying);
        assertFalse(helper.isVip);
        assertNull(helper.getVipInfo());

        // Registered only after the purchase click, so codes holds nothing but what the pay
        // activity posts.
        EventBus.getDefault().register(this);
        try {
            WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
            // A cancel is passed on as code -2 and must leave the user without VIP.
            pay.onResp(payAnswer(BaseResp.ErrCode.ERR_USER_CANCEL));
            assertFalse(helper.isVip);
            assertNull(helper.getVipInfo());
            assertTrue(pay.isFinishing());

            // Marks a purchase as in progress, as the buy flow would; the success answer is then
            // expected to clear it again.
            helper.paying = true;
            pay.onResp(payAnswer(BaseResp.ErrCode.ERR_OK));
            // ERR_OK is posted as 1 while the cancel keeps its own value of -2.
            assertEquals(List.of(-2, 1), codes);
        } finally {
            // Unregistering in finally keeps this instance off the shared default bus even when an
            // assertion above fails.
            EventBus.getDefault().unregister(this);
        }
        HashMap<String, Object> info = helper.getVipInfo();
        // The stored menu days come from the 180 recorded at the click.
        assertEquals(180, info.get("menuDays"));
        assertTrue(helper.isVip);
        assertFalse(helper.paying);
        assertEquals("", helper.getUnspecialOrder());
        // The VIP page, still open, must refresh its state line to the end date 180 days from
        // today and show 180 days left.
        assertEquals("VIP有效期至 " + AppUtil.getEndDate(AppUtil.getCurrentDay(), 180) + "，剩余 180 天", state.getText().toString());
    }
}
