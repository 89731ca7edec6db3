package unnamed;

import cn.quasalin.primarylexueassistant.base.BaseActivity;

/**
 * A reason picked in the interstitial's dislike dialog (logged).
 */
public class InteractionDislikeDialogListener extends CsjAdLogListener {

    public InteractionDislikeDialogListener(BaseActivity activity) {
        super(activity);
    }
}
