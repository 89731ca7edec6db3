/*
 * Click handler bound to one CustomGridAdapter row. It forwards its position to whatever item
 * listener the adapter holds at click time.
 */
package unnamed;

import android.view.View;

import cn.quasalin.primarylexueassistant.main.adapter.CustomGridAdapter;

/**
 * CustomGridAdapter's row click: hands the bound position to the adapter's listener.
 */
public class GridItemClickListener implements View.OnClickListener {
    public final CustomGridAdapter adapter;
    /**
     * Fixed when the row is bound.
     */
    public final int position;

    public GridItemClickListener(CustomGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Looked up on every click, so a listener set after binding is still used. With no
        // listener set, the click does nothing.
        OnItemClickListener listener = CustomGridAdapter.getOnItemClickListener(adapter);
        if (listener != null) {
            listener.onItemClick(position);
        }
    }
}
