package cn.quasalin.primarylexueassistant.lists.activity;

import java.util.List;

import unnamed.AppDataUtil;

/**
 * Olympiad exams; an entry opens its exam table aoshu_exam_<position>.
 */
public class AoShuXueListActivity extends SimpleListActivity {

    @Override
    protected List<String> loadItems() {
        return AppDataUtil.loadList("aoshu_exam");
    }

    @Override
    protected void openItem(int position) {
        openExam("aoshu_exam_" + position, position);
    }
}
