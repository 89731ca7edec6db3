/*
 * Shares a web link to the app through WeChat, either to a chat or to Moments, and records
 * successful shares. The caller picks the target with the "flag" extra; onCreate builds the
 * request, hands it to the WeChat SDK and closes the screen. Results that WeChat sends back to
 * this activity arrive through handleIntent, in onCreate or onNewIntent, and go to onResp. There
 * each successful share adds to a per-key counter capped at three, and to a running total.
 */
package cn.quasalin.primarylexueassistant.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import cn.quasalin.primarylexueassistant.R;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;

import unnamed.AppConfig;
import unnamed.AppDataHelper;
import unnamed.AppUtil;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	/**
	 * Used as the label on the analytics share event.
	 */
	public static String tag = "WXEntryActivity";
	// APP_ID 替换为你的应用从官方网站申请到的合法appId
	public static String appId = "YOUR_WECHAT_APP_ID";
	/**
	 * Created once in onCreate; onNewIntent relies on it being set already.
	 */
	public IWXAPI api;

	public static enum SHARE_TYPE {
		Type_WXSceneSession, // 微信聊天
		Type_WXSceneTimeline // 朋友圈
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		api = WXAPIFactory.createWXAPI(this, appId, false);

		// Runs before the flag check so that an intent carrying a WeChat result is dispatched to
		// onResp; such an intent without "flag" then falls through to finish.
		api.handleIntent(getIntent(), this);
		api.registerApp(appId);

		flag = getIntent().getStringExtra("flag");
		Log.e("TGA" ,flag+"-----------------flag-----------");
		// "1" means Moments and "2" means a chat; any other value, including null, closes the
		// screen without sharing.
		if ("1".equals(flag)) {
			shareToTimeline();
		} else if ("2".equals(flag)) {
			shareToSession();
		} else {
			finish();
		}

	}

	public void shareToTimeline() {
		shareWebpage(SHARE_TYPE.Type_WXSceneTimeline);
	}

	public void shareToSession() {
		shareWebpage(SHARE_TYPE.Type_WXSceneSession);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	/**
	 * Holds the raw "flag" extra from the launching intent.
	 */
	public String flag;

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Only ERR_OK changes state; cancel, denial and failure just close the screen.
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			//分享成功，最多记录三次分享
			if (AppDataHelper.getInstance().getShareCount(AppUtil.getShareKey()) < 3) {
				AppDataHelper.getInstance().setShareCount(AppUtil.getShareKey(), AppDataHelper.getInstance().getShareCount(AppUtil.getShareKey()) + 1);
				AppDataHelper.getInstance().setTotalShares(AppDataHelper.getInstance().getTotalShares() + 1);
				MobclickAgent.onEvent(this, "WeiXinShare", tag);
			}
			break;
		default:
			break;
		}

		finish();
	}


	/**
	 * The message carries a fixed store link, a fixed title, the configured description and the
	 * app icon as a PNG thumbnail.
	 */
	private void shareWebpage(SHARE_TYPE shareType) {
		WXWebpageObject webPage = new WXWebpageObject();
		webPage.webpageUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=cn.quasalin.primarylexueassistant";
		WXMediaMessage msg = new WXMediaMessage(webPage);
		msg.title = "分享一个很好的学习软件";
		msg.description = AppConfig.shareConfig.description;

		Bitmap thumbBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon);
		msg.thumbData = bitmapToBytes(thumbBmp, true);

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// Appending the current time in milliseconds gives requests made at different times
		// distinct transaction ids.
		req.transaction = buildTransaction("Req");
		req.message = msg;
		switch (shareType) {
		case Type_WXSceneSession:
			req.scene = SendMessageToWX.Req.WXSceneSession;
			break;
		case Type_WXSceneTimeline:
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
			break;
		}
		api.sendReq(req);
		// Closes right after handing off the request; any result comes back through a new intent
		// to onResp.
		finish();
	}

	private String buildTransaction(String string) {
		return (string == null) ? String.valueOf(System.currentTimeMillis()) : (string + System.currentTimeMillis());
	}

	/**
	 * Recycling after compress is allowed because the PNG bytes are already in the stream; the
	 * bitmap cannot be used by the caller afterwards.
	 */
	public static byte[] bitmapToBytes(Bitmap bitmap, boolean isRecycled) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// PNG is lossless, so Android ignores the quality value of 100 here.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
		if (isRecycled) bitmap.recycle();
		byte[] bytes = output.toByteArray();
		try {
			output.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bytes;
	}


}
