/*
 * Fills the shared list screen with the aoshu_jiangyi titles. openDocument opens the tapped title
 * as a document file name.
 */
package cn.quasalin.primarylexueassistant.lists.activity;

import java.util.List;

import unnamed.AppDataUtil;

/**
 * Olympiad handouts; an entry opens its document.
 */
public class AoShuJiangYiTitlesActivity extends SimpleListActivity {

    @Override
    protected List<String> loadItems() {
        return AppDataUtil.loadList("aoshu_jiangyi");
    }

    @Override
    protected void openItem(int position) {
        openDocument(position);
    }
}
