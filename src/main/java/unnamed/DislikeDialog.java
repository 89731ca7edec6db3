/*
 * A title-less dialog that lists an ad's filter words as tappable text rows in a vertical layout.
 * Each row carries its FilterWord as a tag, which lets the single onClick tell the rows apart. A
 * tap dismisses the dialog, then passes that word to the listener if one was set.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.FilterWord;

import java.util.List;

/**
 * Lists an ad's dislike reasons; a tap closes the dialog and hands the reason to the listener.
 */
public class DislikeDialog extends Dialog implements View.OnClickListener {

    public interface OnDislikeListener {
        void onItemClick(FilterWord word);
    }

    /**
     * May stay null, in which case a tap only closes the dialog.
     */
    private OnDislikeListener listener;

    public DislikeDialog(Activity activity, List<FilterWord> words) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        // An empty list gives a dialog with no rows; a null list throws a NullPointerException
        // here.
        for (FilterWord word : words) {
            TextView item = new TextView(activity);
            item.setText(word.getName());
            item.setTextSize(16);
            // Padding is given in raw pixels and is not scaled by screen density.
            item.setPadding(48, 32, 48, 32);
            item.setTag(word);
            item.setOnClickListener(this);
            list.addView(item);
        }
        setContentView(list);
    }

    public void setOnDislikeListener(OnDislikeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes first, so the dialog closes even when no listener is set.
        dismiss();
        if (listener != null) {
            listener.onItemClick((FilterWord) v.getTag());
        }
    }
}
