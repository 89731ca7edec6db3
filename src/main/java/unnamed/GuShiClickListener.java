/*
 * Click handler for story cards. Built with a bean, it opens that story's detail screen; built
 * without one, it opens the list screen for its kind and title. The subclasses only fix these
 * constructor arguments.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import cn.quasalin.primarylexueassistant.gushi.GuShiDetailBean;
import cn.quasalin.primarylexueassistant.gushi.activity.GuShiDetailActivity;
import cn.quasalin.primarylexueassistant.gushi.activity.GuShiListActivity;
import cn.quasalin.primarylexueassistant.gushi.adapter.GuShiMainAdapter;

/**
 * A story card's click: with a bean it opens that story, else the list of its kind.
 */
public class GuShiClickListener implements View.OnClickListener {
    public final Context context;
    public final GuShiDetailBean bean;
    public final String kind;
    public final String title;

    public GuShiClickListener(GuShiMainAdapter adapter, GuShiDetailBean bean, String kind, String title) {
        // Only the adapter's context is kept, not the adapter itself.
        this.context = GuShiMainAdapter.getContext(adapter);
        this.bean = bean;
        this.kind = kind;
        this.title = title;
    }

    @Override
    public void onClick(View v) {
        // The bean alone decides the branch; kind and title are ignored whenever a bean is
        // present.
        if (bean != null) {
            GuShiDetailActivity.open(context, bean);
        } else {
            GuShiListActivity.open(context, kind, title);
        }
    }
}
