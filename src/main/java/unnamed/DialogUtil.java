/*
 * Static helpers that each build a CustomDialog through the private show method, fill in its
 * title, message and buttons, show it and return it so the caller can dismiss it later. The
 * message, reward and tip variants show only a positive button. The confirm variant also shows a
 * negative button unless its negative text is null.
 */
package unnamed;

import android.app.Activity;

import cn.quasalin.primarylexueassistant.R;

/**
 * Shows the app's dialogs; each returns the dialog it showed.
 */
public class DialogUtil {

    public static CustomDialog showMessageDialog(Activity activity, String msg, CustomDialog.OnButtonClickListener listener) {
        // Uses the fixed title 提示, with the ensure string resource as the only button.
        return show(activity, "提示", msg, activity.getString(R.string.ensure), null, listener);
    }

    public static CustomDialog showConfirmDialog(Activity activity, String title, String msg, String positive,
                                                 String negative, CustomDialog.OnButtonClickListener listener) {
        return show(activity, title, msg, positive, negative, listener);
    }

    public static CustomDialog showRewardDialog(Activity activity, String title, String msg, String button,
                                                CustomDialog.OnButtonClickListener listener) {
        return show(activity, title, msg, button, null, listener);
    }

    public static CustomDialog showTipDialog(Activity activity, String title, String msg, String button,
                                             CustomDialog.OnButtonClickListener listener) {
        // Builds the same dialog as showRewardDialog; the two differ only by name.
        return show(activity, title, msg, button, null, listener);
    }

    private static CustomDialog show(Activity activity, String title, String msg, String positive, String negative,
                                     CustomDialog.OnButtonClickListener listener) {
        CustomDialog dialog = new CustomDialog(activity);
        dialog.setTitle(title);
        dialog.setMessage(msg);
        dialog.setPositiveButton(positive, listener);
        // A null negative text hides the button; any other text, even an empty one, shows it.
        if (negative == null) {
            dialog.hideNegativeButton();
        } else {
            dialog.setNegativeButton(negative);
        }
        // Shown before it is returned, so callers always receive a dialog that is already on
        // screen.
        dialog.show();
        return dialog;
    }
}
