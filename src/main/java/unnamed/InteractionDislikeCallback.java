/*
 * Callback for a disliked CSJ interstitial; all behaviour comes from CsjAdLogListener.
 */
package unnamed;

import cn.quasalin.primarylexueassistant.base.BaseActivity;

/**
 * A disliked CSJ interstitial (logged).
 */
public class InteractionDislikeCallback extends CsjAdLogListener {

    public InteractionDislikeCallback(BaseActivity activity) {
        super(activity);
    }
}
