// Stand-in for the PDF renderer's listener com.joanzapata.pdfview.listener.OnLoadCompleteListener: told the page count once a PDF is open.
package com.joanzapata.pdfview.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
