/*
 * Opens each list screen the way the tabs start it and checks that its rows match the entries
 * AppDataUtil.loadList returns for a key. Tapping a row must start OfficeActivity for documents or
 * ExamActivity for exams, with needCover set to false. For exams, the tableName is the list key
 * plus "_" and the row position. The grade-based lists also react to the result from
 * NianjiGridActivity, while the subject lists ignore it.
 */
package cn.quasalin.primarylexueassistant;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.lists.activity.*;
import cn.quasalin.primarylexueassistant.nianji.NianjiGridActivity;
import cn.quasalin.primarylexueassistant.office.OfficeActivity;
import cn.quasalin.primarylexueassistant.parse.activity.ShitiListActivity;
import cn.quasalin.primarylexueassistant.xuexi.ZhuantiListActivity;
import cn.quasalin.primarylexueassistant.zuoti.ExamActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppDataHelper;
import unnamed.AppDataUtil;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    @Before
    public void reset() {
        AppDataHelper.instance = null;
    }

    /** Starts the list as the tabs do: title plus, when key is given, subjectIndex or type. */
    private static Activity start(Class<? extends Activity> screen, String key, int value) {
        // A null key sends only the title, for screens that take no subject or type.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("title", "标题");
        if (key != null) intent.putExtra(key, value);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Checks the rows show the entries, taps one and returns what it started. */
    private static Intent tap(Activity list, List<String> entries, int row) {
        // Posted work runs before the rows are read; findViewHolderForAdapterPosition returns null
        // for a row that has not been laid out.
        ShadowLooper.idleMainLooper();
        RecyclerView recyclerView = list.findViewById(R.id.recyclerview);
        assertEquals(entries.size(), recyclerView.getAdapter().getItemCount());
        View rowView = recyclerView.findViewHolderForAdapterPosition(row).itemView;
        assertEquals(entries.get(row), ((TextView) rowView.findViewById(R.id.tv_name)).getText().toString());
        rowView.performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        // OfficeActivity receives the entry under "fileName", every other screen under "title".
        assertEquals(entries.get(row), started.getStringExtra(
                started.getComponent().getClassName().equals(OfficeActivity.class.getName()) ? "fileName" : "title"));
        // The default is true, so this passes only when the extra is present and false.
        assertFalse(started.getBooleanExtra("needCover", true));
        return started;
    }

    private static void assertOpens(Class<?> screen, Intent started, String tableName) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // A null tableName means the extra must be absent, as it is for every OfficeActivity start
        // here.
        assertEquals(tableName, started.getStringExtra("tableName"));
    }

    @Test
    public void gradeListsOpenEntriesOfChosenGradeAndSubject() {
        Activity lectures = start(NianJiZSDListActivity.class, "subjectIndex", 1);
        // With no grade chosen yet, the grade bar shows the first term of grade one and the
        // lecture list reads the "nianji1a_1_doc" key.
        assertEquals("一年级上册", ((TextView) lectures.findViewById(R.id.tv_grade_info)).getText().toString());
        assertOpens(OfficeActivity.class, tap(lectures, AppDataUtil.loadList("nianji1a_1_doc"), 1), null);

        Activity exams = start(NianJiDanYuanListActivity.class, "subjectIndex", 2);
        exams.findViewById(R.id.tv_grade_info).performClick();
        ShadowActivity.IntentForResult grade = shadowOf(exams).getNextStartedActivityForResult();
        assertEquals(NianjiGridActivity.class.getName(), grade.intent.getComponent().getClassName());
        // In this test, part index 7 selects the "nianji4b" keys. The exam for row 1 then becomes
        // table "nianji4b_2_exam_1".
        AppDataHelper.getInstance().setNianjiPartIndex(7);
        // A cancelled result leaves items empty; only RESULT_NIANJI_CHANGED, sent next, fills the
        // list for the new grade.
        shadowOf(exams).receiveResult(grade.intent, Activity.RESULT_CANCELED, null);
        assertTrue(((NianJiDanYuanListActivity) exams).items.isEmpty());
        shadowOf(exams).receiveResult(grade.intent, NianjiGridActivity.RESULT_NIANJI_CHANGED, null);
        assertOpens(ExamActivity.class, tap(exams, AppDataUtil.loadList("nianji4b_2_exam"), 1), "nianji4b_2_exam_1");

        exams.findViewById(R.id.btn_back).performClick();
        assertTrue(exams.isFinishing());
    }

    @Test
    public void knowledgeListsOpenSubjectEntries() {
        Activity documents = start(ZSDOfficeListActivity.class, "subjectIndex", 2);
        // Subject lists do not depend on the grade, so the grade bar is hidden.
        assertEquals(View.GONE, documents.findViewById(R.id.tv_grade_info).getVisibility());
        assertOpens(OfficeActivity.class, tap(documents, AppDataUtil.loadList("zsd_2_doc"), 0), null);
        Activity exams = start(ZSDTiMuListActivity.class, "subjectIndex", 0);
        assertOpens(ExamActivity.class, tap(exams, AppDataUtil.loadList("zsd_0_exam"), 1), "zsd_0_exam_1");

        // A grade chosen elsewhere leaves these subject lists as they are.
        ((ZSDOfficeListActivity) documents).onActivityResult(0, NianjiGridActivity.RESULT_NIANJI_CHANGED, null);
        assertOpens(OfficeActivity.class, tap(documents, AppDataUtil.loadList("zsd_2_doc"), 0), null);
        ((ZSDTiMuListActivity) exams).onActivityResult(0, NianjiGridActivity.RESULT_NIANJI_CHANGED, null);
        assertOpens(ExamActivity.class, tap(exams, AppDataUtil.loadList("zsd_0_exam"), 1), "zsd_0_exam_1");
    }

    @Test
    public void catalogOpensSubjectListThatSwitchesBetweenLecturesAndPractice() {
        // The catalog's rl_shuxue item opens ZSDDetailListActivity titled as the math knowledge
        // system. That list then uses the subject-1 keys "zsd_1_exam" and "zsd_1_doc".
        Activity catalog = start(ZSDMuluActivity.class, "type", 2);
        catalog.findViewById(R.id.rl_shuxue).performClick();
        Intent next = shadowOf(catalog).getNextStartedActivity();
        assertEquals("数学知识体系", next.getStringExtra("title"));
        Activity detail = Robolectric.buildActivity(ZSDDetailListActivity.class, next).setup().get();

        // rightBtn switches the same screen to its exam list and leftBtn switches it back to
        // documents. Each switch replaces the rows that tap checks.
        detail.findViewById(R.id.rightBtn).performClick();
        assertOpens(ExamActivity.class, tap(detail, AppDataUtil.loadList("zsd_1_exam"), 1), "zsd_1_exam_1");
        detail.findViewById(R.id.leftBtn).performClick();
        assertOpens(OfficeActivity.class, tap(detail, AppDataUtil.loadList("zsd_1_doc"), 1), null);
    }

    @Test
    public void topicAndOlympiadListsOpenTheirEntries() {
        assertOpens(OfficeActivity.class, tap(start(ZhuantiListActivity.class, "type", 11),
                AppDataUtil.loadList("zhuanti_11"), 1), null);
        // Olympiad lectures and both exam lists take no subject or type extra, so the key is null.
        assertOpens(OfficeActivity.class, tap(start(AoShuJiangYiTitlesActivity.class, null, 0),
                AppDataUtil.loadList("aoshu_jiangyi"), 0), null);
        assertOpens(ExamActivity.class, tap(start(AoShuXueListActivity.class, null, 0),
                AppDataUtil.loadList("aoshu_exam"), 1), "aoshu_exam_1");
        assertOpens(ExamActivity.class, tap(start(ShitiListActivity.class, null, 0),
                AppDataUtil.loadList("shiti_exam"), 0), "shiti_exam_0");
    }
}
