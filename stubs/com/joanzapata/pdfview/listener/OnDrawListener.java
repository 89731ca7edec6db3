// Stand-in for the PDF renderer's listener com.joanzapata.pdfview.listener.OnDrawListener: draws over the page shown.
package com.joanzapata.pdfview.listener;

import android.graphics.Canvas;

public interface OnDrawListener {
    void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
}
