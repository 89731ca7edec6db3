package cn.quasalin.primarylexueassistant.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppDataHelper;
import unnamed.AppUtil;
import unnamed.PayResultEvent;

/**
 * Receives WeChat Pay results and turns them into a PayResultEvent on the EventBus default bus,
 * for screens that are waiting for the outcome. The SDK delivers the result through handleIntent,
 * in onCreate or onNewIntent, to onResp. Only responses of the pay command type are handled. On
 * success the VIP state is saved and the pending-order flags are cleared before the event is
 * posted, so subscribers see the updated state.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	public static final String TAG = "WXPayEntryActivity";

	public IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    	
    	// Uses the same app id as the share activity, so both register as the same WeChat app.
    	api = WXAPIFactory.createWXAPI(this, WXEntryActivity.appId);
        api.handleIntent(getIntent(), this);
    }

    @Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {}

	@Override
	public void onResp(BaseResp resp) {
		// Responses of other command types are ignored here.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                //微信支付成功
                AppDataHelper.getInstance().saveVipInfo(true, AppUtil.getPayInfo(), AppDataHelper.getInstance().payItem, 0, "");
                AppUtil.refreshPayState();
                MobclickAgent.onEvent(this, "WxPaySuccess", TAG);
                AppDataHelper.getInstance().setUnspecialOrder("");
                AppDataHelper.getInstance().paying = false;
                // Success is posted as code 1, not as ERR_OK, which is 0;
                // XuexiListActivity.zhifuResult treats 1 as success.
                PayResultEvent event = new PayResultEvent(1);
                EventBus.getDefault().post(event) ;
                finish();
            }
            else{
                String errStr = resp.errStr;
                MobclickAgent.onEvent(this, "WxPayUnfinishOrError", errStr);
                // Failure posts the raw SDK error code, so subscribers can tell user cancel, auth
                // denial and send failure apart.
                PayResultEvent event = new PayResultEvent(resp.errCode);
                EventBus.getDefault().post(event) ;
                finish();
            }
		}
	}
}
