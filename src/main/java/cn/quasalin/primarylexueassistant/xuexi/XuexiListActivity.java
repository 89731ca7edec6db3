/*
 * Lists the titles of one study category and opens the one the user picks in XueXiTianDiActivity.
 * Banner ads and rewarded ads gate access for users without VIP. The category comes from the
 * "type" extra; AppDataUtil.getTitles supplies the rows, and XuexiItemClickListener drives
 * selection through the static helpers, which reach into this instance. When an ad has been shown,
 * the chosen title is unlocked and the list is redrawn, and a count of watched videos decides
 * between a snackbar hint and switching on the efficient study mode. zhifuResult turns
 * PayResultEvent codes into result dialogs.
 */
package cn.quasalin.primarylexueassistant.xuexi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.R;
import cn.quasalin.primarylexueassistant.base.BaseActivity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppDataHelper;
import unnamed.AppDataUtil;
import unnamed.AppUtil;
import unnamed.DialogUtil;
import unnamed.PayResultEvent;
import unnamed.XuexiBackListener;
import unnamed.XuexiItemClickListener;
import unnamed.XuexiPayFailCallback;
import unnamed.XuexiPaySuccessCallback;
import unnamed.XuexiPayUnfinishCallback;
import unnamed.XuexiVipDialogListener;

public class XuexiListActivity extends BaseActivity {

	public static final String TAG = "ChengZhangListActivity";

	public XuexiListAdapter adapter;
	public List<String> items;
	public int type;
	public FrameLayout bannerContainer;

	/**
	 * Static accessors like this one let the listener classes read and change private state, such
	 * as the banner or detail launching.
	 */
	public static List<String> getItems(XuexiListActivity activity) {
		return activity.items;
	}

	public static FrameLayout getBannerContainer(XuexiListActivity activity) {
		return activity.bannerContainer;
	}

	public static void closeBanner(XuexiListActivity activity) {
		activity.hideBanner();
	}

	public static void openDetail(XuexiListActivity activity, String name, int contentIndex, boolean needAd) {
		activity.launchDetail(name, contentIndex, needAd);
	}

	/**
	 * Must be called before an ad reaches STATUS_SHOWN, because onAdStatusChanged unlocks whatever
	 * title is stored here.
	 */
	public static String setSelectedTitle(XuexiListActivity activity, String title) {
		activity.selectedTitle = title;
		return title;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail_list);
		applyBlueNavigationBar();
		this.initViews();
		AppDataUtil.logPageView(this, TAG);

		// Runs after initViews, which is where bannerContainer is bound.
		showBannerAd(bannerContainer, false);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	private void initViews() {
		ImageView btnBack = findViewById(R.id.btn_back) ;
		btnBack.setOnClickListener(new XuexiBackListener(this));
		this.bannerContainer = this.findViewById(R.id.banner_container);

		Intent intent = getIntent();
		String title = intent.getStringExtra("title");
		// A missing "type" extra falls back to category 0; launchDetail also forwards the value as
		// "xuexiType".
		type = intent.getIntExtra("type", 0) ;
		TextView tvTitle = findViewById(R.id.tv_title);
		tvTitle.setText(title);

		RecyclerView recyclerView = findViewById(R.id.recyclerview);
		// items is the same list the adapter shows, so getItems hands out the live data behind the
		// rows.
		items = AppDataUtil.getTitles(type);
		recyclerView.setVisibility(View.VISIBLE) ;

		adapter = new XuexiListAdapter(this, items) ;
		adapter.setOnItemClickListener(new XuexiItemClickListener(this));

		recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
		LinearLayoutManager manager = new LinearLayoutManager(this);
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(manager);
		recyclerView.setAdapter(adapter);

	}

	public String selectedTitle;

	/**
	 * contentIndex and needAd are forwarded as given; this method does no checks of its own.
	 */
	private void launchDetail(String name, int contentIndex, boolean needAd){
		Intent intent = new Intent(this, XueXiTianDiActivity.class) ;

		intent.putExtra("fileName", name);
		intent.putExtra("needAd", needAd);
		intent.putExtra("xuexiType", type);
		intent.putExtra("contentIndex", contentIndex);

		startActivity(intent);
	}


	@Override
	public void onAdStatusChanged(int status){
		// VIP users skip all unlocking and counting.
		if(AppDataHelper.getInstance().isVip){
			//是付费版，有全部权限
			return;
		}
		if(status == STATUS_SHOWN){

			// Unlocks the title from setSelectedTitle; the adapter refresh then redraws the rows
			// with the unlocked state.
			AppDataHelper.getInstance().onFileUnlocked(this.selectedTitle);

			adapter.notifyDataSetChanged();

			// With a start count of 2 and a max count of 5, a video count of 1 stops here, 3 shows
			// the snackbar, and 5 or more resets the count to 0 and shows the VIP dialog.
			if(AppDataHelper.getInstance().getAlreadyVideoNum() < AppDataUtil.getAdStartCount()){
				//没有达到开启广告模式的条件
				return ;
			}

			if(AppDataHelper.getInstance().getAlreadyVideoNum() >= AppDataUtil.getAdMaxCount()){
				//达到终极广告次数
				AppDataHelper.getInstance().setAlreadyVideoNum(0);

				AppDataUtil.trackVipUnlock(TAG);

				DialogUtil.showTipDialog(this, "恭喜你！",
						"已经成功开启高效学习模式啦！\n可在首页点击-产品信息-我的VIP，继续增加特权", "好的", new XuexiVipDialogListener(this));

			}else{
				AppUtil.showSnackbar(AppUtil.getAdTip(), findViewById(R.id.main));
			}

		}
	}

	/**
	 * 支付结果
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void zhifuResult(PayResultEvent event){
		// Codes not listed below, such as ERR_OK (0), produce no dialog.
		if(event == null ){
			return;
		}
		switch (event.code) {
			case 1:
				DialogUtil.showMessageDialog(this, "支付成功！", new XuexiPaySuccessCallback(this));
				break;
			// User cancel and auth denial both show the same "unfinished" dialog.
			case BaseResp.ErrCode.ERR_USER_CANCEL://no break;
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				DialogUtil.showMessageDialog(this, getResources().getString(R.string.pay_unfinish), new XuexiPayUnfinishCallback(this));
				break;
			case BaseResp.ErrCode.ERR_SENT_FAILED:
				DialogUtil.showMessageDialog(this, getResources().getString(R.string.pay_fail), new XuexiPayFailCallback(this));
				break;
		}
	}

	private void hideBanner(){
		// The adapter is refreshed as well as the banner hidden, so the rows are redrawn.
		bannerContainer.setVisibility(View.GONE);

		adapter.notifyDataSetChanged();
	}

}
