// Stand-in for the PDF renderer's listener com.joanzapata.pdfview.listener.OnPageChangeListener: told the page shown and the page count.
package com.joanzapata.pdfview.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
