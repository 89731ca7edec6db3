/*
 * Opens the list for kind daoli titled 道理故事; passing no bean sends GuShiClickListener to its list
 * branch.
 */
package unnamed;

import cn.quasalin.primarylexueassistant.gushi.adapter.GuShiMainAdapter;

public class DaoliDetailClickListener extends GuShiClickListener {

    public DaoliDetailClickListener(GuShiMainAdapter adapter) {
        super(adapter, null, "daoli", "道理故事");
    }
}
