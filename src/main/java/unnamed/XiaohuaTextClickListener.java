/*
 * Reads the adapter's Xiaohua bean once, at construction, and passes it with two null strings to
 * GuShiClickListener.
 */
package unnamed;

import cn.quasalin.primarylexueassistant.gushi.adapter.GuShiMainAdapter;

public class XiaohuaTextClickListener extends GuShiClickListener {

    public XiaohuaTextClickListener(GuShiMainAdapter adapter) {
        super(adapter, GuShiMainAdapter.getXiaohuaBean(adapter), null, null);
    }
}
