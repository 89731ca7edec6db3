package unnamed;

import android.content.Intent;
import android.view.View;

import cn.quasalin.primarylexueassistant.main.fragment.ZsdFragment;
import cn.quasalin.primarylexueassistant.nianji.NianjiGridActivity;

/**
 * Opens the grade choice; the tab shows the new grade on resume.
 */
public class ZsdTermClickListener implements View.OnClickListener {
    public final ZsdFragment fragment;

    public ZsdTermClickListener(ZsdFragment fragment) {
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
