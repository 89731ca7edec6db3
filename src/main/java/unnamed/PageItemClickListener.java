/*
 * Click handler bound to one adapter row and its fixed position. On click it asks
 * PageListAdapter.getOnItemClickListener for the adapter's current listener and passes that
 * position on.
 */
package unnamed;

import android.view.View;

import cn.quasalin.primarylexueassistant.lists.adapter.PageListAdapter;

public class PageItemClickListener implements View.OnClickListener {
    public final PageListAdapter<?> adapter;
    public final int position;

    public PageItemClickListener(PageListAdapter<?> adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is fetched at click time, so one set after binding still applies; a null
        // listener makes the click a no-op.
        OnItemClickListener listener = PageListAdapter.getOnItemClickListener(adapter);
        if (listener != null) {
            listener.onItemClick(position);
        }
    }
}
