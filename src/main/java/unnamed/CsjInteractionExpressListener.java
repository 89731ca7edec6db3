package unnamed;

import cn.quasalin.primarylexueassistant.base.BaseActivity;

/**
 * The CSJ interstitial's first interaction listener (logged).
 */
public class CsjInteractionExpressListener extends CsjAdLogListener {

    public CsjInteractionExpressListener(BaseActivity activity) {
        super(activity);
    }
}
