/*
 * Click handler bound to one GuShiListAdapter row. It forwards its position to the adapter's item
 * listener, which is read at click time.
 */
package unnamed;

import android.view.View;

import cn.quasalin.primarylexueassistant.gushi.adapter.GuShiListAdapter;

/**
 * GuShiListAdapter's row click: hands the bound position to the adapter's listener.
 */
public class ItemClickListener implements View.OnClickListener {
    public final GuShiListAdapter adapter;
    public final int position;

    public ItemClickListener(GuShiListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the click is dropped; a listener set after binding is still used.
        OnItemClickListener listener = GuShiListAdapter.getOnItemClickListener(adapter);
        if (listener != null) listener.onItemClick(position);
    }
}
