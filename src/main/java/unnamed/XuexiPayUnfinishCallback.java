/*
 * Dialog button handler whose click only dismisses the dialog passed in. XuexiPayFailCallback
 * inherits this behavior unchanged.
 */
package unnamed;

import cn.quasalin.primarylexueassistant.xuexi.XuexiListActivity;

public class XuexiPayUnfinishCallback implements CustomDialog.OnButtonClickListener {
    public final XuexiListActivity activity;

    public XuexiPayUnfinishCallback(XuexiListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(CustomDialog dialog) {
        dialog.dismiss();
    }
}
