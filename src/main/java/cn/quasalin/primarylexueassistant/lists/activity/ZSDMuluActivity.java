/*
 * Menu page that sends the user to ZSDDetailListActivity for one of three subjects. initViews sets
 * the title from the extra and makes the three RelativeLayout rows click targets for onClick.
 * onClick picks a title string resource and an integer type: rl_yuwen gives 0, rl_shuxue 1 and
 * rl_yingyu 2. ZSDDetailListActivity uses that type to choose which lists to load and which exam
 * table names to derive.
 */
package cn.quasalin.primarylexueassistant.lists.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.R;
import cn.quasalin.primarylexueassistant.base.BaseActivity;

import com.umeng.analytics.MobclickAgent;

import unnamed.AppDataHelper;
import unnamed.AppDataUtil;
import unnamed.ZSDMuluBackListener;

public class ZSDMuluActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "ZSDMuluActivity";

    /**
     * Set at the start of onResume, before super.onResume runs, and cleared in onPause.
     */
    public boolean resumed;
    public FrameLayout menuBannerContainer;

    private void initViews() {
        ImageView btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new ZSDMuluBackListener(this));

        String title = getIntent().getStringExtra("title");
        int type = getIntent().getIntExtra("type", -1);

        TextView textView = findViewById(R.id.tv_title);
        textView.setText(title);

        //subject entries open their lists
        RelativeLayout yuwen = findViewById(R.id.rl_yuwen);
        yuwen.setOnClickListener(this);
        RelativeLayout shuxue = findViewById(R.id.rl_shuxue);
        shuxue.setOnClickListener(this);
        RelativeLayout yingyu = findViewById(R.id.rl_yingyu);
        yingyu.setOnClickListener(this);
    }


    /**
     * The three open methods differ only in the type extra. The title extra becomes the header
     * text on the detail page.
     */
    private void openEnglishList(String title) {
        Intent intent = new Intent(this, ZSDDetailListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    private void openMathList(String title) {
        Intent intent = new Intent(this, ZSDDetailListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    private void openChineseList(String title) {
        Intent intent = new Intent(this, ZSDDetailListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", 0);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Any other view id falls through with no effect.
        switch (v.getId()) {
            case R.id.rl_shuxue:
                openMathList(getResources().getString(R.string.zsd_shuxue));
                break;
            case R.id.rl_yingyu:
                openEnglishList(getResources().getString(R.string.zsd_yingyu));
                break;
            case R.id.rl_yuwen:
                openChineseList(getResources().getString(R.string.zsd_yuwen));
                break;
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zsdmulu);
        applyBlueNavigationBar();
        initViews();
        AppDataUtil.logPageView(this, TAG);
        // Looked up here rather than in initViews. onResume reads its visibility, and onCreate
        // always runs before onResume, so the field is set by then.
        menuBannerContainer = this.findViewById(R.id.banner_container);
        // Passes true, where each list page passes false.
        showBannerAd(menuBannerContainer, true);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Cleared after the analytics pause so the flag is false whenever the page is not in the
        // foreground.
        resumed = false;
    }

    @Override
    public void onResume() {
        resumed = true;
        super.onResume();
        MobclickAgent.onResume(this);
        // Hides a visible banner once rateShown is true. The banner is never restored here.
        if (AppDataHelper.getInstance().rateShown && menuBannerContainer.getVisibility() == View.VISIBLE) {
            menuBannerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
