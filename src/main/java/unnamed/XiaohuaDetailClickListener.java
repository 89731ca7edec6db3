/*
 * Passes the adapter, a null bean and the strings "xiaohua" and "笑话" to GuShiClickListener.
 */
package unnamed;

import cn.quasalin.primarylexueassistant.gushi.adapter.GuShiMainAdapter;

public class XiaohuaDetailClickListener extends GuShiClickListener {

    public XiaohuaDetailClickListener(GuShiMainAdapter adapter) {
        super(adapter, null, "xiaohua", "笑话");
    }
}
