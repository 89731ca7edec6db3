package unnamed;

public interface PdfLoadListener {
    void onPdfLoaded(int nbPages);
}
