/*
 * Shows one list that switches between document entries and exam entries for a given type. Two
 * buttons act as a switch between the modes. initViews reads the title and type extras, starts in
 * document mode with loadZSDDocItems, and wires the back, switch and item listeners. onClick flips
 * examMode, swaps items through adapter.updateData and restyles both buttons. After setPosition
 * stores selectedIndex, startItem calls openItem, which opens ExamActivity or OfficeActivity
 * depending on examMode.
 */
package cn.quasalin.primarylexueassistant.lists.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.R;
import cn.quasalin.primarylexueassistant.base.BaseActivity;
import cn.quasalin.primarylexueassistant.lists.adapter.PageListAdapter;
import cn.quasalin.primarylexueassistant.office.OfficeActivity;
import cn.quasalin.primarylexueassistant.zuoti.ExamActivity;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

import unnamed.AppDataHelper;
import unnamed.AppDataUtil;
import unnamed.ZSDDetailBackListener;
import unnamed.ZSDDetailItemListener;

public class ZSDDetailListActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "ZSDDetailListActivity";

    /**
     * Public static route to the private openItem. setPosition must already have stored an index
     * that is valid for the list currently in items.
     */
    public static void startItem(ZSDDetailListActivity activity) {
        activity.openItem();
    }

    public RecyclerView recyclerView;
    public List<String> items;
    public int selectedIndex = -1;
    /**
     * From the type extra, -1 when it is absent. ZSDMuluActivity sends 0, 1 or 2. The value drives
     * both loaders and the exam table name.
     */
    public int type;
    public Button leftButton;
    public Button rightButton;
    /**
     * Starts false, matching the document list that initViews loads. Only onClick changes it, and
     * openItem branches on it.
     */
    public boolean examMode;
    public PageListAdapter<String> adapter;
    public FrameLayout listBannerContainer;
    public String subtitle;

    private void openItem() {
        //item is the title of doc or test
        if (examMode) {
            // Derived from type and position, so the table is tied to the row index, not to the
            // title text.
            String tableName = AppDataUtil.getExamTableName(type, selectedIndex);
            //called to start the exam activity
            Intent intent = new Intent(this, ExamActivity.class);
            intent.putExtra("title", items.get(selectedIndex));
            intent.putExtra("tableName", tableName);
            // Same rule in both branches: true from index 3 onward.
            intent.putExtra("needCover", selectedIndex >= 3);
            startActivity(intent);

        } else {
            // In document mode only the entry text is sent, taken from the document list now held
            // in items.
            String fileName = this.items.get(selectedIndex);
            //called to start the doc activity
            Intent intent = new Intent(this, OfficeActivity.class);
            intent.putExtra("fileName", fileName);
            intent.putExtra("needCover", selectedIndex >= 3);
            startActivity(intent);
        }
    }

    private void initViews() {
        ImageView btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new ZSDDetailBackListener(this));
        leftButton = findViewById(R.id.leftBtn);
        rightButton = findViewById(R.id.rightBtn);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);

        listBannerContainer = this.findViewById(R.id.banner_container);
        recyclerView = findViewById(R.id.recyclerview);
        String title = getIntent().getStringExtra("title");
        // Read before loadZSDDocItems, which takes it as its argument.
        type = getIntent().getIntExtra("type", -1);

        TextView textView = findViewById(R.id.tv_title);
        textView.setText(title);
        // The document list is loaded first. No button is restyled here, so the initial look of
        // leftBtn and rightBtn comes from the layout.
        items = AppDataUtil.loadZSDDocItems(type);
        adapter = new PageListAdapter<>(this, items);
        adapter.setOnItemClickListener(new ZSDDetailItemListener(this));


        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(divider);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }


    private void hideBanner() {
        listBannerContainer.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Assigns position and returns it. It is not checked against the size of the current list.
     */
    public static int setPosition(ZSDDetailListActivity activity, int position) {
        return activity.selectedIndex = position;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yu_wen_zsddetail_list);
        applyBlueNavigationBar();
        // Must follow setContentView for findViewById, and precede showBannerAd, which takes
        // listBannerContainer set here.
        initViews();
        AppDataUtil.logPageView(this, TAG);
        showBannerAd(listBannerContainer, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page session started in onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Once rateShown is set, a visible banner is hidden. This page has no label to refresh,
        // unlike the other list pages.
        if (AppDataHelper.getInstance().rateShown && listBannerContainer.getVisibility() == View.VISIBLE) {
            listBannerContainer.setVisibility(View.GONE);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {
        // Each branch replaces items before updateData, so openItem indexes the list now on
        // screen. selectedIndex is kept and will refer to a row of the new list. Tapping the
        // already active button reloads the same list and reapplies the same styles.
        switch (v.getId()) {
            case R.id.leftBtn:
                examMode = false;
                items = AppDataUtil.loadZSDDocItems(type);
                adapter.updateData(items);
                // The active button gets the checked drawable with white text and the other gets
                // the plain drawable with black text. Both are set on every tap, so afterwards
                // exactly one button shows the checked drawable.
                leftButton.setBackgroundResource(R.drawable.switch_button_left_checked);
                leftButton.setTextColor(getResources().getColor(R.color.white));
                rightButton.setBackgroundResource(R.drawable.switch_button_right);
                rightButton.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.rightBtn:
                examMode = true;
                items = AppDataUtil.loadZSDExamItems(type);
                adapter.updateData(items);

                // Mirror of the leftBtn branch, with the roles of the two buttons reversed.
                rightButton.setBackgroundResource(R.drawable.switch_button_right_checked);
                rightButton.setTextColor(getResources().getColor(R.color.white));
                leftButton.setBackgroundResource(R.drawable.switch_button_left);
                leftButton.setTextColor(getResources().getColor(R.color.black));
                break;
        }
    }

}
