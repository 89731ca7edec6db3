/*
 * Builds two term labels for each of grades one to six and shows them in a three-column grid. A
 * tap stores the tapped position through setNianjiPartIndex, sets RESULT_NIANJI_CHANGED as the
 * result and finishes. The stored value is the grid position itself, so label order and stored
 * index must agree.
 */
package cn.quasalin.primarylexueassistant.nianji;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.R;
import cn.quasalin.primarylexueassistant.base.BaseActivity;
import cn.quasalin.primarylexueassistant.main.adapter.CustomGridAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppDataHelper;
import unnamed.FinishClickListener;
import unnamed.OnItemClickListener;

/**
 * The twelve grade-terms in getNianjiPartName's order; a tap stores the choice and answers 2201.
 */
public class NianjiGridActivity extends BaseActivity implements OnItemClickListener {
    /**
     * Set only from onItemClick, when a term is picked.
     */
    public static final int RESULT_NIANJI_CHANGED = 2201;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nianji_grid);
        applyBlueNavigationBar();
        findViewById(R.id.btn_back).setOnClickListener(new FinishClickListener(this));
        ((TextView) findViewById(R.id.tv_title)).setText("选择年级学期");

        List<String> names = new ArrayList<>();
        // Each grade adds its upper term and then its lower term, so a position is 2 × grade index
        // + term. Grade three's lower term, for example, is 2 × 2 + 1 = 5.
        for (char grade : "一二三四五六".toCharArray()) {
            names.add(grade + "年级上册");
            names.add(grade + "年级下册");
        }
        CustomGridAdapter adapter = new CustomGridAdapter(this, names);
        adapter.setOnItemClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(int position) {
        // Stores the raw grid position; reordering the labels above would change the index saved
        // for each term.
        AppDataHelper.getInstance().setNianjiPartIndex(position);
        setResult(RESULT_NIANJI_CHANGED);
        finish();
    }
}
