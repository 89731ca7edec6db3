package unnamed;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.quasalin.primarylexueassistant.nianji.NianjiGridActivity;

/**
 * Opens the grade choice from a tab (practice, and lectures through ZsdTermClickListener); the tab shows
 * the new grade on resume.
 */
public class ShuaTiTermClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public ShuaTiTermClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getContext() == null) {
            return;
        }
        fragment.startActivity(new Intent(fragment.getContext(), NianjiGridActivity.class));
    }
}
