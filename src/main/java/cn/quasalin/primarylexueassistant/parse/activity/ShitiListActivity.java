/*
 * Lists titles from shiti_exam and passes a tapped row to openExam, so the exam's title and its
 * table name come from the same position.
 */
package cn.quasalin.primarylexueassistant.parse.activity;

import cn.quasalin.primarylexueassistant.lists.activity.SimpleListActivity;

import java.util.List;

import unnamed.AppDataUtil;

/**
 * Selected exams; an entry opens its exam table shiti_exam_<position>.
 */
public class ShitiListActivity extends SimpleListActivity {

    @Override
    protected List<String> loadItems() {
        return AppDataUtil.loadList("shiti_exam");
    }

    @Override
    protected void openItem(int position) {
        openExam("shiti_exam_" + position, position);
    }
}
