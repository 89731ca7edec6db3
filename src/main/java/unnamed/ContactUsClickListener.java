/*
 * One object serves both as the click listener of MineFragment's contact entry and as the button
 * listener of the message dialog it opens.
 */
package unnamed;

import android.view.View;

import cn.quasalin.primarylexueassistant.main.fragment.MineFragment;

/**
 * Shows the contact text in a message dialog; its button dismisses the dialog.
 */
public class ContactUsClickListener implements View.OnClickListener, CustomDialog.OnButtonClickListener {
    public final MineFragment fragment;

    public ContactUsClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A fragment that is not attached to an activity has nowhere to show the dialog, so the
        // tap is ignored.
        if (fragment.getActivity() == null) {
            return;
        }
        DialogUtil.showMessageDialog(fragment.getActivity(), "如有问题或建议，请在“意见反馈”中留言，我们会尽快回复。", this);
    }

    @Override
    public void onClick(CustomDialog dialog) {
        dialog.dismiss();
    }
}
