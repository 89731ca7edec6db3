/*
 * Shows three VIP plans with prices from AppDataHelper and the current VIP status, and sends a
 * WeChat pay request when a plan's buy button is tapped. Before the request goes out, each buy
 * stores the chosen day count, a paying flag and a new order id in the shared AppDataHelper.
 * refreshState rebuilds the status text on every resume and on each delivered PayResultEvent. The
 * back button and all three buy buttons share one onClick switch.
 */
package cn.quasalin.primarylexueassistant.about;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.R;
import cn.quasalin.primarylexueassistant.base.BaseActivity;
import cn.quasalin.primarylexueassistant.wxapi.WXEntryActivity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppDataHelper;
import unnamed.AppDataUtil;
import unnamed.AppUtil;
import unnamed.PayResultEvent;

public class VipDetailActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "VipDetailActivity";

    public TextView tvVipState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_detail);
        applyBlueNavigationBar();
        findViewById(R.id.btn_back).setOnClickListener(this);
        tvVipState = findViewById(R.id.tv_vip_state);
        AppDataHelper helper = AppDataHelper.getInstance();
        showPlan(R.id.tv_plan_3, R.id.btn_buy_3, "3个月VIP", helper.get3MonthFee());
        showPlan(R.id.tv_plan_6, R.id.btn_buy_6, "6个月VIP", helper.get6MonthFee());
        showPlan(R.id.tv_plan_12, R.id.btn_buy_12, "12个月VIP", helper.get12MonthFee());
        AppDataUtil.logPageView(this, TAG);
    }

    /**
     * fee is read as hundredths of the currency unit. 1990 prints as "¥19.90", and 5 prints as
     * "¥0.05" because %02d pads the remainder to two digits.
     */
    private void showPlan(int textId, int buttonId, String name, int fee) {
        ((TextView) findViewById(textId)).setText(name + "  ¥" + String.format("%d.%02d", fee / 100, fee % 100));
        findViewById(buttonId).setOnClickListener(this);
    }

    /**
     * Refreshes the pay state before reading the VIP info map. A null map reads as never opened.
     * vipEnable true shows the end date and the remaining days. Any other value is shown as
     * expired.
     */
    private void refreshState() {
        AppUtil.refreshPayState();
        HashMap<String, Object> info = AppDataHelper.getInstance().getVipInfo();
        if (info == null) {
            tvVipState.setText("未开通VIP");
        } else if (Boolean.TRUE.equals(info.get("vipEnable"))) {
            tvVipState.setText("VIP有效期至 " + info.get("vipEndDate") + "，剩余 " + info.get("availableDays") + " 天");
        } else {
            tvVipState.setText("VIP已过期");
        }
    }

    /**
     * days is the plan length that onClick passes: 90, 180 or 365. payItem, paying and the order
     * id are stored before the install check. Only the not-installed path resets paying.
     */
    private void buy(int days) {
        AppDataHelper helper = AppDataHelper.getInstance();
        helper.payItem = days;
        helper.paying = true;
        // The order id is "vip" plus the plan days plus the millisecond clock, so a 6-month buy
        // gives "vip180_" followed by the current milliseconds.
        String orderId = "vip" + days + "_" + System.currentTimeMillis();
        helper.setUnspecialOrder(orderId);
        IWXAPI api = WXAPIFactory.createWXAPI(this, WXEntryActivity.appId);
        if (!api.isWXAppInstalled()) {
            AppUtil.showSnackbar("请先安装微信", tvVipState);
            helper.paying = false;
            return;
        }
        PayReq req = new PayReq();
        req.appId = WXEntryActivity.appId;
        req.partnerId = "YOUR_WECHAT_PARTNER_ID";
        req.prepayId = orderId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = String.valueOf(System.nanoTime());
        // timeStamp is in whole seconds: the millisecond clock divided by 1000.
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        req.sign = "";
        api.sendReq(req);
    }

    /**
     * Runs on first display and on every return to this screen, so the status is re-read after
     * leaving for the payment app.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshState();
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which the TextView update in
     * refreshState needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(PayResultEvent event) {
        refreshState();
    }

    @Override
    public void onClick(View v) {
        // Ids not listed fall through and do nothing.
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_buy_3:
                buy(90);
                break;
            case R.id.btn_buy_6:
                buy(180);
                break;
            case R.id.btn_buy_12:
                buy(365);
                break;
        }
    }
}
