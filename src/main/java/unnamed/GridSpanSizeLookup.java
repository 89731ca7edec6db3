/*
 * Tells a GridLayoutManager how many columns each item of the story grid takes, based on the
 * adapter's view type at that position.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;

import cn.quasalin.primarylexueassistant.gushi.adapter.GuShiMainAdapter;

/**
 * Story cards take one column; ads and unknown types span the row.
 */
public class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final GuShiMainAdapter adapter;
    public final GridLayoutManager layoutManager;

    public GridSpanSizeLookup(GuShiMainAdapter adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        switch (adapter.getItemViewType(position)) {
            case GuShiMainAdapter.TYPE_XIAOHUA:
            case GuShiMainAdapter.TYPE_DAOLI:
            case GuShiMainAdapter.TYPE_GUOXUE:
            case GuShiMainAdapter.TYPE_LIZHI:
                // Each of the four story card types takes a single column.
                return 1;
            default:
                // Any other type spans the full row; on a 2-column grid it returns 2.
                return layoutManager.getSpanCount();
        }
    }
}
