package unnamed;

import cn.quasalin.primarylexueassistant.base.BaseActivity;

/**
 * The CSJ interstitial's app download (logged).
 */
public class CsjInteractionDownloadListener extends CsjAdLogListener {

    public CsjInteractionDownloadListener(BaseActivity activity) {
        super(activity);
    }
}
