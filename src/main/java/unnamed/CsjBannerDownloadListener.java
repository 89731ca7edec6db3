package unnamed;

import cn.quasalin.primarylexueassistant.base.BaseActivity;

/**
 * The CSJ banner's app download (logged).
 */
public class CsjBannerDownloadListener extends CsjAdLogListener {

    public CsjBannerDownloadListener(BaseActivity activity) {
        super(activity);
    }
}
