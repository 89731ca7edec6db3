/*
 * Inherits XuexiPayUnfinishCallback unchanged, so its button only dismisses the dialog.
 */
package unnamed;

import cn.quasalin.primarylexueassistant.xuexi.XuexiListActivity;

public class XuexiPayFailCallback extends XuexiPayUnfinishCallback {

    public XuexiPayFailCallback(XuexiListActivity activity) {
        super(activity);
    }
}
