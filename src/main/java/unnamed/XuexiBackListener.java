/*
 * Click handler that finishes the held XuexiListActivity, returning to the screen below it.
 */
package unnamed;

import android.view.View;

import cn.quasalin.primarylexueassistant.xuexi.XuexiListActivity;

public class XuexiBackListener implements View.OnClickListener {
    public final XuexiListActivity activity;

    public XuexiBackListener(XuexiListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
