/*
 * A ProgressBar whose two constructors both apply the platform's horizontal progress style.
 */
package cn.quasalin.primarylexueassistant.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar that shows no number.
 */
public class CustomHorizontalProgresNoNum extends ProgressBar {

    public CustomHorizontalProgresNoNum(Context context) {
        this(context, null);
    }

    public CustomHorizontalProgresNoNum(Context context, AttributeSet attrs) {
        // Passing progressBarStyleHorizontal as defStyleAttr draws a bar instead of the default
        // spinner. Attributes given in XML still apply on top of it.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
