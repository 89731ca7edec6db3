/*
 * onCreate inflates activity_zsd_list, hides the grade row and fills a vertical divided list from
 * loadItems() through a PageListAdapter. Row taps go to a SimpleListItemListener that holds this
 * activity. The static setPosition and startItem work on selectedIndex, so a position must be
 * stored before openItem receives it. The banner is hidden on any resume once AppDataHelper
 * reports rateShown.
 */
package cn.quasalin.primarylexueassistant.lists.activity;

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
import cn.quasalin.primarylexueassistant.lists.adapter.PageListAdapter;
import cn.quasalin.primarylexueassistant.office.OfficeActivity;
import cn.quasalin.primarylexueassistant.zuoti.ExamActivity;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

import unnamed.AppDataHelper;
import unnamed.AppDataUtil;
import unnamed.FinishClickListener;
import unnamed.SimpleListItemListener;

/**
 * A titled list on activity_zsd_list without a grade row. Subclasses give the entries and open the
 * tapped one, a document or an exam.
 */
public abstract class SimpleListActivity extends BaseActivity {

    /**
     * Opens whatever selectedIndex holds. Called before any setPosition, it passes -1, and
     * items.get then throws IndexOutOfBoundsException.
     */
    public static void startItem(SimpleListActivity activity) {
        activity.openItem(activity.selectedIndex);
    }

    /**
     * Stores the position and returns it in one assignment expression.
     */
    public static int setPosition(SimpleListActivity activity, int position) {
        return activity.selectedIndex = position;
    }

    public RecyclerView recyclerView;
    public List<String> items;
    /**
     * -1 means no entry has been picked yet.
     */
    public int selectedIndex = -1;
    public PageListAdapter<String> adapter;
    public FrameLayout listBannerContainer;

    protected abstract List<String> loadItems();

    protected abstract void openItem(int position);

    /**
     * The title doubles as the file name. Positions 0 to 2 send needCover false, and position 3
     * and later send true. For example, position 5 sends the sixth title with needCover true.
     */
    protected void openDocument(int position) {
        Intent intent = new Intent(this, OfficeActivity.class);
        intent.putExtra("fileName", items.get(position));
        intent.putExtra("needCover", position >= 3);
        startActivity(intent);
    }

    /**
     * The subclass builds tableName, e.g. "shiti_exam_4" for position 4. The title is the visible
     * entry at the same position, and needCover follows the same index-3 rule as openDocument.
     */
    protected void openExam(String tableName, int position) {
        Intent intent = new Intent(this, ExamActivity.class);
        intent.putExtra("title", items.get(position));
        intent.putExtra("tableName", tableName);
        intent.putExtra("needCover", position >= 3);
        startActivity(intent);
    }

    private void initViews() {
        ImageView btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new FinishClickListener(this));

        listBannerContainer = findViewById(R.id.banner_container);
        recyclerView = findViewById(R.id.recyclerview);
        TextView textView = findViewById(R.id.tv_title);
        textView.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.tv_grade_info).setVisibility(View.GONE);
        // loadItems is called only here, once per creation. A null result shows as an empty list
        // because the adapter counts null as zero rows.
        items = loadItems();
        adapter = new PageListAdapter<>(this, items);
        adapter.setOnItemClickListener(new SimpleListItemListener(this));

        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zsd_list);
        applyBlueNavigationBar();
        initViews();
        // Logs under the subclass's simple name, so each list screen is reported separately.
        AppDataUtil.logPageView(this, getClass().getSimpleName());
        showBannerAd(listBannerContainer, false);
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
        // Checked on every resume, so the banner disappears on returning after rateShown is set.
        // Nothing here makes it visible again.
        if (AppDataHelper.getInstance().rateShown && listBannerContainer.getVisibility() == View.VISIBLE) {
            listBannerContainer.setVisibility(View.GONE);
        }
    }
}
