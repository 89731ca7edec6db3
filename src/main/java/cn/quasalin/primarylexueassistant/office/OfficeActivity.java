/*
 * Shows one bundled PDF, identified by the "fileName" intent extra, in a horizontally swiped
 * PDFView. The same name is used for the title bar, the note screen and a path under the
 * configured PDF directory. initViews does all the setup once from onCreate. The empty-state
 * layout stays visible until the viewer reports that loading is done. The back button, the remark
 * button and the draft button get their own listener objects, which end this screen through
 * finishActivity.
 */
package cn.quasalin.primarylexueassistant.office;

import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.R;
import cn.quasalin.primarylexueassistant.base.BaseActivity;
import cn.quasalin.primarylexueassistant.riji.activity.NoteActivity;

import com.joanzapata.pdfview.PDFView;
import com.joanzapata.pdfview.listener.OnDrawListener;
import com.joanzapata.pdfview.listener.OnLoadCompleteListener;
import com.joanzapata.pdfview.listener.OnPageChangeListener;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

import unnamed.AppConfig;
import unnamed.AppDataUtil;
import unnamed.OfficeBackListener;
import unnamed.OfficeDraftListener;
import unnamed.OfficeRemarkListener;

public class OfficeActivity extends BaseActivity implements View.OnClickListener,
        OnLoadCompleteListener, OnPageChangeListener, OnDrawListener {

    public static final String TAG = "OfficeActivity";

    public PDFView pdfView;
    public RelativeLayout emptyLayout ;
    public RelativeLayout docNoteLayout ;
    public FrameLayout bannerContainer;
    public String fileName ;
    public String filePath ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wpsdoc);
        applyBlueNavigationBar();
        // initViews must run after setContentView, because every findViewById in it reads the
        // inflated activity_wpsdoc layout.
        initViews();
        AppDataUtil.logPageView(this, TAG);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    private void closeActivity() {
        this.finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes straight to finish through closeActivity, without calling super.
        closeActivity();
    }

    /**
     * Requires the "fileName" extra: if it is null, the contains call below throws before any view
     * is bound.
     */
    public void initViews() {
        pdfView = findViewById(R.id.pdfView);
        bannerContainer = findViewById(R.id.banner_container);
        findViewById(R.id.btn_back).setOnClickListener(new OfficeBackListener(this));
        findViewById(R.id.tv_beizhus).setOnClickListener(new OfficeRemarkListener(this));
        fileName = getIntent().getStringExtra("fileName") ;
        TextView tvTitle = findViewById(R.id.tv_title);
        // the title is shown without the ".pdf" suffix
        String title = fileName;
        // The title is cut at the first ".pdf" and anything after it is dropped, so
        // "lesson.pdf.txt" shows as "lesson"; a name without ".pdf" is shown unchanged.
        if(title.contains(".pdf")){
            title = title.substring(0, title.indexOf(".pdf"));
        }
        tvTitle.setText(title);
        docNoteLayout = findViewById(R.id.rl_doc_note);
        docNoteLayout.setOnClickListener(this);
        emptyLayout = findViewById(R.id.rl_empty);
        // Built from the raw extra, so a fileName of "unit1" gives the configured dir followed by
        // "unit1.pdf".
        filePath = AppConfig.pdfConfig.dir+fileName+".pdf";
        findViewById(R.id.ll_caogao).setOnClickListener(new OfficeDraftListener(this));
        // Loads from the APK assets, not from filePath: "unit1" opens the asset "unit1.pdf".
        loadPdf(fileName+".pdf");
    }

    /**
     * Static entry point so the listener classes can end the screen without calling the private
     * closeActivity.
     */
    public static void finishActivity(OfficeActivity activity){
        activity.closeActivity();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.rl_doc_note){
            Intent intent = new Intent(this, NoteActivity.class) ;
            // Passes the unstripped extra, so the note screen sees the same key that was used to
            // load the PDF.
            intent.putExtra("fileName", fileName) ;
            startActivity(intent);
        }
    }

    private void loadPdf(String name) {
        // Registers this activity for load, page-change and draw callbacks; only loadComplete does
        // anything with them.
        pdfView.fromAsset(name).defaultPage(1).onLoad(this).onPageChange(this).onDraw(this)
                .swipeVertical(false).showMinimap(false).enableSwipe(true).load();
    }

    private void loadPdf(File file) {
        pdfView.fromFile(file).defaultPage(6).onLoad(this).onPageChange(this).onDraw(this)
                .swipeVertical(false).showMinimap(false).enableSwipe(true).load();
    }

    @Override
    public void onPageChanged(int pageNb, int pageCount) {
    }

    @Override
    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {
    }

    @Override
    public void loadComplete(int nbPages) {
        //Put empty view off
        emptyLayout.setVisibility(View.GONE);
    }
}
