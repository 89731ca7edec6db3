package unnamed;

import android.graphics.Canvas;

public interface PdfDrawListener {
    void onPdfDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
}
