package unnamed;

public interface PdfPageChangeListener {
    void onPdfPageChanged(int page, int pageCount);
}
