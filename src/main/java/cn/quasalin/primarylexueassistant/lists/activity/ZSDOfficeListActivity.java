/*
 * Lists document entries from AppDataUtil.loadZSDDocItems for the subjectIndex extra and opens the
 * chosen one. It shares the list setup of the other list pages but uses the activity_zsd_list
 * layout, and it hides gradeInfoView right after wiring that view's listener. A choice flows
 * through setPosition, which stores selectedIndex, then through startItem and openDocument, which
 * read items. A RESULT_NIANJI_CHANGED result reloads the entries, and onResume still writes the
 * label and may hide the banner.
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
import unnamed.ZSDOfficeBackListener;
import unnamed.ZSDOfficeGradeListener;
import unnamed.ZSDOfficeItemListener;

/**
 * Document list for one subject. Tapping an entry opens OfficeActivity with the entry text as the
 * file name.
 */
public class ZSDOfficeListActivity extends BaseActivity {
    public static final String TAG = "ZSDOfficeListActivity";

    /**
     * Static access to the private openDocument. setPosition must have run first with a valid
     * index, because -1 or an index past the end makes items.get throw.
     */
    public static void startItem(ZSDOfficeListActivity activity) {
        activity.openDocument();
    }

    public RecyclerView recyclerView;
    public List<String> items;
    /**
     * -1 until setPosition stores a row index.
     */
    public int selectedIndex = -1;
    public int subjectIndex;

    public PageListAdapter<String> adapter;
    public FrameLayout listBannerContainer;
    public TextView gradeInfoView;

    private void openDocument() {
        // The entry text itself is the file name, so renaming an entry changes which file is
        // requested.
        String fileName = this.items.get(selectedIndex);
        Intent intent= new Intent(this, OfficeActivity.class);
        intent.putExtra("fileName", fileName);
        // Indexes 0 to 2 send false, and 3 onward send true.
        intent.putExtra("needCover", selectedIndex >= 3);
        this.startActivity(intent);
    }

    public String subtitle;

    private void initViews() {
        ImageView btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new ZSDOfficeBackListener(this));

        listBannerContainer = this.findViewById(R.id.banner_container);
        recyclerView = findViewById(R.id.recyclerview);
        String title = getIntent().getStringExtra("title");
        // Defaults to 0 when the extra is missing.
        subjectIndex = getIntent().getIntExtra("subjectIndex", 0);

        TextView textView = findViewById(R.id.tv_title);
        textView.setText(title);
        gradeInfoView = findViewById(R.id.tv_grade_info);
        gradeInfoView.setOnClickListener(new ZSDOfficeGradeListener(this));
        // Hidden even though it has a listener and onResume keeps setting its text. While the view
        // is GONE, no tap reaches the listener.
        gradeInfoView.setVisibility(View.GONE);
        // Here loadZSDDocItems receives the subjectIndex extra, while ZSDDetailListActivity passes
        // its type extra to the same method.
        items = AppDataUtil.loadZSDDocItems(subjectIndex);
        adapter = new PageListAdapter<>(this, items);
        adapter.setOnItemClickListener(new ZSDOfficeItemListener(this));


        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(divider);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Stores position and returns it, so the result equals the argument.
     */
    public static int setPosition(ZSDOfficeListActivity activity, int position) {
        return activity.selectedIndex = position;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2201 reloads the list, with loadZSDDocItems for the same subjectIndex.
        if (resultCode == NianjiGridActivity.RESULT_NIANJI_CHANGED) {
            items = AppDataUtil.loadZSDDocItems(subjectIndex);
            adapter.updateData(items);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zsd_list);
        applyBlueNavigationBar();
        // After setContentView so views resolve. It comes before showBannerAd, which needs
        // listBannerContainer assigned here.
        initViews();
        AppDataUtil.logPageView(this, TAG);
        showBannerAd(listBannerContainer, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the MobclickAgent.onResume call in onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Runs although the view is GONE, so the text is kept current while the view stays hidden.
        gradeInfoView.setText(AppDataHelper.getInstance().getNianjiPartName());
        // A visible banner is hidden once rateShown is true. Later resumes skip it because the
        // banner is then GONE.
        if (AppDataHelper.getInstance().rateShown && listBannerContainer.getVisibility() == View.VISIBLE) {
            listBannerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
