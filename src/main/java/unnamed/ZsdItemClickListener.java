/*
 * One instance is built per bound row with that row's position. The adapter's listener is fetched
 * only on click, so setting it later still applies, and a null listener makes the click a no-op.
 */
package unnamed;

import android.view.View;

import cn.quasalin.primarylexueassistant.main.adapter.ZsdGridAdapter;

/**
 * ZsdGridAdapter's row click: hands the bound position to the adapter's listener.
 */
public class ZsdItemClickListener implements View.OnClickListener {
    public final ZsdGridAdapter adapter;
    public final int position;

    public ZsdItemClickListener(ZsdGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        OnItemClickListener listener = ZsdGridAdapter.getOnItemClickListener(adapter);
        if (listener != null) {
            listener.onItemClick(position);
        }
    }
}
