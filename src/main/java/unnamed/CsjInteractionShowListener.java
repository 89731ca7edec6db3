/*
 * Once the CSJ interstitial stored on the activity has rendered, it is shown over that activity.
 */
package unnamed;

import android.view.View;

import cn.quasalin.primarylexueassistant.base.BaseActivity;

/**
 * Shows the CSJ interstitial once it is rendered.
 */
public class CsjInteractionShowListener extends CsjAdLogListener {

    public CsjInteractionShowListener(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // The ad is read back from the activity, not from the view argument, so it must be stored
        // before rendering.
        BaseActivity.getCsjInterstitialExpressAd(activity).showInteractionExpressAd(activity);
    }
}
