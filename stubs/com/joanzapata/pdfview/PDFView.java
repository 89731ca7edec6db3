// Stand-in for the PDF renderer com.joanzapata.pdfview.PDFView (not rebuilt): it opens the PDF, counts its pages and draws a plain white page with its number.
package com.joanzapata.pdfview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.joanzapata.pdfview.listener.OnDrawListener;
import com.joanzapata.pdfview.listener.OnLoadCompleteListener;
import com.joanzapata.pdfview.listener.OnPageChangeListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Unlike the library's view, which renders pages, load reads the PDF on the calling thread and
 * onDraw only shows a white page with its number.
 */
public class PDFView extends View {
    private static final String TAG = "PDFView";
    /**
     * Counts "/Type /Page" and "/Type/Page", while the lookahead skips "/Type /Pages" tree nodes.
     */
    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page(?!s)");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentPage;
    private int pageCount;
    private OnDrawListener drawListener;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName, null);
    }

    public Configurator fromFile(File file) {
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
            // ISO-8859-1 turns each byte into one char, so decoding never fails.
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
            drawListener.onLayerDrawn(canvas, getWidth(), getHeight(), currentPage);
        }
    }

    public class Configurator {
        private final String assetName;
        private final File file;
        private int defaultPage = 1;
        private OnLoadCompleteListener loadListener;
        private OnPageChangeListener pageChangeListener;
        private OnDrawListener pdfDrawListener;

        Configurator(String assetName, File file) {
            this.assetName = assetName;
            this.file = file;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            loadListener = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            pageChangeListener = listener;
            return this;
        }

        public Configurator onDraw(OnDrawListener listener) {
            pdfDrawListener = listener;
            return this;
        }

        /**
         * These three options are ignored, unlike in the library.
         */
        public Configurator enableSwipe(boolean enabled) {
            return this;
        }

        public Configurator swipeVertical(boolean vertical) {
            return this;
        }

        public Configurator showMinimap(boolean show) {
            return this;
        }

        public void load() {
            int count;
            try {
                count = countPages(file != null ? new FileInputStream(file) : getContext().getAssets().open(assetName));
            } catch (IOException e) {
                Log.e(TAG, "cannot open " + (file != null ? file.getPath() : assetName) + ": " + e);
                return;
            }
            pageCount = count;
            // Clamps to 1..count, so defaultPage 9 with 5 pages shows page 5, and an empty PDF
            // gives 1.
            currentPage = Math.max(1, Math.min(defaultPage, count));
            drawListener = pdfDrawListener;
            invalidate();
            if (loadListener != null) {
                loadListener.loadComplete(count);
            }
            if (pageChangeListener != null) {
                pageChangeListener.onPageChanged(currentPage, count);
            }
        }
    }
}
