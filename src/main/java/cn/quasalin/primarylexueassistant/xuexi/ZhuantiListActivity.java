package cn.quasalin.primarylexueassistant.xuexi;

import cn.quasalin.primarylexueassistant.lists.activity.SimpleListActivity;

import java.util.List;

import unnamed.AppDataUtil;

/**
 * Topic documents of the list given by the "type" extra; an entry opens its document.
 */
public class ZhuantiListActivity extends SimpleListActivity {

    @Override
    protected List<String> loadItems() {
        return AppDataUtil.loadZhuanTiItems(getIntent().getIntExtra("type", 0));
    }

    @Override
    protected void openItem(int position) {
        openDocument(position);
    }
}
