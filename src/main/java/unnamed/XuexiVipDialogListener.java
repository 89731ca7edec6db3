package unnamed;

import cn.quasalin.primarylexueassistant.xuexi.XuexiListActivity;

/**
 * Closes the dialog, hides the banner and refreshes the list (the titles are free now).
 */
public class XuexiVipDialogListener implements CustomDialog.OnButtonClickListener {
    public final XuexiListActivity activity;

    public XuexiVipDialogListener(XuexiListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(CustomDialog dialog) {
        dialog.dismiss();
        XuexiListActivity.closeBanner(activity);
    }
}
