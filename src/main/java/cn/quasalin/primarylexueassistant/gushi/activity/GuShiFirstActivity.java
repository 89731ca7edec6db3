/*
 * Builds a GuShiMainAdapter from the first story of each of the four kinds, fetched through
 * GuShiListActivity.getStories, which seeds any kind that has nothing stored. The adapter sits in
 * a two-column grid, and the screen title comes from the launching intent. After the content, the
 * screen requests a banner. When the ad client exists and ads are allowed, it also loads feed ads,
 * whose results go to a GuShiFeedAdListener holding this activity.
 */
package cn.quasalin.primarylexueassistant.gushi.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.R;
import cn.quasalin.primarylexueassistant.base.BaseActivity;
import cn.quasalin.primarylexueassistant.gushi.adapter.GuShiMainAdapter;

import com.bytedance.sdk.openadsdk.AdSlot;

import unnamed.AppDataUtil;
import unnamed.AppUtil;
import unnamed.GuShiFeedAdListener;

/**
 * The story hub: the first story of each kind in a two-column grid, with feed ads between.
 */
public class GuShiFirstActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "GuShiFirstActivity";

    public GuShiMainAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_list);
        applyBlueNavigationBar();
        findViewById(R.id.btn_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));

        // get(0) expects every kind to yield at least one story. The order of the four arguments
        // is xiaohua, daoli, guoxue, lizhi.
        adapter = new GuShiMainAdapter(this, null,
                GuShiListActivity.getStories("xiaohua").get(0), GuShiListActivity.getStories("daoli").get(0),
                GuShiListActivity.getStories("guoxue").get(0), GuShiListActivity.getStories("lizhi").get(0));
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        // The grid is set before the adapter, so the adapter installs its span lookup on attach.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);

        AppDataUtil.logPageView(this, TAG);
        showBannerAd(findViewById(R.id.banner_container), false);
        // Both conditions must hold before a feed request is made. A null ad client or disallowed
        // ads leave the grid with no feed ads.
        if (csjAdNative != null && AppUtil.canShowAd()) {
            // Asks for up to three ads with 640 by 320 images.
            AdSlot adSlot = new AdSlot.Builder().setCodeId("YOUR_CSJ_FEED_CODE_ID")
                    .setImageAcceptedSize(640, 320).setAdCount(3).build();
            csjAdNative.loadFeedAd(adSlot, new GuShiFeedAdListener(this));
        }
    }

    @Override
    public void onClick(View v) {
        // Only btn_back has this listener.
        finish();
    }
}
