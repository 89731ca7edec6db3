package unnamed;

import android.widget.FrameLayout;

import cn.quasalin.primarylexueassistant.base.BaseActivity;

import com.bytedance.sdk.openadsdk.FilterWord;

/**
 * A reason picked in the banner's dislike dialog hides the banner.
 */
public class BannerDislikeDialogListener extends BannerListenerBase implements DislikeDialog.OnDislikeListener {

    public BannerDislikeDialogListener(BaseActivity activity, FrameLayout container) {
        super(activity, container);
    }

    @Override
    public void onItemClick(FilterWord word) {
        hideBanner();
    }
}
