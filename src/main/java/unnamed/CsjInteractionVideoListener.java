/*
 * Listener for the CSJ interstitial's video; all behaviour comes from CsjAdLogListener.
 */
package unnamed;

import cn.quasalin.primarylexueassistant.base.BaseActivity;

/**
 * The CSJ interstitial's video (logged).
 */
public class CsjInteractionVideoListener extends CsjAdLogListener {

    public CsjInteractionVideoListener(BaseActivity activity) {
        super(activity);
    }
}
