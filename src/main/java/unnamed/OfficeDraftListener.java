/*
 * Every click builds a new dialog holding a clear button above a DraftPadView. Because the pad is
 * new each time, nothing drawn is kept between openings. The pad is sized to half the screen
 * height, and the dialog is widened to full width.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.quasalin.primarylexueassistant.office.OfficeActivity;

/**
 * Opens a scratch pad in a dialog, with a button that clears it.
 */
public class OfficeDraftListener implements View.OnClickListener {
    public final OfficeActivity activity;

    public OfficeDraftListener(OfficeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DraftPadView padView = new DraftPadView(activity);
        Button clearButton = new Button(activity);
        clearButton.setText("清空");
        // The pad itself is the clear button's listener, so a click resets its path.
        clearButton.setOnClickListener(padView);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(clearButton);
        // The pad takes half the screen height in pixels; a 1920-pixel-tall screen gives 960.
        layout.addView(padView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                activity.getResources().getDisplayMetrics().heightPixels / 2));
        Dialog dialog = new Dialog(activity);
        dialog.setTitle("草稿");
        dialog.setContentView(layout);
        dialog.show();
        // Widens the shown dialog's window to the full screen width; its height follows the
        // content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
