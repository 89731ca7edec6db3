/*
 * Builds a vertical RecyclerView of entries from AppDataUtil.loadNianJiDocItems for the
 * subjectIndex extra, using the same layout as the exam list. initViews must run after
 * setContentView. It stores items, adapter, gradeInfoView and listBannerContainer in fields that
 * openDocument, onActivityResult and onResume read later. To choose an entry, setPosition stores
 * selectedIndex and then startItem calls openDocument. A RESULT_NIANJI_CHANGED result reloads the
 * entries, and every resume refreshes the gradeInfoView label from AppDataHelper.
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
import cn.quasalin.primarylexueassistant.office.OfficeActivity;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

import unnamed.AppDataHelper;
import unnamed.AppDataUtil;
import unnamed.NianJiZSDBackListener;
import unnamed.NianJiZSDGradeListener;
import unnamed.NianJiZSDItemListener;

/**
 * List of document entries for one subject. Tapping an entry opens OfficeActivity with that
 * entry's text as the file name.
 */
public class NianJiZSDListActivity extends BaseActivity {
    public static final String TAG = "NianJiZSDListActivity";

    /**
     * Exposes the private openDocument. setPosition must first have stored an index in
     * 0..items.size()-1, because the initial -1 makes items.get throw.
     */
    public static void startItem(NianJiZSDListActivity activity) {
        activity.openDocument();
    }

    public RecyclerView recyclerView;
    public List<String> items;
    public int selectedIndex = -1;
    public int subjectIndex;

    public PageListAdapter<String> adapter;
    public FrameLayout listBannerContainer;
    public TextView gradeInfoView;

    private void openDocument() {
        // No table name is derived here, unlike in the exam lists. The entry string is the only
        // identifier passed on.
        String fileName = this.items.get(selectedIndex);
        Intent intent= new Intent(this, OfficeActivity.class);
        intent.putExtra("fileName", fileName);
        // Same threshold as the exam lists: indexes 0 to 2 pass false, 3 and above pass true.
        intent.putExtra("needCover", selectedIndex >= 3);
        this.startActivity(intent);
    }

    public String subtitle;

    private void initViews() {
        ImageView btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new NianJiZSDBackListener(this));

        listBannerContainer = this.findViewById(R.id.banner_container);
        recyclerView = findViewById(R.id.recyclerview);
        String title = getIntent().getStringExtra("title");
        // Defaults to 0 when the caller sent no subjectIndex extra, so a missing extra quietly
        // loads the list for index 0.
        subjectIndex = getIntent().getIntExtra("subjectIndex", 0);

        TextView textView = findViewById(R.id.tv_title);
        textView.setText(title);
        gradeInfoView = findViewById(R.id.tv_grade_info);
        gradeInfoView.setOnClickListener(new NianJiZSDGradeListener(this));
        // items and the adapter share this list. openDocument takes the entry text from items, so
        // the row the user sees and the name sent stay in step only while both hold the same data.
        items = AppDataUtil.loadNianJiDocItems(subjectIndex);
        adapter = new PageListAdapter<>(this, items);
        adapter.setOnItemClickListener(new NianJiZSDItemListener(this));


        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(divider);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Returns the stored value, so a caller can assign and use it in one expression. There is no
     * bounds check.
     */
    public static int setPosition(NianJiZSDListActivity activity, int position) {
        return activity.selectedIndex = position;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload uses the same subjectIndex, so only the loaded content can change, not which
        // subject is shown. selectedIndex is kept as is.
        if (resultCode == NianjiGridActivity.RESULT_NIANJI_CHANGED) {
            items = AppDataUtil.loadNianJiDocItems(subjectIndex);
            adapter.updateData(items);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nianji_detail_list);
        applyBlueNavigationBar();
        // Runs after setContentView so the views exist. It also runs before showBannerAd, which
        // needs listBannerContainer from initViews.
        initViews();
        AppDataUtil.logPageView(this, TAG);
        showBannerAd(listBannerContainer, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume in onResume for session tracking.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Refreshed on each resume, so a value changed while another screen was in front shows up
        // on return.
        gradeInfoView.setText(AppDataHelper.getInstance().getNianjiPartName());
        // Hides a visible banner after rateShown becomes true. Repeat resumes do nothing, and the
        // banner is not restored here.
        if (AppDataHelper.getInstance().rateShown && listBannerContainer.getVisibility() == View.VISIBLE) {
            listBannerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
