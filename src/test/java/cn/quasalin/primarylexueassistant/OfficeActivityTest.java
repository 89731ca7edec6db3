/*
 * Opens OfficeActivity on the first "aoshu_jiangyi" entry and exercises its tools. The tests cover
 * the title and back button, a remark saved from a dialog, a note edited in NoteActivity and a
 * scratch pad in a dialog. Results are read back through AppDataHelper's remark and note lists.
 */
package cn.quasalin.primarylexueassistant;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.office.OfficeActivity;
import cn.quasalin.primarylexueassistant.riji.activity.NoteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppDataHelper;
import unnamed.AppDataUtil;
import unnamed.DraftPadView;

/**
 * Native graphics give DraftPadView a real Path, so isEmpty reflects the strokes drawn below.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OfficeActivityTest {
    private String fileName;
    private OfficeActivity office;

    @Before
    public void reset() {
        AppDataHelper.instance = null;
        fileName = AppDataUtil.loadList("aoshu_jiangyi").get(0);
        // Only the "fileName" extra is sent; the title shown by the activity comes from it.
        office = Robolectric.buildActivity(OfficeActivity.class, new Intent().putExtra("fileName", fileName)).setup().get();
    }

    @Test
    public void opensTheEntrysDocumentFromAssets() {
        assertEquals(fileName, ((TextView) office.findViewById(R.id.tv_title)).getText().toString());
        // A hidden empty layout means the document for this entry was found in the assets.
        assertEquals(View.GONE, office.emptyLayout.getVisibility());
        office.findViewById(R.id.btn_back).performClick();
        assertTrue(office.isFinishing());
    }

    @Test
    public void remarkIsSavedAndConfirmedOnTheMainThread() throws Exception {
        office.findViewById(R.id.tv_beizhus).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        findEdit(dialog.getWindow().getDecorView()).setText("先看例题");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirming toast appears only after work posted back to the main thread. This loop
        // idles the looper every 20 ms for at most 100 rounds, about 2 seconds, until a toast
        // shows.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("备注已保存", ShadowToast.getTextOfLatestToast());
        // The saved remark is the first entry of the remark list and records which document it
        // belongs to.
        assertEquals(fileName, AppDataHelper.getInstance().getBeiZhuList().get(0).getFileName());
        assertEquals("先看例题", AppDataHelper.getInstance().getBeiZhuList().get(0).getContent());
    }

    /**
     * Searches the view tree depth-first and returns the first EditText, or null when there is
     * none.
     */
    private static EditText findEdit(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText edit = findEdit(((ViewGroup) view).getChildAt(i));
            if (edit != null) return edit;
        }
        return null;
    }

    @Test
    public void noteIsSavedUnderTheDocumentAndShownAgain() {
        office.findViewById(R.id.rl_doc_note).performClick();
        Intent intent = shadowOf(office).getNextStartedActivity();
        NoteActivity note = Robolectric.buildActivity(NoteActivity.class, intent).setup().get();
        note.noteEdit.setText("第一稿");
        note.findViewById(R.id.btn_save).performClick();
        // A second NoteActivity built from the same intent must load the text saved under that
        // document.
        note = Robolectric.buildActivity(NoteActivity.class, intent).setup().get();
        assertEquals("第一稿", note.noteEdit.getText().toString());
        note.noteEdit.setText("第二稿");
        note.findViewById(R.id.btn_save).performClick();
        assertTrue(note.isFinishing());
        // Saving twice for one document replaces the note, so the list still holds one entry with
        // the newer text.
        assertEquals(1, AppDataHelper.getInstance().getRijiList().size());
        assertEquals("第二稿", AppDataHelper.getInstance().getRijiList().get(0).getContent());
    }

    @Test
    public void scratchPadDrawsAndClears() {
        office.findViewById(R.id.ll_caogao).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's content holds one layout whose child 0 is the clear control and child 1 is
        // the pad.
        ViewGroup layout = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        DraftPadView pad = (DraftPadView) layout.getChildAt(1);
        // A down event at (10, 10) followed by a move to (90, 40) must put a segment into the
        // pad's path.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 90, 40, 0));
        assertFalse(pad.path.isEmpty());
        layout.getChildAt(0).performClick();
        assertTrue(pad.path.isEmpty());
    }
}
