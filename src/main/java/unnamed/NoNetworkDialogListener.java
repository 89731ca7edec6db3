/*
 * Positive button handler for the no-network dialog. It dismisses the dialog itself, because
 * CustomDialog leaves dismissing to the listener.
 */
package unnamed;

import cn.quasalin.primarylexueassistant.base.BaseActivity;

/**
 * Closes the no-network message.
 */
public class NoNetworkDialogListener implements CustomDialog.OnButtonClickListener {
    public final BaseActivity activity;

    public NoNetworkDialogListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(CustomDialog dialog) {
        dialog.dismiss();
    }
}
