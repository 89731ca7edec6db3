/*
 * A title-less dialog built from the dialog_custom layout, with a title, a message and two buttons
 * whose clicks both arrive at onClick. The positive button calls the listener given to
 * setPositiveButton and leaves dismissing to that listener. The negative button dismisses the
 * dialog; so does the positive button when no listener is set.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.R;

/**
 * The app's dialog: a title, a message, a positive button handed to its listener (which closes the
 * dialog) and a negative button that closes it.
 */
public class CustomDialog extends Dialog implements View.OnClickListener {

    /**
     * Receives the dialog itself, so the handler can dismiss it or read its state.
     */
    public interface OnButtonClickListener {
        void onClick(CustomDialog dialog);
    }

    private final TextView titleView;
    private final TextView messageView;
    private final Button positiveButton;
    private final Button negativeButton;
    /**
     * Null until setPositiveButton is called; while it is null, the positive button only
     * dismisses.
     */
    private OnButtonClickListener positiveListener;

    public CustomDialog(Context context) {
        super(context);
        // The window feature is requested before setContentView, as Android requires for
        // requestWindowFeature.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom);
        titleView = findViewById(R.id.dialog_title);
        messageView = findViewById(R.id.dialog_message);
        positiveButton = findViewById(R.id.dialog_positive);
        negativeButton = findViewById(R.id.dialog_negative);
        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setPositiveButton(String text, OnButtonClickListener listener) {
        positiveButton.setText(text);
        positiveListener = listener;
    }

    /**
     * Also makes the button visible again, undoing an earlier hideNegativeButton.
     */
    public void setNegativeButton(String text) {
        negativeButton.setText(text);
        negativeButton.setVisibility(View.VISIBLE);
    }

    public void hideNegativeButton() {
        negativeButton.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // A positive click with a listener does not dismiss here; the listener has to call dismiss
        // itself.
        if (v == positiveButton && positiveListener != null) {
            positiveListener.onClick(this);
        } else {
            // Reached for the negative button and for a positive click when no listener is set.
            dismiss();
        }
    }
}
