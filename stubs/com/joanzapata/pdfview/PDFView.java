// Stand-in for the PDF renderer com.joanzapata.pdfview.PDFView (not rebuilt): it opens the PDF, counts its pages and draws a plain white page with its number.
package com.joanzapata.pdfview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.PdfDrawListener;
import unnamed.PdfLoadListener;
import unnamed.PdfPageChangeListener;

public class PDFView extends View {
    private static final String TAG = "PDFView";
    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page(?!s)");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentPage;
    private int pageCount;
    private PdfDrawListener drawListener;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator a(String assetName) {
        return new Configurator(assetName, null);
    }

    public Configurator a(File file) {
        return new Configurator(null, file);
    }

    static int countPages(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            Matcher matcher = PAGE_OBJECT.matcher(out.toString("ISO-8859-1"));
            int count = 0;
            while (matcher.find()) {
                count++;
            }
            return count;
        } finally {
            in.close();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageCount == 0) {
            return;
        }
        canvas.drawColor(Color.WHITE);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * getResources().getDisplayMetrics().density);
        canvas.drawText("第 " + currentPage + " / " + pageCount + " 页", getWidth() / 2f, getHeight() / 2f, paint);
        if (drawListener != null) {
            drawListener.onPdfDrawn(canvas, getWidth(), getHeight(), currentPage);
        }
    }

    public class Configurator {
        private final String assetName;
        private final File file;
        private int defaultPage = 1;
        private PdfLoadListener loadListener;
        private PdfPageChangeListener pageChangeListener;
        private PdfDrawListener pdfDrawListener;

        Configurator(String assetName, File file) {
            this.assetName = assetName;
            this.file = file;
        }

        public Configurator a(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator a(PdfLoadListener listener) {
            loadListener = listener;
            return this;
        }

        public Configurator a(PdfPageChangeListener listener) {
            pageChangeListener = listener;
            return this;
        }

        public Configurator a(PdfDrawListener listener) {
            pdfDrawListener = listener;
            return this;
        }

        public Configurator a(boolean enabled) {
            return this;
        }

        public Configurator b(boolean enabled) {
            return this;
        }

        public Configurator c(boolean enabled) {
            return this;
        }

        public void a() {
            int count;
            try {
                count = countPages(file != null ? new FileInputStream(file) : getContext().getAssets().open(assetName));
            } catch (IOException e) {
                Log.e(TAG, "cannot open " + (file != null ? file.getPath() : assetName) + ": " + e);
                return;
            }
            pageCount = count;
            currentPage = Math.max(1, Math.min(defaultPage, count));
            drawListener = pdfDrawListener;
            invalidate();
            if (loadListener != null) {
                loadListener.onPdfLoaded(count);
            }
            if (pageChangeListener != null) {
                pageChangeListener.onPdfPageChanged(currentPage, count);
            }
        }
    }
}
