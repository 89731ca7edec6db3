/*
 * Inherits XuexiVipDialogListener unchanged: it dismisses the dialog, then calls closeBanner.
 */
package unnamed;

import cn.quasalin.primarylexueassistant.xuexi.XuexiListActivity;

public class XuexiPaySuccessCallback extends XuexiVipDialogListener {

    public XuexiPaySuccessCallback(XuexiListActivity activity) {
        super(activity);
    }
}
