/*
 * Shows a vertical list of exam entries for one subject and opens ExamActivity for the chosen
 * entry. onCreate inflates the layout, then initViews reads the title and subjectIndex extras,
 * loads the entries with AppDataUtil.loadNianJiExamItems and wires the back, gradeInfoView and
 * item listeners. Choosing an entry takes two calls: setPosition stores the index in
 * selectedIndex, then startItem calls openExam, which reads items and selectedIndex.
 * onActivityResult reloads items when NianjiGridActivity.RESULT_NIANJI_CHANGED comes back, and
 * onResume refreshes the gradeInfoView text and may hide the banner.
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
import unnamed.NianJiDanYuanBackListener;
import unnamed.NianJiDanYuanGradeListener;
import unnamed.NianJiDanYuanItemListener;

public class NianJiDanYuanListActivity extends BaseActivity {
    public static final String TAG = "NianJiDanYuanListActivity";

    /**
     * Created in initViews over items. onActivityResult hands it each reloaded list through
     * updateData.
     */
    public PageListAdapter<String> adapter;

    /**
     * Static route into the private openExam. Call setPosition first: openExam indexes items with
     * selectedIndex, and with the initial -1 items.get throws IndexOutOfBoundsException.
     */
    public static void startItem(NianJiDanYuanListActivity activity) {
        activity.openExam();
    }

    public RecyclerView recyclerView;
    public List<String> items;
    /**
     * -1 means nothing has been chosen yet. Only setPosition changes it.
     */
    public int selectedIndex = -1;
    /**
     * Taken from the subjectIndex extra, 0 when the extra is absent. It selects both the list that
     * is loaded and, together with selectedIndex, the table name passed to ExamActivity.
     */
    public int subjectIndex;
    public TextView gradeInfoView;
    public String subtitle;
    public FrameLayout listBannerContainer;

    private void openExam() {
        Intent intent = new Intent(this, ExamActivity.class);
        intent.putExtra("title", items.get(selectedIndex));
        // The table name comes from subject and position, not from the entry text. Title and table
        // therefore match only while items keeps the order loadNianJiExamItems returned.
        intent.putExtra("tableName", AppDataUtil.getTableName(subjectIndex, selectedIndex));
        // True from the fourth entry on: index 2 gives false, index 3 gives true.
        intent.putExtra("needCover", selectedIndex >= 3);
        startActivity(intent);
    }

    private void initViews() {
        ImageView btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new NianJiDanYuanBackListener(this));

        listBannerContainer = this.findViewById(R.id.banner_container);
        recyclerView = findViewById(R.id.recyclerview);
        String title = getIntent().getStringExtra("title");
        // Read before the list is loaded, because loadNianJiExamItems and later openExam both need
        // it.
        subjectIndex = getIntent().getIntExtra("subjectIndex", 0);

        TextView textView = findViewById(R.id.tv_title);
        textView.setText(title);
        gradeInfoView = findViewById(R.id.tv_grade_info);
        gradeInfoView.setOnClickListener(new NianJiDanYuanGradeListener(this));
        items = AppDataUtil.loadNianJiExamItems(subjectIndex);
        adapter = new PageListAdapter<>(this, items);
        adapter.setOnItemClickListener(new NianJiDanYuanItemListener(this));


        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(divider);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }

    /**
     * The assignment expression stores position and returns it, so setPosition(a, 4) returns 4.
     * There is no range check, so a bad index only fails later in openExam.
     */
    public static int setPosition(NianJiDanYuanListActivity activity, int position) {
        return activity.selectedIndex = position;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is ignored, so any started activity that returns this code triggers the
        // reload. selectedIndex is not reset and will point into the new list.
        if (resultCode == NianjiGridActivity.RESULT_NIANJI_CHANGED) {
            items = AppDataUtil.loadNianJiExamItems(subjectIndex);
            adapter.updateData(items);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nianji_detail_list);
        applyBlueNavigationBar();
        // Must run after setContentView, because findViewById needs the layout. It must also run
        // before showBannerAd, which receives listBannerContainer set inside initViews.
        initViews();
        AppDataUtil.logPageView(this, TAG);
        showBannerAd(listBannerContainer, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume so the analytics library sees this page's pause.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Set on every resume, not once in initViews, so the label shows the current
        // getNianjiPartName value after the user returns from another screen.
        gradeInfoView.setText(AppDataHelper.getInstance().getNianjiPartName());
        // Once rateShown is true, a visible banner is hidden. The VISIBLE check turns later
        // resumes into no-ops. Nothing here shows the banner again.
        if (AppDataHelper.getInstance().rateShown && listBannerContainer.getVisibility() == View.VISIBLE) {
            listBannerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
