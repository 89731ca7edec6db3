/*
 * Lists exam entries from AppDataUtil.loadZSDExamItems for the subjectIndex extra and opens
 * ExamActivity for the chosen one. initViews wires the back, label and item listeners and then
 * hides gradeInfoView. Selection goes through setPosition, which stores selectedIndex, and then
 * through startItem and openExam. openExam derives the table name from subjectIndex and that
 * index. Results carrying RESULT_NIANJI_CHANGED reload the entries, and onResume refreshes the
 * hidden label and may hide the banner.
 */
package cn.quasalin.primarylexueassistant.lists.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.R;
import cn.quasalin.primarylexueassistant.base.BaseActivity;
import cn.quasalin.primarylexueassistant.lists.adapter.PageListAdapter;
import cn.quasalin.primarylexueassistant.nianji.NianjiGridActivity;
import cn.quasalin.primarylexueassistant.zuoti.ExamActivity;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

import unnamed.AppDataHelper;
import unnamed.AppDataUtil;
import unnamed.ZSDTiMuBackListener;
import unnamed.ZSDTiMuGradeListener;
import unnamed.ZSDTiMuItemListener;

public class ZSDTiMuListActivity extends BaseActivity {
    public static final String TAG = "ZSDTiMuListActivity";

    /**
     * Public route to the private openExam. selectedIndex must already hold a valid row set
     * through setPosition, or items.get throws.
     */
    public static void startItem(ZSDTiMuListActivity activity) {
        activity.openExam();
    }

    public RecyclerView recyclerView;
    public List<String> items;
    /**
     * -1 marks "no row chosen"; setPosition is the only writer.
     */
    public int selectedIndex = -1;
    public int subjectIndex;

    public PageListAdapter<String> adapter;
    public FrameLayout listBannerContainer;
    public TextView gradeInfoView;

    private void openExam() {
        // Uses getExamTableName, the same call ZSDDetailListActivity makes with its type.
        // NianJiDanYuanListActivity uses getTableName instead.
        String tableName = AppDataUtil.getExamTableName(subjectIndex, selectedIndex);
        Intent intent = new Intent(this, ExamActivity.class);
        // The title comes from the entry text and the table from the index. The two stay aligned
        // only while items is the list loaded for subjectIndex.
        intent.putExtra("title", items.get(selectedIndex));
        intent.putExtra("tableName", tableName);
        // Index 2 gives false and index 3 gives true.
        intent.putExtra("needCover", selectedIndex >= 3);
        this.startActivity(intent);
    }

    public String subtitle;

    private void initViews() {
        ImageView btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new ZSDTiMuBackListener(this));

        listBannerContainer = this.findViewById(R.id.banner_container);
        recyclerView = findViewById(R.id.recyclerview);
        String title = getIntent().getStringExtra("title");
        // 0 when the caller omitted the extra.
        subjectIndex = getIntent().getIntExtra("subjectIndex", 0);

        TextView textView = findViewById(R.id.tv_title);
        textView.setText(title);
        gradeInfoView = findViewById(R.id.tv_grade_info);
        gradeInfoView.setOnClickListener(new ZSDTiMuGradeListener(this));
        // Hidden right after its listener is attached, so taps never reach that listener while the
        // view is GONE.
        gradeInfoView.setVisibility(View.GONE);
        items = AppDataUtil.loadZSDExamItems(subjectIndex);
        adapter = new PageListAdapter<>(this, items);
        adapter.setOnItemClickListener(new ZSDTiMuItemListener(this));


        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(divider);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Returns what it stored and performs no range check.
     */
    public static int setPosition(ZSDTiMuListActivity activity, int position) {
        return activity.selectedIndex = position;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2201 reloads the list, with loadZSDExamItems for the same subjectIndex.
        if (resultCode == NianjiGridActivity.RESULT_NIANJI_CHANGED) {
            items = AppDataUtil.loadZSDExamItems(subjectIndex);
            // selectedIndex is left as it was, so after a reload it points to a row of the new
            // list.
            adapter.updateData(items);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zsd_list);
        applyBlueNavigationBar();
        // initViews needs the layout from setContentView. showBannerAd needs listBannerContainer,
        // which initViews assigns.
        initViews();
        AppDataUtil.logPageView(this, TAG);
        showBannerAd(listBannerContainer, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the analytics session that onResume opened.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Updated on each resume even while the view is hidden.
        gradeInfoView.setText(AppDataHelper.getInstance().getNianjiPartName());
        // Hides a visible banner once rateShown is true. Nothing here brings it back.
        if (AppDataHelper.getInstance().rateShown && listBannerContainer.getVisibility() == View.VISIBLE) {
            listBannerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
